// Stand-in for the ad SDK's load type (the real SDK is not served).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}

// Stand-in for the ad SDK's ad manager (the real SDK is not served): hands out an ad loader for a context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}

// Stand-in for the ad SDK's constants (the real SDK is not served): only the scene the app names.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        GAME_GIFT_BONUS
    }
}

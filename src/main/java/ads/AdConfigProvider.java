/*
 * Builds the ad SDK's configuration; each call returns a new TTAdConfig with a fixed app id and
 * name, title bar theme, notification permission, download network setting and single-process
 * mode.
 */
package ads;

import com.bytedance.sdk.openadsdk.TTAdConfig;

public final class AdConfigProvider {
    public static boolean initialized;
    public static AdConfigProvider instance;

    public static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName("巧匠工具宝箱")
                .titleBarTheme(1)
                .allowShowNotify(true) // 允许sdk展示通知栏提示
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .build();
    }
}

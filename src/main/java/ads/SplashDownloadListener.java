/*
 * Logs the download progress of a splash ad that installs an app; downloadStarted limits the
 * in-progress log to the first active callback.
 */
package ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public final class SplashDownloadListener implements TTAppDownloadListener {
    /**
     * False until the first active callback; SplashLoadListener also sets it to false before
     * attaching.
     */
    public boolean downloadStarted;

    // 下载中
    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Only the first active callback logs; the flag is never cleared in this class, so later
        // active callbacks, even after a pause, stay silent.
        if (!this.downloadStarted) {
            this.downloadStarted = true;
            Log.d("log baokaipage", "onDownloadActive 下载中...");
        }
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // A failed download is only logged; nothing retries it.
        Log.d("log baokaipage", "onDownloadFailed 下载失败...");
    }

    // 下载完成
    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Log.d("log baokaipage", "onDownloadFinished 下载完成...");
    }

    // 下载暂停
    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Log.d("log baokaipage", "onDownloadPaused 下载暂停...");
    }

    @Override
    public final void onIdle() {
    }

    // 下载安装完成
    @Override
    public final void onInstalled(String fileName, String appName) {
        Log.d("log baokaipage", "onInstalled 安装完成...");
    }
}

/*
 * Reacts to the user's choices in a banner ad's dislike dialog, using the shared BannerHolder for
 * the toast context and the ad container.
 */
package ads;

import util.AppUtils;

import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class BannerDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final BannerHolder holder;

    public BannerDislikeListener(BannerHolder holder) {
        this.holder = holder;
    }

    // 点击取消
    @Override
    public final void onCancel() {
        Log.d("log BannerActivity", "点击取消");
    }

    // 点击 dislike 的选项后返回
    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        AppUtils.showToast(this.holder.context, "点击 " + value, Toast.LENGTH_SHORT);
        // Choosing any reason clears the container, so the banner goes away whether or not the SDK
        // sets enforce; enforce only adds a log line.
        this.holder.container.removeAllViews();
        if (enforce) {
            Log.d("log BannerActivity", "模版Banner 穿山甲sdk强制将view关闭了");
        }
    }

    @Override
    public final void onShow() {
        AppUtils.showToast(this.holder.context, "bindDislike setDislikeCallback onShow", Toast.LENGTH_SHORT);
    }
}

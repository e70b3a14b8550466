/*
 * Dismisses the feed ad when the user picks a dislike reason: the MainActivity behind hideHolder
 * has its top ad container hidden, then the manager's container is cleared. Cancel and show do
 * nothing.
 */
package ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.britedex.baogongxi.MainActivity;

import app.photo.DelegatingCallback;

public final class StreamDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final StreamAdManager manager;

    public StreamDislikeListener(StreamAdManager manager) {
        this.manager = manager;
    }

    // 点击取消
    @Override
    public final void onCancel() {
    }

    // 点击 dislike 的选项后返回
    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        StreamAdManager manager = this.manager;
        // hideHolder is optional; when set, its target must be a MainActivity or the cast throws.
        DelegatingCallback callback = manager.hideHolder;
        // This undoes the VISIBLE set on render, through hideHolder rather than showHolder.
        if (callback != null) {
            ((MainActivity) callback.target).topAdContainer.setVisibility(View.GONE);
        }
        // The container is cleared even without a hideHolder, so the ad view always goes.
        manager.container.removeAllViews();
    }

    @Override
    public final void onShow() {
    }
}

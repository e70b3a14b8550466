/*
 * Handles playback events of a full-screen video ad; besides logging, it only keeps a persistent
 * count of how many times the ad has been shown.
 */
package ads;

import android.content.SharedPreferences;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads.support.MultiTypeAdapter;

public final class InsertAdInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public final InsertAdLoadListener owner;

    public InsertAdInteractionListener(InsertAdLoadListener owner) {
        this.owner = owner;
    }

    // 广告关闭时回调
    @Override
    public final void onAdClose() {
        Log.d("log InsertScreen", "Callback --> FullVideoAd close");
    }

    // 广告展示时回调
    @Override
    public final void onAdShow() {
        // The helper comes from the owner's context, and its target is cast to SharedPreferences,
        // so getInstance must hand back one that wraps preferences.
        MultiTypeAdapter helper = MultiTypeAdapter.getInstance(this.owner.context);
        int count = ((SharedPreferences) helper.target).getInt("fulladcount", 0);
        // Reads "fulladcount", defaulting to 0 when absent, and stores it plus one; after two
        // earlier shows the stored value becomes 3. saveInt takes the value first, then the key.
        helper.saveInt(count + 1, "fulladcount");
        Log.d("log InsertScreen", "Callback --> FullVideoAd show");
    }

    @Override
    public final void onAdVideoBarClick() {
        Log.d("log InsertScreen", "Callback --> FullVideoAd bar click");
    }

    @Override
    public final void onSkippedVideo() {
        Log.d("log InsertScreen", "Callback --> FullVideoAd skipped");
    }

    @Override
    public final void onVideoComplete() {
        Log.d("log InsertScreen", "Callback --> FullVideoAd complete");
    }
}

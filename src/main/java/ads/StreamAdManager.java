/*
 * Loads one feed express ad at a time into a shared container, walking through a list of code ids
 * on empty results. loadExpressAd clears the container, sizes the request to the screen width in
 * dp, and hands the result to StreamAdLoadListener, which calls back here with the next index.
 * context and adNative must be set before the first call; a failure while clearing the container
 * is only logged.
 */
package ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.photo.DelegatingCallback;

public final class StreamAdManager {
    public Context context;
    public FrameLayout container;
    public boolean loaded;
    public DelegatingCallback showHolder;
    public DelegatingCallback hideHolder;
    public TTAdNative adNative;
    public TTNativeExpressAd expressAd;
    
    public static StreamAdManager instance;

    public final void loadExpressAd(String primeRit, int retryIndex, String[] codeIds) {

        try {
            container.removeAllViews();
        } catch (Exception e) {
            Log.d("Stream", "loadExpressAd: Exception:" + e.toString());
        }

        Context context = this.context;
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1.0f;
        }
        // Screen width in dp, e.g. 1080 px at density 3.0 gives 360.0, sent as 360.5; the guard
        // above keeps density positive for this division.
        float width = widthPixels / density;
        float height = 0;
        final float expressViewWidth = (width + 0.5f);

        TTAdNative adNative = this.adNative;
        // retryIndex must lie within codeIds, or this throws ArrayIndexOutOfBoundsException.
        String codeId = codeIds[retryIndex];
        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId(codeId)
            .setAdCount(1)
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(expressViewWidth, height)
            .setAdLoadType(TTAdLoadType.PRELOAD)
            .setPrimeRit(primeRit)
            .build();

        // A new listener per call carries this index along with the same codeIds and primeRit, so
        // it can request the next one.
        adNative.loadNativeExpressAd(adSlot, new StreamAdLoadListener(this, retryIndex, codeIds, primeRit));
    }
}

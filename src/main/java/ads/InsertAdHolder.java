/*
 * Shared state for the full-screen video ad: context, ad loader, the ad most recently loaded, a
 * loaded flag and a static instance slot.
 */
package ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class InsertAdHolder {
    public Context context;
    public TTAdNative adNative;
    public TTFullScreenVideoAd fullScreenAd;
    public boolean loaded;
    public static InsertAdHolder instance;
}

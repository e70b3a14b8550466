/*
 * Plain shared state for a banner ad: its context, the container view, the ad loader, a loaded
 * flag and a static instance slot.
 */
package ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;

public final class BannerHolder {
    public Context context;
    public FrameLayout container;
    public TTAdNative adNative;
    public boolean loaded;
    public static BannerHolder instance;
}

/*
 * Receives the ad SDK's init result and only logs it: a failure at info level with its code and
 * message, success at debug level.
 */
package ads;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class AdSdkInitLogCallback implements TTAdSdk.Callback {
    @Override
    public final void fail(int code, String msg) {
        Log.i("log TTAdManagerHolder", "fail:  code = " + code + " msg = " + msg);
    }

    @Override
    public final void success() {
        Log.d("log TTAdManagerHolder", "TTAdSdk:success");
    }
}

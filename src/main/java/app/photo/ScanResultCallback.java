/*
 * Receives a scan result and either opens the result activity with the decoded text or shows a
 * toast when no text came back.
 */
package app.photo;

import util.AppUtils;
import common.ResultListener;
import common.ScanResult;

import android.content.Intent;

import com.britedex.baogongxi.baoerweimasaopage;
import com.britedex.baogongxi.baoerweiresupage;

public final class ScanResultCallback implements ResultListener {
    public final baoerweimasaopage activity;

    public ScanResultCallback(baoerweimasaopage activity) {
        this.activity = activity;
    }

    @Override
    public final void onScanResult(ScanResult result) {
        String content = result.content.text;
        baoerweimasaopage context = this.activity;
        // Only null counts as no text; an empty string still opens the result activity.
        if (content != null) {
            Intent intent = new Intent(context, baoerweiresupage.class);
            // The text travels under the key saoneirong, which the result activity must read with
            // the same key.
            intent.putExtra("saoneirong", result.content.text);
            context.startActivity(intent);
        } else {
            AppUtils.showToast(context, "未能识别到相关文字信息", 3);
        }
    }
}

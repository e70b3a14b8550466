/*
 * Clickable text span for the start page's agreement links: a click sets "guan" to true in shared
 * preferences, then opens one of two pages chosen by kind, starting it from the start page
 * activity.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.style.ClickableSpan;
import android.view.View;

import com.britedex.baochuanshan.baostartpage;
import com.britedex.baogongxi.baowoyinsipage;
import com.britedex.myutil.common.wode_xieyiactivity;

import app.ads.support.MultiTypeAdapter;

public final class PrivacyLinkSpan extends ClickableSpan {
    public final int kind;
    public final baostartpage activity;
    public final Context context;

    public PrivacyLinkSpan(baostartpage activity, Context context, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View widget) {
        // kind 0 opens wode_xieyiactivity; any other value, negative ones included, opens
        // baowoyinsipage.
        switch (this.kind) {
            case 0: {
                MultiTypeAdapter helper = MultiTypeAdapter.getInstance(this.context);
                // helper.target must be a SharedPreferences; apply updates memory at once and
                // writes to disk in the background, so the flag is readable before the new page
                // starts.
                SharedPreferences.Editor editor = ((SharedPreferences) helper.target).edit();
                editor.putBoolean("guan", true);
                editor.apply();
                // The Intent is started from the activity, not from the stored context, so no
                // new-task flag is needed.
                Intent intent = new Intent(this.activity, wode_xieyiactivity.class);
                this.activity.startActivity(intent);
                return;
            }
            default: {
                MultiTypeAdapter helper = MultiTypeAdapter.getInstance(this.context);
                SharedPreferences.Editor editor = ((SharedPreferences) helper.target).edit();
                editor.putBoolean("guan", true);
                editor.apply();
                Intent intent = new Intent(this.activity, baowoyinsipage.class);
                this.activity.startActivity(intent);
                return;
            }
        }
    }
}

package util;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;

import com.britedex.baogongxi.baoshuiinpage;

/**
 * The agree button of a permission dialog. Type 2 asks for the camera, any other type for
 * baoshuiinpage.PERMISSIONS; both use request code 100, which the pages handle.
 */
public final class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Activity activity;

    public PermissionRequestListener(int type, Activity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 2 -> activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
            default -> activity.requestPermissions(baoshuiinpage.PERMISSIONS, 100);
        }
    }
}

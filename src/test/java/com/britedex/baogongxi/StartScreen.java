/*
 * Builds the start page through its full lifecycle, takes the newest dialog and lays its window's
 * decor view out by hand at 1080 px wide. It then walks that view tree printing each visible
 * non-empty text and draws the same tree into a bitmap written as PNG. NATIVE graphics mode makes
 * Robolectric draw real pixels.
 */
package com.britedex.baogongxi;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.britedex.baochuanshan.baostartpage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The app's start in its host: launches the launcher page from a clean state, prints what the
 * screen shows and saves it to target/start.png. Run: mvn -B test -Dtest=StartScreen
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen extends AppTest {
    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(baostartpage.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View screen = dialog.getWindow().getDecorView();
        // UNSPECIFIED height lets the content take all the height it needs, so nothing is cut off.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Without layout the width and height stay 0 and createBitmap would throw.
        screen.layout(0, 0, screen.getMeasuredWidth(), screen.getMeasuredHeight());
        print(screen);
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Visits the tree depth first, parent before children.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            System.out.println("[screen] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

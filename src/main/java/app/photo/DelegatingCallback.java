/*
 * Adapts one target object to five callback interfaces and forwards each callback to a static
 * helper chosen by the integer mode. The constructor fixes mode and target for the object's whole
 * life. Every method casts target to the type its helper expects, so an instance only works
 * through the interface that fits the target it was built with; any other pairing fails with
 * ClassCastException when the callback fires. Only attachCompleter and run read mode; the other
 * three methods ignore it.
 */
package app.photo;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;

import async.CompleterHolder;

public final class DelegatingCallback implements CallbackToFutureAdapter.Resolver, Interpolator,
        InputConnectionCompat.OnCommitContentListener, AccessibilityViewCommand, CanvasCompat.CanvasOperation {
    /**
     * Receiver passed as the first argument to whichever helper runs; its runtime type must fit
     * both the mode and the interface being called.
     */
    public final Object target;
    /**
     * Chooses the helper: 1 to 5 or anything else for attachCompleter, 10 or anything else for
     * run.
     */
    public final int mode;

    public DelegatingCallback(int mode, Object target){
        this.target = target;
        this.mode = mode;
    }
    // CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Modes 1 to 5 each pick a helper; any other value, including 0 or 10, falls to
        // AudioSource, so mode 7 with a target that is not an AudioSource throws. Whatever the
        // helper returns is handed back to CallbackToFutureAdapter unchanged.
        return switch (mode) {
            case 1 -> WaitForRepeatingRequestStart.b(
                    (WaitForRepeatingRequestStart) target,
                    completer);
            case 2 -> CameraRepository.b(
                    (CameraRepository) target,
                    completer);
            case 3 -> DeferrableSurface.a(
                    (DeferrableSurface) target,
                    completer);
            case 4 -> LiveDataObservable.a(
                    (LiveDataObservable<?>) target,
                    completer);
            case 5 -> Futures.a(
                    (CompleterHolder) target,
                    completer);
            default -> AudioSource.a(
                    (AudioSource) target,
                    completer);
        };
    }
    // CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        // The default arm is written first but only applies when mode is not 10; arrow-form arms
        // never fall through, so mode 10 reaches the MaskableFrameLayout helper alone.
        switch (mode) {
            default -> NavigationView.a((NavigationView) target, canvas);
            case 10 -> MaskableFrameLayout.b(
                    (MaskableFrameLayout) target,
                    canvas);
        }
    }
    @Override
    public float getInterpolation(float input) {
        // Ignores mode; target must be a String for this callback.
        return Transition.d(
                (String) target,
                input);
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat arg0, int arg1, Bundle arg2) {
        // target must be a View; the three callback arguments pass through untouched and the
        // helper's boolean is returned as is.
        return InputConnectionCompat.a(
                (View) target,
                arg0,
                arg1,
                arg2);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // target must be a BottomSheetDragHandleView; view and arguments are forwarded exactly as
        // received.
        return BottomSheetDragHandleView.a(
                (BottomSheetDragHandleView) target,
                view,
                arguments);
    }
}

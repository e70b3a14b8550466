package app.ads.support;

import scanner.HandlerHost;
import scanner.PostResultTask;
import scanner.ResultListener;
import scanner.ScanActivity;
import scanner.ScanResult;

import coroutines.Continuation;

import ads.BannerHolder;
import ads.InsertAdHolder;
import ads.InsertAdLoadListener;
import ads.StreamAdManager;

import reedsolomon.GaloisField;
import reedsolomon.GaloisPoly;
import reedsolomon.ReedSolomonException;

import settings.DefaultSettings;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.britedex.myutil.R;

import java.util.List;

import kotlinx.coroutines.flow.d_2;
import kotlinx.coroutines.flow.f_2;

/**
 * Behaviour depends on type, which also fixes what target must hold: 0 SharedPreferences, 4
 * BannerHolder, 5 InsertAdLoadListener, 8 String, and StreamAdManager for the other download
 * callbacks. decode needs a GaloisField, onResult a ScanActivity and sendPendingMessage a
 * HandlerHost. None of these check type, so a mismatched target throws ClassCastException.
 */
public final class MultiTypeAdapter implements ResultListener, f_2, kotlinx.coroutines.flow.c, TTAppDownloadListener {
    public static MultiTypeAdapter instance;
    public final int type;
    public Object target;

    public MultiTypeAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Only type 10 gets a target here. Every other type leaves target null until it is assigned.
     */
    public MultiTypeAdapter(int type) {
        this.type = type;
        switch (type) {
            case 10:
                this.target = DefaultSettings.DEFAULT;
                break;
        }
    }

    /**
     * Synchronized so concurrent first calls create a single instance. It keeps the application
     * context's preferences rather than the caller's context, and the argument is ignored after
     * the first call.
     */
    public synchronized static MultiTypeAdapter getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            MultiTypeAdapter adapter = new MultiTypeAdapter(0);
            adapter.target = appContext.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            instance = adapter;
        }
        return instance;
    }

    private void reportPaused(long l, long l10, String s, String s2) {
    }

    private void reportIdle() {
    }

    private void reportInstalled(String s, String s2) {
    }

    private void reportFinished(long s, String s2, String s3) {
    }

    private void reportProgress(long s, long s2, String s3, String s4) {
    }

    @Override
    public Object a(d_2 collector, Continuation continuation) {
        // Collection is forwarded unchanged, so target must implement f_2.
        return ((f_2) target).a(collector, continuation);
    }

    /**
     * Each type sets its holder's loaded flag only on the first active callback. Type 4 logs just
     * that once.
     */
    @Override
    public void onDownloadActive(long l, long l10, String s, String s2) {
        switch (type) {
            case 4:
                BannerHolder bannerHolder = (BannerHolder) target;
                if (!bannerHolder.loaded) {
                    bannerHolder.loaded = true;
                    Log.d("log BannerActivity", " 下载中，点击暂停");
                }
                break;
            case 5:
                Log.d("DML", "onDownloadActive==totalBytes=" + l + ",currBytes=" + l10 + ",fileName=" + s + ",appName=" + s2);
                InsertAdHolder insertAdHolder = ((InsertAdLoadListener) target).holder;
                if (!insertAdHolder.loaded) {
                    insertAdHolder.loaded = true;
                }
                break;
            default:
                StreamAdManager streamAdManager = (StreamAdManager) target;
                if (!streamAdManager.loaded) {
                    streamAdManager.loaded = true;
                }
                break;
        }
    }

    @Override
    public void onDownloadFailed(long l, long l10, String s, String s2) {
        switch (type) {
            case 4:
                Log.d("log BannerActivity", "下载失败，点击重新下载");
                break;
            case 5:
                Log.d("DML", "onDownloadFailed==totalBytes=" + l + ",currBytes=" + l10 + ",fileName=" + s + ",appName=" + s2);
                break;
        }
    }

    @Override
    public void onDownloadFinished(long l, String s, String s2) {
        switch (type) {
            case 4:
                Log.d("log BannerActivity", "点击安装");
                break;
            case 5:
                Log.d("DML", "onDownloadFinished==totalBytes=" + l + ",fileName=" + s + ",appName=" + s2);
                break;
        }
    }

    @Override
    public void onDownloadPaused(long l, long l10, String s, String s2) {
        switch (type) {
            case 4:
                Log.d("log BannerActivity", "下载暂停，点击继续");
                break;
            case 5:
                Log.d("DML", "onDownloadPaused===totalBytes=" + l + ",currBytes=" + l10 + ",fileName=" + s + ",appName=" + s2);
                break;
        }
    }

    @Override
    public void onIdle() {
        switch (type) {
            case 4:
                Log.d("log BannerActivity", " 点击开始下载");
                break;
            // Clearing the flag lets the next onDownloadActive set it again.
            case 5:
                ((InsertAdLoadListener) target).holder.loaded = false;
                break;
        }
    }

    @Override
    public void onInstalled(String s, String s2) {
        switch (type) {
            case 4:
                Log.d("log BannerActivity", "安装完成，点击图片打开");
                break;
            case 5:
                Log.d("DML", "onInstalled==,fileName=" + s + ",appName=" + s2);
                break;
        }
    }

    @Override
    public void onItemsLoaded(List list) {
    }

    @Override
    public void onResult(ScanResult scanResult) {
        ((ScanActivity) target).scannerView.preview.pause();
        // The flag is tested and acted on inside the manager's lock, so another thread holding
        // that lock cannot change it in between. The result is then posted to the activity's
        // handler rather than handled on the calling thread.
        com.google.zxing.client.android.d_2 cameraManager = ((ScanActivity) target).cameraManager;
        synchronized (cameraManager) {
            if (cameraManager.a) {
                cameraManager.a();
            }
        }
        ((ScanActivity) target).handler.post(new PostResultTask(0, this, scanResult));
    }

    // Reed-Solomon decoding: corrects iArr in place and returns the number of corrected symbols
    public int decode(int[] iArr, int i) throws ReedSolomonException {
        // target must be a GaloisField, and i is the number of syndromes to compute. Empty input
        // throws. Corrections go into iArr itself and positions count from its end, so stripping
        // leading zeros below keeps them valid.
        int[] received = iArr;
        if (iArr.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = iArr.length;
        int i10 = 0;
        // drop leading zero coefficients
        if (length > 1 && iArr[0] == 0) {
            int i11 = 1;
            while (i11 < length && iArr[i11] == 0) {
                i11++;
            }
            // All-zero input reduces to the single coefficient 0. Its syndromes are all zero, so
            // decode returns 0.
            if (i11 == length) {
                received = new int[]{0};
            } else {
                received = new int[length - i11];
                System.arraycopy(iArr, i11, received, 0, received.length);
            }
        }
        int[] syndromes = new int[i];
        boolean noError = true;
        GaloisField field = (GaloisField) target;
        // Horner evaluation at successive powers of the generator. Point 0 gives the last
        // (constant) coefficient. Point 1 gives the XOR of all coefficients, since field addition
        // is XOR.
        for (int i12 = 0; i12 < i; i12++) {
            int point = field.expTable[field.generatorBase + i12];
            int i13;
            if (point == 0) {
                i13 = received[received.length - 1];
            } else if (point == 1) {
                i13 = 0;
                for (int i14 = 0; i14 < received.length; i14++) {
                    GaloisField standardField = GaloisField.STANDARD;
                    i13 ^= received[i14];
                }
            } else {
                i13 = received[0];
                for (int i15 = 1; i15 < received.length; i15++) {
                    i13 = field.multiply(point, i13) ^ received[i15];
                }
            }
            // Stored in reverse so index 0 holds the highest-degree coefficient. With i = 4 the
            // first syndrome lands in syndromes[3].
            syndromes[(i - 1) - i12] = i13;
            if (i13 != 0) {
                noError = false;
            }
        }
        // No nonzero syndrome means no detectable error, and iArr is left untouched.
        if (noError) {
            return 0;
        }
        // extended Euclidean algorithm
        GaloisPoly dividend = new GaloisPoly(field, syndromes);
        GaloisPoly divisor = field.buildMonomial(i, 1);
        // Keeps the higher-degree polynomial as the dividend.
        if (divisor.getDegree() >= dividend.getDegree()) {
            GaloisPoly swap = divisor;
            divisor = dividend;
            dividend = swap;
        }
        GaloisPoly zero = field.zero;
        GaloisPoly t = field.one;
        GaloisPoly tLast = zero;
        // Stops once the remainder's degree drops below i/2. With i = 4 the loop ends at degree 1
        // or less.
        while (divisor.getDegree() * 2 >= i) {
            if (divisor.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            int b10 = field.inverse(divisor.getCoefficient(divisor.getDegree()));
            GaloisPoly quotient = zero;
            while (dividend.getDegree() >= divisor.getDegree() && !dividend.isZero()) {
                int d11 = dividend.getDegree() - divisor.getDegree();
                int c10 = field.multiply(dividend.getCoefficient(dividend.getDegree()), b10);
                quotient = quotient.addOrSubtract(field.buildMonomial(d11, c10));
                dividend = dividend.addOrSubtract(divisor.multiplyByMonomial(d11, c10));
            }
            GaloisPoly nextT = quotient.multiply(t).addOrSubtract(tLast);
            if (dividend.getDegree() >= divisor.getDegree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + dividend + ", rLast: " + divisor);
            }
            GaloisPoly remainder = dividend;
            dividend = divisor;
            divisor = remainder;
            tLast = t;
            t = nextT;
        }
        // Scaling by the inverse of t(0) makes sigma(0) = 1. A zero constant term cannot be
        // normalised.
        int c11 = t.getCoefficient(0);
        if (c11 == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        int b12 = field.inverse(c11);
        GaloisPoly sigma = t.multiplyScalar(b12);
        GaloisPoly omega = divisor.multiplyScalar(b12);
        // error locations are the inverses of the roots of sigma
        int degree = sigma.getDegree();
        int[] locations;
        // For sigma = 1 + c·x the only root is c⁻¹, so its inverse, the location, is c itself.
        if (degree == 1) {
            locations = new int[]{sigma.getCoefficient(1)};
        } else {
            locations = new int[degree];
            int i19 = 0;
            // Tries every nonzero element and stops after degree roots. Finding fewer roots than
            // the degree means too many errors to correct.
            for (int i20 = 1; i20 < field.size && i19 < degree; i20++) {
                if (sigma.evaluateAt(i20) == 0) {
                    locations[i19] = field.inverse(i20);
                    i19++;
                }
            }
            if (i19 != degree) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }
        // error magnitudes (Forney)
        int length2 = locations.length;
        int[] magnitudes = new int[length2];
        for (int i21 = 0; i21 < length2; i21++) {
            int b13 = field.inverse(locations[i21]);
            int i22 = 1;
            for (int i23 = 0; i23 < length2; i23++) {
                if (i21 != i23) {
                    int c12 = field.multiply(locations[i23], b13);
                    // Either branch flips the lowest bit, giving c12 XOR 1, which is 1 + c12 in
                    // this field.
                    if ((c12 & 1) == 0) {
                        c12 |= 1;
                    } else {
                        c12--;
                    }
                    i22 = field.multiply(i22, c12);
                }
            }
            magnitudes[i21] = field.multiply(omega.evaluateAt(b13), field.inverse(i22));
            if (field.generatorBase != 0) {
                magnitudes[i21] = field.multiply(magnitudes[i21], b13);
            }
        }
        for (; i10 < locations.length; i10++) {
            int location = locations[i10];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // The log of a location is its distance from the last symbol. Example: log 2 with
            // length 10 corrects iArr[7]. Location 0 has no log and is rejected.
            int position = (iArr.length - 1) - field.logTable[location];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            iArr[position] ^= magnitudes[i10];
        }
        // Returns how many symbols were changed.
        return locations.length;
    }

    public void sendPendingMessage() {
        // The running check and the send share the host's lock, so nothing is sent after running
        // is cleared under that same lock.
        synchronized (((HandlerHost) target).lock) {
            HandlerHost host = (HandlerHost) target;
            if (host.running) {
                host.handler.obtainMessage(R.id.action_render).sendToTarget();
            }
        }
    }

    /**
     * apply() updates the in-memory values at once, writes to disk in the background and reports
     * no failure. saveInt takes the value first, saveString the key first.
     */
    public void saveInt(int i, String str) {
        SharedPreferences.Editor edit = ((SharedPreferences) target).edit();
        edit.putInt(str, i);
        edit.apply();
    }

    public void saveString(String str, String str2) {
        SharedPreferences.Editor edit = ((SharedPreferences) target).edit();
        edit.putString(str, str2);
        edit.apply();
    }

    @Override
    public String toString() {
        // Type 8 expects a String target.
        switch (this.type) {
            case 8:
                return "<" + ((String) target) + ">";
            default:
                return super.toString();
        }
    }
}

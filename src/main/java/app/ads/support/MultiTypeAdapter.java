/*
 * One adapter class plays several unrelated roles, chosen by the int type and by what target
 * holds: a SharedPreferences writer, a Flow that forwards collection, an ad download listener, a
 * scan result handler, a Reed-Solomon decoder over a GaloisField, and a render message sender.
 * Every method casts target to the type its role needs, so calling a method whose role does not
 * match target throws ClassCastException. The download callbacks branch on type: 4 is a banner, 5
 * an insert ad, and other types (in onDownloadActive only) a stream ad. getInstance keeps one
 * shared instance that wraps the private "MyPrefs" preferences.
 */
package app.ads.support;

import scanner.HandlerHost;
import scanner.PostResultTask;
import scanner.ResultListener;
import scanner.ScanActivity;
import scanner.ScanResult;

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
import com.google.zxing.client.android.BeepManager;
import com.britedex.myutil.R;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MultiTypeAdapter implements ResultListener, Flow, CancellableFlow, TTAppDownloadListener {
    /**
     * Shared instance built lazily by getInstance, with type 0 and a SharedPreferences target.
     */
    public static MultiTypeAdapter instance;
    public final int type;
    /**
     * Left non-final because getInstance assigns it after construction.
     */
    public Object target;

    public MultiTypeAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Only type 10 gets a target here (DefaultSettings.DEFAULT). Every other type leaves target
     * null until it is assigned directly.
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
     * Synchronized on the class so that concurrent first calls create one instance. After the
     * first call the context argument is ignored, and the preferences come from the application
     * context in private mode.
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

    private void reportPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    private void reportIdle() {
    }

    private void reportInstalled(String fileName, String appName) {
    }

    private void reportFinished(long totalBytes, String fileName, String appName) {
    }

    private void reportProgress(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Collection is forwarded unchanged, so target must implement Flow.
        return ((Flow) target).collect(collector, continuation);
    }

    /**
     * Type 4 marks the BannerHolder as loaded. Type 5 marks the holder of an InsertAdLoadListener.
     * Any other type treats target as a StreamAdManager. Each flag flips only on the first active
     * callback, and the banner message is logged only then. Type 5 logs on every call.
     */
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        switch (type) {
            case 4:
                BannerHolder bannerHolder = (BannerHolder) target;
                if (!bannerHolder.loaded) {
                    bannerHolder.loaded = true;
                    Log.d("log BannerActivity", " 下载中，点击暂停");
                }
                break;
            case 5:
                Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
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

    /**
     * Only types 4 and 5 react, and only by logging. Other types ignore failures, finishes, pauses
     * and installs.
     */
    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        switch (type) {
            case 4:
                Log.d("log BannerActivity", "下载失败，点击重新下载");
                break;
            case 5:
                Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                break;
        }
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        switch (type) {
            case 4:
                Log.d("log BannerActivity", "点击安装");
                break;
            case 5:
                Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                break;
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        switch (type) {
            case 4:
                Log.d("log BannerActivity", "下载暂停，点击继续");
                break;
            case 5:
                Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                break;
        }
    }

    /**
     * For type 5, the holder's loaded flag is cleared, so the next onDownloadActive sets it again.
     */
    @Override
    public void onIdle() {
        switch (type) {
            case 4:
                Log.d("log BannerActivity", " 点击开始下载");
                break;
            case 5:
                ((InsertAdLoadListener) target).holder.loaded = false;
                break;
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        switch (type) {
            case 4:
                Log.d("log BannerActivity", "安装完成，点击图片打开");
                break;
            case 5:
                Log.d("DML", "onInstalled==,fileName=" + fileName + ",appName=" + appName);
                break;
        }
    }

    @Override
    public void onItemsLoaded(List list) {
    }

    @Override
    public void onResult(ScanResult scanResult) {
        ((ScanActivity) target).scannerView.preview.pause();
        // The flag is tested and acted on inside the beep manager's lock, so another thread holding
        // that lock cannot change it in between. The result is then posted to the activity's
        // handler rather than handled on the calling thread.
        BeepManager beepManager = ((ScanActivity) target).beepManager;
        // Holding the beep manager's lock, the code reads the enabled flag and plays the sound in
        // one step. The preview has already been paused at this point, and the result is posted
        // afterwards.
        synchronized (beepManager) {
            if (beepManager.beepEnabled) {
                beepManager.playBeepSound();
            }
        }
        ((ScanActivity) target).handler.post(new PostResultTask(0, this, scanResult));
    }

    // Reed-Solomon decoding: corrects codeword in place and returns the number of corrected symbols
    public int decode(int[] codeword, int ecCount) throws ReedSolomonException {
        // target must be a GaloisField, and ecCount is the number of syndromes to compute. Empty
        // input throws. Corrections go into codeword itself and positions count from its end, so
        // stripping leading zeros below keeps them valid.
        int[] received = codeword;
        if (codeword.length == 0) {
            throw new IllegalArgumentException();
        }
        // Positions are later computed from this original length, not from the stripped copy.
        int length = codeword.length;
        int locationIndex = 0;
        // drop leading zero coefficients
        if (length > 1 && codeword[0] == 0) {
            // Scans for the first nonzero coefficient. For example, {0,0,5,7} becomes {5,7}, and
            // an all-zero word becomes {0}.
            int firstNonZero = 1;
            while (firstNonZero < length && codeword[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                received = new int[]{0};
            } else {
                received = new int[length - firstNonZero];
                System.arraycopy(codeword, firstNonZero, received, 0, received.length);
            }
        }
        int[] syndromes = new int[ecCount];
        boolean noError = true;
        GaloisField field = (GaloisField) target;
        // Evaluates the received polynomial at the field element indexed by generatorBase plus
        // syndromeIndex in expTable.
        for (int syndromeIndex = 0; syndromeIndex < ecCount; syndromeIndex++) {
            int point = field.expTable[field.generatorBase + syndromeIndex];
            int evaluation;
            // At point 0 only the constant term, which is the last entry, survives. At point 1
            // every power is 1, so the value is the XOR sum of all coefficients.
            if (point == 0) {
                evaluation = received[received.length - 1];
            } else if (point == 1) {
                evaluation = 0;
                for (int coefficientIndex = 0; coefficientIndex < received.length; coefficientIndex++) {
                    evaluation ^= received[coefficientIndex];
                }
            } else {
                // Horner's rule with XOR as addition. For {a,b,c} the result is (a·x XOR b)·x XOR
                // c.
                evaluation = received[0];
                for (int coefficientIndex = 1; coefficientIndex < received.length; coefficientIndex++) {
                    evaluation = field.multiply(point, evaluation) ^ received[coefficientIndex];
                }
            }
            // Stored in reverse so index 0 holds the highest-degree coefficient. With ecCount = 4
            // the first syndrome lands in syndromes[3].
            syndromes[(ecCount - 1) - syndromeIndex] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }
        // No nonzero syndrome means no detectable error, and codeword is left untouched.
        if (noError) {
            return 0;
        }
        // extended Euclidean algorithm
        GaloisPoly dividend = new GaloisPoly(field, syndromes);
        GaloisPoly divisor = field.buildMonomial(ecCount, 1);
        if (divisor.getDegree() >= dividend.getDegree()) {
            GaloisPoly swap = divisor;
            divisor = dividend;
            dividend = swap;
        }
        // t and tLast carry the Bezout multiplier sequence, starting from one and zero. The final
        // t becomes the error locator.
        GaloisPoly zero = field.zero;
        GaloisPoly t = field.one;
        GaloisPoly tLast = zero;
        // Stops once the remainder's degree drops below ecCount/2. With ecCount = 4 the loop ends
        // at degree 1 or less.
        while (divisor.getDegree() * 2 >= ecCount) {
            if (divisor.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            // Scaling by this inverse makes each subtraction cancel the dividend's leading term.
            int divisorLeadInverse = field.inverse(divisor.getCoefficient(divisor.getDegree()));
            GaloisPoly quotient = zero;
            while (dividend.getDegree() >= divisor.getDegree() && !dividend.isZero()) {
                int degreeDifference = dividend.getDegree() - divisor.getDegree();
                int scale = field.multiply(dividend.getCoefficient(dividend.getDegree()), divisorLeadInverse);
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDifference, scale));
                dividend = dividend.addOrSubtract(divisor.multiplyByMonomial(degreeDifference, scale));
            }
            // nextT = quotient·t + tLast. Adding and subtracting coincide here.
            GaloisPoly nextT = quotient.multiply(t).addOrSubtract(tLast);
            // After division the remainder must be of lower degree than the divisor. Otherwise the
            // loop would not shrink.
            if (dividend.getDegree() >= divisor.getDegree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + dividend + ", rLast: " + divisor);
            }
            // Shifts one step: the old divisor becomes the dividend and the remainder becomes the
            // divisor, with t advancing in step.
            GaloisPoly remainder = dividend;
            dividend = divisor;
            divisor = remainder;
            tLast = t;
            t = nextT;
        }
        // Dividing by t(0) normalises sigma so that sigma(0) = 1. omega, the error evaluator, is
        // the last remainder scaled by the same factor.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        int inverse = field.inverse(sigmaTildeAtZero);
        GaloisPoly sigma = t.multiplyScalar(inverse);
        GaloisPoly omega = divisor.multiplyScalar(inverse);
        // error locations are the inverses of the roots of sigma
        int degree = sigma.getDegree();
        int[] locations;
        // With degree 1, sigma = 1 + c·x, whose root is 1/c. The location, being the inverse of
        // that root, is c itself.
        if (degree == 1) {
            locations = new int[]{sigma.getCoefficient(1)};
        } else {
            locations = new int[degree];
            int rootCount = 0;
            // Brute-force root search over the nonzero elements 1 to size-1, stopping once degree
            // roots are found. Finding fewer roots means sigma does not split, and decoding fails.
            for (int element = 1; element < field.size && rootCount < degree; element++) {
                if (sigma.evaluateAt(element) == 0) {
                    locations[rootCount] = field.inverse(element);
                    rootCount++;
                }
            }
            if (rootCount != degree) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }
        // error magnitudes (Forney)
        int errorCount = locations.length;
        int[] magnitudes = new int[errorCount];
        for (int errorIndex = 0; errorIndex < errorCount; errorIndex++) {
            // Forney: the magnitude equals omega(Xi⁻¹) divided by the product over j≠i of (1 +
            // Xj·Xi⁻¹).
            int xiInverse = field.inverse(locations[errorIndex]);
            int denominator = 1;
            for (int otherIndex = 0; otherIndex < errorCount; otherIndex++) {
                if (errorIndex != otherIndex) {
                    int term = field.multiply(locations[otherIndex], xiInverse);
                    // Either branch flips the lowest bit, giving term XOR 1, which is 1 + term in
                    // this field.
                    if ((term & 1) == 0) {
                        term |= 1;
                    } else {
                        term--;
                    }
                    denominator = field.multiply(denominator, term);
                }
            }
            magnitudes[errorIndex] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
            // When generatorBase is nonzero, each magnitude takes one more factor of Xi⁻¹.
            if (field.generatorBase != 0) {
                magnitudes[errorIndex] = field.multiply(magnitudes[errorIndex], xiInverse);
            }
        }
        // XORs each magnitude into its symbol. The return value counts the corrected symbols.
        for (; locationIndex < locations.length; locationIndex++) {
            int location = locations[locationIndex];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // The log of a location is its distance from the last symbol. Example: log 2 with
            // length 10 corrects codeword[7]. Location 0 has no log and is rejected.
            int position = (codeword.length - 1) - field.logTable[location];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            codeword[position] ^= magnitudes[locationIndex];
        }
        return locations.length;
    }

    public void sendPendingMessage() {
        // The running flag is checked and the message sent under the host's lock, so running
        // cannot change between the two. The render message goes out only while running is true.
        synchronized (((HandlerHost) target).lock) {
            HandlerHost host = (HandlerHost) target;
            if (host.running) {
                host.handler.obtainMessage(R.id.action_render).sendToTarget();
            }
        }
    }

    /**
     * Parameter order is value then key, the reverse of saveString. apply() updates the in-memory
     * preferences at once and writes to disk asynchronously.
     */
    public void saveInt(int value, String key) {
        SharedPreferences.Editor edit = ((SharedPreferences) target).edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public void saveString(String key, String value) {
        SharedPreferences.Editor edit = ((SharedPreferences) target).edit();
        edit.putString(key, value);
        edit.apply();
    }

    @Override
    public String toString() {
        // For type 8, target must be a String: "abc" prints as "<abc>". Other types use
        // Object.toString.
        switch (this.type) {
            case 8:
                return "<" + ((String) target) + ">";
            default:
                return super.toString();
        }
    }
}

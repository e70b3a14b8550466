package common;

/**
 * Receives the outcome of one barcode scan.
 */
public interface ResultListener {
    void onScanResult(ScanResult result);
}

// Stand-in for the Reed-Solomon library's ReedSolomonException (its library is not served): thrown when a word has too many errors to correct.
package reedsolomon;

public final class ReedSolomonException extends Exception {
    public ReedSolomonException(String message) {
        super(message);
    }
}

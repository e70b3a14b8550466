// Stand-in for the Reed-Solomon library's GaloisField (its library is not served): real GF(size) arithmetic from exp/log tables.
package reedsolomon;

/**
 * The field GF(size) built from a primitive polynomial, with the element 2 as generator.
 * Addition is XOR; multiply and inverse go through the tables.
 */
public final class GaloisField {
    /** GF(256) with primitive x^8 + x^4 + x^3 + x^2 + 1 (0x011D) and generator base 0. */
    public static final GaloisField STANDARD = new GaloisField(0x011D, 256, 0);

    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int generatorBase;
    public final GaloisPoly zero;
    public final GaloisPoly one;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        // logTable[0] stays 0 but is meaningless: 0 has no log.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GaloisPoly(this, new int[]{0});
        one = new GaloisPoly(this, new int[]{1});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    /** Throws ArithmeticException for 0, which has no inverse. */
    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - 1 - logTable[a]];
    }

    /** coefficient·x^degree; the zero polynomial when coefficient is 0. */
    public GaloisPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPoly(this, coefficients);
    }
}

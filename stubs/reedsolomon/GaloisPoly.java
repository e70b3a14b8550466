// Stand-in for the Reed-Solomon library's GaloisPoly (its library is not served): real polynomial arithmetic over a GaloisField.
package reedsolomon;

/**
 * An immutable polynomial over a GaloisField. Coefficients run from the highest degree to the
 * constant term, with leading zeros stripped; the zero polynomial is {0}.
 */
public final class GaloisPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        if (first == 0) {
            this.coefficients = coefficients;
        } else {
            this.coefficients = new int[coefficients.length - first];
            System.arraycopy(coefficients, first, this.coefficients, 0, this.coefficients.length);
        }
    }

    public int getDegree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /** The coefficient of x^degree. */
    public int getCoefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    public int evaluateAt(int a) {
        int result = coefficients[0];
        for (int i = 1; i < coefficients.length; i++) {
            result = field.multiply(a, result) ^ coefficients[i];
        }
        return result;
    }

    /** Addition and subtraction are the same in characteristic 2: XOR of the coefficients. */
    public GaloisPoly addOrSubtract(GaloisPoly other) {
        int[] small = coefficients;
        int[] large = other.coefficients;
        if (small.length > large.length) {
            small = other.coefficients;
            large = coefficients;
        }
        int[] sum = large.clone();
        int offset = large.length - small.length;
        for (int i = 0; i < small.length; i++) {
            sum[offset + i] ^= small[i];
        }
        return new GaloisPoly(field, sum);
    }

    public GaloisPoly multiply(GaloisPoly other) {
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                product[i + j] ^= field.multiply(coefficients[i], other.coefficients[j]);
            }
        }
        return new GaloisPoly(field, product);
    }

    public GaloisPoly multiplyScalar(int scalar) {
        if (scalar == 0) {
            return field.zero;
        }
        int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GaloisPoly(field, product);
    }

    /** This polynomial times coefficient·x^degree. */
    public GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zero;
        }
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPoly(field, product);
    }

    /** Nonzero terms from the highest degree down, e.g. "3x^2 + x + 7"; "0" for zero. */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient == 0) {
                continue;
            }
            if (result.length() > 0) {
                result.append(" + ");
            }
            if (coefficient != 1 || degree == 0) {
                result.append(coefficient);
            }
            if (degree == 1) {
                result.append('x');
            } else if (degree > 1) {
                result.append("x^").append(degree);
            }
        }
        return result.length() == 0 ? "0" : result.toString();
    }
}

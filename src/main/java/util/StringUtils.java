/*
 * Builder helpers for separated text. startBuilder opens the text, and appendField adds one field
 * plus separator and returns the whole text so far.
 */
package util;

public final class StringUtils {
    /**
     * A builder holding the first line and its separator.
     */
    public static StringBuilder startBuilder(String first, String separator) {
        return new StringBuilder(first).append(separator);
    }

    public static String appendField(StringBuilder builder, String field, String separator) {
        return builder.append(field).append(separator).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}

/*
 * Joins the three parts in order; a null part becomes "null".
 */
package util;

public final class FileNameHelper {
    public static String concat(String prefix, String name, String suffix) {
        return prefix + name + suffix;
    }
}

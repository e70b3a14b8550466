package app.util;

public final class MessageFormatter {
    /**
     * A builder holding prefix, code and separator, for the message to follow.
     */
    public static StringBuilder startWithCode(int code, String prefix, String separator) {
        return new StringBuilder(prefix).append(code).append(separator);
    }
}

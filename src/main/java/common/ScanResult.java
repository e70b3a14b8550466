package common;

/**
 * One scan's outcome. content.text is the decoded text, or null when the frame held no code.
 */
public final class ScanResult {
    public final Content content;

    public ScanResult(String text) {
        this.content = new Content(text);
    }

    public static final class Content {
        public final String text;

        public Content(String text) {
            this.text = text;
        }
    }
}

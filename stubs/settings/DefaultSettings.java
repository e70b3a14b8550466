// Stand-in for a library-internal class the code names settings.DefaultSettings (its library is not served): only the DEFAULT instance.
package settings;

public final class DefaultSettings {
    public static final DefaultSettings DEFAULT = new DefaultSettings();
}

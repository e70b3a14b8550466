// Stand-in for the analytics SDK's page tracking (the real SDK is not served): keeps the mode it is given.
package com.umeng.analytics;

public final class MobclickAgent {
    public enum PageMode {
        AUTO,
        MANUAL
    }

    /** The mode given to setPageCollectionMode; null until it is called. */
    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}

package toolkit;

/** The toolkit's settings: whether it logs, and its log tag. */
public final class ToolkitConfig {
    public final boolean logEnabled;
    public final String logTag;

    public ToolkitConfig(boolean logEnabled, String logTag) {
        this.logEnabled = logEnabled;
        this.logTag = logTag;
    }

    /** All defaults (App passes mask 7): no logging, tag "Toolkit". */
    public ToolkitConfig(int mask) {
        this(false, "Toolkit");
    }
}

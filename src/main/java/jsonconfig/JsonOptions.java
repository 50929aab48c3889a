/*
 * Immutable. DEFAULT_OPTIONS takes partial texts, so a cut-short text read with it parses as an
 * empty map.
 */
package jsonconfig;

/** How JsonParser reads a text. */
public final class JsonOptions {
    public static final JsonOptions DEFAULT_OPTIONS = new JsonOptions(true);

    /** Whether a text that ends before its document does reads as an empty document. */
    public final boolean allowPartial;

    public JsonOptions(boolean allowPartial) {
        this.allowPartial = allowPartial;
    }
}

// Stand-in for the app's string decoder (its literals are blanked in this recovered source): it decodes nothing,
// each method hands back its first argument unchanged. One class for all the names the code gives the decoder.
package strings;

/**
 * No method reads its key or can throw, and a null text comes back as null.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * SdkFlags builds its adapter names with decode, so those names are fixed as soon as SdkFlags
     * loads.
     */
    public static String decode(String text, String key) {
        return text;
    }

    public static String decodeRaw(String text, String key) {
        return text;
    }

    public static String decodeAlternate(String text, String key) {
        return text;
    }

    public static String decodeOther(String text, String key) {
        return text;
    }

    /**
     * Globals uses decodeKey for the text that it searches the network name for.
     */
    public static String decodeKey(String text, String key) {
        return text;
    }

    public static String decodeName(String text, String key) {
        return text;
    }

    /**
     * The only form without a key argument.
     */
    public static String decodeString(String text) {
        return text;
    }

    public static String decrypt(String text, String key) {
        return text;
    }

    public static String text(String text, String key) {
        return text;
    }

    public static String key(String text, String key) {
        return text;
    }

    public static String unmask(String text, String key) {
        return text;
    }

    public static String resolve(String text, String key) {
        return text;
    }

    public static String resolveKey(String text, String key) {
        return text;
    }

    public static String resource(String text, String key) {
        return text;
    }

    public static String get(String text, String key) {
        return text;
    }

    public static String lookup(String text, String key) {
        return text;
    }

    public static String lookupAlt(String text, String key) {
        return text;
    }

    public static String fallback(String text, String key) {
        return text;
    }

    public static String getMessage(String text, String key) {
        return text;
    }

    public static String a(String text, String key) {
        return text;
    }

    public static String b(String text, String key) {
        return text;
    }
}

/*
 * Immutable pair of code and message; toString joins them with a colon and a space, so code 13002
 * with message m prints as "13002: m".
 */
package ads;

/** Why an ad did not load: a code (the app's own, e.g. 13002 timeout, 13003 no fill) and a message. */
public final class AdError2 {
    public final int code;
    public final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}

package app.analytics;

/** Once-guard of the install-referrer decision: the first answer (the referrer or the timeout) wins. */
public final class ReferrerFlag {
    public static boolean handled;

    private ReferrerFlag() {
    }
}

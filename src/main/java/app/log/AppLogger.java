/*
 * Sends log entries to a LogWriter, but only while the static sink is non-null. Every helper here
 * funnels through log under the single recordTag, which the static initializer resolves once when
 * the class loads. logRecord flattens an ad config and a message into alternating strings. The
 * waterfall helpers pass a provider's config name and vendor plus numeric tier, slot, status and
 * timing values as decimal strings.
 */
package app.log;

import ads.AdConfig2;
import ads.AdProvider;

import aa.LogWriter;

import kotlin.jvm.internal.Intrinsics;

import strings.Strings;

import sdk.SdkFlags;

import java.util.Arrays;

public final class AppLogger {
    public static final String recordTag;
    public static final AppLogger instance = new AppLogger();
    /**
     * log only tests this field for null and then writes through the static LogWriter.write, so
     * any non-null writer enables all output.
     */
    public static LogWriter sink;

    static {
        Strings.lookupAlt("", "");
        Strings.lookup("", "");
        Strings.lookup("", "");
        Strings.lookup("", "");
        Strings.lookup("", "");
        Strings.lookup("", "");
        Strings.lookup("", "");
        // The lookups above discard their results; recordTag is the only one kept, and every
        // helper below tags its entries with it.
        recordTag = Strings.lookup("", "");
    }

    // Passes the entry on to the writer only while a sink is set.
    public static void log(String tag, String... args) {
        Intrinsics.checkNotNullParameter(tag, Strings.lookupAlt("", ""));
        Strings.lookupAlt("", "");
        if (sink != null) {
            // When no varargs are given, args is an empty array, so an entry with the tag and no
            // values is still written.
            String[] copy = Arrays.copyOf(args, args.length);
            Strings.lookupAlt("", "");
            Intrinsics.checkNotNullParameter(copy, Strings.lookupAlt("", ""));
            LogWriter.write(tag, Arrays.copyOf(copy, copy.length));
        }
    }

    public static void logRecord(AdConfig2 config, String message) {
        Intrinsics.checkNotNullParameter(config, Strings.lookupAlt("", ""));
        Strings.lookupAlt("", "");
        // Each value is preceded by its own looked-up string, so the writer receives ten strings
        // in alternating order, ending with the SdkFlags summary.
        log(recordTag,
                Strings.lookupAlt("", ""), config.name, Strings.lookupAlt("", ""), config.adUnitId,
                Strings.lookupAlt("", ""), config.type, Strings.lookupAlt("", ""), message,
                Strings.lookupAlt("", ""), SdkFlags.summary());
    }

    /** A waterfall load starts (or, disabled, is skipped): the provider's placement, tier and slot. */
    public static void logLoadStart(AdProvider provider, int group, int item) {
        log(recordTag, provider.config.name, provider.config.vendor, String.valueOf(group), String.valueOf(item));
    }

    /** A waterfall load ends without loading: its status (4 disabled) and how long it took (ms). */
    public static void logLoadResult(AdProvider provider, int group, int item, int status, long millis) {
        // For example, group 1, item 3, status 4 and millis 250 are passed as "1", "3", "4" and
        // "250".
        log(recordTag, provider.config.name, provider.config.vendor, String.valueOf(group), String.valueOf(item),
                String.valueOf(status), String.valueOf(millis));
    }
}

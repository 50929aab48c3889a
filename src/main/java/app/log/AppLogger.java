package app.log;

import playservices.PlayServicesInit;

import ads.AdConfig2;

import aa.LogWriter;

import kotlin.jvm.internal.Intrinsics;

import strings.Strings;

import sdk.SdkFlags;

import java.util.Arrays;

public final class AppLogger {
    public static final String recordTag;
    public static final AppLogger instance = new AppLogger();
    public static PlayServicesInit sink;

    static {
        Strings.lookupAlt("", "");
        Strings.lookup("", "");
        Strings.lookup("", "");
        Strings.lookup("", "");
        Strings.lookup("", "");
        Strings.lookup("", "");
        Strings.lookup("", "");
        recordTag = Strings.lookup("", "");
    }

    // Passes the entry on to the writer only while a sink is set.
    public static void log(String tag, String... args) {
        Intrinsics.checkNotNullParameter(tag, Strings.lookupAlt("", ""));
        Strings.lookupAlt("", "");
        if (sink != null) {
            String[] copy = Arrays.copyOf(args, args.length);
            Strings.lookupAlt("", "");
            Intrinsics.checkNotNullParameter(copy, Strings.lookupAlt("", ""));
            LogWriter.write(tag, Arrays.copyOf(copy, copy.length));
        }
    }

    public static void logRecord(AdConfig2 event, String label) {
        Intrinsics.checkNotNullParameter(event, Strings.lookupAlt("", ""));
        Strings.lookupAlt("", "");
        log(recordTag,
                Strings.lookupAlt("", ""), event.name, Strings.lookupAlt("", ""), event.value,
                Strings.lookupAlt("", ""), event.type, Strings.lookupAlt("", ""), label,
                Strings.lookupAlt("", ""), SdkFlags.summary());
    }
}

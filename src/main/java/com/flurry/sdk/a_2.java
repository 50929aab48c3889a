/*
 * Facade whose methods mostly check the started flag b. When the flag is clear they log and return
 * null, false or a failure status; otherwise they read state from the n_2 singleton or queue ea_2
 * tasks through runAsync. Timestamps and parameter copies are taken on the calling thread before
 * queuing, so each task sees call-time values. A single lazily created instance is kept in d, and
 * h() resets the other singletons and clears the flag.
 */
package com.flurry.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.flurry.android.Consent;
import com.flurry.android.FlurryEventRecordStatus;
import com.flurry.android.FlurryModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 extends f_2 {

    /**
     * Single instance returned by a(), created on its first call.
     */
    private static a_2 d = null;

    /**
     * Checked before most calls below. Set to false by {@link #h()} when it runs.
     */
    public static AtomicBoolean b = new AtomicBoolean(false);

    public List<FlurryModule> a = new ArrayList<>();

    public a_2() {
        super(x9.a_2.a("", ""), eq.a(eq.a_2.d));
    }

    public static a_2 a() {
        if (d == null) {
            d = new a_2();
        }
        return d;
    }

    public static String g() {
        if (!b.get()) {
            cx.d(x9.a_2.a("", ""), x9.a_2.a("",
                ""));
            return null;
        }
        // Once started, this returns n_2.a().l.a(); before that, it logs and returns null.
        return n_2.a().l.a();
    }

    public static String e() {
        if (!b.get()) {
            cx.d(x9.a_2.a("", ""), x9.a_2.a("",
                ""));
            return null;
        }
        return n_2.a().n.a();
    }

    public static boolean f() {
        if (!b.get()) {
            cx.d(x9.a_2.a("", ""), x9.a_2.a("",
                ""));
            return false;
        }
        return n_2.a().l.d.get();
    }

    /**
     * Calls bl.a() first, then returns the fixed number 341 whatever that call does.
     */
    public static int b() {
        bl.a();
        return 341;
    }

    public static boolean i() {
        return b.get();
    }

    public static String c() {
        return bl.a().b;
    }

    /**
     * Activity contexts are rejected with a log line before the started check, so they never queue
     * work.
     */
    public final void a(Context context) {
        if (context instanceof Activity) {
            cx.a(x9.a_2.a("", ""), x9.a_2.a("", ""));
            return;
        }
        if (!b.get()) {
            cx.d(x9.a_2.a("", ""), x9.a_2.a("",
                ""));
            return;
        }
        // The queued task calls ig.b() before passing bd.b and true to n_2.a().l.a.
        runAsync(new ea_2() {
            @Override
            public final void a() {
                ig.b();
                n_2.a().l.a(bd.b, true);
            }
        });
    }


    /**
     * Log an event that occurs in your application.
     */
    public final FlurryEventRecordStatus a(final String eventName, final gh.a_2 kind,
                                           final Map<String, String> parameters) {
        // dy.a(16) is checked first; when it is false, kFlurryEventFailed is returned with no
        // started check and no log. Otherwise the call delegates with both flags false.
        if (!dy.a(16)) {
            return FlurryEventRecordStatus.kFlurryEventFailed;
        }
        return a(eventName, kind, parameters, false, false);
    }

    /**
     * Log an event with a set of parameters.
     */
    public final FlurryEventRecordStatus a(final String eventName, final Map<String, String> parameters,
                                           final boolean logEvent, final boolean lastMAlksinResumeSession) {
        // Delegates with kind gh.a_2.b, so every event logged through this overload has that kind.
        return a(eventName, gh.a_2.b, parameters, logEvent, lastMAlksinResumeSession);
    }


    /**
     * Logs an error with the given stack trace.
     */
    public final void a(final String errorId, final String message,
                        final String errorClass, Map<String, String> parameters, StackTraceElement[] elements) {
        if (!b.get()) {
            cx.d(x9.a_2.a("", ""), x9.a_2.a("",
                ""));
            return;
        }

        // The throwable carries the caller's message and stack trace, and the time is read on the
        // calling thread, so both reflect the call rather than the moment the task runs.
        final Throwable throwable = new Throwable(message);
        throwable.setStackTrace(elements);
        final long now = System.currentTimeMillis();
        // Parameters are copied into a new map: null becomes an empty map, and later changes by
        // the caller do not reach the queued task.
        Map<String, String> finalParams = new HashMap<>();
        if (parameters != null) {
            finalParams.putAll(parameters);
        }
        final Map<String, String> finalParams1 = finalParams;
        runAsync(new ea_2() {
            @Override
            public final void a() {
                // Unlike the a_2$16 task, no breadcrumbs are passed here, and the class name comes
                // from errorClass rather than from the throwable.
                n_2.a().g.a(errorId, now, message, errorClass, throwable, null, finalParams1);
                if (finalParams1.isEmpty()) {
                    be.a_2 reportKind = be.a_2.a;
                    be.a();
                } else {
                    be.a_2 reportKind = be.a_2.a;
                    be.a();
                }
            }
        });
    }

    /**
     * Does nothing when not started. Otherwise it tears down da_2, ei, ho, n_2 and eu_2 in that
     * order, and clears b only after all five calls return.
     */
    public static void h() {
        if (!b.get()) {
            return;
        }

        da_2.c();
        ei.b();
        ho.b();
        n_2.b();
        eu_2.b();
        b.set(false);
    }


    /**
     * Sets the user's consent object
     *
     * @param consent The implementation of the {@link Consent} object to be used
     */
    public static void a(Consent consent) {
        if (!b.get()) {
            cx.d(x9.a_2.a("", ""), x9.a_2.a("",
                ""));
            return;
        }
        n_2.a().m.a(consent);
    }


    /**
     * Returns the user's consent object
     */
    public static Consent d() {
        if (!b.get()) {
            cx.d(x9.a_2.a("", ""), x9.a_2.a("",
                ""));
            return null;
        }
        return n_2.a().m.a;

    }

    /**
     * Enables and disables log output.
     *
     * @param enabled Enabled if set to true, disabled if false
     */
    public static void a(boolean enabled) {
        if (!b.get()) {
            cx.d(x9.a_2.a("", ""), x9.a_2.a("",
                ""));
            return;
        }
        // true calls cx.b() and false calls cx.a(); neither runs before start.
        if (enabled) {
            cx.b();
        } else {
            cx.a();
        }
    }

    /**
     * Sets the level of logging given the level int defined by the log class
     *
     * @param level The level int defined by {@link cx}
     */
    public static void a(int level) {
        if (!b.get()) {
            cx.d(x9.a_2.a("", ""), x9.a_2.a("",
                ""));
            return;
        }

        cx.a(level);
    }

    public final void a(final String name, final String paramName, Map<String, String> parameters) {
        if (!b.get()) {
            cx.d(x9.a_2.a("", ""), x9.a_2.a("",
                ""));
            return;
        }

        // The caller's map is copied so the entry added inside the task does not change it; null
        // becomes an empty map.
        final Map<String, String> finalParams = parameters == null ? new HashMap<String, String>() : new HashMap<String, String>(parameters);
        runAsync(new ea_2() {
            @Override
            public final void a() {
                az propertyStore = n_2.a().p;
                // paramName is added under a fixed key. The map is then put under name, and
                // observers receive an ay built from name, paramName and the map.
                finalParams.put(x9.a_2.a("", ""), paramName);
                propertyStore.a.put(name, finalParams);
                propertyStore.notifyObservers(new ay(name, paramName, finalParams));
            }
        });
    }

    @NonNull
    public final FlurryEventRecordStatus a(
        final String eventName,
        final gh.a_2 kind,
        final Map<String, String> parameters,
        final boolean logEvent,
        final boolean lastMAlksinResumeSession) {
        // Fails before start, and also when dy.a(eventName) yields an empty string; nothing is
        // queued in either case.
        if (!b.get()) {
            cx.d(x9.a_2.a("", ""), x9.a_2.a("",
                ""));
            return FlurryEventRecordStatus.kFlurryEventFailed;
        } else if (dy.a(eventName).length() == 0) {
            return FlurryEventRecordStatus.kFlurryEventFailed;
        }

        // Both clocks are read on the calling thread (wall time in ms and
        // SystemClock.elapsedRealtime), so queued events keep their call time.
        final long now = System.currentTimeMillis();
        final long nowAbsolutePlatform = SystemClock.elapsedRealtime();

        Map<String, String> finalParams = parameters == null ? new HashMap<String, String>() : new HashMap<String, String>(parameters);

        FlurryEventRecordStatus flurryEventRecordStatus = FlurryEventRecordStatus.kFlurryEventRecorded;
        // More than 10 parameters changes only the returned status; the event is still queued with
        // all of them. For example, 11 parameters return kFlurryEventParamsCountExceeded, yet gg.a
        // receives all 11.
        if (finalParams.size() > 10) {
            flurryEventRecordStatus = FlurryEventRecordStatus.kFlurryEventParamsCountExceeded;
        }

        final Map<String, String> finalParams2 = finalParams;
        runAsync(new ea_2() {
            @Override
            public final void a() {
                gg.a(eventName, kind, finalParams2, logEvent, lastMAlksinResumeSession, now, nowAbsolutePlatform);
                if (finalParams2.isEmpty()) {
                    be.a_2 reportKind = be.a_2.a;
                    be.a();
                } else {
                    if (logEvent) {
                        if (lastMAlksinResumeSession) {
                            be.a_2 reportKind = be.a_2.a;
                            be.a();
                        } else {
                            be.a_2 reportKind = be.a_2.a;
                            be.a();
                        }
                    } else {
                        be.a_2 reportKind = be.a_2.a;
                        be.a();
                    }
                }
            }
        });

        // The status is decided before the task runs, so nothing that happens inside the task can
        // change this value.
        return flurryEventRecordStatus;
    }

}

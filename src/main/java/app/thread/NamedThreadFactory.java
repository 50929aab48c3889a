/*
 * Creates threads that share one fixed name and a fixed daemon flag, for use wherever an executor
 * takes a ThreadFactory.
 */
package app.thread;

import b3.Intrinsics;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;

    @Override
    public final Thread newThread(Runnable r) {
        String name = threadName;
        Intrinsics.checkNotNullParameter(name, "$name");
        // The prefix is used unchanged as the whole name, so every thread from this factory
        // carries the same name, with no counter added.
        Thread t = new Thread(r, name);
        t.setDaemon(daemon);
        return t;
    }

    public NamedThreadFactory(String prefix, boolean daemon) {
        this.threadName = prefix;
        this.daemon = daemon;
    }
}

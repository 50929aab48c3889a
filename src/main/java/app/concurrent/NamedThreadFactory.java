/*
 * Builds named threads by wrapping each runnable in a j_2 that also receives this factory, then
 * letting the delegate factory create the thread. Each result is renamed
 * glide-<prefix>-thread-<n>.
 */
package app.concurrent;

import androidx.appcompat.widget.j_2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import threading.BaseThreadFactory;

public final class NamedThreadFactory implements ThreadFactory
{
    public final ThreadFactory delegate;
    public final ExecutorDefaults config;
    public final boolean isUrgent;
    public final String namePrefix;
    /**
     * Starts at 0, so with prefix "source" the first threads are glide-source-thread-0, then -1.
     * getAndIncrement keeps numbers unique under concurrent calls.
     */
    public final AtomicInteger threadNum = new AtomicInteger();

    public NamedThreadFactory(BaseThreadFactory factory, String str, boolean b) {
        this.delegate = factory;
        this.namePrefix = str;
        // Always ExecutorDefaults.DEFAULT; callers cannot supply another value.
        this.config = ExecutorDefaults.DEFAULT;
        this.isUrgent = b;
    }

    public final Thread newThread(Runnable ob) {
        j_2 thread = new j_2(12, this, ob);
        ThreadFactory factory = this.delegate;
        Thread newThread = factory.newThread(thread);
        newThread.setName("glide-" + namePrefix + "-thread-" + threadNum.getAndIncrement());
        return newThread;
    }
}

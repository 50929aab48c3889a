/*
 * Runs a full request and a thumbnail request as one unit, keeping a state for each under a shared
 * lock and asking an optional parent before granting a request permission. Children report
 * completion through f and failure through c, which update the matching state; only the full
 * request's outcome is passed to the parent. The permission checks favour the full request. The
 * thumbnail keeps its rights only until the full request completes, and a completed full request
 * clears an unfinished thumbnail.
 */
package request.coordination;

import request.coordination.c_2;
import request.coordination.d_2;

/**
 * Coordinates a full request with a thumbnail request. Both share one lock and an optional parent
 * coordinator. The thumbnail is started before the full request unless the full request has
 * already completed, and the reported state is the state of the full request.
 */
public final class RequestPair implements d_2, c_2 {

    /**
     * State codes shared by fullState and thumbState; the constructor starts both at CLEARED.
     */
    private static final int RUNNING = 1;
    private static final int PAUSED = 2;
    private static final int CLEARED = 3;
    private static final int COMPLETE = 4;
    private static final int FAILED = 5;

    public final Object lock;

    public volatile c_2 full;
    public volatile c_2 thumb;

    public final d_2 parent;

    /**
     * The current request state.
     */
    public int fullState;
    /**
     * State of the thumbnail request, using the same codes.
     */
    public int thumbState;

    /**
     * True only while k is running. A clear() called back into this object from thumb.k on the
     * same thread resets it, because the lock is reentrant, and that stops k from starting the
     * full request.
     */
    public boolean inBegin;

    /**
     * Binds two requests together.
     *
     * @param lock   An object to synchronize on for all operations on this class and the
     *               requests.
     * @param parent An optional parent coordinator, may be null.
     */
    public RequestPair(Object lock, d_2 parent) {
        fullState = CLEARED;
        thumbState = CLEARED;

        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public boolean b(c_2 request) {
        synchronized (lock) {
            return (parent == null || parent.b(this))
                    && (request.equals(full) || fullState != COMPLETE);
        }
    }

    @Override
    public boolean j(c_2 request) {
        synchronized (lock) {
            return (parent == null || parent.j(this))
                    && request.equals(full)
                    && !a();
        }
    }

    @Override
    public boolean h(c_2 request) {
        synchronized (lock) {
            return (parent == null || parent.h(this))
                    && request.equals(full)
                    && fullState != PAUSED;
        }
    }

    @Override
    public boolean a() {
        synchronized (lock) {
            return thumb.a() || full.a();
        }
    }

    @Override
    public void c(c_2 request) {
        synchronized (lock) {
            if (!request.equals(full)) {
                thumbState = FAILED;
                return;
            }
            fullState = FAILED;
            if (parent != null) {
                parent.c(this);
            }
        }
    }

    @Override
    public void f(c_2 request) {
        synchronized (lock) {
            if (request.equals(thumb)) {
                thumbState = COMPLETE;
                return;
            }
            fullState = COMPLETE;
            if (parent != null) {
                parent.f(this);
            }
            if (!p.a_2.a(thumbState)) {
                thumb.clear();
            }
        }
    }

    @Override
    public d_2 d() {
        synchronized (lock) {
            return parent != null ? parent.d() : this;
        }
    }

    @Override
    public boolean e(c_2 request) {
        if (!(request instanceof RequestPair)) {
            return false;
        }

        RequestPair other = (RequestPair) request;
        return (full == null
                ? other.full == null
                : full.e(other.full))
                && (thumb == null
                ? other.thumb == null
                : thumb.e(other.thumb));
    }

    @Override
    public void k() {
        // Starts the thumbnail first unless full is COMPLETE or the thumbnail is already RUNNING,
        // then starts the full request unless it is RUNNING; each state is set before its child's
        // k is called.
        synchronized (lock) {
            inBegin = true;
            try {
                if (fullState != COMPLETE && thumbState != RUNNING) {
                    thumbState = RUNNING;
                    thumb.k();
                }
                if (inBegin && fullState != RUNNING) {
                    fullState = RUNNING;
                    full.k();
                }
            } finally {
                inBegin = false;
            }
        }
    }

    @Override
    public void clear() {
        // Both states are reset before the children are cleared, and clearing inBegin makes any k
        // already running on this thread skip the full start.
        synchronized (lock) {
            inBegin = false;
            fullState = CLEARED;
            thumbState = CLEARED;
            thumb.clear();
            full.clear();
        }
    }

    @Override
    public void pause() {
        synchronized (lock) {
            if (!p.a_2.a(thumbState)) {
                thumbState = PAUSED;
                thumb.pause();
            }
            if (!p.a_2.a(fullState)) {
                fullState = PAUSED;
                full.pause();
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return fullState == RUNNING;
        }
    }

    @Override
    public boolean i() {
        synchronized (lock) {
            return fullState == COMPLETE;
        }
    }

    @Override
    public boolean g() {
        synchronized (lock) {
            return fullState == CLEARED;
        }
    }
}

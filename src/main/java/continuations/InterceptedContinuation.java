/*
 * Base for continuations that carry their own coroutine context and cache a dispatcher-wrapped
 * view of themselves. intercepted() builds that view once from the context's interceptor.
 * releaseIntercepted() takes it down and replaces the cache with a completion marker.
 */
package continuations;

import checks.Intrinsics;

import core.CancellableContinuation;
import core.CoroutineDispatcher;

import coroutines.ContextElement;
import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;

import dispatch.DispatchedContinuation;

import startup.PlayServicesInit;

import state.ReuseState;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class InterceptedContinuation extends BaseContinuation {
    private final CoroutineContext _context;
    /**
     * Null until intercepted() runs; afterwards it holds this when the context has no interceptor,
     * a dispatched wrapper otherwise, and Markers.COMPLETED after release.
     */
    private transient Continuation intercepted;

    public InterceptedContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        // _context is null only when the one-argument constructor got a null continuation; that
        // case fails here.
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation intercepted() {
        Continuation continuation = this.intercepted;
        if (continuation != null) {
            return continuation;
        }
        ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(PlayServicesInit.INTERCEPTOR_KEY);
        // With no interceptor, the continuation stands for itself, and releaseIntercepted then has
        // nothing to dispose.
        Continuation dispatchedContinuation = continuationInterceptor != null ? new DispatchedContinuation((CoroutineDispatcher) continuationInterceptor, this) : this;
        this.intercepted = dispatchedContinuation;
        return dispatchedContinuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        if (continuation != null && continuation != this) {
            // A wrapper exists only if the context had an interceptor, so this check asserts the
            // context still has one.
            ContextElement element = getContext().get(PlayServicesInit.INTERCEPTOR_KEY);
            Intrinsics.checkNotNull(element);
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) element;
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
            // Wait until the reusable slot is no longer claimed.
            do {
                atomicReferenceFieldUpdater = DispatchedContinuation.REUSABLE_UPDATER;
            } while (atomicReferenceFieldUpdater.get(dispatchedContinuation) == ReuseState.CLAIMED);
            // Once the claim is gone, the slot may hold a CancellableContinuation kept for reuse;
            // it is disposed before the cache is marked completed.
            Object obj = atomicReferenceFieldUpdater.get(dispatchedContinuation);
            CancellableContinuation cancellableContinuation = obj instanceof CancellableContinuation ? (CancellableContinuation) obj : null;
            if (cancellableContinuation != null) {
                cancellableContinuation.dispose();
            }
        }
        this.intercepted = Markers.COMPLETED;
    }

    public InterceptedContinuation(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}

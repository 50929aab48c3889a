/*
 * Base for continuations that accept no context but EmptyCoroutineContext: construction throws
 * IllegalArgumentException when the given continuation has any other context, and getContext
 * always reports the empty one.
 */
package continuations;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends BaseContinuation {
    public RestrictedContinuation(Continuation continuation) {
        super(continuation);
        boolean allowed = true;
        // A null continuation passes.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            allowed = false;
        }
        if (!allowed) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}

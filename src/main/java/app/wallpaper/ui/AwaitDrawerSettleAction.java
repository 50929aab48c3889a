/*
 * Turns one suspending call on the drawer state's field a into a coroutine body that completes
 * with Unit. Callers go through invoke, which makes a new instance via create, sharing the same
 * drawer state, and starts invokeSuspend; label keeps a resumption from issuing the call twice.
 */
package app.wallpaper.ui;

import d0.f1_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import strings.ResourceStrings;

public final class AwaitDrawerSettleAction extends SuspendLambda implements Function2 {
    public final f1_2 $drawerState;
    public int label;

    public AwaitDrawerSettleAction(f1_2 drawerState, Continuation continuation) {
        super(2, continuation);
        this.$drawerState = drawerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AwaitDrawerSettleAction(this.$drawerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AwaitDrawerSettleAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A value of 0 starts the work and 1 marks a resumption; anything else is rejected with an
        // exception.
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(ResourceStrings.decode("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            f1_2 drawerState = this.$drawerState;
            // Must be set before the call so a suspended run re-enters through the label 1 path.
            this.label = 1;
            if (drawerState.a.a(this) == suspended) {
                return suspended;
            }
        }
        return unit;
    }
}

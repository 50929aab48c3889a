/*
 * Coroutine body that chooses one of two suspending calls on the drawer state and completes with
 * Unit. When the value read through d() is Closed, it requests the Open target and passes the
 * float held in h; otherwise it suspends on e0's own a(this). label 1 or 2 records which branch
 * ran, so a resumption only rethrows a failure and returns.
 */
package app.wallpaper.ui;

import d0.e0;
import d0.f0_2;
import d0.f1_2;
import d0.j2_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import strings.ResourceStrings;

public final class DrawerOpenAction extends SuspendLambda implements Function2 {
    public final f1_2 $drawerState;
    public int label;

    public DrawerOpenAction(f1_2 drawerState, Continuation continuation) {
        super(2, continuation);
        this.$drawerState = drawerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DrawerOpenAction(this.$drawerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawerOpenAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        if (i != 0) {
            // Both branches resume the same way, since nothing is left to do after their single
            // call.
            if (i == 1 || i == 2) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(ResourceStrings.decode("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            e0 e0Var = this.$drawerState.a;
            boolean z = e0Var.a.d() == f0_2.Closed;
            // A closed drawer is animated to Open from its current offset
            if (z) {
                this.label = 1;
                j2_2 a2 = e0Var.a;
                Object a3 = a2.a(f0_2.Open, ((Number) a2.h.getValue()).floatValue(), this);
                // Any non-suspended result is replaced by Unit, so only COROUTINE_SUSPENDED leaves
                // early.
                if (a3 != suspended) {
                    a3 = unit;
                }
                if (a3 == suspended) {
                    return suspended;
                }
            } else {
                // This label differs from the Closed branch's, although both lead to the same
                // resumption handling.
                this.label = 2;
                if (e0Var.a(this) == suspended) {
                    return suspended;
                }
            }
        }
        return unit;
    }
}

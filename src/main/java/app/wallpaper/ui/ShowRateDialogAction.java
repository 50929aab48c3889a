/*
 * Coroutine body that waits one second and then, only when SdkRegistry reports it is not
 * initialized, consults a boolean in an ObjectStore looked up by name. If that boolean is still
 * false, it sets it to true and then builds and shows RatingDialog for the activity.
 */
package app.wallpaper.ui;

import com.app.wall.center.ui.home.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import sdk.SdkRegistry;
import storage.ObjectStoreCompanion;
import storage.ObjectStore;
import strings.Strings;

public final class ShowRateDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public int label;

    public ShowRateDialogAction(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowRateDialogAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowRateDialogAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(Strings.decode("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // If the delay suspends, the resume branch falls through to the check below instead of
            // returning, so both paths reach it. A cancellation during the wait surfaces through
            // throwOnFailure and skips the dialog.
            if (kotlinx.coroutines.DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
        // The rating dialog is shown only once, remembered by a stored flag
        if (!SdkRegistry.isInitialized()) {
            ObjectStore store = ObjectStoreCompanion.storeFor(ObjectStore.Companion, Strings.decode("", ""));
            if (!store.getBoolean(Strings.decode("", ""), false)) {
                // Written before construction, so a throw while building or showing the dialog
                // still leaves the flag set.
                store.putBoolean(Strings.decode("", ""), true);
                new RatingDialog(this.activity).show();
            }
        }
        return Unit.INSTANCE;
    }
}

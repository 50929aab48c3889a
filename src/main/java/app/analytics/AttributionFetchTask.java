/*
 * Coroutine that waits five seconds and then reads the current attribution from the Adjust SDK. A
 * non-null result is passed, together with the stored callback and a false flag, to
 * Globals.handleAttribution. The body is a two-state machine on `label`: state 0 starts the delay,
 * and state 1 resumes after it.
 */
package app.analytics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

import shared.Globals;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import strings.Strings;

import kotlin.ResultKt;

public final class AttributionFetchTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 before the delay and 1 after it; any other value makes invokeSuspend throw.
    */
   public int label;
   public final Function1 callback;

   public AttributionFetchTask(Function1 callback, Continuation continuation) {
      super(2, continuation);
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new AttributionFetchTask(this.callback, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AttributionFetchTask)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      if (state != 0) {
         if (state == 1) {
            ResultKt.throwOnFailure(result);
         } else {
            // Reached only when resumed in a state this body never sets.
            throw new IllegalStateException(Strings.decode("", ""));
         }
      } else {
         ResultKt.throwOnFailure(result);
         this.label = 1;
         // Wait five seconds before reading the attribution
         if (kotlinx.coroutines.DelayKt.delay(5000L, this) == suspended) {
            return suspended;
         }
      }

      try {
         AdjustAttribution attribution = Adjust.getAttribution();
         // When getAttribution returns null, nothing is passed on and the callback is not invoked
         // from here.
         if (attribution != null) {
            Globals.handleAttribution(attribution, false, this.callback);
         }
      } catch (Throwable error) {
         Strings.decode("", "");
         error.toString();
      }

      return Unit.INSTANCE;
   }
}

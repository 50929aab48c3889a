package app.analytics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;

import playservices.PlayServicesInit;

import kotlin.coroutines.Continuation;

import bb.CoroutineState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import qb.CoroutineScope;

import kotlin.Unit;

import strings.Strings;

import y2.ScreenContent;

public final class AttributionFetchTask extends SuspendBlock implements Function2 {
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
      CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
      int state = this.label;
      if (state != 0) {
         if (state == 1) {
            ScreenContent.throwOnFailure(result);
         } else {
            throw new IllegalStateException(Strings.decode("", ""));
         }
      } else {
         ScreenContent.throwOnFailure(result);
         this.label = 1;
         // Wait five seconds before reading the attribution
         if (com.bumptech.glide.f_2.P(5000L, this) == suspended) {
            return suspended;
         }
      }

      try {
         AdjustAttribution attribution = Adjust.getAttribution();
         if (attribution != null) {
            PlayServicesInit.deliverAttribution(attribution, false, this.callback);
         }
      } catch (Throwable error) {
         Strings.decode("", "");
         error.toString();
      }

      return Unit.INSTANCE;
   }
}

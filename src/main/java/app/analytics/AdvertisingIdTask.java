/*
 * Coroutine body that returns the device advertising ID. It checks three places in order: an
 * in-memory field on GaidProvider, a persisted string store, and finally Google Play services. A
 * value found further down is written back to the earlier places, and failures become an empty
 * string, so the result is never null.
 */
package app.analytics;

import android.app.Application;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.jvm.functions.Function2;

import adjust.GaidProvider;

import storage.ObjectStoreCompanion;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import strings.Strings;

import kotlin.ResultKt;

import storage.ObjectStore;

public final class AdvertisingIdTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Application application;

   public AdvertisingIdTask(Application application, Continuation continuation) {
      super(2, continuation);
      this.application = application;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new AdvertisingIdTask(this.application, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Builds a fresh instance bound to the given continuation and runs it at once; the body has
      // no suspension points, so it finishes in one step.
      return ((AdvertisingIdTask)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      GaidProvider.instance.getClass();
      String paramName = Strings.decodeKey("", "");
      Application app = this.application;
      Intrinsics.checkNotNull(app, paramName);
      // Once the field is non-null, even as an empty string from an earlier failure, neither the
      // store nor Play services is asked again in this process.
      if (GaidProvider.advertisingId == null) {
         String advertisingId;
         try {
            ObjectStore store = ObjectStoreCompanion.storeFor(ObjectStore.Companion, GaidProvider.storeName);
            String key = GaidProvider.advertisingIdKey;
            advertisingId = store.getString(key, null);
            // Not cached yet: ask Play services and remember the answer
            if (advertisingId == null) {
               advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(app).getId();
               // A null ID is stored as an empty string, so later launches read a non-null value
               // from the store and skip Play services.
               store.putString(key, advertisingId != null ? advertisingId : "");
            }
         } catch (Throwable error) {
            // An error from the store or from Play services yields an empty ID, which is kept only
            // in memory and not written to the store.
            advertisingId = "";
         }

         GaidProvider.advertisingId = advertisingId;
      }

      String cached = GaidProvider.advertisingId;
      return cached != null ? cached : "";
   }
}

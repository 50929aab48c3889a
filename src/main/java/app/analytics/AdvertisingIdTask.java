package app.analytics;

import android.app.Application;

import ab.Continuation;

import b3.Intrinsics;

import cb.SuspendBlock;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import hb.Function2;

import p9.GaidProvider;

import qb.AlignmentCompanion;
import qb.CoroutineScope;

import wa.Unit;

import x9.Strings;

import y2.ScreenContent;

import y9.ObjectStore;

public final class AdvertisingIdTask extends SuspendBlock implements Function2 {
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
      return ((AdvertisingIdTask)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ScreenContent.throwOnFailure(result);
      GaidProvider.instance.getClass();
      String paramName = Strings.decodeKey("", "");
      Application app = this.application;
      Intrinsics.checkNotNull(app, paramName);
      if (GaidProvider.advertisingId == null) {
         String advertisingId;
         try {
            ObjectStore store = AlignmentCompanion.named(ObjectStore.defaultStore, GaidProvider.storeName);
            String key = GaidProvider.advertisingIdKey;
            advertisingId = store.getString(key, null);
            // Not cached yet: ask Play services and remember the answer
            if (advertisingId == null) {
               advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(app).getId();
               store.putString(key, advertisingId != null ? advertisingId : "");
            }
         } catch (Throwable error) {
            advertisingId = "";
         }

         GaidProvider.advertisingId = advertisingId;
      }

      String cached = GaidProvider.advertisingId;
      return cached != null ? cached : "";
   }
}

/*
 * Runnable that loads one ad instance through its owner. It picks a banner or interstitial product
 * type from the instance and gets the matching ad unit from the owner's `e` field. It then reports
 * an event with the instance's details and makes two calls on the owner's `a` field, passing the
 * owner as listener.
 */
package adapter.tasks;

import java.util.Map;

public final class BidLoadTask implements Runnable {
   public final com.ironsource.sdk.d.b_2 owner;
   public final com.ironsource.sdk.b_2 adInstance;
   public final Map loadParams;

   public BidLoadTask(com.ironsource.sdk.d.b_2 owner, com.ironsource.sdk.b_2 adInstance, Map loadParams) {
      this.owner = owner;
      this.adInstance = adInstance;
      this.loadParams = loadParams;
   }

   @Override
   public final void run() {
      com.ironsource.sdk.b_2 instance = this.adInstance;
      com.ironsource.sdk.g.d_2.e_2 productType;
      // Only a true result from instance.a() selects Banner; every other case takes the
      // Interstitial path.
      if (instance.a()) {
         productType = com.ironsource.sdk.g.d_2.e_2.Banner;
      } else {
         productType = com.ironsource.sdk.g.d_2.e_2.Interstitial;
      }

      com.ironsource.sdk.d.b_2 target = this.owner;
      com.ironsource.sdk.g.c_2 adUnit = target.e.a(productType, instance);
      com.ironsource.sdk.a.a_2 eventParams = new com.ironsource.sdk.a.a_2();
      com.ironsource.sdk.a.a_2 chained = eventParams.a("isbiddinginstance", instance.d).a("isoneflow", instance.h).a("demandsourcename", instance.c).a("producttype", com.ironsource.sdk.d_2.a(instance));
      chained.a("custom_c", com.ironsource.sdk.service.a_2.c(instance.b));
      com.ironsource.sdk.a.d_2.a(com.ironsource.sdk.a.f_2.h, eventParams.a);
      // Both branches make the same two calls in the same order. The cast to b_2 or c_2 decides
      // which overloads of `a` run, so the owner must implement the listener type for its branch.
      if (productType == com.ironsource.sdk.g.d_2.e_2.Banner) {
         target.a.a(target.c, target.d, adUnit, (com.ironsource.sdk.j.a.b_2) target);
         target.a.a(adUnit, this.loadParams, (com.ironsource.sdk.j.a.b_2) target);
      } else {
         target.a.a(target.c, target.d, adUnit, (com.ironsource.sdk.j.a.c_2) target);
         target.a.a(adUnit, this.loadParams, (com.ironsource.sdk.j.a.c_2) target);
      }
   }
}

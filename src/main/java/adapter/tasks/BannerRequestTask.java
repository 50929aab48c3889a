/*
 * Runnable that, when run, gets a banner ad unit for the stored instance from the owner's `e`
 * field. It then reports an event tagged with the instance's bidding flag, source name and product
 * type, and passes that ad unit to the owner's `a` field.
 */
package adapter.tasks;

public final class BannerRequestTask implements Runnable {
   public final com.ironsource.sdk.d.b_2 owner;
   public final com.ironsource.sdk.b_2 adInstance;

   public BannerRequestTask(com.ironsource.sdk.d.b_2 owner, com.ironsource.sdk.b_2 adInstance) {
      this.owner = owner;
      this.adInstance = adInstance;
   }

   @Override
   public final void run() {
      com.ironsource.sdk.d.b_2 target = this.owner;
      com.ironsource.sdk.g.c_2 adUnit = target.e.a(com.ironsource.sdk.g.d_2.e_2.Banner, this.adInstance);
      com.ironsource.sdk.a.a_2 eventParams = new com.ironsource.sdk.a.a_2();
      eventParams.a("isbiddinginstance", this.adInstance.d).a("demandsourcename", this.adInstance.c)
            .a("producttype", com.ironsource.sdk.d_2.a(this.adInstance));
      com.ironsource.sdk.a.d_2.a(com.ironsource.sdk.a.f_2.m, eventParams.a);
      target.a.a(adUnit);
   }
}

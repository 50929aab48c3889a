/*
 * Runnable that defers one call: when run, it passes the stored ad unit and load parameters to
 * method `b` on the owner's `a` field, with the owner itself as the final argument.
 */
package adapter.tasks;

import java.util.Map;

public final class AdLoadTask implements Runnable {
   public final com.ironsource.sdk.d.b_2 owner;
   public final com.ironsource.sdk.g.c_2 adUnit;
   public final Map loadParams;

   public AdLoadTask(com.ironsource.sdk.d.b_2 owner, com.ironsource.sdk.g.c_2 adUnit, Map loadParams) {
      this.owner = owner;
      this.adUnit = adUnit;
      this.loadParams = loadParams;
   }

   @Override
   public final void run() {
      com.ironsource.sdk.d.b_2 target = this.owner;
      target.a.b(this.adUnit, this.loadParams, target);
   }
}

/*
 * Runnable that passes the stored map and the owner's `b` field, read at run time rather than when
 * the task is built, to the owner's `a` field.
 */
package adapter.tasks;

import java.util.Map;

public final class MapForwardTask implements Runnable {
   public final com.ironsource.sdk.d.b_2 owner;
   public final Map params;

   public MapForwardTask(com.ironsource.sdk.d.b_2 owner, Map params) {
      this.owner = owner;
      this.params = params;
   }

   @Override
   public final void run() {
      com.ironsource.sdk.d.b_2 target = this.owner;
      target.a.a(this.params, target.b);
   }
}

/*
 * Runnable that forwards the stored map and listener to the owner's `a` field. It puts the owner's
 * `c` and `d` fields first, reading them when the task runs.
 */
package adapter.tasks;

import java.util.Map;

public final class MapReportTask implements Runnable {
   public final com.ironsource.sdk.d.b_2 owner;
   public final Map params;
   public final com.ironsource.sdk.j.e_2 listener;

   public MapReportTask(com.ironsource.sdk.d.b_2 owner, Map params, com.ironsource.sdk.j.e_2 listener) {
      this.owner = owner;
      this.params = params;
      this.listener = listener;
   }

   @Override
   public final void run() {
      com.ironsource.sdk.d.b_2 target = this.owner;
      target.a.a(target.c, target.d, this.params, this.listener);
   }
}

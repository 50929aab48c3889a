/*
 * Runnable that forwards two strings, a map and a listener to the owner's `a` field. Unlike
 * MapReportTask, the leading strings come from the constructor rather than from the owner's `c`
 * and `d` fields.
 */
package adapter.tasks;

import java.util.Map;

public final class ReportLoadTask implements Runnable {
   public final com.ironsource.sdk.d.b_2 owner;
   public final String first;
   public final String second;
   public final Map params;
   public final com.ironsource.sdk.j.e_2 listener;

   public ReportLoadTask(com.ironsource.sdk.d.b_2 owner, String first, String second, Map params, com.ironsource.sdk.j.e_2 listener) {
      this.owner = owner;
      this.first = first;
      this.second = second;
      this.params = params;
      this.listener = listener;
   }

   @Override
   public final void run() {
      com.ironsource.sdk.d.b_2 target = this.owner;
      target.a.a(this.first, this.second, this.params, this.listener);
   }
}

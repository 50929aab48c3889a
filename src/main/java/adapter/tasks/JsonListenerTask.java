/*
 * Runnable that hands the stored JSON object to the owner's `a` field, with the owner cast to d_2,
 * which selects that listener's overload.
 */
package adapter.tasks;

import org.json.JSONObject;

public final class JsonListenerTask implements Runnable {
   public final com.ironsource.sdk.d.b_2 owner;
   public final JSONObject json;

   public JsonListenerTask(com.ironsource.sdk.d.b_2 owner, JSONObject json) {
      this.owner = owner;
      this.json = json;
   }

   @Override
   public final void run() {
      com.ironsource.sdk.d.b_2 target = this.owner;
      target.a.a(this.json, (com.ironsource.sdk.j.a.d_2) target);
   }
}

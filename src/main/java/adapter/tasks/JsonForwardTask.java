/*
 * Runnable that passes the stored JSON object, alone, to the owner's `a` field when run; unlike
 * its siblings it supplies no callback argument.
 */
package adapter.tasks;

import org.json.JSONObject;

public final class JsonForwardTask implements Runnable {
   public final com.ironsource.sdk.d.b_2 owner;
   public final JSONObject json;

   public JsonForwardTask(com.ironsource.sdk.d.b_2 owner, JSONObject json) {
      this.owner = owner;
      this.json = json;
   }

   @Override
   public final void run() {
      this.owner.a.a(this.json);
   }
}

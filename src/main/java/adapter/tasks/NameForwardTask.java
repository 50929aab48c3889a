/*
 * Runnable that passes the stored name to the owner's `a` field, with the owner itself as the
 * second argument.
 */
package adapter.tasks;

public final class NameForwardTask implements Runnable {
   public final com.ironsource.sdk.d.b_2 owner;
   public final String name;

   public NameForwardTask(com.ironsource.sdk.d.b_2 owner, String name) {
      this.owner = owner;
      this.name = name;
   }

   @Override
   public final void run() {
      com.ironsource.sdk.d.b_2 target = this.owner;
      target.a.a(this.name, target);
   }
}

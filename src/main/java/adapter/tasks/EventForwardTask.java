/*
 * Runnable that passes the owner's `c` and `d` fields, read when the task runs rather than when it
 * is built, together with the stored listener to the owner's `a` field.
 */
package adapter.tasks;

public final class EventForwardTask implements Runnable {
   public final com.ironsource.sdk.d.b_2 owner;
   public final com.ironsource.sdk.j.e_2 listener;

   public EventForwardTask(com.ironsource.sdk.d.b_2 owner, com.ironsource.sdk.j.e_2 listener) {
      this.owner = owner;
      this.listener = listener;
   }

   @Override
   public final void run() {
      com.ironsource.sdk.d.b_2 target = this.owner;
      target.a.a(target.c, target.d, this.listener);
   }
}

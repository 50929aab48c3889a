/*
 * Runnable that passes two strings and a listener to the owner's `a` field when run. The owner is
 * used only to reach that field and is not itself passed on.
 */
package adapter.tasks;

public final class StringForwardTask implements Runnable {
   public final com.ironsource.sdk.d.b_2 owner;
   public final String first;
   public final String second;
   public final com.ironsource.sdk.j.e_2 listener;

   public StringForwardTask(com.ironsource.sdk.d.b_2 owner, String first, String second, com.ironsource.sdk.j.e_2 listener) {
      this.owner = owner;
      this.first = first;
      this.second = second;
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.owner.a.a(this.first, this.second, this.listener);
   }
}

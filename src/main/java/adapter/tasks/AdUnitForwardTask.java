/*
 * Runnable that holds two strings and an ad unit and, when run, passes them to the owner's `a`
 * field with the owner as the final argument.
 */
package adapter.tasks;

public final class AdUnitForwardTask implements Runnable {
   public final com.ironsource.sdk.d.b_2 owner;
   public final String first;
   public final String second;
   public final com.ironsource.sdk.g.c_2 adUnit;

   public AdUnitForwardTask(com.ironsource.sdk.d.b_2 owner, String first, String second, com.ironsource.sdk.g.c_2 adUnit) {
      this.owner = owner;
      this.first = first;
      this.second = second;
      this.adUnit = adUnit;
   }

   @Override
   public final void run() {
      com.ironsource.sdk.d.b_2 target = this.owner;
      // The cast picks which overload of `a` runs; it fails at run time if the owner does not
      // implement d_2.
      target.a.a(this.first, this.second, this.adUnit, (com.ironsource.sdk.j.a.d_2) target);
   }
}

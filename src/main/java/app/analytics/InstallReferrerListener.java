/*
 * Connection listener for the Play Install Referrer client. It moves result handling to the main
 * thread by wrapping the response code, the client and the callback in a ReferrerFetcher.
 */
package app.analytics;

import app.util.MainThreadRunner;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import kotlin.jvm.functions.Function1;


public final class InstallReferrerListener implements InstallReferrerStateListener {
   public final Function1 callback;
   public final InstallReferrerClient client;

   public InstallReferrerListener(InstallReferrerClient client, Function1 callback) {
      this.client = client;
      this.callback = callback;
   }

   /**
    * A disconnect is ignored; no reconnect is attempted here.
    */
   public void onInstallReferrerServiceDisconnected() {
   }

   public void onInstallReferrerSetupFinished(int responseCode) {
      // The raw response code is passed on unchecked, so failure codes also reach ReferrerFetcher.
      MainThreadRunner.runOnMainThread(new ReferrerFetcher(responseCode, this.client, this.callback));
   }
}

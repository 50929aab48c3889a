/*
 * Interstitial-only adapter that hands all work to one `OhAd` instance held for the adapter's
 * lifetime. Load and show each wrap the ad, their arguments and a numeric code in a `LambdaTask`,
 * then post it to the main-thread handler, so both calls return before the work runs. `onDestroy`
 * only sets a flag on the ad, which show checks before posting anything.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;

import androidx.compose.ui.platform.FunctionRunnable;

import com.applovin.mediation.adapter.MaxAdapterError;
import com.applovin.mediation.adapter.MaxInterstitialAdapter;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.sdk.AppLovinSdk;

import app.util.MainThreadRunner;

import app.lazygrid.LambdaTask;

import ohad.OhAd;

import strings.Strings;

public class OhMediationAdapter extends MediationAdapterBase implements MaxInterstitialAdapter {

    /**
     * A single instance is shared by every posted task and by `onDestroy`, so the destroyed flag
     * set there is seen by later show calls.
     */
    private final OhAd ohAd = new OhAd();

    public OhMediationAdapter(AppLovinSdk sdk) {
        super(sdk);
    }

    @Override
    public void loadInterstitialAd(
            MaxAdapterResponseParameters parameters,
            Activity activity,
            MaxInterstitialAdapterListener listener) {
        Strings.get("", "");
        // The load task receives the parameters and listener but no activity.
        LambdaTask loadTask = new LambdaTask(ohAd, parameters, listener, 11);
        Strings.get("", "");
        // The load runs on the main thread
        MainThreadRunner.mainHandler.post(new FunctionRunnable(loadTask, 2));
    }

    @Override
    public void onDestroy() {
        Strings.get("", "");
        // Only show reads this flag; load still posts its task after destroy.
        ohAd.destroyed = true;
    }

    @Override
    public void initialize(
            MaxAdapterInitializationParameters parameters,
            Activity activity,
            OnCompletionListener onCompletionListener) {
        // Success is reported at once without any setup, and the listener is used without a null
        // check.
        onCompletionListener.onCompletion(InitializationStatus.INITIALIZED_SUCCESS, null);
    }

    @Override
    public void showInterstitialAd(
            MaxAdapterResponseParameters parameters,
            Activity activity,
            MaxInterstitialAdapterListener listener) {
        Strings.get("", "");
        // After destroy, the listener, if present, gets a display failure with code 8011 and no
        // task is posted.
        if (ohAd.destroyed) {
            if (listener != null) {
                listener.onInterstitialAdDisplayFailed(new MaxAdapterError(8011,
                        Strings.getMessage("", "")));
            }
        } else {
            // The show task takes the listener and activity, with a code different from the load
            // task's 11.
            LambdaTask showTask = new LambdaTask(ohAd, listener, activity, 12);
            Strings.get("", "");
            // The ad is shown on the main thread
            MainThreadRunner.mainHandler.post(new FunctionRunnable(showTask, 2));
        }
    }

    @Override
    public String getAdapterVersion() {
        return getSdkVersion() + ".1";
    }

    @Override
    public String getSdkVersion() {
        return "1.0.0";
    }
}

package app.wall.task;

import android.content.Context;
import android.view.ViewGroup;

import ads.AdConfig2;
import ads.AdProvider;
import app.util.MainThreadRunner;
import app.wallpaper.SwitchLambda;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;
import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;

/** Loads a Bigo interstitial for the placement's slot; the result comes back through SwitchLambda kinds 19 and 20. */
public final class BigoAdLoader extends AdProvider implements AdLoadListener<InterstitialAd> {

    public BigoAdLoader(AdConfig2 config) {
        super(config);
    }

    @Override
    public void load(Context context, ViewGroup container) {
        new InterstitialAdLoader.Builder().withAdLoadListener(this).build()
                .loadAd(new InterstitialAdRequest.Builder().withSlotId(config.adUnitId).build());
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        MainThreadRunner.runOnMainThread(new SwitchLambda(19, this, ad));
    }

    @Override
    public void onError(AdError error) {
        MainThreadRunner.runOnMainThread(new SwitchLambda(20, this, error));
    }
}

/*
 * Relays every MAX ad-view callback for one banner or MREC view to the main thread, wrapping each
 * event in a task built from the owning provider. The variant chosen at construction picks the
 * provider type: 0 casts the provider to BannerAdProvider and any other value casts it to
 * MrecAdProvider, so a mismatched pair throws ClassCastException on the first callback. A
 * successful load carries the view and container forward. A failed load posts a task and also logs
 * the error against the provider's config. Each display event posts an AdEvent with a fixed code.
 */
package ads.applovin;

import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import java.util.Objects;

import ads.AdProvider;
import app.lazygrid.LambdaTask;
import app.log.AppLogger;
import app.util.MainThreadRunner;
import app.wallpaper.SwitchLambda;
import strings.Strings;

/**
 * 广告加载监听
 */
public final class AdViewListener implements MaxAdViewAdListener {

    /**
     * Receives every forwarded event; its runtime class must match variant or the casts below
     * throw.
     */
    public final AdProvider provider;
    public final Context context;
    public final MaxAdView adView;

    /**
     * Handed to the loaded event as it is; this listener never adds the view to it.
     */
    public final ViewGroup container;
    /**
     * 0 selects the banner branch in each callback; every other value selects the MREC branch.
     */
    public final int variant;

    /**
     * Both branches post a BannerLoadedEvent and pass the branch index (0 or 1) as the last
     * argument, so one event type serves both provider kinds on the main thread.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        if (variant == 0) {
            Strings.decode("", "");
            Strings.decodeName("", "");

            BannerAdProvider p1 = (BannerAdProvider) provider;
            MainThreadRunner.runOnMainThread(new BannerLoadedEvent(p1, ad, context, adView, container, 0));
        } else {
            Strings.decode("", "");
            Strings.decodeName("", "");

            MrecAdProvider p1 = (MrecAdProvider) provider;
            MainThreadRunner.runOnMainThread(new BannerLoadedEvent(p1, ad, context, adView, container, 1));
        }
    }

    /**
     * The failure task runs later on the main thread, but logRecord runs at once on the callback's
     * thread; a null error is logged as an empty string.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        if (variant == 0) {
            Strings.decode("", "");
            Objects.toString(error);

            BannerAdProvider p = (BannerAdProvider) provider;
            MainThreadRunner.runOnMainThread(new SwitchLambda(22, p, error));
            AppLogger.logRecord(p.config, String.valueOf(error == null ? "" : error));
        } else {
            Strings.decode("", "");
            Objects.toString(error);

            MrecAdProvider p = (MrecAdProvider) provider;
            MainThreadRunner.runOnMainThread(new SwitchLambda(24, p, error));
            AppLogger.logRecord(p.config, String.valueOf(error == null ? "" : error));
        }
    }

    /**
     * Display failures post a LambdaTask built from the provider, ad and error, with 9 on the
     * banner branch and 10 on the MREC branch.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        if (variant == 0) {
            Strings.decode("", "");
            Strings.decodeName("", "");

            BannerAdProvider p = (BannerAdProvider) provider;
            MainThreadRunner.runOnMainThread(new LambdaTask(p, ad, error, 9));
        } else {
            Strings.decode("", "");
            Strings.decodeName("", "");

            MrecAdProvider p = (MrecAdProvider) provider;
            MainThreadRunner.runOnMainThread(new LambdaTask(p, ad, error, 10));
        }
    }

    /**
     * Clicks post AdEvent code 0 on both branches; the callbacks below use 3 for expanded, 1 for
     * collapsed, 2 for displayed and 4 for hidden.
     */
    @Override
    public void onAdClicked(MaxAd ad) {
        if (variant == 0) {
            Strings.decode("", "");
            Strings.decodeName("", "");
            MainThreadRunner.runOnMainThread(new AdEvent((BannerAdProvider) provider, ad, 0));
        } else {
            Strings.decode("", "");
            Strings.decodeName("", "");
            MainThreadRunner.runOnMainThread(new AdEvent((MrecAdProvider) provider, ad, 0));
        }
    }

    @Override
    public void onAdExpanded(MaxAd ad) {
        if (variant == 0) {
            Strings.decode("", "");
            Strings.decodeName("", "");
            MainThreadRunner.runOnMainThread(new AdEvent((BannerAdProvider) provider, ad, 3));
        } else {
            Strings.decode("", "");
            Strings.decodeName("", "");
            MainThreadRunner.runOnMainThread(new AdEvent((MrecAdProvider) provider, ad, 3));
        }
    }

    @Override
    public void onAdCollapsed(MaxAd ad) {
        if (variant == 0) {
            Strings.decode("", "");
            Strings.decodeName("", "");
            MainThreadRunner.runOnMainThread(new AdEvent((BannerAdProvider) provider, ad, 1));
        } else {
            Strings.decode("", "");
            Strings.decodeName("", "");
            MainThreadRunner.runOnMainThread(new AdEvent((MrecAdProvider) provider, ad, 1));
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        if (variant == 0) {
            Strings.decode("", "");
            Strings.decodeName("", "");
            MainThreadRunner.runOnMainThread(new AdEvent((BannerAdProvider) provider, ad, 2));
        } else {
            Strings.decode("", "");
            Strings.decodeName("", "");
            MainThreadRunner.runOnMainThread(new AdEvent((MrecAdProvider) provider, ad, 2));
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        if (variant == 0) {
            Strings.decode("", "");
            Strings.decode("", "");
            MainThreadRunner.runOnMainThread(new AdEvent((BannerAdProvider) provider, ad, 4));
        } else {
            Strings.decode("", "");
            Strings.decodeName("", "");
            MainThreadRunner.runOnMainThread(new AdEvent((MrecAdProvider) provider, ad, 4));
        }
    }

    /**
     * Only stores its arguments and registers nothing, so the caller must attach the listener to
     * adView itself, as BannerAdProvider.load does.
     */
    public AdViewListener(AdProvider adProvider, Context context, MaxAdView adView, ViewGroup viewGroup, int variant) {
        this.variant = variant;
        this.provider = adProvider;
        this.context = context;
        this.adView = adView;
        this.container = viewGroup;
    }
}

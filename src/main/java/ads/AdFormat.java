package ads;

/** The ad formats, in the order whose ordinals the network adapters switch on. */
public enum AdFormat {
    BANNER, NATIVE, INTERSTITIAL, SPLASH, REWARDED
}

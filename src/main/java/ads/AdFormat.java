/*
 * Plain enum of five constants with no fields or behaviour.
 */
package ads;

/** The ad formats that the network adapters make providers for. */
public enum AdFormat {
    BANNER, NATIVE, INTERSTITIAL, SPLASH, REWARDED
}

// Stand-in for the Bigo Ads SDK 4.x (not served here): the load callback of an ad loader.
package sg.bigo.ads.api;

public interface AdLoadListener<T> {
    void onError(AdError error);

    void onAdLoaded(T ad);
}

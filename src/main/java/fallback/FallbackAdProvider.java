/*
 * Fails every load at once: load calls onLoadFailed with error code NO_ADAPTER (13001) and a
 * message that ends with the config's vendor.
 */
package fallback;

import strings.Strings;

import android.content.Context;
import android.view.ViewGroup;

import ads.AdConfig2;
import ads.AdError2;
import ads.AdProvider;

/** Stands in the waterfall for a placement whose network has no adapter here: its load fails at once. */
public final class FallbackAdProvider extends AdProvider {
    public static final int NO_ADAPTER = 13001;

    public FallbackAdProvider(AdConfig2 config) {
        super(config);
    }

    @Override
    public void load(Context context, ViewGroup container) {
        // The failure is reported synchronously, before load returns; 7 is passed through as
        // given.
        onLoadFailed(7, new AdError2(NO_ADAPTER, Strings.decode("", "") + config.vendor));
    }
}

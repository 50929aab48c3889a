/*
 * Turns an Adjust attribution into AttributionData, keeps its text in the Adjust store and answers
 * the callback with one boolean derived from the network name.
 */
package shared;

import com.adjust.sdk.AdjustAttribution;

import java.util.Locale;

import adjust.AdjustKeys;
import app.analytics.AttributionData;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import storage.ObjectStoreCompanion;
import storage.ObjectStore;
import strings.Strings;

/** The app's handling of the Adjust attribution. */
public final class Globals {
    private Globals() {
    }

    /**
     * Keeps the attribution (from Adjust's callback when fromCallback, else read after the delay) as AttributionData,
     * which ArkAdapter.getAdjustAttribute hands on, and gives the callback the decision its network makes.
     */
    public static void handleAttribution(AdjustAttribution attribution, boolean fromCallback, Function1 callback) {
        // Null fields become empty strings, so the data never holds null. costAmount, a number,
        // becomes its text, or empty when it is absent.
        AttributionData data = new AttributionData(orEmpty(attribution.trackerToken), orEmpty(attribution.trackerName),
                orEmpty(attribution.network), orEmpty(attribution.campaign), orEmpty(attribution.adgroup),
                orEmpty(attribution.creative), orEmpty(attribution.clickLabel), orEmpty(attribution.adid),
                orEmpty(attribution.costType), attribution.costAmount == null ? "" : attribution.costAmount.toString(),
                orEmpty(attribution.costCurrency));
        // The store write comes before the callback, so whatever the callback starts can already
        // read the stored attribution.
        ObjectStoreCompanion.storeFor(ObjectStore.Companion, AdjustKeys.storeName)
                .putString(AdjustKeys.adjustAttributeKey, data.toString());
        String lowerNetwork = data.network.toLowerCase(Locale.ROOT);
        // The match is a case-sensitive substring test on the lowercased name, so a key with any
        // capital letter can never match.
        callback.invoke(StringsKt.contains(lowerNetwork, Strings.decodeKey("", ""), false));
    }

    // Adjust leaves the fields it has no value for null
    private static String orEmpty(String value) {
        return value != null ? value : "";
    }
}

/*
 * Maps a text key to an Android string resource id. The key strings are produced once, when the
 * class loads, and held in the lookupKey fields. resourceIdFor compares its argument against them
 * and returns the matching R.string id, or a default id when nothing matches.
 */
package app.wallpaper2;

import com.wallpaper.hd4k.center.live.R;

import kotlin.jvm.internal.Intrinsics;
import strings.Strings;

public final class ResourceIds {
    /**
     * Every member is static, so lookups never need this instance.
     */
    public static final ResourceIds INSTANCE = new ResourceIds();
    /**
     * The keys are computed when the class loads. A key can only match if its hashCode equals the
     * case label placed next to its field in resourceIdFor.
     */
    public static final String lookupKeyB = Strings.text("", "");
    public static final String lookupKeyC = Strings.text("", "");
    public static final String lookupKeyD = Strings.text("", "");
    public static final String lookupKeyE = Strings.text("", "");
    public static final String lookupKeyF = Strings.text("", "");
    public static final String lookupKeyG = Strings.text("", "");
    public static final String lookupKeyH = Strings.text("", "");
    public static final String lookupKeyI = Strings.text("", "");
    public static final String lookupKeyJ = Strings.text("", "");
    public static final String lookupKeyK = Strings.text("", "");
    public static final String lookupKeyL = Strings.text("", "");
    public static final String lookupKeyM = Strings.text("", "");
    public static final String lookupKeyN = Strings.text("", "");
    public static final String lookupKeyO = Strings.text("", "");
    public static final String lookupKeyP = Strings.text("", "");
    public static final String lookupKeyQ = Strings.text("", "");
    public static final String lookupKeyR = Strings.text("", "");

    // Maps a lookup key to its string resource; unknown keys get the default one.
    public static int resourceIdFor(String str) {
        // A null key throws here, before any lookup is done.
        Intrinsics.checkNotNullParameter(str, Strings.text("", ""));
        // The hashCode switch narrows each input to the one candidate key beside a case label.
        // equals then confirms the match, because different strings can share a hash code. If
        // equals fails, break leaves the switch and the method returns the default without trying
        // the other cases.
        switch (str.hashCode()) {
            case -860351845:
                if (str.equals(lookupKeyM)) {
                    return R.string.hpumli;
                }
                break;
            case -632385989:
                if (str.equals(lookupKeyE)) {
                    return R.string.oyucgyy;
                }
                break;
            case 71471:
                if (str.equals(lookupKeyK)) {
                    return R.string.vwotc;
                }
                break;
            case 82991:
                if (str.equals(lookupKeyP)) {
                    return R.string.dcty;
                }
                break;
            case 83201:
                if (str.equals(lookupKeyQ)) {
                    return R.string.vuslyz;
                }
                break;
            case 2122646:
                if (str.equals(lookupKeyF)) {
                    return R.string.kzi;
                }
                break;
            case 2374546:
                if (str.equals(lookupKeyN)) {
                    return R.string.vhe;
                }
                break;
            case 2424310:
                if (str.equals(lookupKeyO)) {
                    return R.string.mnf;
                }
                break;
            case 2587250:
                if (str.equals(lookupKeyR)) {
                    return R.string.wth;
                }
                break;
            case 63410260:
                if (str.equals(lookupKeyD)) {
                    return R.string.aq;
                }
                break;
            case 68158452:
                if (str.equals(lookupKeyI)) {
                    return R.string.nra;
                }
                break;
            case 68241258:
                if (str.equals(lookupKeyJ)) {
                    return R.string.kp;
                }
                break;
            case 807717335:
                if (str.equals(lookupKeyC)) {
                    return R.string.fbsq;
                }
                break;
            case 1797542978:
                str.equals(lookupKeyB);
                break;
            case 1910664338:
                if (str.equals(lookupKeyL)) {
                    return R.string.xyqzb;
                }
                break;
            case 2043584565:
                if (str.equals(lookupKeyG)) {
                    return R.string.sopndq;
                }
                break;
            case 2107205243:
                if (str.equals(lookupKeyH)) {
                    return R.string.ufam;
                }
                break;
        }
        // This default is reached by any key with no confirmed case. For example, a key whose hash
        // equals a case label but whose text differs from that case's lookupKey field ends up
        // here.
        return R.string.hbrwza;
    }
}

/*
 * A two-argument callback that adds adUnit to out whenever label occurs in names, and always
 * returns true.
 */
package functions;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Kind 11 (MaxAdapter's start): collects the ad unit of each network whose label is among the names; goes on. */
public final class AdUnitCollector implements Function2<String, String, Boolean> {
    public final int kind;
    public final String names;
    public final List out;

    public AdUnitCollector(int kind, String names, List out) {
        this.kind = kind;
        this.names = names;
        this.out = out;
    }

    @Override
    public Boolean invoke(String adUnit, String label) {
        // contains is a substring test: label "ab" matches names "xabc,y". Repeated calls can add
        // the same adUnit twice.
        if (names.contains(label)) {
            out.add(adUnit);
        }
        return true;
    }
}

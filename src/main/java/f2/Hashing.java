/*
 * One hash step, (hash + value.hashCode()) × multiplier, wrapping on overflow: hash 1, value "a"
 * (97), multiplier 31 gives 3038.
 */
package f2;

/** The hash step of the app's data classes, outlined by R8: adds a field's hash, then multiplies. */
public final class Hashing {
    private Hashing() {
    }

    public static int accumulate(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}

/*
 * Holds only constants: a store name and two keys, each read once from Strings when the class
 * loads, with a private constructor so no instance is made.
 */
package adjust;

import strings.Strings;

/** The store and keys of what the attribution start keeps: the install referrer and the Adjust attribution. */
public final class AdjustKeys {
    public static final String storeName = Strings.decode("", "");
    public static final String installReferrerKey = Strings.decodeKey("", "");
    public static final String adjustAttributeKey = Strings.decodeKey("", "");

    private AdjustKeys() {
    }
}

/*
 * Holds one static spacing value, set to 30.
 */
package app.pager;

public abstract class LayoutDefaults {
    public static final float spacing;

    static {
        spacing = 30;
    }
}

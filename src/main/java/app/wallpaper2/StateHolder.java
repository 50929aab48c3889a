/*
 * Pairs a fixed source action, taken from n1_2.B in the constructor, with a mutable value field
 * that starts as null.
 */
package app.wallpaper2;

import androidx.compose.ui.platform.n1_2;
import functions.Action;
import ResourceStrings.Strings;

public final class StateHolder {
    public final Action source;
    public Object value;

    public StateHolder() {
        n1_2 action = n1_2.B;
        Strings.text("", "");
        this.source = action;
    }
}

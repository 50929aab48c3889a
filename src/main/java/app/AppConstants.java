package app;

import ResourceStrings.Strings;

public abstract class AppConstants {
    public static final String label = Strings.resolveKey("", "");
}

package app;

import strings.Strings;

public abstract class AppConstants {
    public static final String label = Strings.resolveKey("", "");
}

package app.util;

import strings.Strings;

public final class ConfigStrings {

    public static final ConfigStrings instance;
    public static final String names;

    static {
        Strings.decode("", "");
        Strings.decode("", "");
        names = Strings.decode("", "");
        Strings.decode("", "");
        Strings.decode("", "");
        instance = new ConfigStrings();
    }
}

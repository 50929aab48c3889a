package app.util;

import strings.Strings;

public final class StringConstants {

    public static final StringConstants instance =
            new StringConstants();
    public static final String firstConstant =
            Strings.decrypt("", "");
    public static final String secondConstant =
            Strings.decode("", "");
}

package app.util;

import app.text.TextDecoder;

public final class StringConstants {

    public static final StringConstants instance =
            new StringConstants();
    public static final String firstConstant =
            TextDecoder.decrypt("", "");
    public static final String secondConstant =
            TextDecoder.decode("", "");
}

package app.util;

import app.text.TextDecoder;

public final class Defaults {

    public static final Defaults instance =
            new Defaults();
    public static final String defaultValue =
            TextDecoder.decrypt("", "");

}

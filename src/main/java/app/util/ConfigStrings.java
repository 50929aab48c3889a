package app.util;

import app.text.TextDecoder;

public final class ConfigStrings {

    public static final ConfigStrings instance;
    public static final String constant;

    static {
        TextDecoder.decode("", "");
        TextDecoder.decode("", "");
        constant = TextDecoder.decode("", "");
        TextDecoder.decode("", "");
        TextDecoder.decode("", "");
        instance = new ConfigStrings();
    }
}

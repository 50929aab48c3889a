package app.util;

import strings.Strings;

public final class StringConstants {

    public static final StringConstants instance =
            new StringConstants();
    public static final String cipherTransformation =
            Strings.decrypt("", "");
    public static final String keyAlgorithm =
            Strings.decode("", "");
}

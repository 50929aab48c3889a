package app.util;

import strings.Strings;

public final class Defaults {

    public static final Defaults instance =
            new Defaults();
    public static final String requiredPackage =
            Strings.decrypt("", "");

}

package app.wallpaper2;

import java.util.function.Predicate;

import app.wall.lambda.SwitchLambda;
import functions.Callback;
import ResourceStrings.Strings;
import checks.Checks;

public final class FunctionPredicate implements Predicate {
    public final Callback function;

    @Override
    public final boolean test(Object object) {
        String tag = Strings.text("", "");
        Callback cb = this.function;
        Checks.checkNotNullParameter(cb, tag);
        return ((Boolean) cb.invoke(object)).booleanValue();
    }

    public FunctionPredicate(SwitchLambda switchLambda) {
        this.function = switchLambda;
    }
}

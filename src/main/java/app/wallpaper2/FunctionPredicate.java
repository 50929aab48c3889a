/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate so it can be passed to
 * ArrayList.removeIf. test delegates to the wrapped function.
 */
package app.wallpaper2;

import java.util.function.Predicate;

import app.wall.lambda.SwitchLambda;
import kotlin.jvm.functions.Function1;
import strings.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    @Override
    public final boolean test(Object object) {
        String tag = Strings.text("", "");
        Function1 cb = this.function;
        Intrinsics.checkNotNullParameter(cb, tag);
        // The function must return a Boolean; the cast or the unboxing throws for any other
        // result, including null.
        return ((Boolean) cb.invoke(object)).booleanValue();
    }

    public FunctionPredicate(SwitchLambda switchLambda) {
        this.function = switchLambda;
    }
}

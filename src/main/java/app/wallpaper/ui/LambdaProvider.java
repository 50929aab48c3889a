/*
 * Exposes one shared c_2, created once at class load, through getLambda.
 */
package app.wallpaper.ui;

import p0.c_2;

public abstract class LambdaProvider {
    public static final c_2 lambda = qb.w_2.G(-1132468349, r.g_2.H, false);

    public static c_2 getLambda() {
        return lambda;
    }
}

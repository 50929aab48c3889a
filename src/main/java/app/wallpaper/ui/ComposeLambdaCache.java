/*
 * Holds three shared c_2 values, each built once at class load by qb.w_2.G from a fixed integer
 * key and a p1.n_2 body.
 */
package app.wallpaper.ui;

import p0.c_2;

public abstract class ComposeLambdaCache {
    public static final c_2 contentLambda = qb.w_2.G(1861018861, p1.n_2.U, false);
    public static final c_2 footerLambda = qb.w_2.G(1383498161, p1.n_2.V, false);
    public static final c_2 overlayLambda = qb.w_2.G(-805144626, p1.n_2.W, false);
}

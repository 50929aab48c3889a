/*
 * Holds one shared c_2, built once at class load from SharedLambdas.ICON_LAMBDA.
 */
package app.wallpaper.ui;

import p0.c_2;

public abstract class ScreenLambdaCache {
    public static final c_2 sceneLambda = qb.w_2.G(-1577553893, SharedLambdas.ICON_LAMBDA, false);

}

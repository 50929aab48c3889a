/*
 * Holds one StateHolder, created when the class loads and shared by every reader of Shared.holder.
 */
package app.wallpaper2;

public abstract class Shared {
    public static final StateHolder holder = new StateHolder();
}

/*
 * Every kind runs the same reload, because case 2 falls into default; the kind field does not
 * change what run does.
 */
package app.startup;

import app.config.ConfigLoader;

/** App runnables; kind 2 reloads the ads config that another process of the app changed (AppReceiver kind 2). */
public final class ConfigReloadRunnable implements Runnable {
    public final int kind;

    public ConfigReloadRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
            default:
                ConfigLoader.loadConfig();
        }
    }
}

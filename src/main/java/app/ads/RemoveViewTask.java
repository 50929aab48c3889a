package app.ads;

import com.ironsource.sdk.c.a_2;

public final class RemoveViewTask
        implements Runnable {

    public final a_2 container;

    public final String eventName;

    public final String sessionId;

    public RemoveViewTask(a_2 container, String eventName, String sessionId) {
        this.container = container;
        this.eventName = eventName;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        a_2 container = this.container;

        container.removeView(container.a.t);

        container.a.a(eventName, sessionId);

        container.a = null;
    }
}

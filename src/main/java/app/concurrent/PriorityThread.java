/*
 * Sets its own Linux thread priority to 9 at the start of run. Because of this, the change applies
 * to the new thread rather than to the thread that constructed it.
 */
package app.concurrent;

public final class PriorityThread extends Thread
{
	@Override
	public final void run() {
		android.os.Process.setThreadPriority(9);
      	super.run();
   	}

	public PriorityThread(Runnable ob){
		super(ob);
	}
}

/*
 * One process-wide static flag; it starts false, and only assignments to the public field change
 * it.
 */
package bigostate;

/** Whether the Bigo SDK's start was asked for (BigoAdapter starts it once). */
public final class BigoState {
    public static boolean initialized;

    private BigoState() {
    }
}

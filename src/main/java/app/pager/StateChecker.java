/*
 * The constructor passes state to b3.b_2.y under its name and keeps no fields.
 */
package app.pager;

public final class StateChecker {
    public StateChecker(PagerState state) {
        b3.b_2.y(state, "state");
    }
}

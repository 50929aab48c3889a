/*
 * Wraps one qb.m_2 instance, built with null, in a final field.
 */
package app.sizing;

import qb.m_2;

public final class StateHolder {
    public final m_2 state;

    public StateHolder() {
        m_2 build = new m_2(null);
        this.state = build;
    }
}

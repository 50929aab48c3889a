/*
 * Adapts a fling request to PagerState.performFling, using the decay and scroll specs given at
 * construction.
 */
package app.pager;

import q.m_2;
import q.w_2;
import s.o0_2;
import s.v1_2;

public final class PageSnapFlingAdapter implements o0_2 {
    public final PagerState state;
    public final w_2 decaySpec;
    public final m_2 scrollSpec;


    public PageSnapFlingAdapter(PagerState state, w_2 decaySpec, m_2 scrollSpec) {
        this.state = state;
        this.decaySpec = decaySpec;
        this.scrollSpec = scrollSpec;
    }

    @Override
    public final Object a(v1_2 $this$fling, float velocity, ab.d_2 continuation) {
        // The velocity is negated, so performFling receives the opposite sign from the caller. The
        // fling scope is wrapped in w1.t_2 before it is passed on.
        return this.state.performFling(-velocity, this.decaySpec, this.scrollSpec, new w1.t_2($this$fling, 8), continuation);
    }
}

/*
 * Coroutine body that moves a PagerState directly to a page. It sets the current page, the offset
 * and the target page to the requested values and clears the animation target. create copies the
 * captured arguments into a fresh instance for each run, and invoke starts that instance with
 * wa.k_2.a as its input.
 */
package app.pager;

import s.e1_2;

public final class ScrollToPageLambda extends cb.h_2 implements hb.e_2 {
    public final PagerState state;
    public final int page;
    public final float offset;

    public ScrollToPageLambda(PagerState state, int page, float offset, ab.d_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.page = page;
        this.offset = offset;
    }

    @Override
    public final ab.d_2 create(Object value, ab.d_2 continuation) {
        return new ScrollToPageLambda(this.state, this.page, this.offset, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollToPageLambda) create((e1_2) scope, (ab.d_2) completion)).invokeSuspend(wa.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        y2.y1_2.V(result);
        q0.o_2 $this$set$iv$iv$iv = PagerState.writeScope;
        PagerState state = this.state;
        int i = this.page;
        float offset = this.offset;
        state.setCurrentPage(i);
        state.setCurrentPageOffset(offset);
        // The target is set to the same page as current, and clearing animationTarget leaves no
        // stored animation destination.
        state.setTargetPage(i);
        state.animationTarget.setValue(null);
        return wa.k_2.a;
    }
}

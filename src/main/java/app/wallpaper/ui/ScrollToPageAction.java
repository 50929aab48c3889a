/*
 * Coroutine body that brings a pager state to a given page with zero offset and completes with
 * Unit. It first passes the page and a zero offset to k and l, then compares them with j() and
 * h(). Only a difference launches an r_2 scroll through c with r1_2.Default, and that scroll may
 * suspend.
 */
package app.wallpaper.ui;

import app.pager.r_2;
import app.pager.s_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import q0.o_2;
import app.wallpaper.r1_2;
import strings.ResourceStrings;

public final class ScrollToPageAction extends SuspendLambda implements Function2 {
    public final int $page;
    public final s_2 $pagerState;
    public int label;

    public ScrollToPageAction(s_2 pagerState, int page, Continuation continuation) {
        super(2, continuation);
        this.$pagerState = pagerState;
        this.$page = page;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollToPageAction(this.$pagerState, this.$page, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToPageAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = Unit.INSTANCE;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(ResourceStrings.decode("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // Set before any suspending work, so a resumption takes the label 1 branch and only
            // rethrows a failure.
            this.label = 1;
            o_2 saver = s_2.j;
            s_2 pagerState = this.$pagerState;
            int page = this.$page;
            pagerState.k(page, "page");
            pagerState.l("pageOffset", 0.0F);
            Object result;
            // Scroll unless the pager already rests on the page with no offset
            if (page != pagerState.j() || pagerState.h() != 0.0F) {
                r_2 scroll = new r_2(pagerState, page, 0.0F, null);
                result = pagerState.c(r1_2.Default, scroll, this);
                // A non-suspended result from c is replaced by Unit.
                if (result != suspended) {
                    result = obj2;
                }
            } else {
                result = obj2;
            }
            if (result == suspended) {
                return suspended;
            }
        }
        return obj2;
    }
}

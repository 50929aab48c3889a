/*
 * Stateless singleton with fixed callbacks. h wraps firstPosition in d2.l_2, and j delegates to
 * the default in h1.a_2.
 */
package app.pager;

public final class PagerSnapFling implements h1.a_2 {
    public static final PagerSnapFling INSTANCE = new PagerSnapFling();

    @Override
    public final long l(int dragPhase, long velocity, long lastDelta) {
        // lastDelta comes back only for dragPhase 2; every other phase, like i, yields x0.c_2.b.
        return dragPhase == 2 ? lastDelta : x0.c_2.b;
    }

    @Override
    public final Object h(long velocity, long firstPosition, ab.d_2 continuation) {
        return new d2.l_2(firstPosition);
    }

    @Override
    public final long i(int dragPhase, long velocity) {
        return x0.c_2.b;
    }

    @Override
    public final Object j(long velocity, ab.d_2 continuation) {
        return h1.a_2.k(this, velocity, continuation);
    }
}

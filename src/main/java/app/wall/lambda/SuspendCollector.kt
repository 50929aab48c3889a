package app.wall.lambda

/** Coroutine body that runs the suspending [w1.i_2.a] of [flow]. */
class SuspendCollector(val flow: w1.i_2) : suspend (qb.v_2) -> Unit {
    override suspend fun invoke(scope: qb.v_2) {
        flow.a()
    }
}

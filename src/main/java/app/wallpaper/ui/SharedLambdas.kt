/*
 * One two-argument function class whose kind, fixed at construction, picks among unrelated
 * behaviours: drawing a back icon, reading list scroll position, joining names, folding coroutine
 * context elements, and several cast, compare or pass-through results. The companion holds one
 * shared instance per kind from 0 to 10. Kinds 3 and 4 both route to combine, but only kind 3
 * takes the custom merge path; kind 4 falls back to plus.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.wallpaper.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class SharedLambdas(private val kind: Int) : (Any?, Any?) -> Any? {

    // Adds [element] to [acc]; in kind 3 the continuation interceptor is kept last.
    private fun combine(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        var result: CoroutineContext = element
        when (kind) {
            3 -> {
                val removed = acc.minusKey(element.key)
                // If acc held nothing but element's key, removed is empty and element alone is
                // returned.
                if (removed !== EmptyCoroutineContext) {
                    val interceptor = removed[ContinuationInterceptor]
                    result = if (interceptor == null) {
                        CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            // Example: acc holds only a dispatcher and element is a CoroutineName,
                            // giving CombinedContext(name, dispatcher).
                            CombinedContext(element, interceptor)
                        } else {
                            // Example: acc is a Job plus a dispatcher and element is a name; Job
                            // and name are joined first, then the dispatcher is appended last.
                            CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                return result
            }
            else -> return acc.plus(element)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            showBackIcon(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        1 -> {
            val state = p2 as LazyListState
            // Returns first visible index, then scroll offset, e.g. listOf(4, 120).
            listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
        }
        2 -> {
            val acc = p1 as String
            // Folds names: starting from "", "a" gives "a", then "b" gives "a, b".
            if (acc.isEmpty()) p2.toString() else acc + ", " + p2
        }
        3, 4 -> combine(p2 as CoroutineContext.Element, p1 as CoroutineContext)
        5 -> p1 as Boolean
        6 -> p1 == p2
        7 -> (p1 as Number).toInt() + 1
        8 -> p1
        9 -> {
            androidx.activity.f_2.A(p1)
            null
        }
        else -> p1
    }

    private fun showBackIcon(composer: Composer, changed: Int) {
        // Compose skips only when the changed bits report no parameter change and the composer
        // allows skipping.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Icon(Icons.Filled.ArrowBack, null, null, Color(0xFF03030F), composer, 0xC30, 4)
        }
    }

    companion object {
        val ICON_LAMBDA = SharedLambdas(0)
        val LIST_SAVER = SharedLambdas(1)
        val JOIN_NAMES = SharedLambdas(2)
        val COMBINE_CONTEXT = SharedLambdas(3)
        val COMBINE_CONTEXT_KEYED = SharedLambdas(4)
        val ALWAYS_TRUE = SharedLambdas(5)
        val PAIR_EQUALS = SharedLambdas(6)
        val INCREMENT = SharedLambdas(7)
        val IDENTITY = SharedLambdas(8)
        val DISCARD = SharedLambdas(9)
        val CAST_PASS = SharedLambdas(10)
    }
}

/*
 * Click action that stores the chosen page in the shared int reference, then launches a coroutine
 * that animates the list to that item.
 */
package app.wallpaper.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class LaunchActionLambda(
    private val pageRef: Ref.IntRef,
    private val page: Int,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : () -> Unit {

    override fun invoke() {
        pageRef.element = page
        scope.launch { listState.animateScrollToItem(page) }
    }
}

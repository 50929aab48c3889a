package app.wallpaper.ui

import app.wallpaper.lambdas.ItemContentTypes

// Maps an item index to the content type of the item at that index.
class LazyItemLambda(
    transform: ItemContentTypes,
    private val items: List<Any>,
    private val kind: Int,
) : kotlin.jvm.functions.Function1<Int, Any?> {
    private val transform: (Any?) -> Any? = transform

    override fun invoke(p1: Int): Any? = transform.invoke(items[p1])
}

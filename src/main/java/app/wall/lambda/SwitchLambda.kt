package app.wall.lambda

import android.graphics.Bitmap
import com.app.wall.center.live.WallpaperAsset
import com.app.wall.center.ui.preview.GalleryImageActivity
import java.io.OutputStream
import kotlin.jvm.internal.Lambda

/**
 * Several one-argument lambda bodies in one class; [kind] picks the body and
 * [captured] is the value it closes over.
 */
class SwitchLambda(val captured: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o1: Any?): Any? {
        return when (kind) {
            5 -> { val stream = o1 as OutputStream
        val bitmap: Bitmap? = (captured as GalleryImageActivity).bitmap
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        }
        else {
            false
        }
        }
            else -> { val asset = o1 as WallpaperAsset
        val id = (captured as WallpaperAsset).id
        (asset.id == id) }
        }
    }
}

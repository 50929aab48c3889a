/*
 * Renders one navigation destination from its NavBackStackEntry, choosing the destination by an
 * integer fixed at construction. Two branches read a value from the entry's arguments bundle, and
 * the third uses only the NavController. invoke hands the entry to show and discards the other two
 * parameters.
 */
package app.wallpaper.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.route.RouteScreens
import app.strings.Strings
import app.theme.Dimens
import app.theme.SizeModifiers
import app.ui.PaddingModifiers
import app.ui.WallpaperPreviewKt
import com.app.wall.center.live.WallpaperAsset
import kotlin.jvm.internal.Lambda

class ThumbnailLambda(private val controller: NavController, private val kind: Int) :
    Lambda<Unit>(3), Function3<NavBackStackEntry, Any, Any, Unit> {
    /**
     * p2 and p3 are accepted to fit the three-argument function shape but are never read.
     */
    override fun invoke(p1: NavBackStackEntry, p2: Any, p3: Any) {
        show(p1)
    }

    fun show(entry: NavBackStackEntry) {
        // kind selects which of the merged navigation destinations runs
        when (kind) {
            0 -> {
                Row(
                    modifier = Modifier.background(
                        SizeModifiers.backgroundColor,
                        PaddingModifiers.screenShape
                    )
                ) {
                    Row(modifier = Modifier.padding(top = Dimens.topPadding)) {
                        // If the entry has no arguments bundle, or no string under the key, an
                        // empty string is passed on instead of null.
                        val argument = entry.arguments?.getString(Strings.decode("", "")) ?: ""
                        RouteScreens.showWithArgument(controller, argument)
                    }
                }
            }
            1 -> {
                // The asset is null when the bundle is missing or holds no WallpaperAsset under
                // the key, so showWallpaperPreview receives a nullable value.
                WallpaperPreviewKt.showWallpaperPreview(
                    controller,
                    entry.arguments?.getParcelable<WallpaperAsset>(Strings.decode("", ""))
                )
            }
            else -> {
                // Any kind besides 0 and 1 reaches this call, which receives only the controller
                // and ignores the back stack entry.
                com.bumptech.glide.f_2.g(controller)
            }
        }
    }
}

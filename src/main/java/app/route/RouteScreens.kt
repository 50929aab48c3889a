/*
 * Builds the category screen from the navigation argument. The argument picks both the title
 * resource and the wallpaper list. The list is loaded once per argument and laid out in a lazy
 * grid, and every cell and the back arrow share the same NavController. Navigating to another
 * category recomposes with a new argument and reloads the list, while ordinary recomposition
 * reuses the cached list.
 */
package app.route

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.wallpaper.ui.WallpaperItem
import app.wallpaper2.ResourceIds
import app.wallpaper2.Wallpapers
import grid.WallpaperGridCells

object RouteScreens {
    /** The screen of one category: its name under a back arrow, and the grid of its wallpapers. */
    @Composable
    fun showWithArgument(controller: NavController, argument: String) {
        // remember is keyed by the argument, so the assets load during the first composition for a
        // category and again only when the category changes.
        val assets = remember(argument) { Wallpapers.loadAssetsByCategory(argument) }
        Column {
            // A 56 dp high header row with 16 dp side padding; the arrow and the title are centred
            // vertically.
            Row(Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.clickable { controller.popBackStack() },
                    tint = Color(0xFF03030F)
                )
                // The title comes from the resource id mapped from the argument, so that mapping
                // has to cover every category that reaches this screen.
                Text(stringResource(ResourceIds.resourceIdFor(argument)), Modifier.padding(start = 16.dp), fontSize = 20.sp)
            }
            // Column count comes from WallpaperGridCells; 4 dp outer padding and 4 dp gaps on both
            // axes keep the edges and gutters equal.
            LazyVerticalGrid(
                columns = WallpaperGridCells(),
                contentPadding = PaddingValues(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Each cell gets the controller so that a tap can navigate from inside the grid.
                items(assets) { asset -> WallpaperItem(asset, controller) }
            }
        }
    }
}

package app.wallpaper.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallpaper.SwitchLambda
import app.wallpaper2.ResourceIds
import app.wallpaper2.Wallpapers
import com.app.wall.center.live.WallpaperAsset
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import fonts.titleFont
import java.util.Calendar
import kotlin.random.Random
import androidx.navigation.NavController
import strings.Strings

/** A category tile: one wallpaper of the category, picked anew each day, under the category's name. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun WallpaperItem(label: String, scope: NavController) {
    val asset = remember(label) {
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        Wallpapers.loadAssetsByCategory(label).shuffled(Random(today))
            .firstOrNull { it.type == Strings.key("", "") }
    }
    Box(
        Modifier.aspectRatio(1f).clip(RoundedCornerShape(12.dp)).clickable { SwitchLambda(14, scope, label).invoke() }
    ) {
        if (asset != null) {
            GlideImage(asset.url, "", Modifier.fillMaxSize(), Alignment.Center, ContentScale.Crop)
        }
        Box(
            Modifier.fillMaxWidth().height(32.dp).background(Color(0x4B03030F)).align(Alignment.BottomCenter),
            contentAlignment = Alignment.Center
        ) {
            Text(stringResource(ResourceIds.resourceIdFor(label)), color = Color.White, fontSize = 18.sp, fontFamily = FontFamily(titleFont()))
        }
    }
}

/** A wallpaper's thumbnail; a click opens its preview. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun WallpaperItem(asset: WallpaperAsset, scope: NavController) {
    val context = LocalContext.current
    GlideImage(
        asset.url,
        asset.category,
        Modifier.aspectRatio(1f).clip(RoundedCornerShape(12.dp)).clickable { SwitchLambda(17, context, asset).invoke() },
        Alignment.Center,
        ContentScale.Crop
    )
}

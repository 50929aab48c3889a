package fonts

import androidx.compose.ui.text.font.Font
import com.wallpaper.hd4k.center.live.R

/** The font of the app's title. */
fun titleFont(): Font = Font(R.font.titlefont)

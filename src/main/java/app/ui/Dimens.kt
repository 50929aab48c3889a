package app.ui

import androidx.compose.ui.graphics.Color

object Dimens {
    /** The colour of the drawer's title. */
    val titleColor = Color(0xFF03030F)
}

package theme

import androidx.compose.ui.graphics.Color

/** The colour of the home screen's header title. */
val HeaderTextColor = Color(0xFF03030F)

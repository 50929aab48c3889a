/*
 * Holds one composable function object that renders one of three screen bodies, chosen by an
 * integer fixed at construction. The NavController and WallpaperScreenState given to the
 * constructor are passed through unchanged to whichever body runs. The single argument of invoke
 * is ignored, and invoke always returns Unit.
 */
package app.wallpaper.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.content.ScreenContent
import app.strings.Strings
import app.theme.Dimens
import app.theme.SizeModifiers
import app.ui.DialogKt
import app.ui.PaddingModifiers
import app.wallpaper.ActionLambda
import app.wallpaper.WallpaperScreenState
import kotlin.jvm.internal.Lambda

/**
 * Each instance keeps its kind for its whole life, so one instance always renders the same body.
 */
class ScreenLambda(
    private val controller: NavController,
    private val state: WallpaperScreenState,
    private val kind: Int
) : Lambda<Any>(3), @Composable (Any) -> Any {
    @Composable
    override fun invoke(p1: Any): Any {
        // kind selects which of the merged screen bodies runs
        when (kind) {
            0 -> {
                WelcomeScreens.showFeatureSections(controller, state)
                return Unit
            }
            1 -> {
                // The outer Row paints the shared background colour in the screen shape. The inner
                // Row only adds the top padding before ScreenContent draws.
                Row(
                    modifier = Modifier.background(
                        SizeModifiers.backgroundColor,
                        PaddingModifiers.screenShape
                    )
                ) {
                    Row(modifier = Modifier.padding(top = Dimens.topPadding)) {
                        ScreenContent.show(controller, state)
                    }
                }
                return Unit
            }
            else -> {
                // Every kind other than 0 and 1 lands here, for example 2 or -1. The dialog's
                // buttons come from an ActionLambda built with code 29 and the same controller and
                // state.
                DialogKt.showDialog(
                    controller,
                    Strings.decode("", ""),
                    buttons = ActionLambda(29, controller, state)
                )
                return Unit
            }
        }
    }
}

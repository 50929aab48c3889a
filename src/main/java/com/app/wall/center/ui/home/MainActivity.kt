/*
 * Builds the home screen from the showWelcome composable, then starts ShowRateDialogAction as a
 * coroutine of this activity.
 */
package com.app.wall.center.ui.home

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import app.wallpaper.ui.ShowRateDialogAction
import app.wallpaper.ui.showWelcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The home screen: the drawer, the tabbed wallpaper pager and the category screens; asks once for a rating. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { showWelcome() }
        // Launched after setContent; lifecycleScope cancels the coroutine when the activity is
        // destroyed, so the work stops with the screen.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = ShowRateDialogAction(this, null) as suspend CoroutineScope.() -> Unit)
    }
}

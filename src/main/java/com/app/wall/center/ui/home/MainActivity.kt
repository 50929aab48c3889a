package com.app.wall.center.ui.home

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.wallpaper.ui.showWelcome

/** The home screen: the drawer, the tabbed wallpaper pager and the category screens. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { showWelcome() }
    }
}

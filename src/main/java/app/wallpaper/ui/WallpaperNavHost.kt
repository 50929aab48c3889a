package app.wallpaper.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.route.RouteScreens
import strings.Strings

/** The home pager under "category" (the drawer's first row goes back to it), and a category's screen by its label. */
@Composable
fun WallpaperNavHost(nav: NavHostController, scaffoldState: ScaffoldState) {
    NavHost(nav, startDestination = "category") {
        composable("category") { WallpaperPager(nav, scaffoldState.drawerState) }
        composable(Strings.decode("", "") + "{label}") { entry ->
            RouteScreens.showWithArgument(nav, entry.arguments?.getString("label") ?: "")
        }
    }
}

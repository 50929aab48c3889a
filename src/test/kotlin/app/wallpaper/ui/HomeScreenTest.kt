/*
 * Drives the Compose home screen on a fixed 411x891 dp screen: opening and closing the drawer,
 * moving the pager by its tabs, and showing favourites that open their previews. menuIcon finds
 * the header's icon by its position and tab picks nodes that are both selectable and clickable by
 * index, where index 1 is the favourites page. Assets added to AssetStore appear there as cells
 * whose content description is their category, and a click on a cell starts the image or live
 * preview according to the asset's type.
 */
package app.wallpaper.ui

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.performClick
import app.startup.StartupTask
import app.wallpaper2.AssetStore
import com.app.wall.center.live.WallpaperAsset
import com.app.wall.center.ui.home.MainActivity
import com.app.wall.center.ui.preview.GalleryImageActivity
import com.app.wall.center.ui.preview.GalleryLiveActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /** The header's menu icon: the clickable node at the top left of the screen. */
    private fun menuIcon(): SemanticsNodeInteraction {
        // Takes the first clickable node whose bounds start at x >= 0 with a top under 20 px in
        // the root, the top-left row, and keeps its semantics id for a matcher of that one node.
        val id = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .first { it.boundsInRoot.left >= 0f && it.boundsInRoot.top < 20f }.id
        return compose.onNode(SemanticsMatcher("menu icon") { it.id == id })
    }

    /**
     * Tabs are the nodes both selectable and clickable, in tree order; 0 is the first page.
     */
    private fun tab(index: Int) = compose.onAllNodes(isSelectable() and hasClickAction())[index]

    @Test
    fun theDrawerShowsItsRowsAndTheCategoryRowClosesIt() {
        compose.onNodeWithText("vxpbb").assertIsNotDisplayed()
        menuIcon().performClick()
        compose.onNodeWithText("vxpbb").assertIsDisplayed()
        compose.onNodeWithText("rcd").assertIsDisplayed()
        compose.onNodeWithText("wlxcwzk").assertIsDisplayed()
        // Clicking this drawer row closes the drawer and leaves the category page's text on
        // screen.
        compose.onNodeWithText("vxpbb").performClick()
        compose.onNodeWithText("vxpbb").assertIsNotDisplayed()
        compose.onAllNodesWithText("miq").onFirst().assertIsDisplayed()
    }

    @Test
    fun aTabClickMovesThePagerToTheEmptyFavourites() {
        // The empty-favourites text is off screen on page 0 and appears once tab 1 moves the
        // pager.
        compose.onNodeWithText("laes").assertIsNotDisplayed()
        tab(1).performClick()
        compose.onNodeWithText("laes").assertIsDisplayed()
        tab(0).performClick()
        compose.onNodeWithText("laes").assertIsNotDisplayed()
    }

    @Test
    fun favouritesShowOnTheirPageAndACellOpensItsPreview() {
        AssetStore.add(WallpaperAsset(7, "http://127.0.0.1:9/7.jpg", "image", "nature"))
        // A live asset's type is the (blank) live key.
        AssetStore.add(WallpaperAsset(8, "http://127.0.0.1:9/8.mp4", "", "city"))
        // The start-up gate of the next process writes its flag under the favourites' blank key
        StartupTask(compose.activity.application, 0).invoke()
        tab(1).performClick()
        compose.onNodeWithContentDescription("nature").assertIsDisplayed()
        // With favourites present the empty text is gone from the tree, not merely hidden.
        compose.onNodeWithText("laes").assertDoesNotExist()
        compose.onNodeWithContentDescription("nature").performClick()
        // The image asset opens GalleryImageActivity carrying that asset, id 7; the live asset
        // opens GalleryLiveActivity.
        val preview = shadowOf(compose.activity).nextStartedActivity
        assertEquals(GalleryImageActivity::class.java.name, preview.component!!.className)
        assertEquals(7, preview.getParcelableExtra("", WallpaperAsset::class.java)!!.id)
        compose.onNodeWithContentDescription("city").performClick()
        assertEquals(GalleryLiveActivity::class.java.name, shadowOf(compose.activity).nextStartedActivity.component!!.className)
    }
}

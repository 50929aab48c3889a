/*
 * Builds the tabbed wallpaper browser: a header with a drawer button and a title, a row of icon
 * tabs, and a horizontal pager whose pages show config-listed category names, stored favourites,
 * day-seeded shuffles of catalog categories, a pull-to-refresh shuffle and a merged shuffle. Every
 * page lays its entries out in the same four-dp-spaced LazyVerticalGrid and renders each one
 * through WallpaperItem with the shared navController. Tab clicks animate the pager, and the
 * highlighted tab is read back from the pager state. The favourites page reloads from AssetStore
 * whenever its change broadcast arrives.
 */
package app.wallpaper.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.DrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.app.wall.center.live.WallpaperAsset
import com.app.wall.center.live.WallpaperAssetList
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.wallpaper.hd4k.center.live.R
import app.cache.ConfigReader
import app.wallpaper2.AssetStore
import app.wallpaper2.Wallpapers
import fonts.titleFont
import grid.WallpaperGridCells
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.navigation.NavController
import strings.Strings
import theme.HeaderTextColor
import java.util.Calendar
import kotlin.random.Random

/**
 * Each pair is (icon shown when selected, icon shown otherwise), as destructured in the tab row;
 * the list size also sets the pager's page count, so its order must match the page mapping in
 * WallpaperPager.
 */
val tabIcons = listOf(
    R.drawable.qotz  to R.drawable.xdd,
    R.drawable.gbdzu to R.drawable.qfo,
    R.drawable.sqcxfl to R.drawable.hjmm,
    R.drawable.lloqkg to R.drawable.ruat,
    R.drawable.mvncifw to R.drawable.mkp,
    R.drawable.fbm   to R.drawable.asx,
)

// ===== Categories =====

@Composable
fun CategoriesPage(navController: NavController) {
    // The config map may be null, in which case categories stays null and the grid below is empty.
    val configRoot = ConfigReader.getMap(
        Strings.decode("", ""),
        Strings.decode("", ""),
        Strings.decode("", "")
    )
    // With a single key, the loop over intermediate nodes runs zero times (keys.size - 1 = 0) and
    // the value is read straight from configRoot.
    val keys = arrayOf(Strings.decode("", ""))
    var categories: List<*>? = null
    if (configRoot != null) {
        // Walk the nested config maps along the key path; any mismatch yields null
        val value: Any? = run lookup@{
            // Guards the last-key index, which would be -1 for an empty path.
            if (keys.isEmpty()) return@lookup null
            try {
                var node: Map<*, *> = configRoot
                for (i in 0 until keys.size - 1) {
                    // Every key except the last must lead to a nested map; anything else ends the
                    // lookup with null.
                    node = node[keys[i]] as? Map<*, *> ?: return@lookup null
                }
                node[keys[keys.size - 1]]
            } catch (e: Throwable) {
                null
            }
        }
        // A value that is not a List leaves categories null.
        categories = value as? List<*>
    }
    // Only String elements survive, for example ["a", 3, null, "b"] becomes ["a", "b"]; a missing
    // list gives an empty grid.
    val items = categories?.filterIsInstance<String>() ?: emptyList()

    LazyVerticalGrid(
        columns = WallpaperGridCells(),
        contentPadding = PaddingValues(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        items(items) { item -> WallpaperItem(item, navController) }
    }
}

// ===== Favourites =====

@Composable
fun FavouritesPage(navController: NavController) {
    // Remembered across recompositions; it feeds both the empty check and the grid.
    val allAssets = remember { mutableStateListOf<WallpaperAsset>() }
    // Re-read the favourites whenever AssetStore says they changed.
    val context = LocalContext.current
    // Serves only as the LaunchedEffect key: each broadcast increments it, which cancels and
    // restarts the load.
    var changes by remember { mutableIntStateOf(0) }
    // Registration happens when the page enters composition or the context changes, and onDispose
    // unregisters the same receiver, so each registration has a matching unregister.
    DisposableEffect(context) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context?, intent: Intent?) {
                changes++
            }
        }
        context.registerReceiver(receiver, IntentFilter(AssetStore.changeAction))
        onDispose { context.unregisterReceiver(receiver) }
    }
    // Runs once with changes = 0 and again after each increment; clearing first keeps repeated
    // loads from duplicating entries.
    LaunchedEffect(changes) {
    allAssets.clear()
    // A null stored value is replaced by WallpaperAssetList(null), and its items are added.
    val stored = AssetStore.storage.get(AssetStore.listKey) as WallpaperAssetList?
    allAssets.addAll((stored ?: WallpaperAssetList(null)).items)
    }

    // The empty state shows a centred grey message instead of an empty grid.
    if (allAssets.isEmpty()) {
        Box(Modifier.fillMaxSize()) {
            Text(
                text = stringResource(R.string.laes),
                modifier = Modifier.align(Alignment.Center),
                color = Color(0xFFC5C5C5),
                fontSize = 20.sp
            )
        }
    } else {
        LazyVerticalGrid(
            columns = WallpaperGridCells(),
            contentPadding = PaddingValues(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            items(allAssets) { asset -> WallpaperItem(asset, navController) }
        }
    }
}

// ===== Daily Wallpapers =====

@Composable
fun DailyWallpapers(navController: NavController) {
    // DAY_OF_YEAR (1 to 366) seeds the shuffle, so recompositions on the same day, e.g. day 45
    // with seed 45, give the same order, and the order changes the next day.
    val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    val catalogAssets = Wallpapers
        .loadAssetsByCategory(Strings.decode("", ""))
    val shuffled = catalogAssets.shuffled(Random(today))
    LazyVerticalGrid(
        columns = WallpaperGridCells(),
        contentPadding = PaddingValues(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        items(shuffled) { item -> WallpaperItem(item, navController) }
    }
}

// ===== Recommended Wallpapers =====

@Composable
fun RecommendedWallpapers(navController: NavController) {
    // Same day-seeded ordering as DailyWallpapers, applied to this page's own category lookup.
    val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    val catalogAssets = Wallpapers
        .loadAssetsByCategory(Strings.decode("", ""))
    val shuffled = catalogAssets.shuffled(Random(today))
    LazyVerticalGrid(
        columns = WallpaperGridCells(),
        contentPadding = PaddingValues(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        items(shuffled) { item -> WallpaperItem(item, navController) }
    }
}

// ===== Wallpaper Pager =====

@OptIn(ExperimentalPagerApi::class)
@Composable
fun WallpaperPager(navController: NavController, drawerState: DrawerState) {
    val pageCount = tabIcons.size
    // The page count comes from tabIcons, so adding a pair adds a page.
    val pagerState = rememberPagerState(pageCount = pageCount)
    // Selected tab follows the pager's current page
    var currentPage = pagerState.currentPage
    val coroutineScope = rememberCoroutineScope()
    Column {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
                .height(60.dp)
        ) {
            // drawerState.open is a suspending call, so the click launches it in the composition's
            // coroutine scope.
            Icon(
                painter = painterResource(R.drawable.lbnj),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .clickable { coroutineScope.launch { drawerState.open() } }
            )
            Text(
                text = stringResource(R.string.miq),
                modifier = Modifier.align(Alignment.Center),
                color = HeaderTextColor,
                fontSize = 26.sp,
                fontFamily = FontFamily(titleFont())
            )
        }
        TabRow(
            selectedTabIndex = currentPage,
            modifier = Modifier.height(46.dp),
            backgroundColor = Color.Transparent
        ) {
            // Destructures each pair into the selected and the unselected drawable.
            tabIcons.forEachIndexed { index, (selectedIcon, icon) ->
                Tab(
                    selected = currentPage == index,
                    onClick = {
                        currentPage = index
                        coroutineScope.launch { pagerState.animateScrollToPage(index) }
                    }
                ) {
                    // Swaps to the selected drawable for the tab matching currentPage.
                    Image(
                        painter = painterResource(if (currentPage == index) selectedIcon else icon),
                        contentDescription = null
                    )
                }
            }
        }
        // weight(1f) gives the pager all height left below the 60 dp header and the 46 dp tab row;
        // dragEnabled lets the user swipe between pages.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            dragEnabled = true
        ) { page ->
            when (page) {
                0 -> CategoriesPage(navController)
                1 -> FavouritesPage(navController)
                2 -> DailyWallpapers(navController)
                3 -> RecommendedWallpapers(navController)
                // Index 5, the last of the six pages, and any higher index fall through to
                // MergedWallpapers.
                4 -> RefreshableWallpapers(navController)
                else -> MergedWallpapers(navController)
            }
        }
    }
}

// ===== Refreshable Wallpapers =====

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RefreshableWallpapers(navController: NavController) {
    // Seeding from the current time makes the initial order differ each time the list is first
    // filled.
    val currentTimestamp = System.currentTimeMillis()
    var rng = Random(currentTimestamp)
    val catalogAssets = Wallpapers
        .loadAssetsByCategory(Strings.decode("", ""))
    // Remembered and filled only while empty, so recompositions keep the current order until a
    // refresh replaces it.
    var shuffledAssets = remember { mutableStateListOf<WallpaperAsset>() }
    if (shuffledAssets.isEmpty()) shuffledAssets.addAll(catalogAssets.shuffled(rng))
    val coroutineScope = rememberCoroutineScope()
    // This state drives both the pull-refresh state and the indicator.
    var isRefreshing = remember { mutableStateOf(false) }
    val refreshing = isRefreshing.value
    val refreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = {
            coroutineScope.launch {
                isRefreshing.value = true
                // Keeps the indicator visible for 1.5 seconds before the new order appears; a
                // fresh time-based seed then produces a different shuffle.
                delay(1500L)
                rng = Random(System.currentTimeMillis())
                // The list is cleared before the new shuffle is added so it holds each catalog
                // entry once.
                shuffledAssets.clear()
                shuffledAssets.addAll(catalogAssets.shuffled(rng))
                isRefreshing.value = false
            }
        }
    )

    Box(Modifier.pullRefresh(refreshState)) {
        LazyVerticalGrid(
            columns = WallpaperGridCells(),
            contentPadding = PaddingValues(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            items(shuffledAssets) { item -> WallpaperItem(item, navController) }
        }
        // Shown at the top centre over the grid while isRefreshing is true.
        PullRefreshIndicator(
            isRefreshing.value,
            refreshState,
            Modifier.align(Alignment.TopCenter)
        )
    }
}

// ===== Merged Wallpapers =====

@Composable
fun MergedWallpapers(navController: NavController) {
    // Two category lookups are made; the catalog list comes first and the slot list follows, and
    // list concatenation keeps duplicates, so 3 and 2 entries give 5 items before the day-seeded
    // shuffle.
    val slotAssets = Wallpapers.loadAssetsByCategory(Strings.decode("", ""))
    val catalogAssets = Wallpapers.loadAssetsByCategory(Strings.decode("", ""))
    val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    val merged = catalogAssets + slotAssets
    val shuffled = merged.shuffled(Random(today))
    LazyVerticalGrid(
        columns = WallpaperGridCells(),
        contentPadding = PaddingValues(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        items(shuffled) { item -> WallpaperItem(item, navController) }
    }
}

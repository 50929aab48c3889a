/*
 * Builds a drawer-based welcome screen. showWelcome creates one navigation controller and one
 * scaffold state and passes the same pair to the drawer content and to WallpaperNavHost, so the
 * drawer's rows can navigate and close the drawer that holds them. showFeatureSections lays out an
 * icon, a title and three clickable rows: the first navigates to the "category" route, the second
 * calls shareApp and the third calls sendFeedback. The two helpers build Android intents from a
 * plain Context and add FLAG_ACTIVITY_NEW_TASK, which Android needs when an activity is started
 * from a context that is not an activity.
 */
package app.wallpaper.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.wallpaper.hd4k.center.live.R
import app.ui.Dimens
import fonts.titleFont
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import strings.Strings
import kotlinx.coroutines.launch

@Composable
fun showWelcome() {
    // Both remember calls keep the same instances across recompositions, so the drawer and the nav
    // host keep sharing one controller and one drawer state.
    val nav = rememberNavController()
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        drawerContent = {
            showFeatureSections(nav, scaffoldState)
        },
        drawerGesturesEnabled = true,
        content = {
            WallpaperNavHost(nav, scaffoldState)
        }
    )
}

// Drawer content: app icon, title and three clickable menu rows.
@Composable
fun showFeatureSections(nav: NavController, scaffoldState: ScaffoldState) {
    // LocalContext can only be read during composition, so it is read here and the click lambdas
    // below capture it.
    val ctx = LocalContext.current
    // drawerState.close() is a suspend function, so the click handlers launch it in this
    // composition-bound scope instead of calling it directly.
    val scope = rememberCoroutineScope()

    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)
        .padding(16.dp)
        , verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(100.dp))

        Image(
            painter = painterResource(id = R.mipmap.dwcxs),
            contentDescription = null,
            modifier = Modifier.size(54.dp).clip(RoundedCornerShape(12.dp))
        )
        Spacer(modifier = Modifier.height(32.dp))

        Text(
            stringResource(id = R.string.miq), style = TextStyle(
                color = Dimens.titleColor,
                fontSize = 26.sp,
                fontFamily = FontFamily(listOf(titleFont()))
            )
        )

        Spacer(modifier = Modifier.height(48.dp))

        // The row is 80dp tall with 12dp padding above and below; clickable comes after padding in
        // the chain, so the tap area is the inner 56dp, not the full 80dp.
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(top = 12.dp, bottom = 12.dp)
            .clickable {
                // The close is only launched here, so navigate below runs at once without waiting
                // for the drawer animation to finish.
                scope.launch {
                    scaffoldState.drawerState.close()
                }
                nav.navigate("category") {
                    // Pops back-stack entries up to the destination with id 0 before "category" is
                    // added.
                    popUpTo(0)
                }
            }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(32.dp))
            Icon(painter = painterResource(id = R.drawable.kalu), contentDescription = null, modifier = Modifier.width(24.dp).height(24.dp))
            Spacer(modifier = Modifier.width(18.dp))
            Text(stringResource(id = R.string.vxpbb), fontSize = 16.sp)
        }


        Row(modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(top = 12.dp, bottom = 12.dp)
            .clickable {
                // Unlike the other two rows, this one does not close the drawer; the share chooser
                // opens while the drawer stays open.
                shareApp(ctx)
            }
            , horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(32.dp))
            Icon(painter = painterResource(id = R.drawable.zdb), contentDescription = null, modifier = Modifier.width(24.dp).height(24.dp))
            Spacer(modifier = Modifier.width(18.dp))
            Text(stringResource(id = R.string.rcd), fontSize = 16.sp)
        }

        Row(modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .padding(top = 12.dp, bottom = 12.dp)
            .clickable {
                scope.launch {
                    scaffoldState.drawerState.close()
                }
                // The drawer close is launched first, then the mail intent is started right away.
                sendFeedback(ctx)
            }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(32.dp))
            Icon(painter = painterResource(id = R.drawable.xcd), contentDescription = null, modifier = Modifier.width(24.dp).height(24.dp))
            Spacer(modifier = Modifier.width(18.dp))
            Text(stringResource(id = R.string.wlxcwzk), fontSize = 16.sp)
        }
    }
}

/** Shares the app's store page. */
fun shareApp(ctx: Context) {
    // A text/plain ACTION_SEND whose text is a decoded prefix followed by ctx.packageName, so the
    // shared text ends with this app's package id.
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, Strings.decode("", "") + ctx.packageName)
    // The flag goes on the chooser intent because that is the intent actually started; the null
    // title leaves the chooser with its default title.
    ctx.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Opens a mail to the app's feedback address. */
fun sendFeedback(ctx: Context) {
    // ACTION_SENDTO with a mailto: URI limits handlers to mail apps; the recipient comes from the
    // decoded string and the subject reuses R.string.miq, the same title shown in the drawer.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Strings.decode("", "")))
        .putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.miq))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // If no app handles mailto:, ActivityNotFoundException is caught here and the tap has no
    // visible effect.
    try {
        ctx.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.toString()
    }
}

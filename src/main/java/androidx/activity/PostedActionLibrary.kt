// The library kinds of androidx.activity.PostedAction (AppCompat, Compose UI accessibility, lifecycle, Room, AppLovin's
// ExoPlayer and Chartboost internals), set aside out of the build: the app's kinds stay in PostedAction.kt.
package androidx.activity

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.a2_2
import androidx.compose.ui.platform.b0_2
import androidx.compose.ui.platform.f0_2
import androidx.compose.ui.platform.h0_2
import androidx.compose.ui.platform.w2_2
import androidx.compose.ui.platform.z1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.j0_2

import com.app.wall.center.ui.enter.FirstActivity
import com.chartboost.sdk.impl.b6_2
import com.chartboost.sdk.impl.l1_2
import com.chartboost.sdk.impl.m4_2
import com.chartboost.sdk.impl.o1_2

import i5.o0_2

import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashSet

import n1.e1_2

import ads.AdError2
import ads.AdProvider
import callback.Callback
import app.ads4.AdPlacementActivity
import app.wallpaper.ui.RatingDialog
import app.analytics.ReferrerFlag
import sdk.SdkRegistry
import startup.StartupWork
import app.wallpaper2.Wallpapers
import store.ObjectStore
import strings.Strings
import app.sync.SyncAdapter
import app.wallpaper.media.LiveWallpaperEngine

/**
 * Same target-and-kind Runnable shape as PostedAction, with t as the target and n as the kind;
 * unlike PostedAction, a kind without a branch does nothing.
 */
class PostedActionLibrary(
    @JvmField val t: Any,
    @JvmField val n: Int
) : Runnable {

    override fun run() {
        // Kinds 3, 7 and 10 to 14, negative kinds and any kind above 22 match no branch, so run
        // returns without doing anything.
        when (n) {
            0 -> {
                (t as n_2).invalidateMenu()
                return
            }
            1 -> {
                // run the pending callback once and clear it
                val holder = t as m_2
                holder.t?.also {
                    it.run()
                    // Cleared only after run returns, so if the callback throws it stays pending
                    // and a later kind-1 run calls it again; when nothing is pending this does
                    // nothing.
                    holder.t = null
                }
                return
            }
            2 -> {
                o_2.a(t as o_2)
                return
            }
            4 -> {
                g0.t_2.a(t as g0.t_2)
                return
            }
            5 -> {
                // AndroidComposeView: replay the pending ACTION_HOVER_EXIT event
                val host = t as AndroidComposeView
                val viewClass = AndroidComposeView.X0
                // S0 is set false before the event is checked, so it is already false even when
                // the check below throws.
                host.S0 = false
                // M0 must hold an event by now; if it is null this throws NullPointerException.
                val event = host.M0!!
                // 10 is the hover-exit action that the message names; any other stored action
                // throws instead of being replayed.
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                } else {
                    host.B(event)
                }
                return
            }
            6 -> {
                // h0_2: compare the current semantics nodes with the previous ones and send change events
                val host = t as h0_2
                val intArr = h0_2.G
                val zero = 0
                val view = host.d
                // Refreshes before reading: e1_2.a runs on the view, then host.F gets the root
                // semantics node and host.B, the root snapshot from the previous run, before the
                // current node map is fetched.
                e1_2.a(view)
                host.F(view.semanticsOwner.a(), host.B)
                val newSemanticsNodes = host.q()
                val scopes = host.E
                // The scopes list is copied and emptied so this pass rebuilds it: for a range key,
                // a scope for the id found in the copy is reused, otherwise a new z1_2 is made,
                // and either way it is added back.
                val previousScopes = ArrayList(scopes)
                scopes.clear()
                val iterator = newSemanticsNodes.keys.iterator()
                var cur = host
                while (iterator.hasNext()) {
                    val id = (iterator.next() as Number).toInt()
                    // Ids with no snapshot from the last run are skipped here; the final pass that
                    // rebuilds host.A takes them in.
                    val oldNode = cur.A.get(id) as b0_2? ?: continue
                    val node = (newSemanticsNodes[id] as a2_2?)?.a!!
                    val config = node.f
                    val entryIterator = config.iterator()
                    // Verdict for this node: the branches below assign it, and if it is still 0
                    // after all entries, the old config is checked for keys the new one lacks.
                    var changed = 0
                    var oldConfig: p1.h_2 = oldNode.b
                    while (true) {
                        val hasNext = entryIterator.hasNext()
                        // Read again every turn; the value left after the last turn is the one the
                        // missing-key check below walks.
                        oldConfig = oldNode.b
                        if (!hasNext) break
                        val entry = entryIterator.next() as Map.Entry<*, *>
                        val key = entry.key
                        val rangeKey = p1.o_2.n
                        val added: Int
                        // The two range keys need a scope for this id whether or not their values
                        // changed, and a scope made new here sends the entry into the change
                        // branch even when its value is equal.
                        if (key == rangeKey || entry.key == p1.o_2.o) {
                            var scope = o0_2.L(id, previousScopes)
                            if (scope != null) {
                                added = 0
                            } else {
                                scope = z1_2(id, scopes)
                                added = 1
                            }
                            scopes.add(scope)
                        } else {
                            added = 0
                        }
                        // Values are compared with equals; an entry equal to its old value that
                        // got no new scope is skipped.
                        if (added != 0 || entry.value != o0_2.S(oldConfig, entry.key as p1.r_2)) {
                            val propertyKey = entry.key as p1.r_2
                            val stringKey = p1.o_2.d
                            // A change of key d sends D(id, 8, value) only when the old config
                            // already had d; d appearing or disappearing is sent by the two passes
                            // after this loop.
                            if (propertyKey == stringKey) {
                                val value = entry.value as String
                                if (oldConfig.a(stringKey)) {
                                    cur.D(id, 8, value)
                                }
                            } else if (propertyKey == p1.o_2.b || propertyKey == p1.o_2.w) {
                                // These keys, and key c below, make two C calls for the same
                                // virtual id, first with 64 and then with 0.
                                h0_2.C(host, cur.z(id), 2048, 64, 8)
                                h0_2.C(host, cur.z(id), 2048, zero, 8)
                            } else if (propertyKey == p1.o_2.c) {
                                h0_2.C(host, cur.z(id), 2048, 64, 8)
                                h0_2.C(host, cur.z(id), 2048, zero, 8)
                            } else {
                                val flagKey = p1.o_2.v
                                if (propertyKey == flagKey) {
                                    // Unless the node's q value is present with a equal to 4, a
                                    // change of v goes out as the same pair of C calls.
                                    val tag = o0_2.S(node.g(), p1.o_2.q) as p1.e_2?
                                    if (tag == null || tag.a != 4) {
                                        h0_2.C(host, cur.z(id), 2048, 64, 8)
                                        h0_2.C(host, cur.z(id), 2048, zero, 8)
                                    } else {
                                        // With tag 4 and v true, an event from m(…, 4) is built
                                        // from the copy p1.l_2(node.a, true), taking its
                                        // description from key a and its text from key s, each
                                        // joined by g5.h_2.v; when v is not true, only the C call
                                        // with 0 is made.
                                        if (o0_2.S(node.g(), flagKey) == true) {
                                            val event = cur.m(cur.z(id), 4)
                                            val nodeCopy = p1.l_2(node.a, true)
                                            val descriptions = o0_2.S(nodeCopy.g(), p1.o_2.a) as List<*>?
                                            val description: String? = if (descriptions != null) g5.h_2.v(descriptions) else null
                                            val texts = o0_2.S(nodeCopy.g(), p1.o_2.s) as List<*>?
                                            val text: String? = if (texts != null) g5.h_2.v(texts) else null
                                            if (description != null) event.contentDescription = description
                                            if (text != null) event.text.add(text)
                                            cur.A(event)
                                        } else {
                                            h0_2.C(host, cur.z(id), 2048, zero, 8)
                                        }
                                    }
                                } else if (propertyKey == p1.o_2.a) {
                                    // Key a sends B with 2048, 4 and the new list as it stands.
                                    val virtualId = cur.z(id)
                                    val changeType = 4
                                    val value = entry.value as List<*>
                                    cur.B(virtualId, 2048, changeType, value)
                                } else {
                                    val isTextKey = propertyKey == p1.o_2.t
                                    var textValue = ""
                                    var current: CharSequence = textValue
                                    // Key t: when o0_2.f0 holds for the node, old and new text are
                                    // diffed below; otherwise one C call with 2 is made.
                                    if (isTextKey) {
                                        if (o0_2.f0(node)) {
                                            var before: CharSequence? = h0_2.s(oldConfig)
                                            if (before == null) before = ""
                                            val after = h0_2.s(config)
                                            if (after != null) current = after
                                            val trimmed = h0_2.K(current)
                                            val beforeLength = before.length
                                            val afterLength = current.length
                                            val minLength = if (beforeLength > afterLength) afterLength else beforeLength
                                            var start = 0
                                            // Common prefix: for "cat" to "cart", minLength is 3
                                            // and the scan stops at index 2, where t meets r, so
                                            // start is 2.
                                            while (start < minLength && before[start] == current[start]) {
                                                start++
                                            }
                                            var endOffset = 0
                                            // Common suffix, capped at minLength - start so it
                                            // never overlaps the prefix: "cat" to "cart" gives
                                            // endOffset 1, so 0 removed and 1 added at index 2;
                                            // "aa" to "aaa" gives start 2, endOffset 0, 0 removed
                                            // and 1 added.
                                            while (endOffset < minLength - start && before[beforeLength - 1 - endOffset] == current[afterLength - 1 - endOffset]) {
                                                endOffset++
                                            }
                                            val removedLength = beforeLength - endOffset - start
                                            val addedLength = afterLength - endOffset - start
                                            val previousNode = oldNode.a
                                            // Flags whether o0_2.q turned from false to true or
                                            // from true to false, counted only when the previous
                                            // node passed o0_2.f0.
                                            val turnedOn = if (o0_2.f0(previousNode) && !o0_2.q(previousNode) && o0_2.q(node)) 1 else 0
                                            val turnedOff = if (o0_2.f0(previousNode) && o0_2.q(previousNode) && !o0_2.q(node)) 1 else 0
                                            val event: AccessibilityEvent
                                            // Without a flip the event from m(…, 16) carries the
                                            // diff's index and counts and the old text; with a
                                            // flip host.n builds it from 0, 0, the new length and
                                            // the trimmed text.
                                            if (turnedOn == 0 && turnedOff == 0) {
                                                event = cur.m(cur.z(id), 16)
                                                event.fromIndex = start
                                                event.removedCount = removedLength
                                                event.addedCount = addedLength
                                                event.beforeText = before
                                                event.text.add(trimmed)
                                            } else {
                                                event = host.n(cur.z(id), zero, zero, afterLength, trimmed)
                                            }
                                            event.className = "android.widget.EditText"
                                            cur.A(event)
                                            // On a flip the same event object is sent a second
                                            // time, after its indices are set from the node's u_3
                                            // value.
                                            if (turnedOn != 0 || turnedOff != 0) {
                                                val range = (config.b(p1.o_2.u_3) as r1.v_2).a
                                                // The packed value keeps the start in its upper 32
                                                // bits, so 3 shl 32 gives fromIndex 3; the end index
                                                // comes from r1.v_2.a.
                                                event.fromIndex = (range shr 32).toInt()
                                                event.toIndex = r1.v_2.a(range)
                                                cur.A(event)
                                            }
                                        } else {
                                            h0_2.C(host, cur.z(id), 2048, 2, 8)
                                        }
                                    } else {
                                        val selectionKey = p1.o_2.u_3
                                        val isSelectionKey = propertyKey == selectionKey
                                        val nodeId = node.g
                                        if (isSelectionKey) {
                                            // The text stays empty unless h0_2.s(config) and its n
                                            // field are both non-null; host.n then gets the
                                            // selection bounds, that text's length and h0_2.K of
                                            // it.
                                            val string = h0_2.s(config)
                                            if (string != null) {
                                                val content = string.n
                                                if (content != null) {
                                                    textValue = content
                                                    current = textValue
                                                }
                                            }
                                            val selection = config.b(selectionKey) as r1.v_2
                                            val virtualId = cur.z(id)
                                            val packed = selection.a
                                            host.A(host.n(virtualId, (packed shr 32).toInt(), r1.v_2.a(packed), textValue.length, h0_2.K(current)))
                                            host.E(nodeId)
                                            cur = host
                                        } else if (propertyKey == rangeKey || propertyKey == p1.o_2.o) {
                                            cur.u(node.c)
                                            // The !! holds because the range-key step at the top
                                            // of this entry already put a scope for id into
                                            // scopes.
                                            val scope = o0_2.L(id, scopes)!!
                                            scope.w = o0_2.S(config, rangeKey) as p1.f_2?
                                            scope.x = o0_2.S(config, p1.o_2.o) as p1.f_2?
                                            if (scope.o()) {
                                                val snapshotObserver = cur.d.snapshotObserver
                                                val callback = f0_2(cur, scope)
                                                snapshotObserver.a(scope, cur.F, callback)
                                            }
                                        } else if (propertyKey == p1.o_2.k) {
                                            val value = entry.value as Boolean
                                            // A true value sends the event m(…, 8) for node.g's
                                            // virtual id; the C call with 0 follows either way.
                                            if (value) {
                                                cur.A(cur.m(cur.z(nodeId), 8))
                                            }
                                            h0_2.C(host, cur.z(nodeId), 2048, zero, 8)
                                        } else {
                                            val listKey = p1.g_2.p
                                            if (propertyKey == listKey) {
                                                val newList = config.b(listKey) as List<*>
                                                val oldList = o0_2.S(oldConfig, listKey) as List<*>?
                                                if (oldList != null) {
                                                    val newSet = LinkedHashSet<Any?>()
                                                    if (newList.size > 0) { f_2.A(newList[0]); throw NullPointerException() }
                                                    val oldSet = LinkedHashSet<Any?>()
                                                    if (oldList.size > 0) { f_2.A(oldList[0]); throw NullPointerException() }
                                                    // Equal sets count as no change: changed goes back
                                                    // to 0 and the next entry is taken; an absent old
                                                    // list with an empty new list is skipped the same
                                                    // way.
                                                    if (newSet.containsAll(oldSet) && oldSet.containsAll(newSet)) { changed = 0; continue }
                                                } else if (newList.isEmpty()) { continue }
                                            } else if (entry.value is p1.a_2) {
                                                val action = entry.value as p1.a_2
                                                val oldValue = o0_2.S(oldConfig, entry.key as p1.r_2)
                                                val same: Int
                                                // same is 1 for the identical object, or for another
                                                // p1.a_2 with an equal label a whose b is null
                                                // exactly when the old one's is, otherwise 0; equal
                                                // labels with both blocks present give changed 0,
                                                // while different labels give changed 1.
                                                if (action !== oldValue) {
                                                    if (oldValue is p1.a_2) {
                                                        val oldAction = oldValue as p1.a_2
                                                        val oldLabel = oldAction.a
                                                        if (action.a == oldLabel) {
                                                            val oldBlock = oldAction.b
                                                            val newBlock = action.b
                                                            same = if ((newBlock == null && oldBlock != null) || (newBlock != null && oldBlock == null)) 0 else 1
                                                        } else { same = 0 }
                                                    } else { same = 0 }
                                                } else { same = 1 }
                                                changed = same xor 1
                                                continue
                                            }
                                            // Any other key whose value changed ends here and
                                            // marks the node changed.
                                            changed = 1
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // a property that disappeared from the node also counts as a change
                    if (changed == 0) {
                        val oldIterator = oldConfig.iterator()
                        while (true) {
                            if (!oldIterator.hasNext()) { changed = 0; break }
                            val entry = oldIterator.next() as Map.Entry<*, *>
                            // The first old key that node.g() no longer has marks a change; if
                            // none is missing, changed stays 0.
                            if (!node.g().a(entry.key as p1.r_2)) { changed = 1; break }
                        }
                    }
                    if (changed != 0) {
                        // One C call with 0 per changed node, made after all of its entries.
                        h0_2.C(host, cur.z(id), 2048, zero, 8)
                    }
                }
                // Ids are collected during the scan and removed afterwards, so trackedIds is not
                // changed while its iterator runs.
                val removedIds = o.f_2(0)
                val trackedIds = host.v
                val idIterator = o.a_2(trackedIds)
                var previousNodes = host.A
                while (true) {
                    val hasNext = idIterator.hasNext()
                    previousNodes = host.A
                    if (!hasNext) break
                    val trackedId = idIterator.next() as Int
                    val node = (host.q()[trackedId] as a2_2?)?.a
                    // An id leaves the tracked set when its node is gone or has lost key d; D(id,
                    // 32, title) carries d's value from the last snapshot, or null when there was
                    // none.
                    if (node == null || !node.g().a(p1.o_2.d)) {
                        removedIds.add(trackedId)
                        val id = trackedId
                        val copy = previousNodes[trackedId] as b0_2?
                        val oldConfig = copy?.b
                        val title: String? = if (oldConfig != null) o0_2.S(oldConfig, p1.o_2.d) as String? else null
                        host.D(id, 32, title)
                    }
                }
                val count = removedIds.u
                for (index in 0 until count) {
                    trackedIds.remove(removedIds.t[index])
                }
                // Snapshots are rebuilt from scratch: every current node gets a fresh b0_2, and an
                // id that has key d and was not yet tracked sends D(id, 16, d's value) as it
                // enters.
                previousNodes.clear()
                val currentIterator = host.q().entries.iterator()
                while (currentIterator.hasNext()) {
                    val entry = currentIterator.next()
                    val nodeConfig = (entry.value as a2_2).a.g()
                    val stringKey = p1.o_2.d
                    // add is reached only when key d is present, and returns true only for a new
                    // id, so an already tracked id sends nothing.
                    if (nodeConfig.a(stringKey) && trackedIds.add(entry.key)) {
                        host.D((entry.key as Number).toInt(), 16, (entry.value as a2_2).a.f.b(stringKey) as String)
                    }
                    previousNodes[entry.key] = b0_2((entry.value as a2_2).a, host.q())
                }
                // The root snapshot is replaced last, so the next run hands it to host.F as the
                // previous root.
                host.B = b0_2(view.semanticsOwner.a(), host.q())
                // Cleared only when the whole pass finishes; a throw earlier leaves host.C as it
                // was.
                host.C = false
                return
            }
            8 -> {
                // j0_2: dispatch ON_PAUSE / ON_STOP once the counters reach zero
                val lifecycleOwner = t as j0_2
                val instance = j0_2.A
                // ON_PAUSE goes out when counter t is 0 and sets u; ON_STOP needs counter n at 0
                // and u already set, so a stop never goes out before a pause from this or an
                // earlier run, and it then sets v.
                if (lifecycleOwner.t == 0) {
                    lifecycleOwner.u = true
                    lifecycleOwner.x.f(Lifecycle.Event.ON_PAUSE)
                }
                if (lifecycleOwner.n == 0 && lifecycleOwner.u) {
                    lifecycleOwner.x.f(Lifecycle.Event.ON_STOP)
                    lifecycleOwner.v = true
                }
                return
            }
            9 -> {
                // androidx.room.l_2: clear the flag and reset every entry of its state
                val tracker = target9()
                // The tracker lock is taken before the state lock, so code that holds both must
                // take them in the same order to avoid a deadlock.
                synchronized(tracker) {
                    tracker.f = false
                    val state = tracker.h
                    synchronized(state) {
                        val arr = state.w as BooleanArray
                        // Every entry of w is set false and then u is set true, both under the
                        // state lock.
                        Arrays.fill(arr, false)
                        state.u = true
                    }
                }
                return
            }
            // Kinds 15 to 22 each hand the target to a function of its own class; a target of any
            // other class throws ClassCastException.
            15 -> {
                com.applovin.exoplayer2.a.a_2.b0(t as com.applovin.exoplayer2.a.a_2)
                return
            }
            16 -> {
                com.applovin.exoplayer2.m.a.i_2.a(t as com.applovin.exoplayer2.m.a.i_2)
                return
            }
            17 -> {
                com.applovin.exoplayer2.ui.d_2.a(t as com.applovin.exoplayer2.ui.d_2)
                return
            }
            18 -> {
                com.chartboost.sdk.impl.a_2.a(t as com.chartboost.sdk.impl.a_2)
                return
            }
            19 -> {
                b6_2.a(t as b6_2)
                return
            }
            20 -> {
                (t as l1_2).c()
                return
            }
            21 -> {
                m4_2.a(t as m4_2)
                return
            }
            22 -> {
                o1_2.a(t as o1_2)
                return
            }
        }
    }

    /**
     * Used only by kind 9; any target of another class throws ClassCastException.
     */
    private fun target9(): androidx.room.l_2 = t as androidx.room.l_2
}

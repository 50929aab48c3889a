/*
 * DispatchLambda packs thirty unrelated one-argument bodies into one class, chosen by index in
 * invoke. Most cases cast their input and then return Unit, read a view tag or parent, unwrap a
 * context, set navigation option fields, resolve a navigation destination, or build a small value;
 * a mismatched input type throws ClassCastException from the cast. Cases 11 to 14 share
 * findDestination, which branches on index again, so renumbering cases means updating both when
 * blocks.
 */
package textinput

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.a1_2
import androidx.lifecycle.q0_2
import app.sync.StubAccountAuthenticator
import com.wallpaper.hd4k.center.live.R
import items.Item
import kotlin.jvm.internal.Lambda
import model.ValueEntry
import navigation.AnimSpec
import navigation.NavNode
import navigation.NavNodeGraph
import navigation.NavOptionsSpec
import navigation.PopUpToSpec
import savedstate.StateRegistryOwner
import stats.DayStats
import viewmodel.ExtrasBundle

class DispatchLambda(val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {
        /**
         * One shared instance per index 0 to 29; Lambda29 matches no numbered case and falls to
         * else, returning whether the input is null.
         */
        val Lambda0 = DispatchLambda(0)
        val Lambda1 = DispatchLambda(1)
        val Lambda2 = DispatchLambda(2)
        val Lambda3 = DispatchLambda(3)
        val Lambda4 = DispatchLambda(4)
        val Lambda5 = DispatchLambda(5)
        val Lambda6 = DispatchLambda(6)
        val Lambda7 = DispatchLambda(7)
        val Lambda8 = DispatchLambda(8)
        val Lambda9 = DispatchLambda(9)
        val Lambda10 = DispatchLambda(10)
        val Lambda11 = DispatchLambda(11)
        val Lambda12 = DispatchLambda(12)
        val Lambda13 = DispatchLambda(13)
        val Lambda14 = DispatchLambda(14)
        val Lambda15 = DispatchLambda(15)
        val Lambda16 = DispatchLambda(16)
        val Lambda17 = DispatchLambda(17)
        val Lambda18 = DispatchLambda(18)
        val Lambda19 = DispatchLambda(19)
        val Lambda20 = DispatchLambda(20)
        val Lambda21 = DispatchLambda(21)
        val Lambda22 = DispatchLambda(22)
        val Lambda23 = DispatchLambda(23)
        val Lambda24 = DispatchLambda(24)
        val Lambda25 = DispatchLambda(25)
        val Lambda26 = DispatchLambda(26)
        val Lambda27 = DispatchLambda(27)
        val Lambda28 = DispatchLambda(28)
        val Lambda29 = DispatchLambda(29)
    }

    // Each index selects one of the lambda bodies sharing this class.
    override fun invoke(input: Any?): Any? {
        return when (index) {
            // Cases 0 and 1 only check the input type, or read a field, and return Unit.
            0 -> {
                input as List<*>
                Unit
            }
            1 -> {
                (input as ActionCode).code
                Unit
            }
            // Returns a new q0_2 whatever bundle is passed.
            2 -> {
                input as ExtrasBundle
                q0_2()
            }
            3 -> {
                // Cases 3, 5 and 16 return the parent only when it is itself a View, and null
                // otherwise.
                val view = input as View
                getParentView(view)
            }
            // Tag lookups in cases 4, 6 and 17 yield null when the tag is missing or of another
            // type.
            4 -> {
                (input as View).getTag(R.id.wew) as? androidx.lifecycle.u_2
            }
            5 -> {
                val view = input as View
                getParentView(view)
            }
            6 -> {
                (input as View).getTag(R.id.itluc) as? a1_2
            }
            7 -> {
                // Cases 7 and 8 step through one ContextWrapper layer only; a plain Context yields
                // null.
                val context = input as Context
                unwrapContext(context)
            }
            8 -> {
                val context = input as Context
                unwrapContext(context)
            }
            9 -> {
                // Sets both enter and exit to 0 and returns Unit.
                val startHelper = input as AnimSpec
                startHelper.enter = 0
                startHelper.exit = 0
                Unit
            }
            10 -> {
                val finishHelper = input as PopUpToSpec
                finishHelper.inclusive = true
                Unit
            }
            11 -> {
                val owner = input as NavNode
                findDestination(owner)
            }
            12 -> {
                val owner = input as NavNode
                findDestination(owner)
            }
            13 -> {
                val owner = input as NavNode
                findDestination(owner)
            }
            14 -> {
                val owner = input as NavNode
                findDestination(owner)
            }
            15 -> {
                val restoreHelper = input as NavOptionsSpec
                restoreHelper.singleTop = true
                Unit
            }
            16 -> {
                val view = input as View
                getParentView(view)
            }
            17 -> {
                (input as View).getTag(R.id.tkqpuf) as? StateRegistryOwner
            }
            18 -> {
                // Returns the same object after the cast.
                input as Item
            }
            19 -> {
                val context = input as Context
                StubAccountAuthenticator(context)
            }
            // Cases 20 to 25 ignore the input entirely, with no cast.
            20 -> null
            21 -> null
            22 -> null
            23 -> null
            24 -> null
            25 -> null
            26 -> {
                // Needs at least two numeric entries or indexing throws; toInt truncates, so 3.7
                // becomes 3, and the other three arguments are fixed.
                val payload = input as List<*>
                DayStats(
                    0.0f,
                    (payload[0] as Number).toInt(),
                    (payload[1] as Number).toInt(),
                    1,
                    false
                )
            }
            27 -> {
                // Cases 27 and 28 format identically.
                formatMillis(input as ValueEntry)
            }
            28 -> {
                formatMillis(input as ValueEntry)
            }
            else -> {
                input == null
            }
        }
    }

    fun unwrapContext(context: Context): Context? {
        return if (context is ContextWrapper) context.baseContext else null
    }

    fun getParentView(view: View): View? {
        return view.parent as? View
    }

    /**
     * Multiplies the amount by 1000 and appends a dollar sign to its string form; an integer
     * amount of 3 gives "3000$".
     */
    fun formatMillis(entry: ValueEntry): String {
        val millis = entry.amount() * 1000
        return "${millis}$"
    }

    /**
     * Index 14, and any other index reaching here, takes the else branch: a graph yields its node
     * at startId, any other node yields null.
     */
    fun findDestination(destination: NavNode): NavNode? {
        return when (index) {
            // The parent graph, only when this node is its start destination.
            11, 12 -> {
                val parent = destination.parent
                if (parent != null && parent.startId == destination.id) parent else null
            }
            // Index 13 returns the parent unconditionally, which may be null.
            13 -> destination.parent
            else -> {
                if (destination is NavNodeGraph) {
                    destination.findNode(destination.startId, true)
                } else {
                    null
                }
            }
        }
    }
}

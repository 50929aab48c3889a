/*
 * ContentLambda is a two-argument composable body whose invoke forwards to renderContent. Case 0
 * hands content to JsonLookup.render; any other case emits a column layout node by hand, opening
 * keyed groups, creating or reusing the node, applying its measure policy and three consumed
 * locals, then calling content inside a column scope. The starts and ends on the composer must
 * pair up in reverse order, so any added group needs a matching end.
 */
package lambdas

import androidx.compose.ui.platform.e1_2
import kotlin.jvm.internal.Lambda
import app.layout.ArrangementDefaults
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import layout.SizeModifiers
import node.NodeSetters
import runtime.GroupComposer
import runtime.NodeApplier
import runtime.SkippableUpdate
import screens.JsonLookup

class ContentLambda(
    val content: (Any?, i0.j_2, Int) -> Unit,
    val changedFlags: Int,
    val caseIndex: Int,
) : Lambda<Unit>(2), (i0.j_2, Int) -> Unit {

    fun renderContent(composer: i0.j_2, changed: Int) {
        when (caseIndex) {
            0 -> JsonLookup.render(
                content,
                composer,
                com.bumptech.glide.f_2.I0(changedFlags or 1),
            )
            else -> {
                // Nothing changed: skip the group if the composer allows it.
                if ((changed and 0xb) == 2) {
                    val skippableComposer = composer as GroupComposer
                    if (skippableComposer.isSkipping()) {
                        skippableComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = SizeModifiers.fill(t0.i_2.n)
                // Bits 1 to 3 of changedFlags move to bits 10 to 12; for example changedFlags = 2
                // gives 0x406.
                val columnFlags = changedFlags shl 9 and 0x1c00 or 6
                val groupComposer = composer as GroupComposer
                groupComposer.startGroup(-483455358)
                val measurePolicy = ColumnPolicies.measurePolicy(ArrangementDefaults.defaultVertical, qb.v0_2.E, composer)
                groupComposer.startGroup(-1323940314)
                val density = groupComposer.consume(e1_2.e)
                val layoutDirection = groupComposer.consume(e1_2.k)
                val viewConfiguration = groupComposer.consume(e1_2.p)
                val factory = NodeSetters.factory
                val skippableUpdate = androidx.compose.ui.layout.a_2.h(modifier)
                // Because columnFlags always has bits 1 and 2 set and bit 3 clear, this reduces to
                // 6 for any changedFlags, so skippableUpdate below receives 0.
                val layoutFlags = (columnFlags shl 3 and 0x70) shl 9 and 0x1c00 or 6
                // Rendering requires a NodeApplier; any other applier ends in a thrown exception
                // before a node is started.
                if (groupComposer.applier !is NodeApplier) {
                    com.bumptech.glide.f_2.j0()
                    throw NullPointerException()
                }
                // Create or reuse the layout node, then apply its settings.
                groupComposer.startReusableNode()
                if (groupComposer.inserting) {
                    groupComposer.createNode(factory)
                } else {
                    groupComposer.useNode()
                }
                groupComposer.reusing = false
                com.bumptech.glide.f_2.D0(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                com.bumptech.glide.f_2.D0(composer, density, NodeSetters.setDensity)
                com.bumptech.glide.f_2.D0(composer, layoutDirection, NodeSetters.setLayoutDirection)
                com.bumptech.glide.f_2.D0(composer, viewConfiguration, NodeSetters.setViewConfiguration)
                groupComposer.enableReusing()
                skippableUpdate(SkippableUpdate(composer), composer, layoutFlags shr 3 and 0x70)
                groupComposer.startGroup(2058660585)
                // Bits 10 to 12 of columnFlags return to bits 4 to 6; with changedFlags = 2 this
                // passes 0x16.
                content(ColumnScopeImpl.INSTANCE, composer, columnFlags shr 6 and 0x70 or 6)
                // Closes, in order, the content group, the reusable node, and the two outer keyed
                // groups.
                groupComposer.end(false)
                groupComposer.end(true)
                groupComposer.end(false)
                groupComposer.end(false)
            }
        }
    }

    override fun invoke(composer: i0.j_2, changed: Int) {
        renderContent(composer, changed)
    }
}

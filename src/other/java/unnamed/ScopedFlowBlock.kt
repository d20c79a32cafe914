/*
 * Implements one flow collector whose variant decides how each emitted value is handled, with four
 * untyped slots holding that variant's collaborators. Variant 0 cancels and joins the previously
 * launched job before starting an undispatched transform of the new value; variant 1 starts or
 * stops an input session from a Boolean; variant 2 counts press, hover and focus interactions and
 * redraws a node when its flags change. Any other variant diffs table version arrays and emits the
 * changed table names. The typed constructor sets up that table-diff variant, while the general
 * one leaves the meaning of each slot to the caller.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Flow collector shared by several call sites; the variant selects what is done with each value.
class ScopedFlowBlock : FlowCollector<Any?> {
    /**
     * Selects the branch in emit; values other than 0, 1 and 2 fall through to the table-version
     * diff.
     */
    private val variant: Byte
    private val holder: Any?
    private val sink: Any?
    private val subject: Any?
    private val owner: Any?

    constructor(
        holder: Ref.ObjectRef<IntArray?>,
        sink: FlowCollector<Set<String>>,
        subject: Array<String>,
        owner: IntArray
    ) {
        variant = 3
        this.holder = holder
        this.sink = sink
        this.subject = subject
        this.owner = owner
    }

    /**
     * Slot types are not checked here; each emit branch casts them, so a mismatched variant and
     * slot set fails with ClassCastException on the first value.
     */
    constructor(holder: Any?, subject: Any?, owner: Any?, sink: Any?, variant: Byte) {
        this.variant = variant
        this.holder = holder
        this.subject = subject
        this.owner = owner
        this.sink = sink
    }

    // Emits the names of the tables whose version changed since the previous call.
    @Suppress("UNCHECKED_CAST")
    suspend fun emitChangedTables(versions: IntArray) {
        val tableNames = subject as Array<String>
        val collector = sink as FlowCollector<Set<String>>
        val lastVersions = holder as Ref.ObjectRef<IntArray?>
        // With no baseline yet, every table name is emitted.
        if (lastVersions.element == null) {
            collector.emit(tableNames.toSet())
        } else {
            val tableIds = owner as IntArray
            val changed = ArrayList<String>()
            tableNames.forEachIndexed { index, name ->
                val previous = checkNotNull(lastVersions.element)
                val tableId = tableIds[index]
                // tableIds maps each name position to an index into the versions array; e.g. names
                // [a, b] with ids [4, 9] compare versions[4] and versions[9] with the previous
                // array.
                if (previous[tableId] != versions[tableId]) {
                    changed.add(name)
                }
            }
            // Nothing is emitted when no watched version changed.
            if (changed.isNotEmpty()) {
                collector.emit(changed.toSet())
            }
        }
        // The array is kept by reference as the baseline for the next call.
        lastVersions.element = versions
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (variant.toInt()) {
            0 -> {
                val previousJob = holder as Ref.ObjectRef<Job?>
                val previous = previousJob.element
                // Joining after cancel makes the old transform finish before the new one starts,
                // so two transforms never run at once.
                if (previous != null) {
                    previous.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                    previous.join()
                }
                val scope = subject as CoroutineScope
                val flow = owner as ScopedTransformFlow
                val collector = sink as FlowCollector<Any?>
                // UNDISPATCHED runs the transform on the current thread up to its first suspension
                // before emit returns.
                previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    flow.transform(collector, value)
                }
            }
            1 -> {
                val enabled = value as Boolean
                val state = owner as InputSessionState
                val target = holder as InputSessionTarget
                // A session starts only when enabled and the target is attached; every other case
                // stops it.
                if (enabled && target.isAttached) {
                    startInputSession(
                        subject as InputSessionHost, target, state.currentValue(),
                        sink as InputSessionCallbacks, state.options
                    )
                } else {
                    stopInputSession(target)
                }
            }
            2 -> {
                val interaction = value as Interaction
                val focusCount = owner as Ref.IntRef
                val hoverCount = subject as Ref.IntRef
                val pressCount = holder as Ref.IntRef
                // Counters rather than flags handle overlapping sources: e.g. two presses then one
                // release leave the count at 1, so the node stays pressed.
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                    is HoverInteraction.Enter -> hoverCount.element++
                    is HoverInteraction.Exit -> hoverCount.element--
                    is FocusInteraction.Focus -> focusCount.element++
                    is FocusInteraction.Unfocus -> focusCount.element--
                }
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = sink as DebugIndicationNode
                // Draw is invalidated at most once per value, and only if a flag actually changed.
                var invalidate = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    invalidate = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    invalidate = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    invalidate = true
                }
                if (invalidate) {
                    node.invalidateDraw()
                }
            }
            else -> emitChangedTables(value as IntArray)
        }
    }
}

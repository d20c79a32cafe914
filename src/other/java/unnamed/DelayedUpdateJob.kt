/*
 * Delays a press by the tap indication delay, emits it to an interaction source, then stores it on
 * a node; the mode picks which of the node's two press fields receives it.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.delay

class DelayedUpdateJob (
    private val repository: MutableInteractionSource,
    private val value: PressInteraction.Press,
    private val target: ClickablePressNode,
    private val mode: Type
){
    enum class Type {
        LAST_SYNC, LAST_API_ACCESS
    }

    // Emits the press only after the tap indication delay, then remembers it on the node.
    suspend fun run() {
        delay(TapIndicationDelay)
        // Both branches emit identically and then store the press; only the node field written
        // differs.
        when (mode) {
            Type.LAST_SYNC -> {
                repository.emit(value)
                target.pressInteraction = value
            }
            Type.LAST_API_ACCESS -> {
                repository.emit(value)
                target.delayedPressInteraction = value
            }
        }
    }
}

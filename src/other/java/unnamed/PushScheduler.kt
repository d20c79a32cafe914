/*
 * Dispatches one suspend callback to one of ten behaviors chosen by mode, and reads primary and
 * secondary as whatever that branch needs. The behaviors are flow helpers that record a failure,
 * stop at a first match or tap each value, and trackers for focus, selection, ripple state layers,
 * presses and animated offsets. The rest are a listener for constraint changes and push-work
 * scheduling driven by sign-in state. In the push branch, an ObjectRef keeps the last auth state
 * seen, so a sign-out can tell whether it follows a sign-in.
 */
package unnamed

import com.alvira.tickdroid.data.sync.PushWorker
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The two untyped slots mean something different in each mode, and each branch casts them to the
 * types it expects, so a mismatched pairing fails with ClassCastException when that branch runs.
 */
class PushScheduler(
    val primary: Any?,
    val secondary: Any?,
    val mode: Byte,
) : SuspendAction {
    /**
     * Every branch ends with Unit, mode 7 by way of reschedulePushWork, and mode values 0 to 8
     * each pick their own branch.
     */
    override suspend fun invokeSuspend(it: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                // remembers a failure thrown downstream before passing it on
                try {
                    (primary as SuspendAction).invokeSuspend(it)
                } catch (e: Throwable) {
                    (secondary as Ref.ObjectRef<Any?>).element = e
                    // Rethrowing keeps the failure visible to the caller, and the ref only records
                    // it for later inspection.
                    throw e
                }
                return Unit
            }

            1 -> {
                // keeps the first matching value and stops the collection
                if ((primary as suspend (Any?) -> Boolean)(it)) {
                    (secondary as Ref.ObjectRef<Any?>).element = it
                    // The stop is thrown with this instance inside ScheduleStop right after the
                    // match is stored, which ends the collection.
                    throw ScheduleStop(this)
                }
                // Values that don't match return normally, so the collection continues.
                return Unit
            }

            2 -> {
                val downstream = primary as SuspendAction
                (secondary as ValueHandler).handle(it)
                downstream.invokeSuspend(it)
                return Unit
            }

            3 -> {
                val interaction = it as Interaction
                val active = primary as ArrayList<Any?>
                // A focus loss removes the gain it closes by its start, so the flag stays true
                // while any focus is still open: gain A, gain B, then loss of A leaves [B] and the
                // flag true.
                if (interaction is FocusGain) {
                    active.add(interaction)
                } else if (interaction is FocusLoss) {
                    active.remove(interaction.start)
                }
                (secondary as MutableValue).value = !active.isEmpty()
                return Unit
            }

            4 -> {
                // The flag is set before the item is handed on, so the consumer already sees it as
                // true.
                val event = it as SelectionEvent
                (primary as MutableValue).value = true
                (secondary as ItemConsumer).accept(event.item)
                return Unit
            }

            5 -> {
                val interaction = it as Interaction
                val node = primary as RippleNode
                // Presses go straight to the node once it has a valid size, and until then they
                // queue in pendingPresses.
                if (interaction is PressEvent) {
                    if (node.hasValidSize) {
                        node.handlePress(interaction)
                    } else {
                        node.pendingPresses.add(interaction)
                    }
                } else {
                    val scope = secondary as CoroutineScope
                    var layer = node.stateLayer
                    // The state layer is created lazily on the first interaction that isn't a
                    // press, starting from an animatable at 0 with an empty interaction list, and
                    // the node is asked to redraw.
                    if (layer == null) {
                        layer = StateLayer()
                        layer.bounded = node.bounded
                        layer.alphaSource = node.rippleAlpha
                        layer.animatedAlpha = Animatables.of(0f)
                        layer.interactions = ArrayList<Any?>()
                        DrawInvalidation.invalidateDraw(node)
                        node.stateLayer = layer
                    }
                    val interactions = layer.interactions as ArrayList<Any?>
                    // Start events push onto the list and end events remove their matching start,
                    // while any other interaction returns early and leaves the layer untouched.
                    when (interaction) {
                        is HoverEnter -> interactions.add(interaction)
                        is HoverExit -> interactions.remove(interaction.start)
                        is FocusGain -> interactions.add(interaction)
                        is FocusLoss -> interactions.remove(interaction.start)
                        is DragStart -> interactions.add(interaction)
                        is DragStop -> interactions.remove(interaction.start)
                        is DragCancel -> interactions.remove(interaction.start)
                        else -> return Unit
                    }
                    // The most recently added interaction that is still active decides the layer:
                    // hover then focus gives focus, and losing focus falls back to hover.
                    val latest = interactions.lastOrNull() as Interaction?
                    if (layer.current != latest) {
                        if (latest != null) {
                            (layer.alphaSource as AlphaSource).resolve()
                            // The target alpha depends on the kind: 0.08 for hover, 0.1 for focus
                            // and 0.16 for drag, so when focus ends while hover remains, a fade-in
                            // toward 0.08 is launched.
                            val target = when (latest) {
                                is HoverEnter -> 0.08f
                                is FocusGain -> 0.1f
                                is DragStart -> 0.16f
                                else -> 0f
                            }
                            val spec = when (latest) {
                                is HoverEnter -> DefaultAnimationSpecs.standard
                                is FocusGain -> TweenAnimation(45, 0, Easings.stateLayer)
                                is DragStart -> TweenAnimation(45, 0, Easings.stateLayer)
                                else -> DefaultAnimationSpecs.standard
                            }
                            scope.launch(block = StateLayerFadeIn(layer, target, spec, null))
                        } else {
                            // With nothing left active the layer fades out, and the spec is chosen
                            // by the interaction that was showing, which is why current is updated
                            // only after this launch.
                            val spec = when (layer.current as Interaction?) {
                                is HoverEnter -> DefaultAnimationSpecs.standard
                                is FocusGain -> DefaultAnimationSpecs.standard
                                is DragStart -> TweenAnimation(150, 0, Easings.stateLayer)
                                else -> DefaultAnimationSpecs.standard
                            }
                            scope.launch(block = StateLayerFadeOut(layer, spec, null, 2))
                        }
                        // Recording latest stops a new animation from launching when a later event
                        // leaves the top interaction unchanged.
                        layer.current = latest
                    }
                }
                return Unit
            }

            6 -> {
                val offset = it as PackedOffset
                val target = offset.packed
                val animation = primary as OffsetAnimation
                // 0x7FC000007FC00000 marks an unspecified offset; only a changed y is animated
                if ((animation.current().packed and 0x7FFF_FFFF_7FFF_FFFFL) != 0x7FC0_0000_7FC0_0000L &&
                    (target and 0x7FFF_FFFF_7FFF_FFFFL) != 0x7FC0_0000_7FC0_0000L &&
                    java.lang.Float.intBitsToFloat((animation.current().packed and 0xFFFF_FFFFL).toInt()) !=
                    java.lang.Float.intBitsToFloat((target and 0xFFFF_FFFFL).toInt())
                ) {
                    (secondary as CoroutineScope).launch(block = OffsetAnimateTask(animation, target, null, 0))
                } else {
                    // This is reached when either offset is unspecified or the y values are equal,
                    // so the first specified target after an unspecified current jumps there
                    // without animating.
                    animation.snapTo(offset)
                }
                return Unit
            }

            7 -> {
                return reschedulePushWork(it as AuthState)
            }

            8 -> {
                // The IntRef counter in primary persists across calls, so starts and releases from
                // separate emissions add up.
                updatePressed(it as Interaction, primary as Ref.IntRef, secondary as PressableNode)
                return Unit
            }

            else -> {
                // Every mode outside 0 to 8 lands here, including negative bytes.
                val state = it as ConstraintState
                (primary as ConstraintStateListener).onConstraintStateChanged(secondary as WorkDefinition, state)
                return Unit
            }
        }
    }

    /**
     * secondary holds the previously seen auth state, and checking it is what limits the cleanup
     * to a sign-out that follows a sign-in.
     */
    suspend fun reschedulePushWork(state: AuthState): Any? {
        val previous = secondary as Ref.ObjectRef<Any?>
        val coordinator = primary as PushSyncCoordinator
        // Only a SignedOut that follows a SignedIn reaches finishReschedule below, while the other
        // cases record the state and return early.
        when (state) {
            is SignedIn -> {
                val pushWork = coordinator.pushWork
                val builder = PeriodicWorkBuilder(PushWorker::class.java)
                val definition = builder.definition
                // 15 minute period, flex window clamped to it
                definition.intervalMillis = 900000L
                // 900000 already lies within 300000..900000, so the flex stays at 900000 ms, equal
                // to the interval.
                definition.flexMillis = 900000L.coerceIn(300000L, 900000L)
                builder.definition.constraints = pushWork.constraints
                // The first run waits one minute after the request is enqueued.
                val request = builder.withInitialDelay(1L, TimeUnit.MINUTES).build()
                val workScheduler = pushWork.workManager.value
                // The work is registered under this name so the SignedOut branch can cancel it by
                // the same string.
                WorkChain(workScheduler, "tickdroid.push.periodic", UniqueWorkPolicy.KEEP, listOf(request), 0).enqueue()
                // A push is also requested on every SignedIn event, on top of the periodic
                // schedule.
                coordinator.pushWork.requestPush()
                previous.element = state
                return Unit
            }

            SignedOut -> {
                // A sign-out with no sign-in before it only records the state, skipping the
                // cancellation and the clearing.
                if (previous.element !is SignedIn) {
                    previous.element = state
                    return Unit
                }
                val pushWork = coordinator.pushWork
                val onceScheduler = pushWork.workManager.value
                // The once and periodic work are each cancelled by name on their scheduler's
                // serial executor, before the coordinator task runs and the session is wiped.
                OperationLauncher.launchOperation(
                    onceScheduler.configuration.tracer,
                    "CancelWorkByName_tickdroid.push.once",
                    onceScheduler.taskExecutor.serialExecutor,
                    WorkTask("tickdroid.push.once", onceScheduler, 11)
                )
                val periodicScheduler = pushWork.workManager.value
                OperationLauncher.launchOperation(
                    periodicScheduler.configuration.tracer,
                    "CancelWorkByName_tickdroid.push.periodic",
                    periodicScheduler.taskExecutor.serialExecutor,
                    WorkTask("tickdroid.push.periodic", periodicScheduler, 11)
                )
                // After this call the branch falls out of the when and into finishReschedule.
                coordinator.repository.runTask(CoordinatorTask(coordinator, null, 4))
            }

            AuthPending -> {
                previous.element = state
                return Unit
            }
        }
        finishReschedule(coordinator, previous, state)
        return Unit
    }

    // wipes the stored session after signing out
    private fun finishReschedule(coordinator: PushSyncCoordinator, previous: Ref.ObjectRef<Any?>, state: AuthState) {
        val store = coordinator.sessionStore
        // The preferences are cleared first, then each observable value is reset: the signed-in
        // flag to false and the rest to snapshots built from null.
        store.preferences.edit().clear().apply()
        store.signedIn.value = false
        store.account.value = AccountSnapshots.of(null)
        store.server.value = ServerSnapshots.of(null)
        store.features.value = FeatureSnapshots.of(null)
        // The new state is recorded last, so the next event is checked against SignedOut.
        previous.element = state
    }

    // counts running presses and refreshes the node when the pressed flag flips
    private fun updatePressed(interaction: Interaction, pressCount: Ref.IntRef, node: PressableNode) {
        // Starts add one and releases and cancels subtract one: two starts then one release leave
        // 1, so the node is still pressed.
        if (interaction is PressStart) {
            pressCount.element++
        } else if (interaction is PressRelease) {
            pressCount.element--
        } else if (interaction is PressCancel) {
            pressCount.element--
        }
        // The node is refreshed only when the flag flips, as when the count moves from 1 to 0 or
        // from 0 to 1.
        val pressed = pressCount.element > 0
        if (node.pressed != pressed) {
            node.pressed = pressed
            NodeRefresh.refresh(node)
        }
    }
}

/*
 * Animates a value inside a slot-based composer. animateAsState keeps several objects across
 * calls: a pending-state holder, an AnimationHolder, a message channel, a sender and an animation
 * loop. The sender pushes the target into the channel through a side effect, and the loop is
 * launched keyed on that channel. floatAnimation picks a spring spec and then delegates to
 * animateAsState with the float converter. Each remembered object is found by its place in the
 * sequence of nextSlot reads, so the reads must happen in the same order on every call.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationUtils {
    /**
     * Default spring parameters. floatAnimation compares against this exact instance by identity;
     * when it matches, it substitutes a spec built with 0.01f as its third argument.
     */
    public static final SpringParams DefaultFloatSpec = CoreUtils.springSpec(0.0f, 0.0f, null, 7);

    public static final ReadableState animateAsState(Object obj, VectorConverter converter, AnimSpec spec, Float f, String str, UiComposer composer, int i, int i2) {
        // Bit value 8 of the mask i2 marks f as not supplied by the caller, so f is forced to
        // null.
        if ((i2 & 8) != 0) {
            f = null;
        }
        // The first slot holds a mutable state for an optional override state. While that state
        // holds null, the method returns the holder's own valueState.
        Object pendingSlot = composer.nextSlot();
        EmptyMarker empty = SlotMarkers.EMPTY;
        if (pendingSlot == empty) {
            pendingSlot = CommonUtils.mutableValue(null);
            composer.storeSlot(pendingSlot);
        }
        ReadableState pendingState = (MutableValueState) pendingSlot;
        Object holderSlot = composer.nextSlot();
        if (holderSlot == empty) {
            holderSlot = new AnimationHolder(obj, converter, f);
            composer.storeSlot(holderSlot);
        }
        AnimationHolder holder = (AnimationHolder) holderSlot;
        // Passed null here, so the loop receives a remembered listener state whose initial value
        // is null.
        MutableValueState latestListener = CommonUtils.rememberLatest(null, composer);
        // When f is given and the spec is a spring whose threshold differs, the spec is replaced
        // by a copy that keeps primary and secondary and takes f as its threshold. For example,
        // threshold 0.01 with f 0.5 gives new SpringParams(primary, secondary, 0.5).
        if (f != null && spec instanceof SpringParams) {
            SpringParams params = (SpringParams) spec;
            if (!CoreUtils.areEqual(params.threshold, f)) {
                float primary = params.primary;
                float secondary = params.secondary;
                spec = new SpringParams(primary, secondary, f);
            }
        }
        MutableValueState latestSpec = CommonUtils.rememberLatest(spec, composer);
        Object channelSlot = composer.nextSlot();
        if (channelSlot == empty) {
            channelSlot = Channels.create(-1, 6, null);
            composer.storeSlot(channelSlot);
        }
        MessageChannel channel = (MessageChannel) channelSlot;
        // The non-short-circuit | makes both changed checks run on every call. A new channel or a
        // new target obj rebuilds the sender.
        boolean targetChanged = composer.changed(channel) | composer.changed(obj);
        Object sendSlot = composer.nextSlot();
        if (targetChanged || sendSlot == empty) {
            sendSlot = new PairLambda(channel, obj, (byte) 3);
            composer.storeSlot(sendSlot);
        }
        // The sender is handed to sideEffect on every call, whether it was reused or rebuilt.
        Effects.sideEffect((Supplier) sendSlot, composer);
        // The loop is rebuilt when the channel, the holder, or either remembered state object
        // reports a change.
        boolean loopChanged = composer.changed(channel) | composer.changed(holder) | composer.changedValue(latestSpec) | composer.changedValue(latestListener);
        Object loopSlot = composer.nextSlot();
        if (loopChanged || loopSlot == empty) {
            AnimationLoop loop = new AnimationLoop(channel, holder, latestSpec, latestListener, null, (byte) 0);
            composer.storeSlot(loop);
            loopSlot = loop;
        }
        Effects.launchedEffect((SuspendPredicate) loopSlot, composer, channel);
        // Returns the override state if one has been placed in the pending slot, otherwise the
        // holder's valueState.
        ReadableState value = (ReadableState) pendingState.getValue();
        return value == null ? holder.valueState : value;
    }

    public static final ReadableState floatAnimation(float f, SpringParams springParams, UiComposer composer) {
        if (springParams == DefaultFloatSpec) {
            // Each branch opens its own group, and only the default-spec branch remembers a slot.
            // This keeps the slot layout separate when a caller switches between the default spec
            // and a custom one.
            composer.startGroup(1144115775);
            // The key is a constant 0.01f, so the substituted spec is built on first use and
            // reused afterwards.
            boolean changed = composer.changedFloat(0.01f);
            Object slot = composer.nextSlot();
            if (changed || slot == SlotMarkers.EMPTY) {
                slot = CoreUtils.springSpec(0.0f, 0.0f, 0.01f, 3);
                composer.storeSlot(slot);
            }
            springParams = (SpringParams) slot;
            composer.end(false);
        } else {
            composer.startGroup(1144225701);
            composer.end(false);
        }
        // f is boxed as the target, the label is "FloatAnimation", and both masks are 0, so the
        // threshold argument stays null.
        return animateAsState(f, ModifierUtils.floatConverter, springParams, null, "FloatAnimation", composer, 0, 0);
    }

    static {
        Map map = ConverterMap.entries;
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
    }
}

/*
 * A composable lambda whose id picks one of two bodies. Id 0 provides the boolean composition
 * local as TRUE and wraps an id-1 copy of itself, with the same scope and state, as the content.
 * Any other id emits a layout node. That node gets a semantics modifier, a placement callback tied
 * to the PositionCalculator and, when no position can be calculated, an added layer; the content
 * taken from the state then runs inside the node. Both bodies skip their group when shouldRun
 * declines.
 */
package unnamed;

public final class ContentLambda implements SuspendPredicate {
    public final byte id;
    public final PositionCalculator scope;
    public final MutableValueState state;

    public ContentLambda(PositionCalculator scope, MutableValueState state, byte b) {
        this.id = b;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        MutableValueState state = this.state;
        PositionCalculator scope = this.scope;
        switch (this.id) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                // shouldRun receives bit 0 of flags and whether the low two bits differ from 2.
                // For example, flags 2 gives shouldRun(0, false) and flags 3 gives shouldRun(1,
                // true).
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    LocalProvider.provide(CompositionLocals.booleanLocal.withValue(Boolean.TRUE), SharedUtils.composableLambda(1022273628, new ContentLambda(scope, state, (byte) 1), composer), composer, 56);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    Object semanticsSlot = composer.nextSlot();
                    EmptyMarker empty = SlotMarkers.EMPTY;
                    // The semantics block captures nothing, so it is created on the first pass and
                    // reused without any change check.
                    if (semanticsSlot == empty) {
                        semanticsSlot = new MapperLambda((byte) 9);
                        composer.storeSlot(semanticsSlot);
                    }
                    Mapper semanticsBlock = (Mapper) semanticsSlot;
                    UiModifier modifier = SemanticsModifiers.semantics(ModifierImpl.INSTANCE, false, semanticsBlock);
                    // The placement callback captures scope, so it is rebuilt whenever the
                    // composer reports a different scope.
                    boolean scopeChanged = composer.changed(scope);
                    Object callbackSlot = composer.nextSlot();
                    if (scopeChanged || callbackSlot == empty) {
                        callbackSlot = new ScopeMapper(scope, (byte) 1);
                        composer.storeSlot(callbackSlot);
                    }
                    UiModifier placed = ModifierUtils.withCallback(modifier, (Mapper) callbackSlot);
                    float factor;
                    // factor is 1 when a position can be calculated and 0 otherwise. The layer is
                    // added only in the 0 case, with factor as its third argument.
                    if (scope.getCanCalculatePosition()) {
                        factor = 1.0F;
                    } else {
                        factor = 0.0F;
                    }
                    if (factor != 1.0F) {
                        placed = LayerModifiers.layer(placed, 0.0F, 0.0F, factor, 0.0F, 0L, null, true, 0L, 0L, 1044475);
                    }
                    // The content emitted inside the node is whatever SuspendPredicate the state
                    // holds at this moment.
                    SuspendPredicate content = (SuspendPredicate) state.getValue();
                    Object policySlot = composer.nextSlot();
                    if (policySlot == empty) {
                        policySlot = LayoutPolicies.defaultPolicy;
                        composer.storeSlot(policySlot);
                    }
                    LayoutPolicy policy = (LayoutPolicy) policySlot;
                    // Long.hashCode folds the 64-bit compositeKey to an int by XOR-ing its high
                    // and low halves. The result is set on the node as its key.
                    int hashCode = Long.hashCode(composer.compositeKey);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, placed);
                    // Node emission follows a fixed order: startNode, then create when inserting
                    // or reuse otherwise, then the setters, then the content, and finally
                    // end(true) closes the node group.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.nodeConstructor);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(NodeSetters.policySetter, composer, policy);
                    NodeUpdater.set(NodeSetters.localsSetter, composer, locals);
                    Integer key = hashCode;
                    NodeUpdater.set(NodeSetters.keySetter, composer, key);
                    NodeUpdater.applyCompositeKey(composer);
                    NodeUpdater.set(NodeSetters.modifierSetter, composer, materialized);
                    // The content is invoked with flags 0 while the node is still open, before
                    // end(true).
                    content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }
}

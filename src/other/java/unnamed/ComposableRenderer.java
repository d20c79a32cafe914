/*
 * Renders fixed screen fragments chosen by kind: an about column, a colored divider, a usage-help
 * column, a padded progress indicator, three single-label row contents, and, for any other kind, a
 * modifier with a cached color-matrix filter layer. Each call gets a scope or modifier, the
 * composer and an int of change flags. The first seven cases emit UI and return
 * UnitValue.INSTANCE, while the default returns the built modifier. The column and box cases open
 * one layout node, configure it through NodeUpdater setters, emit children into it and close it
 * with end(true), so these calls must stay balanced.
 */
package unnamed;

import android.graphics.ColorMatrixColorFilter;

public final class ComposableRenderer implements Function3 {
    /**
     * Selects the branch in invoke: 0 through 6 pick a UI case, and every other byte, negatives
     * included, picks the modifier case.
     */
    public final byte kind;

    public ComposableRenderer(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are cast per case, so the caller must pass the scope or modifier type this
        // kind expects, or a ClassCastException follows.
        switch (this.kind) {
            case 0: {
                ((ColumnContentScope) obj).getClass();
                UiComposer composer = (UiComposer) obj2;
                int flags = ((Integer) obj3).intValue();
                // shouldExecute gets flags & 1 and whether flags & 17 differs from 16. Flags 16
                // passes false, flags 17 passes true, and a false result takes the skipToGroupEnd
                // branch.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    UiModifier modifier = PaddingModifiers.paddingEach(PaddingModifiers.padding(SizeModifiers.fillWidth, 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 7);
                    // The policy, key hash, locals and materialized modifier are all read before
                    // startReusableNode, so they come from the composer state outside the new
                    // node.
                    ColumnLayoutPolicy policy = LayoutHelpers.columnPolicy(0, composer);
                    // Long.hashCode folds the 64-bit compound key into the int passed to the
                    // keyHash setter.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNodeFactory.shared.getClass();
                    // Opens the node group, which end(true) closes at the end of this branch.
                    composer.startReusableNode();
                    // A fresh layout node is created while inserting, and otherwise the existing
                    // node at this position is reused. Both paths need the setters below.
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // Setter order: measure policy, locals, key hash, then applyKeyHash straight
                    // after the hash, then the modifier.
                    NodeUpdater.set(NodeSetters.measurePolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.locals, composer, locals);
                    NodeUpdater.set(NodeSetters.keyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(NodeSetters.modifier, composer, materialized);
                    // Title and body styles are read from TypographyLocals on each run, so they
                    // track the current theme values.
                    TextComposables.text("About Tickdroid", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocals.current)).title, composer, 6, 0, 131070);
                    SpacerComposables.spacer(composer, SizeModifiers.height(ModifierImpl.INSTANCE, 8.0f));
                    TextComposables.text("Tickdroid is a companion app for Tickbuddy, a daily habit tracker for Nextcloud. Please ensure that Tickbuddy is installed on your Nextcloud server before using Tickdroid.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocals.current)).body, composer, 6, 0, 131070);
                    SpacerComposables.spacer(composer, SizeModifiers.height(ModifierImpl.INSTANCE, 24.0f));
                    // Each infoItem pairs a field label with its explanation, and 16-unit spacers
                    // separate the three items.
                    UiHelpers.infoItem("Nextcloud server URL", "The full URL of your Nextcloud server, including https://.", composer, 54);
                    SpacerComposables.spacer(composer, SizeModifiers.height(ModifierImpl.INSTANCE, 16.0f));
                    UiHelpers.infoItem("User", "Your Nextcloud username, the same one you use to sign in to the web interface.", composer, 54);
                    SpacerComposables.spacer(composer, SizeModifiers.height(ModifierImpl.INSTANCE, 16.0f));
                    UiHelpers.infoItem("App password", "A device-specific password generated in Nextcloud under Settings > Security > Devices & sessions.", composer, 54);
                    // Closes the node opened by startReusableNode. Without it the composer's
                    // groups are unbalanced.
                    composer.end(true);
                } else {
                    // A skipped run keeps the content emitted earlier.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ColorEntry entry = (ColorEntry) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = ((Integer) obj3).intValue();
                // If neither bit of 6 is set, the caller gave no change information for entry, so
                // it is computed here: 4 if changedInstance reports a new instance, else 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changedInstance(entry) ? 4 : 2;
                }
                // Flags 18 masks to 18 and passes false, so the composer may skip. Flags 0 with a
                // new entry becomes 4, masks to 4, and passes true.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Full-width box padded by DividerMetrics.spacing, DividerMetrics.thickness
                    // tall, and filled with entry.color on a rectangle shape.
                    BoxComposables.box(UiHelpers.background(SizeModifiers.height(PaddingModifiers.padding(ModifierImpl.INSTANCE, 0.0f, DividerMetrics.spacing, 1).then(SizeModifiers.fillWidth), DividerMetrics.thickness), entry.color, CommonUtils.rectangleShape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ((ColumnContentScope) obj).getClass();
                UiComposer composer = (UiComposer) obj2;
                int flags = ((Integer) obj3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Same node setup as case 0. Only the texts differ, with 12-unit spacers
                    // between them.
                    UiModifier modifier = PaddingModifiers.paddingEach(PaddingModifiers.padding(SizeModifiers.fillWidth, 24.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 7);
                    ColumnLayoutPolicy policy = LayoutHelpers.columnPolicy(0, composer);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNodeFactory.shared.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.measurePolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.locals, composer, locals);
                    NodeUpdater.set(NodeSetters.keyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(NodeSetters.modifier, composer, materialized);
                    TextComposables.text("How to use Tickdroid", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocals.current)).title, composer, 6, 0, 131070);
                    SpacerComposables.spacer(composer, SizeModifiers.height(ModifierImpl.INSTANCE, 12.0f));
                    TextComposables.text("Tracks are defined in Tickbuddy on Nextcloud.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocals.current)).body, composer, 6, 0, 131070);
                    SpacerComposables.spacer(composer, SizeModifiers.height(ModifierImpl.INSTANCE, 12.0f));
                    TextComposables.text("Tap a cell to toggle a yes/no value or increment a counter; long-press to decrement a counter value.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocals.current)).body, composer, 6, 0, 131070);
                    SpacerComposables.spacer(composer, SizeModifiers.height(ModifierImpl.INSTANCE, 12.0f));
                    TextComposables.text("Editable days, show/hide private tracks, and UI options are configured in App settings.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocals.current)).body, composer, 6, 0, 131070);
                    SpacerComposables.spacer(composer, SizeModifiers.height(ModifierImpl.INSTANCE, 12.0f));
                    TextComposables.text("Custom track colors and heading icons can be configured in Tracks settings.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocals.current)).body, composer, 6, 0, 131070);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ((BoxContentScope) obj).getClass();
                UiComposer composer = (UiComposer) obj2;
                int flags = ((Integer) obj3).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Full-width box with 16-unit padding on every side, and its policy places
                    // content at topStart.
                    UiModifier modifier = PaddingModifiers.paddingAll(SizeModifiers.fillWidth, 16.0f);
                    LayoutPolicy policy = BoxComposables.boxPolicy(NodeSetters.topStart, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNodeFactory.shared.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.measurePolicy, composer, policy);
                    NodeUpdater.set(NodeSetters.locals, composer, locals);
                    NodeUpdater.set(NodeSetters.keyHash, composer, Integer.valueOf(keyHash));
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(NodeSetters.modifier, composer, materialized);
                    // Progress indicator sized to 20 units through SizeModifiers.size.
                    ProgressComposables.progressIndicator(SizeModifiers.size(ModifierImpl.INSTANCE, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                RowContentScope scope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = ((Integer) obj3).intValue();
                // Calling getClass on a null scope throws NullPointerException, so this acts as a
                // non-null check.
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Passes null where the column cases pass a typography style.
                    TextComposables.text("View source on GitHub", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                RowContentScope scope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Same pattern as case 4 with a different label.
                    TextComposables.text("Log out", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                RowContentScope scope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Same pattern as case 4 with a different label.
                    TextComposables.text("Reset to defaults", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                // Any other kind builds a modifier instead of emitting UI, and obj is the base
                // modifier.
                UiModifier modifier = (UiModifier) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Integer) obj3).intValue();
                modifier.getClass();
                // This group is closed by end(false) before returning. The three rememberedValue
                // reads inside it are matched to slots by call order, so keep that order.
                composer.startGroup(20905498);
                // The key is the constant 0.4f. The holder is also rebuilt whenever the slot still
                // holds the empty marker.
                boolean saturationChanged = composer.changed(0.4f);
                Object matrixValue = composer.rememberedValue();
                EmptyMarker empty = ComposerKeys.empty;
                if (saturationChanged || matrixValue == empty) {
                    // Color matrix with the saturation reduced to 0.4
                    ColorMatrixHolder holder = new ColorMatrixHolder(new float[]{0.5278f, 0.429f, 0.0432f, 0.0f, 0.0f, 0.1278f, 0.829f, 0.0432f, 0.0f, 0.0f, 0.1278f, 0.429f, 0.4432f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                    composer.updateRememberedValue(holder);
                    matrixValue = holder;
                }
                // The array is compared by identity below, so a reused holder keeps the cached
                // filter.
                float[] matrix = ((ColorMatrixHolder) matrixValue).values;
                boolean matrixChanged = composer.changedInstance(matrix);
                Object filterValue = composer.rememberedValue();
                // A new filter is built only when the matrix array instance changed or nothing has
                // been remembered yet.
                if (matrixChanged || filterValue == empty) {
                    ColorFilterHolder filter = new ColorFilterHolder(new ColorMatrixColorFilter(matrix));
                    // Keeps the source array on the holder next to the platform filter built from
                    // it.
                    filter.matrix = matrix;
                    composer.updateRememberedValue(filter);
                    filterValue = filter;
                }
                // The non-short-circuit | makes both changed calls run every time, so the sequence
                // of composer calls is the same whatever the first returns.
                boolean layerChanged = composer.changedInstance((ColorFilterBase) filterValue) | composer.changed(0.85f);
                Object layerValue = composer.rememberedValue();
                // The layer is rebuilt when the filter instance or the 0.85f key changes, or on an
                // empty slot.
                if (layerChanged || layerValue == empty) {
                    LayerLambda layer = new LayerLambda((ColorFilterBase) filterValue, (byte) 20);
                    composer.updateRememberedValue(layer);
                    layerValue = layer;
                }
                // Returns the input modifier with the cached layer applied. The group is closed
                // before returning.
                UiModifier result = LayoutHelpers.layered(modifier, (SingleArgFunction) layerValue);
                composer.end(false);
                return result;
            }
        }
    }
}

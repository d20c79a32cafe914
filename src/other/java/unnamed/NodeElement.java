/*
 * Holds the configuration for an ElementNode. create builds a node from the nine fields and update
 * copies the same nine onto an existing node, so the two methods must stay in step. equals and
 * hashCode let callers tell whether a new element differs from the previous one. In equals, layout
 * and onDraw are compared by identity, clipMode with ==, insets with equals, and the remaining
 * fields with areEqual.
 */
package unnamed;

final class NodeElement extends NodeElement2 {
    public final ColorValue colorA;
    public final ColorValue colorB;
    public final ColorValue colorC;
    public final BorderSpec border;
    public final ClipMode clipMode;
    public final Supplier onDraw;
    public final PaddingSpec paddingValues;
    public final EdgeSpec insets;
    public final Owner layout;

    public NodeElement(Owner layout, ColorValue colorA, ColorValue colorB, ColorValue colorC, EdgeSpec insets, BorderSpec border, ClipMode clipMode, Supplier onDraw, PaddingSpec paddingValues) {
        this.layout = layout;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.insets = insets;
        this.border = border;
        this.clipMode = clipMode;
        this.onDraw = onDraw;
        this.paddingValues = paddingValues;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other type, including a different NodeElement2 subclass, counts as unequal.
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        NodeElement nodeElement = (NodeElement) obj;
        // insets is dereferenced directly here, so it must be non-null on the argument.
        return nodeElement.layout == this.layout && CoreUtils.areEqual(nodeElement.colorA, this.colorA) && CoreUtils.areEqual(nodeElement.colorB, this.colorB) && CoreUtils.areEqual(nodeElement.colorC, this.colorC) && nodeElement.insets.equals(this.insets) && CoreUtils.areEqual(nodeElement.border, this.border) && nodeElement.clipMode == this.clipMode && nodeElement.onDraw == this.onDraw && CoreUtils.areEqual(nodeElement.paddingValues, this.paddingValues);
    }

    @Override
    public final Node create() {
        Supplier onDraw = this.onDraw;
        PaddingSpec paddingValues = this.paddingValues;
        Owner layout = this.layout;
        ColorValue colorA = this.colorA;
        ColorValue colorB = this.colorB;
        ColorValue colorC = this.colorC;
        EdgeSpec insets = this.insets;
        BorderSpec border = this.border;
        ClipMode clipMode = this.clipMode;
        return new ElementNode(layout, colorA, colorB, colorC, insets, border, clipMode, onDraw, paddingValues);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in which each null color contributes 0. layout, insets.value,
        // border.value, onDraw, paddingValues and clipMode are dereferenced and must be non-null.
        // For example, with all three colors null, the running value is just layout's hash
        // multiplied by 31 four times before insets is added.
        int hashCode = this.layout.hashCode() * 31;
        ColorValue first = this.colorA;
        int hashCode2 = (hashCode + (first != null ? first.hashCode() : 0)) * 31;
        ColorValue second = this.colorB;
        int hashCode3 = (hashCode2 + (second != null ? second.hashCode() : 0)) * 31;
        ColorValue third = this.colorC;
        int hashCode4 = (hashCode3 + (third != null ? third.hashCode() : 0)) * 31;
        int hashCode5 = (this.insets.value.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.border.value.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.onDraw.hashCode() + hashCode6) * 31;
        // Here paddingValues is multiplied by 31 before it is added, and clipMode is added last
        // with no multiplier.
        int hashCode8 = this.paddingValues.hashCode() * 31 + hashCode7;
        return this.clipMode.hashCode() + hashCode8;
    }

    @Override
    public final void update(Node sc) {
        // The cast means update must only receive nodes that create built.
        ElementNode node = (ElementNode) sc;
        node.layout = this.layout;
        node.colorA = this.colorA;
        node.colorB = this.colorB;
        node.colorC = this.colorC;
        node.insets = this.insets;
        node.border = this.border;
        node.clipMode = this.clipMode;
        node.onDraw = this.onDraw;
        node.paddingValues = this.paddingValues;
    }
}

/*
 * Value pair of a StyledText and an OffsetMapper, with equals, hashCode and toString built from
 * both.
 */
package unnamed;

public final class TransformedText {
    public final StyledText text;
    public final OffsetMapper offsetMapping;

    public TransformedText(StyledText text, OffsetMapper offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TransformedText) {
            TransformedText transformedText = (TransformedText) obj;
            // offsetMapping.equals is called directly, so a null offsetMapping throws here, while
            // text goes through Equality.areEqual.
            if (Equality.areEqual(this.text, transformedText.text) && this.offsetMapping.equals(transformedText.offsetMapping)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Computed as text hash * 31 + offsetMapping hash; both fields must be non-null.
     */
    public final int hashCode() {
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}

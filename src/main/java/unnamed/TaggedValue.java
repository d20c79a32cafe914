/*
 * Pairs a ValueKey with an Object value in two public final fields that the constructor sets once.
 */
package unnamed;

public final class TaggedValue {

    public final ValueKey key;
    public final Object value;

    public TaggedValue(ValueKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}

/*
 * Describes a node that holds a key: create builds a fresh NodeState and update refreshes an
 * existing one, both setting key and turning shouldSample on.
 */
package unnamed;

final class KeyedNodeElement extends NodeElement2 {
    public final Bound key;

    public KeyedNodeElement(Bound key) {
        this.key = key;
    }

    @Override
    public final Node create() {
        NodeState node = new NodeState((byte) 0);
        node.key = this.key;
        node.shouldSample = true;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        KeyedNodeElement keyedNodeElement = obj instanceof KeyedNodeElement ? (KeyedNodeElement) obj : null;
        // Keys are compared by identity. hashCode is key.hashCode times 31 plus
        // Boolean.hashCode(true), which stays consistent because identical keys share a hash.
        return keyedNodeElement != null && this.key == keyedNodeElement.key;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (this.key.hashCode() * 31);
    }

    @Override
    public final void update(Node node) {
        NodeState state = (NodeState) node;
        state.key = this.key;
        state.shouldSample = true;
    }
}

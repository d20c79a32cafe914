/*
 * Immutable list of more than 32 elements, stored as a 32-way trie plus a tail array that holds
 * the last 1 to 32 elements. Replace, insert, append and remove copy only the arrays on the path
 * they change and return a new vector that shares the rest. A full tail moves into the trie
 * through pushRoot and newPath, adding a level when the trie is full. Middle inserts and removals
 * ripple one element across leaves with doAssoc or popLastLeaf, then settle the tail through
 * appendToTail or rebuildFrom.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentVector extends PersistentListBase {
    /**
     * Total element count, tail included; the constructor passes anything not above 32 to
     * Checks.fail.
     */
    public final int size;
    /**
     * Five times the number of node levels above the leaves; 0 means root is itself a leaf.
     */
    public final int shift;
    /**
     * Trie holding every element before tailOffset().
     */
    public final Object[] root;
    /**
     * Holds the elements from tailOffset() to size - 1, starting at slot 0.
     */
    public final Object[] tail;

    /**
     * Returns a copy of the path from node down to the leaf that holds index, with that slot set
     * to element; sibling subtrees stay shared. shift drops by 5 per level and reaches 0 at the
     * leaf.
     */
    public static Object[] assocInTree(int shift, int index, Object element, Object[] node) {
        int segment = VectorUtils.indexSegment(index, shift);
        Object[] copy = Arrays.copyOf(node, 32);
        if (shift == 0) {
            copy[segment] = element;
            return copy;
        }
        Object child = copy[segment];
        // getClass works as a null check here: an empty slot throws NullPointerException instead
        // of descending.
        child.getClass();
        copy[segment] = assocInTree(shift - 5, index, element, (Object[]) child);
        return copy;
    }

    /**
     * Inserts element at index within the subtree and moves every later entry of the subtree one
     * slot right. The entry pushed out of the last leaf is left in carry.value for the caller.
     * Leaves after the target are visited with index 0, so each takes the previous leaf's overflow
     * at its front.
     */
    public static Object[] doAssoc(Object[] node, int shift, int index, Object element, ValueHolder carry) {
        int segment = VectorUtils.indexSegment(index, shift);
        if (shift == 0) {
            // When segment is 0, every slot is rewritten below, so a fresh array does instead of a
            // copy.
            Object[] copy = segment == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            ArrayCopies.copyInto(node, copy, segment + 1, segment, 31);
            // The last entry no longer fits in this leaf and is handed on through carry.
            carry.value = node[31];
            copy[segment] = element;
            return copy;
        }
        Object[] copy = Arrays.copyOf(node, 32);
        int childShift = shift - 5;
        Object child = node[segment];
        child.getClass();
        copy[segment] = doAssoc((Object[]) child, childShift, index, element, carry);
        // The element pushed out of each full leaf moves into the next one.
        for (int next = segment + 1; next < 32 && copy[next] != null; next++) {
            Object sibling = node[next];
            sibling.getClass();
            copy[next] = doAssoc((Object[]) sibling, childShift, 0, carry.value, carry);
        }
        return copy;
    }

    /**
     * Detaches the leaf at index, normally the last trie position, and stores it in popped.value.
     * Returns the path copy without it, or null when a node would be left with nothing in slot 0,
     * so emptied nodes are pruned on the way up.
     */
    public static Object[] popTail(Object[] node, int shift, int index, ValueHolder popped) {
        Object[] newChild;
        int segment = VectorUtils.indexSegment(index, shift);
        if (shift == 5) {
            popped.value = node[segment];
            newChild = null;
        } else {
            Object child = node[segment];
            child.getClass();
            newChild = popTail((Object[]) child, shift - 5, index, popped);
        }
        if (newChild == null && segment == 0) {
            return null;
        }
        Object[] copy = Arrays.copyOf(node, 32);
        copy[segment] = newChild;
        return copy;
    }

    /**
     * Stores the given arrays without copying them; callers pass arrays that no other vector will
     * change.
     */
    public PersistentVector(Object[] root, Object[] tail, int size, int shift) {
        this.size = size;
        this.shift = shift;
        this.root = root;
        this.tail = tail;
        if (!(getSize() > 32)) {
            Checks.fail("Trie-based persistent vector should have at least 33 elements, got " + getSize());
        }
        int length = tail.length;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    /**
     * Three cases. An index equal to size appends. An index inside the tail is handled by
     * appendToTail alone. Otherwise doAssoc shifts the trie right, and the element pushed out of
     * its last leaf becomes the tail's new first entry. Example: size 40 has tailOffset 32, so
     * inserting at 35 edits only the tail, at position 3.
     */
    @Override
    public final PersistentListBase insertAt(int index, Object element) {
        int size = this.size;
        ListChecks.checkPositionIndex(index, size);
        if (index == size) {
            return append(element);
        }
        int tailOffset = tailOffset();
        Object[] root = this.root;
        if (index >= tailOffset) {
            return appendToTail(root, index - tailOffset, element);
        }
        ValueHolder carry = new ValueHolder(null, (byte) 28);
        return appendToTail(doAssoc(root, this.shift, index, element, carry), 0, carry.value);
    }

    /**
     * When the tail has room, only the tail is copied. A full tail becomes a trie leaf through
     * pushRoot, and the element starts a new tail. Example: size 64 gives tailOffset 32 and
     * tailSize 32, so it takes the second path.
     */
    @Override
    public final PersistentListBase append(Object element) {
        int tailOffset = tailOffset();
        int size = this.size;
        int tailSize = size - tailOffset;
        Object[] root = this.root;
        Object[] tail = this.tail;
        if (tailSize < 32) {
            Object[] newTail = Arrays.copyOf(tail, 32);
            newTail[tailSize] = element;
            return new PersistentVector(root, newTail, size + 1, this.shift);
        }
        Object[] newTail = new Object[32];
        newTail[0] = element;
        return pushRoot(root, tail, newTail);
    }

    /**
     * Indexes at or past tailOffset read the tail directly. Others descend from the root one node
     * per 5 of shift, and index & 31 picks the slot in the leaf.
     */
    @Override
    public final Object get(int index) {
        Object[] leaf;
        ListChecks.checkElementIndex(index, getSize());
        if (tailOffset() <= index) {
            leaf = this.tail;
        } else {
            Object[] node = this.root;
            for (int level = this.shift; level > 0; level -= 5) {
                Object child = node[VectorUtils.indexSegment(index, level)];
                child.getClass();
                node = (Object[]) child;
            }
            leaf = node;
        }
        return leaf[index & 31];
    }

    @Override
    public final VectorBuilder builder() {
        Object[] tail = this.tail;
        int shift = this.shift;
        Object[] root = this.root;
        return new VectorBuilder(this, root, tail, shift);
    }

    /**
     * Runs the predicate through a VectorBuilder seeded with this vector's arrays and returns
     * whatever its build produces.
     */
    @Override
    public final PersistentListBase removeMatching(ElementPredicate predicate) {
        Object[] tail = this.tail;
        int shift = this.shift;
        Object[] root = this.root;
        VectorBuilder builder = new VectorBuilder(this, root, tail, shift);
        builder.removeMatching(predicate);
        return builder.build();
    }

    /**
     * A tail index is removed inside the tail by rebuildFrom. For a trie index, carry starts as
     * tail[0]: popLastLeaf closes the gap by shifting later trie entries left and pulls tail[0]
     * into the last trie slot, and rebuildFrom then drops tail position 0.
     */
    @Override
    public final PersistentListBase removeAt(int index) {
        ListChecks.checkElementIndex(index, getSize());
        int tailOffset = tailOffset();
        int shift = this.shift;
        Object[] root = this.root;
        if (index >= tailOffset) {
            return rebuildFrom(root, tailOffset, shift, index - tailOffset);
        }
        Object[] tail = this.tail;
        ValueHolder carry = new ValueHolder(tail[0], (byte) 28);
        return rebuildFrom(popLastLeaf(root, shift, index, carry), tailOffset, shift, 0);
    }

    /**
     * The last argument counts levels including the leaves: shift 0 gives 1 and shift 5 gives 2.
     */
    @Override
    public final ListIterator listIterator(int index) {
        int size = this.size;
        ListChecks.checkPositionIndex(index, size);
        return new VectorIterator(this.root, this.tail, index, size, (this.shift / 5) + 1);
    }

    /**
     * Size and shape stay the same; only the tail or the root-to-leaf path is copied.
     */
    @Override
    public final PersistentListBase replace(int index, Object element) {
        int size = this.size;
        ListChecks.checkElementIndex(index, size);
        int tailOffset = tailOffset();
        Object[] root = this.root;
        Object[] tail = this.tail;
        int shift = this.shift;
        if (tailOffset <= index) {
            Object[] newTail = Arrays.copyOf(tail, 32);
            newTail[index & 31] = element;
            return new PersistentVector(root, newTail, size, shift);
        }
        return new PersistentVector(assocInTree(shift, index, element, root), tail, size, shift);
    }

    /**
     * Inserts element at tail position index, keeping root as the trie. root must hold as many
     * elements as this.root, because size and tailOffset are read from this vector. A full tail
     * sheds its last entry into a fresh tail, and the filled tail is pushed into the trie.
     */
    public final PersistentVector appendToTail(Object[] root, int index, Object element) {
        int tailOffset = tailOffset();
        int size = this.size;
        int tailSize = size - tailOffset;
        Object[] tail = this.tail;
        Object[] newTail = Arrays.copyOf(tail, 32);
        if (tailSize < 32) {
            ArrayCopies.copyInto(tail, newTail, index + 1, index, tailSize);
            newTail[index] = element;
            return new PersistentVector(root, newTail, size + 1, this.shift);
        }
        // Read from the unshifted tail, because the shift in the copy overwrites slot 31.
        Object overflow = tail[31];
        ArrayCopies.copyInto(tail, newTail, index + 1, index, tailSize - 1);
        newTail[index] = element;
        Object[] nextTail = new Object[32];
        nextTail[0] = overflow;
        return pushRoot(root, newTail, nextTail);
    }

    /**
     * Builds a vector of size + 1 whose trie gains filledTail as its last leaf and whose tail is
     * newTail. Example of the growth test: shift 0 and size 64 give 64 >> 5 = 2 > 1, so the single
     * leaf root moves under a new root at shift 5; at shift 5, growth happens when size is 1056,
     * since 33 > 32.
     */
    public final PersistentVector pushRoot(Object[] root, Object[] filledTail, Object[] newTail) {
        int size = this.size;
        int shift = this.shift;
        // The trie is full at this height, so it grows one level.
        if ((size >> 5) > (1 << shift)) {
            Object[] newRoot = new Object[32];
            newRoot[0] = root;
            int newShift = shift + 5;
            return new PersistentVector(newPath(newShift, newRoot, filledTail), newTail, size + 1, newShift);
        }
        return new PersistentVector(newPath(shift, root, filledTail), newTail, size + 1, shift);
    }

    /**
     * Places leaf at the trie position of getSize() - 1, the last element of the tail being
     * pushed. It copies existing nodes on the way and creates empty ones where a slot is null,
     * stopping at shift 5, where the children are leaves.
     */
    public final Object[] newPath(int shift, Object[] node, Object[] leaf) {
        int segment = VectorUtils.indexSegment(getSize() - 1, shift);
        Object[] copy = node != null ? Arrays.copyOf(node, 32) : new Object[32];
        if (shift == 5) {
            copy[segment] = leaf;
            return copy;
        }
        copy[segment] = newPath(shift - 5, (Object[]) copy[segment], leaf);
        return copy;
    }

    /**
     * Removes the entry at index from the subtree and shifts everything after it one slot left.
     * The final slot is filled with the incoming carry.value, and the removed entry is returned in
     * carry. Later leaves are processed from the rightmost back, each with index 0, so each takes
     * the incoming value at slot 31 and passes its first entry leftward.
     */
    public final Object[] popLastLeaf(Object[] node, int shift, int index, ValueHolder carry) {
        int segment = VectorUtils.indexSegment(index, shift);
        if (shift == 0) {
            // When segment is 0, the copy and slot 31 together rewrite every slot, so a fresh
            // array does.
            Object[] copy = segment == 0 ? new Object[32] : Arrays.copyOf(node, 32);
            ArrayCopies.copyInto(node, copy, segment, segment + 1, 32);
            copy[31] = carry.value;
            carry.value = node[segment];
            return copy;
        }
        // In a node whose last slot is empty, the rightmost child in use is found from the last
        // trie position, tailOffset() - 1.
        int last = node[31] == null ? VectorUtils.indexSegment(tailOffset() - 1, shift) : 31;
        Object[] copy = Arrays.copyOf(node, 32);
        int childShift = shift - 5;
        int next = segment + 1;
        if (next <= last) {
            while (true) {
                Object child = copy[last];
                child.getClass();
                copy[last] = popLastLeaf((Object[]) child, childShift, 0, carry);
                if (last == next) {
                    break;
                }
                last--;
            }
        }
        Object child = copy[segment];
        child.getClass();
        copy[segment] = popLastLeaf((Object[]) child, childShift, index, carry);
        return copy;
    }

    /**
     * Removes the tail entry at index, where root holds rootSize elements. With more than one tail
     * entry, the tail simply closes the gap. When the tail would become empty, popTail detaches
     * the trie's last leaf to serve as the tail, and a root left with only child 0 is replaced by
     * that child, one level lower. Example: size 33 at shift 0 becomes a SmallVector of its
     * 32-element root leaf.
     */
    public final PersistentListBase rebuildFrom(Object[] root, int rootSize, int shift, int index) {
        int tailSize = this.size - rootSize;
        if (tailSize != 1) {
            Object[] tail = this.tail;
            Object[] newTail = Arrays.copyOf(tail, 32);
            int lastIndex = tailSize - 1;
            if (index < lastIndex) {
                ArrayCopies.copyInto(tail, newTail, index, index + 1, tailSize);
            }
            newTail[lastIndex] = null;
            return new PersistentVector(root, newTail, (rootSize + tailSize) - 1, shift);
        }
        if (shift == 0) {
            if (root.length == 33) {
                root = Arrays.copyOf(root, 32);
            }
            return new SmallVector(root);
        }
        ValueHolder popped = new ValueHolder(null, (byte) 28);
        Object[] newRoot = popTail(root, shift, rootSize - 1, popped);
        newRoot.getClass();
        Object poppedLeaf = popped.value;
        poppedLeaf.getClass();
        Object[] newTail = (Object[]) poppedLeaf;
        // A second child means the root still spans more than one subtree, so the height stays.
        if (newRoot[1] != null) {
            return new PersistentVector(newRoot, newTail, rootSize, shift);
        }
        Object onlyChild = newRoot[0];
        onlyChild.getClass();
        return new PersistentVector((Object[]) onlyChild, newTail, rootSize, shift - 5);
    }

    /** Index of the first element held in the tail. */
    public final int tailOffset() {
        // Example: sizes 33 and 64 both give 32, and size 65 gives 64.
        return (this.size - 1) & (-32);
    }
}

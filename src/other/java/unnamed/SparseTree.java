/*
 * An int-keyed trie built from KeySequence keys. insert descends through keys i to i2 inclusive,
 * creating a single-capacity child wherever one is missing, and stores the whole sequence at the
 * node reached by key i2.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTree {
    public final SparseArray<SparseTree> children;
    public KeySequence nodeValue;

    public SparseTree(int i) {
        this.children = new SparseArray<>(i);
    }

    public final void insert(KeySequence childOwner, int i, int i2) {
        int key = childOwner.keyAt(i);
        SparseArray<SparseTree> sparseArray = this.children;
        SparseTree sparseTree = sparseArray.get(key);
        if (sparseTree == null) {
            sparseTree = new SparseTree(1);
            sparseArray.put(childOwner.keyAt(i), sparseTree);
        }
        // For example, insert(seq, 0, 2) descends through keyAt(0), keyAt(1) and keyAt(2), then
        // sets nodeValue on the last node. When i equals i2, only one level is added.
        if (i2 > i) {
            sparseTree.insert(childOwner, i + 1, i2);
        } else {
            sparseTree.nodeValue = childOwner;
        }
    }
}

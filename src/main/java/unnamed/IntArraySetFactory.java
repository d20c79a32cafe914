/*
 * Exposes one static accessor that returns the Set of int arrays produced by
 * SharedUtils.intArraySet.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySetFactory {
    public static Set<int[]> emptyIntArraySet() {
        return SharedUtils.intArraySet();
    }
}

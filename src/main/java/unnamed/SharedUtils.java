/*
 * Gives callers a fresh insertion-ordered set of int arrays; arrays compare by identity, so two
 * arrays with equal contents are both kept.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SharedUtils {
    /**
     * A new, empty and mutable set on each call, so callers never share one.
     */
    public static Set<int[]> intArraySet() {
        return new LinkedHashSet<>();
    }
}

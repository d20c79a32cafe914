/*
 * Pairs a list of items with a boolean flag, both set once in the constructor.
 */
package unnamed;

import java.util.List;

public final class ListResult {
    public final List items;
    public final boolean flagged;

    public ListResult(List items, boolean flagged) {
        this.items = items;
        this.flagged = flagged;
    }
}

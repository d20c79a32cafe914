// Stand-in for the view-model library's ViewModelStore: an activity's view models, by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ViewModelStore {
    /**
     * Public here; the library keeps its map private.
     */
    public final Map<String, ViewModel> models = new HashMap<>();
}

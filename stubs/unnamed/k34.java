// Stand-in for the view-model library's ViewModelStore: an activity's view models, by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class k34 {
    public final Map<String, ix3> models = new HashMap<>();
}

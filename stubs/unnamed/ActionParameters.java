// Stand-in for the widget library's action parameters: the values a tapped view carries, by key.
package unnamed;

import java.util.Map;

public final class ActionParameters {
    /**
     * Plain string keys, unlike the library's typed parameter keys.
     */
    public final Map<String, Object> values;

    public ActionParameters(Map<String, Object> values) {
        this.values = values;
    }
}

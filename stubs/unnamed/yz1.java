// Stand-in for the widget library's action parameters: the values a tapped view carries, by key.
package unnamed;

import java.util.Map;

public final class yz1 {
    public final Map<String, Object> a;

    public yz1(Map<String, Object> a) {
        this.a = a;
    }
}

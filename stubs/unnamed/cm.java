// Stand-in for the view-model library's lazy view model: on first use it looks in the store that
// f gives for a view model of class e, and otherwise makes one with g's factory and h's extras.
package unnamed;

import android.os.Bundle;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class cm implements Lazy {
    public KClass e;
    public Function0 f;
    public Function0 g;
    public Function0 h;
    private ix3 cached;

    @Override
    public Object getValue() {
        if (cached == null) {
            k34 store = (k34) f.invoke();
            String key = JvmClassMappingKt.getJavaClass(e).getName();
            cached = store.models.get(key);
            if (cached == null) {
                cached = ((v14) g.invoke()).a(e, (Bundle) h.invoke());
                store.models.put(key, cached);
            }
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}

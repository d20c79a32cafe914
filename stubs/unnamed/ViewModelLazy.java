// Stand-in for the view-model library's lazy view model: on first use it looks in the store that
// storeProducer gives for a view model of viewModelClass, and otherwise makes one with
// factoryProducer's factory and extrasProducer's extras.
package unnamed;

import android.os.Bundle;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazy implements Lazy {
    public KClass viewModelClass;
    public Function0 storeProducer;
    public Function0 factoryProducer;
    public Function0 extrasProducer;
    private ViewModel cached;

    @Override
    public Object getValue() {
        if (cached == null) {
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            // The library's key adds a fixed prefix to the canonical name.
            String key = JvmClassMappingKt.getJavaClass(viewModelClass).getName();
            cached = store.models.get(key);
            if (cached == null) {
                // The library passes CreationExtras, not a Bundle.
                cached = ((ViewModelProvider.Factory) factoryProducer.invoke()).create(viewModelClass, (Bundle) extrasProducer.invoke());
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

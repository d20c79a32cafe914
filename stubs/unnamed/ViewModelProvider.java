// Stand-in for the view-model library's ViewModelProvider, of which only the factory is used: it
// makes a view model of a class, given the creation extras.
package unnamed;

import android.os.Bundle;

import kotlin.reflect.KClass;

public final class ViewModelProvider {
    public interface Factory {
        /**
         * Library factories take CreationExtras, not a Bundle.
         */
        ViewModel create(KClass modelClass, Bundle extras);
    }
}

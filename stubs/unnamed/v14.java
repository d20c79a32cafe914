// Stand-in for the view-model library's factory: makes a view model of a class, given the
// creation extras.
package unnamed;

import android.os.Bundle;

import kotlin.reflect.KClass;

public interface v14 {
    ix3 a(KClass modelClass, Bundle extras);
}

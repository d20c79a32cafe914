// Stand-in for the activity library's component activity: listeners given to
// addOnContextAvailableListener() run at the start of onCreate, the default view-model factory is
// made lazily, and the activity keeps a view-model store.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public class ComponentActivity extends Activity {
    private final List<Function1<Context, Unit>> contextListeners = new ArrayList<>();
    private final ViewModelStore store = new ViewModelStore();

    /** The default factory: it makes a view model with its constructor that takes the application. */
    public final Lazy<ViewModelProvider.Factory> defaultViewModelProviderFactory = LazyKt.lazy(() -> this::createViewModel);

    /**
     * Listeners added after onCreate never run here; the library calls them at once.
     */
    public final void addOnContextAvailableListener(Function1<Context, Unit> listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (Function1<Context, Unit> listener : contextListeners) {
            listener.invoke(this);
        }
        super.onCreate(savedInstanceState);
    }

    /** The factory that view models of this activity are made with. */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return defaultViewModelProviderFactory.getValue();
    }

    public final ViewModelStore getViewModelStore() {
        return store;
    }

    /**
     * Needs a constructor taking Application, unlike the library's default factory, which also
     * builds ones taking a SavedStateHandle.
     */
    private ViewModel createViewModel(KClass modelClass, Bundle extras) {
        try {
            return (ViewModel) JvmClassMappingKt.getJavaClass(modelClass).getConstructor(Application.class).newInstance(getApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass, e);
        }
    }
}

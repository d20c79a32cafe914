// Stand-in for the injection library's saved-state holder: it keeps an activity's creation extras
// until the activity is destroyed.
package unnamed;

public final class SavedStateHandleHolder {
    public Object extras;
}

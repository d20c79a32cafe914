/*
 * Value object grouping a flag, a DisplayDensity, a map and an EditableDays value, with equality,
 * hashing and text built from all four.
 */
package unnamed;

import java.util.Map;

public final class PrefsBundle {
    public final boolean showPrivate;
    public final DisplayDensity density;
    /**
     * Held as given, not copied, so later changes to the map show up in equals and hashCode.
     */
    public final Map trackPrefs;
    public final EditableDays editableDays;

    public PrefsBundle(boolean showPrivate, DisplayDensity density, Map trackPrefs, EditableDays editableDays) {
        // Each getClass call rejects a null argument with NullPointerException before any field is
        // set.
        density.getClass();
        trackPrefs.getClass();
        editableDays.getClass();
        this.showPrivate = showPrivate;
        this.density = density;
        this.trackPrefs = trackPrefs;
        this.editableDays = editableDays;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrefsBundle)) {
            return false;
        }
        PrefsBundle prefsBundle = (PrefsBundle) obj;
        // density and editableDays are compared by identity, and the map by Equality.areEqual.
        return this.showPrivate == prefsBundle.showPrivate && this.density == prefsBundle.density && Equality.areEqual(this.trackPrefs, prefsBundle.trackPrefs) && this.editableDays == prefsBundle.editableDays;
    }

    public final int hashCode() {
        // Equivalent to ((showPrivate * 31 + density) * 31 + trackPrefs) * 31 + editableDays,
        // using each part's hash.
        return this.editableDays.hashCode() + ((this.trackPrefs.hashCode() + ((this.density.hashCode() + (Boolean.hashCode(this.showPrivate) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "PrefsBundle(showPrivate=" + this.showPrivate + ", density=" + this.density + ", trackPrefs=" + this.trackPrefs + ", editableDays=" + this.editableDays + ")";
    }
}

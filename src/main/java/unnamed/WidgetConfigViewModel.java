/*
 * Backs the setup screen with the live track list, and saves a widget's chosen track under its
 * trackKey before redrawing all widgets.
 */
package unnamed;

import android.app.Application;

import java.util.List;

/**
 * The setup screen's state: the tracks to choose from, and the saving of a widget's setup.
 */
public final class WidgetConfigViewModel extends ViewModel {
    private final AppComponent component;

    public WidgetConfigViewModel(Application application) {
        this.component = (AppComponent) EntryPointAccessors.fromApplication(application);
    }

    /** The tracks a single-track widget can show. */
    public List<TrackEntity> tracks() {
        return component.database.tracks();
    }

    /**
     * Saves the widget's setup, its chosen track or null when there is nothing to choose, and
     * draws the widgets so that the new one shows it.
     */
    public void save(int appWidgetId, Long trackLocalId) {
        // Today widgets pass null and store nothing.
        if (trackLocalId != null) {
            // apply() updates the in-memory preferences at once and writes the file later, so the
            // redraw already sees the choice.
            component.widgetSetup.edit().putLong(SingleTrackComposables.trackKey(appWidgetId), trackLocalId).apply();
        }
        component.widgetRefresherProvider.get().refresh();
    }
}

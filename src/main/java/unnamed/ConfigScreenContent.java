/*
 * Fills the setup activity's container with the config layout and wires its confirm button. For a
 * single-track widget it adds one radio option per live track from the view model. The confirm
 * handler saves through the view model, which stores the choice and redraws the widgets. Only
 * after that does it set the result and finish.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alvira.tickdroid.R;
import com.alvira.tickdroid.widget.WidgetConfigActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The setup screen: a single-track widget chooses one of the tracks, the today widgets have
 * nothing to choose. Confirming saves the setup, draws the widget and replies RESULT_OK with the
 * resultIntent the activity made.
 */
public final class ConfigScreenContent implements Function1<ViewGroup, Unit> {
    public final WidgetConfigActivity activity;
    public final WidgetType widgetType;
    public final int appWidgetId;
    public final Intent resultIntent;

    public ConfigScreenContent(WidgetConfigActivity activity, WidgetType widgetType, int appWidgetId, Intent resultIntent) {
        this.activity = activity;
        this.widgetType = widgetType;
        this.appWidgetId = appWidgetId;
        this.resultIntent = resultIntent;
    }

    @Override
    public Unit invoke(ViewGroup container) {
        // The view model is made lazily on first access, so it exists before the track list is
        // read.
        WidgetConfigViewModel viewModel = (WidgetConfigViewModel) activity.viewModelLazy.getValue();
        LayoutInflater.from(activity).inflate(R.layout.config_screen, container, true);
        RadioGroup choice = container.findViewById(R.id.track_choice);
        if (widgetType == WidgetType.SingleTrack) {
            // Each option's id is its track's localId, so the checked id names the chosen track.
            for (TrackEntity track : viewModel.tracks()) {
                RadioButton option = new RadioButton(activity);
                option.setId((int) track.localId);
                option.setText(track.name);
                choice.addView(option);
            }
        } else {
            // Today widgets hide the chooser; the empty RadioGroup stays in the layout but is read
            // only for SingleTrack.
            container.findViewById(R.id.choose_track).setVisibility(View.GONE);
        }
        container.findViewById(R.id.confirm).setOnClickListener(view -> {
            Long trackLocalId = null;
            if (widgetType == WidgetType.SingleTrack) {
                // A single-track widget cannot be added without its track.
                if (choice.getCheckedRadioButtonId() == View.NO_ID) {
                    // Returning keeps the screen open with no result set, so the user can still
                    // pick a track.
                    return;
                }
                // The checked id is the track's localId, as set on its option above.
                trackLocalId = (long) choice.getCheckedRadioButtonId();
            }
            viewModel.save(appWidgetId, trackLocalId);
            // RESULT_OK comes only after the save, so the widget is not reported as set up before
            // its track is stored.
            activity.setResult(Activity.RESULT_OK, resultIntent);
            activity.finish();
        });
        return Unit.INSTANCE;
    }
}

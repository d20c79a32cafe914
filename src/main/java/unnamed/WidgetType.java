/*
 * Names the three widget kinds; the setup screen offers a track choice only for SingleTrack.
 */
package unnamed;

/**
 * The app's three widget kinds, one for each provider.
 */
public enum WidgetType {
    SingleTrack,
    TodayList,
    TodayRow
}

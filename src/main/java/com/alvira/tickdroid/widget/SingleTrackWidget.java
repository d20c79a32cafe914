package com.alvira.tickdroid.widget;

import unnamed.rz0;

/**
 * Adds nothing to the base widget. Its receiver supplies it as this widget type.
 */
public final class SingleTrackWidget extends rz0 {
}

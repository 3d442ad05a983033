/*
 * Reports a fixed screen name for this profile view to screen tracking.
 */
package app.flow2;

import app.analytics.events.ScreenTrackable;

public final class ProfileViewName implements ScreenTrackable {
    @Override
    public final String getScreenName() {
        return "DrarolioProfileView";
    }
}

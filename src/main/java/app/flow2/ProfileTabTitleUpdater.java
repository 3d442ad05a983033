/*
 * Collects a count and writes it into the title of the second profile tab, which the pager fills
 * with the notes page.
 */
package app.flow2;

import com.google.android.material.tabs.TabLayout;
import com.melvedor.drarolio.ui.profile.ProfileFragment;
import com.melvedor.drarolio.ui.profile.ProfilePage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ProfileTabTitleUpdater implements FlowCollector {
    public final ProfileFragment fragment;

    public ProfileTabTitleUpdater(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Accepts any Number and truncates it to an int, so a Long count is narrowed before
        // formatting.
        int intValue = ((Number) value).intValue();
        ProfileFragment profileFragment = this.fragment;
        // Index 1 matches the notes position used by the pager adapter; getTabAt returns null when
        // there are fewer than two tabs, and then nothing is changed.
        TabLayout.Tab tabAt = profileFragment.requireBinding().tabLayout.getTabAt(1);
        if (tabAt != null) {
            // NOTES's raw value serves as a string resource id, formatted with the count as its
            // single argument.
            tabAt.setText(profileFragment.getString(ProfilePage.NOTES.getRawValue(), new Integer(intValue)));
        }
        return Unit.INSTANCE;
    }
}

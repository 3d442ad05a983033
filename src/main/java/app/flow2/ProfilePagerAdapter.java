/*
 * Supplies the pages of the profile pager: the page count comes from ProfilePage's page list, and
 * each position is turned into a fresh fragment on demand.
 */
package app.flow2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melvedor.drarolio.ui.profile.ProfileAboutFragment;
import com.melvedor.drarolio.ui.profile.ProfileNoteFragment;
import com.melvedor.drarolio.ui.profile.ProfilePage;

import java.util.List;

public final class ProfilePagerAdapter extends FragmentStateAdapter {

    public ProfilePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        // The count follows the size of PAGES, while createFragment handles only positions 0 and
        // 1.
        return ((List) ProfilePage.Companion.getPAGES()).size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position 0 is the about page and position 1 the notes page. Any other position throws,
        // so with a three-entry PAGES list, position 2 would fail.
        if (position == 0) {
            return new ProfileAboutFragment();
        }
        if (position == 1) {
            return new ProfileNoteFragment();
        }
        throw new IndexOutOfBoundsException();
    }
}

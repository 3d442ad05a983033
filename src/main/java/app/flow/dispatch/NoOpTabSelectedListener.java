/*
 * Ignores every tab selection, unselection and reselection event, since each of its three
 * callbacks has an empty body.
 */
package app.flow.dispatch;

import com.google.android.material.tabs.TabLayout;

public final class NoOpTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {}

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {}

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {}
}

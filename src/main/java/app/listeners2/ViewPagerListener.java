/*
 * Forwards ViewPager page-change events to up to three optional callbacks supplied at
 * construction, one per event type. Each handler checks its callback for null and does nothing
 * when it is absent, and the values the callbacks return are not used.
 */
package app.listeners2;

import androidx.viewpager.widget.ViewPager;

import Kb.b_2;
import Kb.d_2;

import xb.p_2;

public final class ViewPagerListener implements ViewPager.OnPageChangeListener {
    public final d_2 scrolledCallback;
    public final b_2 selectedCallback;
    public final b_2 scrollStateCallback;

    /**
     * Any argument may be null to ignore that event; selectedCallback and scrollStateCallback
     * share a type and each take one int, so swapping them still compiles.
     */
    public ViewPagerListener(d_2 scrolledCallback, b_2 selectedCallback, b_2 scrollStateCallback) {
        this.scrolledCallback = scrolledCallback;
        this.selectedCallback = selectedCallback;
        this.scrollStateCallback = scrollStateCallback;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        b_2 callback = this.scrollStateCallback;
        if (callback != null) {
            p_2 result = (p_2) callback.invoke(state);
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        d_2 callback = this.scrolledCallback;
        if (callback != null) {
            p_2 result = (p_2) callback.invoke(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        b_2 callback = this.selectedCallback;
        if (callback != null) {
            p_2 result = (p_2) callback.invoke(position);
        }
    }
}

package app.ui.sorting;

import android.view.View;

import androidx.core.view.X_2;

import com.launchdarkly.sdk.android.u_2;

import java.util.Comparator;
import java.util.WeakHashMap;

// The library-internal kinds merged into SortComparator (a view's z-order through androidx.core's internal view
// helpers, ViewPager's package-private ItemInfo, a LaunchDarkly android class), split from it; they stand here
// unchanged.
/**
 * A [Comparator] that is able to compare different types of objects.
 */
public final class SortComparatorInternals implements Comparator {
    public final int sortKey;

    public SortComparatorInternals(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (sortKey) {
            case 20:
                // Reading the view helper's static map makes sure that class is initialized first.
                WeakHashMap weakHashMap = X_2.a;
                float firstZ = androidx.core.view.N_2.g((View) a);
                float secondZ = androidx.core.view.N_2.g((View) b);
                // Descending by the value g returns. Equal values, or NaN, give 0.
                if (firstZ > secondZ) {
                    return -1;
                }
                return firstZ < secondZ ? 1 : 0;
            case 21:
                // Subtraction orders correctly only while the difference fits in an int; for
                // example, 1 - Integer.MIN_VALUE wraps to a negative result.
                return ((androidx.viewpager.widget.c_2) a).b - ((androidx.viewpager.widget.c_2) b).b;
            case 24:
                // Long.compare cannot overflow, unlike subtraction.
                return Long.compare(((u_2) a).b, ((u_2) b).b);
            default:
                throw new IllegalArgumentException("Unknown sort key " + sortKey);
        }
    }
}

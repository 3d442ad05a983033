/*
 * Orders Media items by their getSize() values, leaving the ordering rule to
 * LongComparison.compare; non-Media arguments throw ClassCastException.
 */
package app.flow.dispatch;

import com.melvedor.drarolio.media.Media;

import java.util.Comparator;
import app.compare.LongComparison;

public final class MediaSizeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return LongComparison.compare(((Media) first).getSize(), ((Media) second).getSize());
    }
}

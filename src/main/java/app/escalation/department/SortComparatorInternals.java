package app.escalation.department;

import java.util.Comparator;

import app.ordering.OrderedItem;

// SortComparator's kind 6 and its default (every kind above 6), moved unchanged: kind 6 calls an R8
// helper under an obfuscated name (android.support.v4.media.session.d_2.C) and the default compares
// app.ordering.OrderedItem, which no file holds; no caller passes these kinds.
public final class SortComparatorInternals implements Comparator {
    public final int comparisonKind;

    public SortComparatorInternals(int kind) {
        this.comparisonKind = kind;
    }

    public final int compare(Object a, Object b) {
        switch (this.comparisonKind) {
            case 6: {
                android.support.v4.media.session.d_2.C(a);
                throw null;
            }
            default: {
                OrderedItem first = (OrderedItem) a;
                OrderedItem second = (OrderedItem) b;
                // Ascending by order. For example, order 2 against order 5 gives -3, so the lower
                // order sorts first.
                return first.order - second.order;
            }
        }
    }
}

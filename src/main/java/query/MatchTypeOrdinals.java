/*
 * Builds a table once at class load, from each BroadQuery.Match ordinal to a switch case number:
 * ANY is 1, PHONE 2, EMAIL 3, and any other constant 0.
 */
package query;

import contacts.core.BroadQuery;

/**
 * Maps BroadQuery.Match ordinals to switch case numbers.
 */
public abstract class MatchTypeOrdinals {
    public static final int[] $SwitchMap$contacts$core$BroadQuery$Match;

    static {
        int[] ordinals = new int[BroadQuery.Match.values().length];
        ordinals[BroadQuery.Match.ANY.ordinal()] = 1;
        ordinals[BroadQuery.Match.PHONE.ordinal()] = 2;
        ordinals[BroadQuery.Match.EMAIL.ordinal()] = 3;
        $SwitchMap$contacts$core$BroadQuery$Match = ordinals;
    }
}

package app.auth.query;

import app.chat.member.UserInviteDTO;
import app.compare.ValueComparisons;

import java.util.Comparator;

// Orders invites by updatedAt with the arguments swapped, i.e. in reverse order.
public final class ReverseOrderComparator implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        // Casts both arguments, so any element that is not a UserInviteDTO throws
        // ClassCastException.
        return ValueComparisons.compareValues(((UserInviteDTO) t2).getUpdatedAt(), ((UserInviteDTO) t1).getUpdatedAt());
    }
}

/*
 * One comparator class serving many sort orders, chosen by the sortKey given at construction.
 * compare casts both arguments to the type that key expects and compares a single field through
 * LongComparison.compareNullable, so a mismatched element type throws ClassCastException. Most
 * keys sort ascending, while keys 0, 10, 11, 14 and 25 pass b before a and so sort descending. Key
 * 1 breaks out of the switch to compare UserCardModel start dates, and any key without its own
 * case compares EscalationLadder names.
 */
package app.ui.sorting;

import app.compare.LongComparison;

import escalation.EscalationLadder;

import app.models.roster.DepartmentItem;
import app.models.roster.Role;
import app.models.roster.Site;
import app.models.roster.Timestamped;
import app.models.roster.UserCardModel;

import app.address.handlers.PendingUserInviteViewItem;
import app.chat.member.InviteActionDetailsDTO;
import app.chat.member.UserInvite;
import app.graphql3.RoleDetails;
import app.notes.ProfileNote;
import app.range.LongRange;



import com.melvedor.drarolio.locating.data.RoleDTO;
import com.melvedor.drarolio.media.Media;
import com.melvedor.drarolio.organizations.data.OrganizationDTO;

import contacts.core.entities.Email;
import contacts.core.entities.Phone;
import contacts.core.entities.RawContact;


import java.util.Comparator;
import java.util.Map;

// Kinds 20, 21 and 24 (library internals: androidx.core view helpers, ViewPager's ItemInfo, a LaunchDarkly class)
// stand unchanged in SortComparatorInternals.java beside it.
/**
 * A [Comparator] that is able to compare different types of objects.
 */
public final class SortComparator implements Comparator {
    /**
     * Selects the branch taken in compare and stays fixed for the instance's lifetime.
     */
    public final int sortKey;

    public SortComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (sortKey) {
            case 0:
                // Compares map entries by Integer value with b first, so larger values sort first:
                // entries valued 5 and 2 put the 5 ahead.
                return LongComparison.compareNullable(((Integer) ((Map.Entry) b).getValue()), ((Integer) ((Map.Entry) a).getValue()));
            case 1:
                // Key 1 leaves the switch and reaches the start-date comparison after it.
                break;
            case 2:
                return LongComparison.compareNullable(((RoleDetails) a).getRoleFields().getOrder(), ((RoleDetails) b).getRoleFields().getOrder());
            case 3:
                return LongComparison.compareNullable(((Site) a).getName(), ((Site) b).getName());
            case 4:
                return LongComparison.compareNullable(((RoleDTO) a).getOrder(), ((RoleDTO) b).getOrder());
            // Keys 5, 8 and 28 give the same DepartmentItem name order, as keys 4 and 9 do for
            // RoleDTO order.
            case 5:
                return LongComparison.compareNullable(((DepartmentItem) a).getName(), ((DepartmentItem) b).getName());
            case 6:
                return LongComparison.compareNullable(((Role) a).getName(), ((Role) b).getName());
            case 7:
                return LongComparison.compareNullable(((Timestamped) a).getTimestamp(), ((Timestamped) b).getTimestamp());
            case 8:
                return LongComparison.compareNullable(((DepartmentItem) a).getName(), ((DepartmentItem) b).getName());
            case 9:
                return LongComparison.compareNullable(((RoleDTO) a).getOrder(), ((RoleDTO) b).getOrder());
            case 10:
                // Passing b's invite time first puts the most recently updated invite at the
                // front.
                return LongComparison.compareNullable(((PendingUserInviteViewItem) b).getInvite().getUpdatedAt(), ((PendingUserInviteViewItem) a).getInvite().getUpdatedAt());
            case 11:
                return LongComparison.compareNullable(((UserInvite) b).getUpdatedAt(), ((UserInvite) a).getUpdatedAt());
            case 12:
                // Keys 12 and 13 give the same ascending RawContact id order.
                return LongComparison.compareNullable(((RawContact) a).getId(), ((RawContact) b).getId());
            case 13:
                return LongComparison.compareNullable(((RawContact) a).getId(), ((RawContact) b).getId());
            case 14:
                // Each note's sort time is updatedAt, or createdAt when updatedAt is null; b's
                // time is passed first, so later times come first, and a note created after
                // another was last updated sorts ahead of it.
                Comparable contactStatusInfo = ((ProfileNote) b).getUpdatedAt();
                if (contactStatusInfo == null) {
                    contactStatusInfo = ((ProfileNote) b).getCreatedAt();
                }
                Comparable contactStatusInfo2 = ((ProfileNote) a).getUpdatedAt();
                if (contactStatusInfo2 == null) {
                    contactStatusInfo2 = ((ProfileNote) a).getCreatedAt();
                }
                return LongComparison.compareNullable(contactStatusInfo, contactStatusInfo2);
            case 15:
                return LongComparison.compareNullable(((Email) a).getId(), ((Email) b).getId());
            case 16:
                return LongComparison.compareNullable(((Phone) a).getId(), ((Phone) b).getId());
            case 17:
                // Keys 17, 26 and 27 order Media by ascending size in the same way.
                return LongComparison.compareNullable(((Media) a).getSize(), ((Media) b).getSize());
            case 18:
                return LongComparison.compareNullable(((OrganizationDTO) a).getId(), ((OrganizationDTO) b).getId());
            case 19:
                // Ranges order by start alone, so two ranges with the same start compare as equal
                // whatever their ends.
                return LongComparison.compareNullable(((LongRange) a).start, ((LongRange) b).start);
            case 22:
                // Orders int arrays by their first element only, returning the difference as the
                // result.
                return ((int[]) a)[0] - ((int[]) b)[0];
            case 23:
                // Uses the arguments' natural order, so both must be mutually Comparable.
                return ((Comparable) a).compareTo((Comparable) b);
            case 25:
                // b's creation time goes first, so the newest invite action sorts to the front.
                return LongComparison.compareNullable(((InviteActionDetailsDTO) b).getCreatedAt(), ((InviteActionDetailsDTO) a).getCreatedAt());
            case 26:
                return LongComparison.compareNullable(((Media) a).getSize(), ((Media) b).getSize());
            case 27:
                return LongComparison.compareNullable(((Media) a).getSize(), ((Media) b).getSize());
            case 28:
                return LongComparison.compareNullable(((DepartmentItem) a).getName(), ((DepartmentItem) b).getName());
            default:
                // Any key without its own case, including every value above 28, lands here, so
                // both arguments must be EscalationLadder.
                return LongComparison.compareNullable(((EscalationLadder) a).getName(), ((EscalationLadder) b).getName());
        }
        // Elements that are not UserCardModel (a role's pager) compare as a null start date, so they sort first.
        UserCardModel userCardModel = a instanceof UserCardModel ? (UserCardModel) a : null;
        Comparable contactStatusInfo3 = null;
        Comparable contactStatusInfo1 = userCardModel != null ? userCardModel.startDate : null;

        // b is unwrapped by the same rule as a, so a non-UserCardModel b also compares as a null
        // start date.
        UserCardModel cardModel = b instanceof UserCardModel ? (UserCardModel) b : null;

        if (cardModel != null) {
            contactStatusInfo3 = cardModel.startDate;
        }
        return LongComparison.compareNullable(contactStatusInfo1, contactStatusInfo3);
    }
}

/*
 * Two stateless CalendarItemState instances, told apart only by reference, since equality is
 * identity.
 */
package app.api.model;

public final class BaseBottomSheetFragment implements CalendarItemState {
    public static final BaseBottomSheetFragment INSTANCE = new BaseBottomSheetFragment();
    public static final BaseBottomSheetFragment INSTANCE_B = new BaseBottomSheetFragment();
}

/*
 * Wraps platform accessibility actions in an object that also carries a numeric action id, an
 * optional converter and an optional argument class. The static initializer builds one instance
 * per standard action and keeps a subset in public constants. Some platform action constants exist
 * only from a certain API level; below that level the initializer passes null, and the main
 * constructor builds a plain platform action from the id instead. Equality, hashing and getId all
 * read the wrapped platform action. toString gets a readable name from
 * AccessibilityNodeInfoCompat.nameOf.
 */
package app.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * The public constants hold instances built in the static initializer, so every caller shares
     * the same wrapper for a given action such as a click.
     */
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SET_PROGRESS;
    /**
     * Never null after construction: it is either the platform action passed in or one built from
     * actionId and the label. It is typed as Object and cast to
     * AccessibilityNodeInfo.AccessibilityAction wherever it is read.
     */
    public final Object action;
    /**
     * The id the instance was built with; toString uses it, while getId reads the id back from the
     * wrapped action instead.
     */
    public final int actionId;
    public final ActionConverter converter;
    /**
     * Class of the argument object the action expects, such as SetSelectionArguments for the
     * selection action; null when the action takes none.
     */
    public final Class typeClass;

    static {
        // Stays null; on API levels below 34 the scroll-in-direction entry passes it, so the
        // constructor builds that action from its id.
        AccessibilityNodeInfo.AccessibilityAction action = null;
        // Legacy actions use single-bit ids (1, 2, 4 and so on up to 2097152), each double the
        // last, matching the bit flags of the platform's older action API; the label stays null.
        new AccessibilityActionCompat(1, null);
        new AccessibilityActionCompat(2, null);
        new AccessibilityActionCompat(4, null);
        new AccessibilityActionCompat(8, null);
        ACTION_CLICK = new AccessibilityActionCompat(16, null);
        new AccessibilityActionCompat(32, null);
        new AccessibilityActionCompat(64, null);
        new AccessibilityActionCompat(128, null);
        // The constructor form that takes a class first records the argument type the action
        // expects; here it is used for the granularity movement pair.
        new AccessibilityActionCompat(MoveAtGranularityArguments.class, 256);
        new AccessibilityActionCompat(MoveAtGranularityArguments.class, 512);
        new AccessibilityActionCompat(MoveHtmlArguments.class, 1024);
        new AccessibilityActionCompat(MoveHtmlArguments.class, 2048);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096, null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192, null);
        new AccessibilityActionCompat(16384, null);
        new AccessibilityActionCompat(32768, null);
        new AccessibilityActionCompat(65536, null);
        new AccessibilityActionCompat(SetSelectionArguments.class, 131072);
        ACTION_EXPAND = new AccessibilityActionCompat(262144, null);
        ACTION_COLLAPSE = new AccessibilityActionCompat(524288, null);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576, null);
        new AccessibilityActionCompat(SetTextArguments.class, 2097152);
        // Read once and used for each action to choose between the platform constant and null. For
        // example, on API 28 the page-up entry gets null, so the constructor creates new
        // AccessibilityAction(android.R.id.accessibilityActionPageUp, null); on API 29 or later
        // the platform constant itself is wrapped.
        int sdkInt = Build.VERSION.SDK_INT;
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionArguments.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, null, null, null);
        ACTION_SET_PROGRESS = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, null, null, SetProgressArguments.class);
        new AccessibilityActionCompat(sdkInt >= 26 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW : null,
                android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowArguments.class);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // getScrollInDirectionAction is only reached on API 34 or later, where the platform field
        // it reads exists.
        new AccessibilityActionCompat(sdkInt >= 34 ? AccessibilityNodeInfoUtils.getScrollInDirectionAction() : action,
                android.R.id.accessibilityActionScrollInDirection, null, null, null);
    }

    /**
     * Main constructor. When action is null it creates a platform action from actionId and label,
     * so any action can be described by id alone. A non-null action is wrapped as it is, and label
     * is then ignored.
     */
    public AccessibilityActionCompat(Object action, int actionId, String label, ActionConverter converter, Class typeClass) {
        this.actionId = actionId;
        this.converter = converter;
        if (action == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
        } else {
            this.action = action;
        }
        this.typeClass = typeClass;
    }

    /**
     * Returns the id of the wrapped platform action. For instances built from an id this equals
     * actionId; for a wrapped platform constant it is that constant's own id.
     */
    public final int getId() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.action).getId();
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their platform actions are equal. actionId, converter and
        // typeClass take no part, so wrappers that differ only in argument class compare equal.
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object object = ((AccessibilityActionCompat) obj).action;
        Object obj2 = this.action;
        if (obj2 == null) {
            if (object != null) {
                return false;
            }
        } else if (!obj2.equals(object)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the platform action, which keeps it consistent with equals; a null action hashes
        // to 0.
        Object obj = this.action;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String name = AccessibilityNodeInfoCompat.nameOf(this.actionId);
        // Falls back to the action's label only when nameOf reports the id as unknown and a label
        // exists. For example, if nameOf gives ACTION_UNKNOWN for a custom action labelled
        // Archive, the result is "AccessibilityActionCompat: Archive"; without a label it is
        // "AccessibilityActionCompat: ACTION_UNKNOWN".
        if (name.equals("ACTION_UNKNOWN")) {
            Object obj = this.action;
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                name = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel().toString();
            }
        }
        sb.append(name);
        return sb.toString();
    }

    /**
     * Builds the platform action from the id and label, with no converter or argument class.
     */
    public AccessibilityActionCompat(int actionId, String label) {
        this(null, actionId, label, null, null);
    }

    /**
     * Builds an unlabelled platform action from the id and records the class of argument the
     * action expects.
     */
    public AccessibilityActionCompat(Class typeClass, int actionId) {
        this(null, actionId, null, null, typeClass);
    }
}

/*
 * Holds a table from ServerErrorCode ordinals to small case numbers, so switch statements can
 * branch on the code. Only DEPARTMENT_ALREADY_HAS_ACTIVE_ESCALATION maps to 1, and every other
 * ordinal stays at 0.
 */
package app.escalation.department;

import com.melvedor.drarolio.common.errors.ServerErrorCode;

public abstract class ServerErrorCodeSwitchMap {
    public static final int[] $SwitchMap$com$melvedor$drarolio$common$errors$ServerErrorCode;

    static {
        // One slot per enum constant, so any constant's ordinal is a valid index.
        int[] map = new int[ServerErrorCode.values().length];
        try {
            map[ServerErrorCode.DEPARTMENT_ALREADY_HAS_ACTIVE_ESCALATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing from the enum at runtime; leave it unmapped
        }
        $SwitchMap$com$melvedor$drarolio$common$errors$ServerErrorCode = map;
    }
}

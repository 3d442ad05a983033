/*
 * Maps ServerErrorCode ordinals to switch case numbers, USER_NOT_MEMBER_OF_CHAT 1 and
 * LAST_ADMIN_OF_CHAT 2. Every other code, or a listed one missing at run time, stays 0.
 */
package chatsettings;

import com.melvedor.drarolio.common.errors.ServerErrorCode;

public abstract class ServerErrorCodeSwitchMap {
    public static final int[] $SwitchMap$com$melvedor$drarolio$common$errors$ServerErrorCode;

    static {
        int[] iArr = new int[ServerErrorCode.values().length];
        try {
            iArr[ServerErrorCode.USER_NOT_MEMBER_OF_CHAT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ServerErrorCode.LAST_ADMIN_OF_CHAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvedor$drarolio$common$errors$ServerErrorCode = iArr;
    }
}

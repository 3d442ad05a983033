/*
 * Maps ServerErrorCode ordinals to case numbers 1 through 10; codes not listed stay 0 and land in
 * a switch's default branch.
 */
package app.enummap;

import com.melvedor.drarolio.common.errors.ServerErrorCode;

public abstract class ServerErrorSwitchMap {
    public static final int[] $SwitchMap$com$melvedor$drarolio$common$errors$ServerErrorCode;

    static {
        // One slot per constant, so the array matches the enum's size at run time; constants not
        // listed read 0.
        int[] iArr = new int[ServerErrorCode.values().length];
        // If a constant is gone at run time, NoSuchFieldError is swallowed and only that slot is
        // skipped, so class loading still succeeds.
        try {
            // Numbers follow listing order: VULNERABLE_PASSWORD is 1, INVALID_CREDENTIALS is 4,
            // UNAUTHORIZED_REQUEST is 10.
            iArr[ServerErrorCode.VULNERABLE_PASSWORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ServerErrorCode.INVALID_PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[ServerErrorCode.USER_NOT_FOUND.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[ServerErrorCode.INVALID_CREDENTIALS.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[ServerErrorCode.LOGIN_ERR_SHELL_ACCOUNT.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[ServerErrorCode.ACCOUNT_LOCKED.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[ServerErrorCode.INVALID_USERNAME.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[ServerErrorCode.INVALID_ACCESS_TOKEN.ordinal()] = 8;
        } catch (NoSuchFieldError e8) {
        }
        try {
            iArr[ServerErrorCode.INVALID_REFRESH_TOKEN.ordinal()] = 9;
        } catch (NoSuchFieldError e9) {
        }
        try {
            iArr[ServerErrorCode.UNAUTHORIZED_REQUEST.ordinal()] = 10;
        } catch (NoSuchFieldError e10) {
        }
        $SwitchMap$com$melvedor$drarolio$common$errors$ServerErrorCode = iArr;
    }
}

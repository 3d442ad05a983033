/*
 * Maps each ChatMemberPrivilegeOptions ordinal to a fixed case number, VIEW_PROFILE 1 through
 * DEMOTE_ADMIN 4, so a switch can branch on it. The array is sized from values(), so unlisted
 * constants stay 0. Each store is guarded, so a constant missing at run time leaves its slot at 0
 * instead of failing class initialization.
 */
package chatsettings;

import com.melvedor.drarolio.ui.home.chat.message.settings.ChatMemberPrivilegeOptions;

public abstract class ChatMemberPrivilegeOptionsSwitchMap {
    public static final int[] $SwitchMap$com$melvedor$drarolio$ui$home$chat$message$settings$ChatMemberPrivilegeOptions;

    static {
        // For example, if MAKE_ADMIN has ordinal 2, slot 2 becomes 3.
        int[] iArr = new int[ChatMemberPrivilegeOptions.values().length];
        try {
            iArr[ChatMemberPrivilegeOptions.VIEW_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatMemberPrivilegeOptions.REMOVE_MEMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatMemberPrivilegeOptions.MAKE_ADMIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatMemberPrivilegeOptions.DEMOTE_ADMIN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvedor$drarolio$ui$home$chat$message$settings$ChatMemberPrivilegeOptions = iArr;
    }
}

/*
 * Maps ChatMemberPrivilege ordinals to switch case numbers, REGULAR 1 and ADMIN 2. Any other
 * constant, or either of these if missing at run time, stays 0, because each store is guarded.
 */
package chatsettings;

import com.melvedor.drarolio.chat.models.ChatMemberPrivilege;

public abstract class ChatMemberPrivilegeSwitchMap {
    public static final int[] $SwitchMap$com$melvedor$drarolio$chat$models$ChatMemberPrivilege;

    static {
        int[] iArr = new int[ChatMemberPrivilege.values().length];
        try {
            iArr[ChatMemberPrivilege.REGULAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ChatMemberPrivilege.ADMIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvedor$drarolio$chat$models$ChatMemberPrivilege = iArr;
    }
}

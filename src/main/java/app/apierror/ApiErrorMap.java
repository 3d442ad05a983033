/*
 * Translates error code strings into app error values through one static table built when the
 * class loads. Several codes share a value, so going back from a value to a single code is not
 * possible.
 */
package app.apierror;

import com.melvedor.drarolio.api.DrarolioAPIError;

import java.util.LinkedHashMap;

public abstract class ApiErrorMap {

    /**
     * Keys are matched exactly, including case; get returns null for any code not listed here.
     */
    public static final LinkedHashMap<String, DrarolioAPIError> errorCodes;

    static {
        // Entries go into a local map that is assigned to the field only at the end, so the field
        // is set once, with every entry already in place.
        LinkedHashMap<String, DrarolioAPIError> map = new LinkedHashMap<>();

        map.put("MessageNotOfChat", DrarolioAPIError.MESSAGE_NOT_OF_CHAT);
        map.put("MemberAlreadyExistsInChat", DrarolioAPIError.MEMBER_ALREADY_EXISTS_IN_CHAT);
        map.put("ChatDoesNotExist", DrarolioAPIError.CHAT_DOES_NOT_EXIST);
        map.put("UserNotMemberOfChat", DrarolioAPIError.USER_NOT_MEMBER_OF_CHAT);
        map.put("UserAlreadyExists", DrarolioAPIError.USER_ALREADY_EXISTS);
        map.put("UserNotFound", DrarolioAPIError.USER_NOT_FOUND);
        map.put("LoginErrorLockedAccount", DrarolioAPIError.ACCOUNT_LOCKED);
        map.put("MemberNotAdminOfChat", DrarolioAPIError.MEMBER_NOT_ADMIN_OF_CHAT);
        map.put("InviteCodeNotFound", DrarolioAPIError.INVITE_CODE_NOT_FOUND);
        map.put("TokenExpired", DrarolioAPIError.TOKEN_EXPIRED);
        map.put("InvalidToken", DrarolioAPIError.INVALID_TOKEN);
        map.put("NoOrganizationForEmailDomain", DrarolioAPIError.NO_ORGANIZATION_FOR_EMAIL);
        map.put("LastAdminOfChatError", DrarolioAPIError.LAST_ADMIN_OF_CHAT);
        map.put("InvalidPassword", DrarolioAPIError.INVALID_PASSWORD);
        map.put("InvalidCredentials", DrarolioAPIError.INVALID_CREDENTIALS);
        map.put("AddressInUse", DrarolioAPIError.ADDRESS_IN_USE);
        map.put("InvalidAddress", DrarolioAPIError.INVALID_ADDRESS);
        map.put("NoAddressRegistered", DrarolioAPIError.NO_ADDRESS_REGISTERED);
        map.put("UserNotMemberOfOrganization", DrarolioAPIError.USER_NOT_MEMBER_OF_ORGANIZATION);
        // This code and UserNotMemberOfOrganization give the same value, so callers cannot tell
        // them apart after lookup.
        map.put("InvalidOrganizationScope", DrarolioAPIError.USER_NOT_MEMBER_OF_ORGANIZATION);

        // These four entries fold broader codes into existing values: server_error and
        // RecordNotFoundError both give INVALID_TOKEN, and both shell-account codes give
        // SHELL_ACCOUNT.
        map.put("server_error", DrarolioAPIError.INVALID_TOKEN);
        map.put("RecordNotFoundError", DrarolioAPIError.INVALID_TOKEN);
        map.put("InvalidOperationShellAccount", DrarolioAPIError.SHELL_ACCOUNT);
        map.put("LoginErrorShellAccount", DrarolioAPIError.SHELL_ACCOUNT);

        errorCodes = map;
    }
}

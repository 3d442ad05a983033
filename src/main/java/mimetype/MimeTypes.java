/*
 * Wraps the platform's contact data kind MIME types in MimeType constants, which compare by their
 * string value, so a data row's mimetype can be matched against them.
 */
package mimetype;

import android.provider.ContactsContract.CommonDataKinds;

/** The MIME types of the contact data kinds that the query fields read. */
public final class MimeTypes {
    public static final MimeType GROUP_MEMBERSHIP = new MimeType(CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE);
    public static final MimeType NICKNAME = new MimeType(CommonDataKinds.Nickname.CONTENT_ITEM_TYPE);
    public static final MimeType NOTE = new MimeType(CommonDataKinds.Note.CONTENT_ITEM_TYPE);
    public static final MimeType SIP_ADDRESS = new MimeType(CommonDataKinds.SipAddress.CONTENT_ITEM_TYPE);
    public static final MimeType WEBSITE = new MimeType(CommonDataKinds.Website.CONTENT_ITEM_TYPE);

    /**
     * Private, so no instances can be made; the constants are read statically.
     */
    private MimeTypes() {
    }
}

package app.graphql.model

// The names OrganizationUnionAdapter's readers give the union variants that its writers (and the
// rest of the model) know under another name: the same generated classes, same fields in the
// same order.

/** PublicUser variant of the work-status proxy. */
typealias PublicUserMemberRef = GeneralUserWorkStatusProxyId2

/** Any other variant of the work-status proxy: typename and id. */
typealias OrganizationUnitMemberRef1 = OtherWorkStatusProxyId2

/** Fallback variant of the creator read by the union adapter's index 3. */
typealias OtherEditedBy7 = OtherEditedBy6

/** OrganizationMember variant of a note's creator. */
internal typealias GeneralUserNode_OrganizationMember_CreatedBy5 = GeneralUserNodeOrganizationMemberCreatedBy2

/** PublicUser variant of a note's creator. */
typealias GeneralUserNode_PublicUser_CreatedBy5 = GeneralUserNodePublicUserCreatedBy2

/** OrganizationMember variant of a note's editor. */
internal typealias GeneralUserNode_OrganizationMember_EditedBy3 = GeneralUserNodeOrganizationMemberEditedBy2

/** PublicUser variant of a note's editor. */
typealias GeneralUserNode_PublicUser_EditedBy3 = GeneralUserNodePublicUserEditedBy2

/** Fallback variant of a created-by result. */
typealias OtherCreatedBy7 = OtherCreatedBy4

/** Fallback variant of an edited-by result. */
typealias OtherEditedBy9 = OtherEditedBy4

/** UserNotMemberOfOrganization variant of a member's notes result. */
typealias ErrorUserNotMemberOfOrganizationMember1 = ErrorUserNotMemberOfOrganizationMember

/** UserNotFoundError variant of a member's notes result. */
typealias ErrorUserNotFoundErrorMember1 = ErrorUserNotFoundErrorMember

/** PublicUser variant of a note's editor, as read by index 11. */
typealias GeneralUserNode_PublicUser_EditedBy5 = GeneralUserNodePublicUserEditedBy4

/** ExceedMaxWordCountError variant of a note update. */
internal typealias ExceedMaxWordCountErrorUpdate1 = ExceedMaxWordCountErrorUpdate

/** Fallback variant of a note update. */
internal typealias OtherUpdate1 = OtherUpdate

/** Fallback variant of a note result. */
typealias OtherNote1 = OtherNote

/** A note's creator, read through the union adapter's index 5. */
typealias NamedUserFields1 = NamedUserFields

/** A note's editor, read through the union adapter's index 6. */
typealias NamedEditedByUserFields1 = NamedEditedByUserFields

/** A member's notes result: error variants, the member with its notes, or a fallback. */
typealias NotesResult = AvatarLargeBinding

/** Fallback variant of a member's notes result: typename only. */
typealias OtherNotes = OtherMemberRef

/** Fallback variant of a member's notes result, as read by index 9. */
typealias PublicUserCreatedBy1 = OtherMemberRef

/** Result of marking chat messages read: an error variant, an async response, or a fallback. */
typealias ChatsMessages = ChatMessagesReadResult

/** The editor of a note: an organization member, a public user, or a fallback. */
typealias EditedByResult = SectionHeaderBindingBase

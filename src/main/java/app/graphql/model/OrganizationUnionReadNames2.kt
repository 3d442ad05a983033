package app.graphql.model

// More reader-side names of OrganizationUnionAdapter's union variants (see
// OrganizationUnionReadNames.kt), for the variant classes that join the build with the model.

/** OrganizationalUnitNotFoundError variant of an organizational unit result. */
typealias ErrorOrganizationalUnitNotFound1 = ErrorOrganizationalUnitNotFound

/** OrganizationMember variant of a created-by result, as read by index 2. */
typealias GeneralUserNode_OrganizationMember_CreatedBy3 = GeneralUserNodeOrganizationMemberCreatedBy4

/** OrganizationMember variant of an edited-by result, as read by index 3. */
typealias GeneralUserNode_OrganizationMember_EditedBy6 = GeneralUserNodeOrganizationMemberEditedBy5

/** OrganizationMember variant of a note's author, as read by index 10. */
typealias OrganizationMemberCreator1 = OrganizationMemberCreator

/** PublicUser variant of a note's author, as read by index 10. */
typealias GeneralUserNode_PublicUser_CreatedBy3 = GeneralUserNodePublicUserCreatedBy4

/** OrganizationMember variant of a note's editor, as read by index 11. */
typealias GeneralUserNode_OrganizationMember_EditedBy5 = GeneralUserNodeOrganizationMemberEditedBy4

/** The Me query's member, as read by index 1 (the Organization variant's me). */
typealias Me1 = Me

/** The editor of a note update (ProfileNoteUpdate.editedBy), as the hub's note readers name it. */
typealias Member = EditedBy

/** A profile note result's ProfileNote variant (ProfileNoteForIdAdapters reads it). */
typealias ProfileNote1 = ProfileNoteNote

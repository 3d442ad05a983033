package app.graphql.model

// The names OrganizationMember2 gives the parts of an OrganizationMember (OrganizationMemberFields).

/** Its avatar (AvatarFields: __typename url), the Avatar read by LinkAdapter. */
typealias Avatar5 = Avatar

/** One of its addresses (AddressFields), the Address read by AddressAdapter3. */
typealias OrganizationMemberAddress = Address

/** Its workStatusProxyId (PublicUserNamePartsFields): a PublicUser with its names, or another user with its id. */
typealias UserInfo = WorkStatusProxyId

package app.graphql.fragment

/**
 * The fragment NamePartsWithAvatarUserFields, whose data class stands in this package as
 * [NamePartsWithAvatarFields] (read and written by NamePartsWithAvatarAdapter).
 */
typealias NamePartsWithAvatarUserFields = NamePartsWithAvatarFields

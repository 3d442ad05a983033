package app.graphql.model

/**
 * GraphQL result type UpdateProfileResult; AccessForbiddenError, CannotModifyDirSyncFieldsError, ErrorUserNotFoundErrorUpdateProfile, FullOrganizationMemberGeneralUserUpdateProfile and others implement it.
 */
interface UpdateProfileResult

package app.graphql.model

/**
 * GraphQL result type ScheduleUser; ErrorUser, GeneralUserPublicUser, OtherUserSummary implement it.
 */
interface ScheduleUser

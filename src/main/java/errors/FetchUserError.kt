package errors

/**
 * Why fetching a user's profile failed: no organization or user to fetch, the user being
 * unavailable, or a failed call.
 */
interface FetchUserError

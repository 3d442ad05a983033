package app.sso

/**
 * The adapter and the callers name the query's Data class this way.
 */
typealias SsoProfileForUserData = SsoProfileForQuery.Data

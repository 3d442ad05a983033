package common

/**
 * The EMDK connection that reports readiness once the manager has opened.
 */
internal typealias EmdkApi = app.home.status.EmdkController

package events

/** A tapped on-call role that has nobody to reach: no assigned user and no pager number. */
object NoContactEvent

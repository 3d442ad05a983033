package app.model

/**
 * The parameters of a paged query (the date-time anchored ones of the schedule among them).
 */
interface QueryParams

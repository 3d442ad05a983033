package api

/**
 * How a password or SSO sign-in ended, as the sign-in screen reports it: each case maps to the
 * message, dialog or toast it shows.
 */
interface CreateNoteResult

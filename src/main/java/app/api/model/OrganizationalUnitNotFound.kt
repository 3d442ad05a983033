package app.api.model

import app.notes.profile.NoteContentFault
import app.notes.profile.OrganizationUnitFault

/**
 * Shared by note, site, organization-unit and adapter error types.
 */
data class OrganizationalUnitNotFound(override val message: String) :
    HasMessage,
    NoteError,
    NoteContentFault,
    SelfObjectAdapter,
    OrganizationUnitFault,
    errors.FetchUserError,
    SiteError

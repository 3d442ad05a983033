package app.notes.profile

/**
 * Marker for the errors an organization-unit call can end in (OrganizationalUnitNotFound); it
 * declares no members.
 */
interface OrganizationUnitFault

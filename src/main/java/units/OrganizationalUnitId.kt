package units

import app.siteid.HasRawValue

/**
 * The id of one organizational unit: an organization, a department or a site. The three id types
 * live in different packages, so this is a plain interface rather than a sealed one; a `when`
 * over it names the three and ends in one `else` branch.
 */
interface OrganizationalUnitId : HasRawValue

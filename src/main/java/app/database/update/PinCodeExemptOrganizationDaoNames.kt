package app.database.update

import app.model.ModelConverter

/** getDao is the name EntityUpdateAdapter gives the DAO's cached ModelConverter (its companion's private). */
fun PinCodeExemptOrganizationDao.Companion.getDao(owner: PinCodeExemptOrganizationDao): ModelConverter? =
    PinCodeExemptOrganizationDao.private(owner)

package app.database.update

import app.model.ModelConverter

/** getDao is the name EntityUpdateAdapter gives the DAO's cached ModelConverter (its companion's private). */
fun PinCodeExemptOrganizationDao.Companion.getDao(owner: PinCodeExemptOrganizationDao): ModelConverter? =
    PinCodeExemptOrganizationDao.private(owner)

/** The public database's ModelConverter type converter, which the DAO caches on first use. */
fun com.melvedor.drarolio.common.db.PublicDatabase_Impl.typeConverter(): ModelConverter? =
    getTypeConverter(ModelConverter::class.java)

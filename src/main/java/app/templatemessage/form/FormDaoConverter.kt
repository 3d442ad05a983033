package app.templatemessage.form

import app.model.ModelConverter
import com.melvedor.drarolio.common.db.AuthDatabase_Impl

/** The database's ModelConverter, under the minified name the form DAO's converter getter calls. */
internal fun AuthDatabase_Impl.l(): ModelConverter = modelConverter()

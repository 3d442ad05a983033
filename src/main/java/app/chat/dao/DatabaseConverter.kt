package app.chat.dao

import app.model.ModelConverter
import com.melvedor.drarolio.common.db.AuthDatabase_Impl

/** The database's ModelConverter type converter (RoomDatabase.getTypeConverter), as the chat DAOs fetch it. */
internal fun AuthDatabase_Impl.l(): ModelConverter? = getTypeConverter(ModelConverter::class.java)

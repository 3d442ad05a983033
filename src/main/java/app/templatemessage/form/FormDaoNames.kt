package app.templatemessage.form

import androidx.room.RoomDatabase
import app.model.ModelConverter

/** Room's generated names of the template form DAOs, as the shared DAO tasks cast to them. */
typealias FormFieldDao_Impl = FormFieldDao

typealias MessageTemplateFormDao_Impl = MessageTemplateFormDao

/** The message_template_form_field row (its toString names it so). */
typealias MessageTemplateFormFieldEntity = FormFieldEntity

/** The form-field DAO's database under the name the shared DAO tasks read it by. */
val FormFieldDao.database get() = __db

/** The database's ModelConverter, the type converter the template DAOs read their lists and dates through. */
fun RoomDatabase.modelConverter(): ModelConverter = getTypeConverter(ModelConverter::class)

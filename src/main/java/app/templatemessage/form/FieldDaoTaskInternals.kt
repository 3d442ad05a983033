package app.templatemessage.form

import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.templatemessage.data.MessageTemplateFormDao as MessageTemplateRepository

/**
 * The kinds of [FieldDaoTask] written for the older generated template form DAO
 * (com.melvedor.drarolio.templatemessage.data.MessageTemplateFormDao, an older copy of daos/TemplateFormDao_Impl):
 * 3 deletes message_template_form rows by form ids (nothing builds it), 4 is that DAO's bulk insert (built only by that
 * DAO's insertAll). They stand here as they were.
 */
@Suppress("UNCHECKED_CAST")
object FieldDaoTaskInternals {
    fun call(dao: EntityDao<*>, argument: Any?, kind: Int): Any? =
        when (kind) {
            // Same steps as kind 1, but for message_template_form rows matched by form_id; here
            // dao must be a MessageTemplateRepository.
            3 -> {
                val _stringBuilder_1: StringBuilder = StringBuilder()
                _stringBuilder_1.append("DELETE FROM message_template_form WHERE form_id IN (")
                val _ids_1 = argument as MutableList<String>
                val _inputSize_1: Int = _ids_1.size
                Qd.d_2.a(_inputSize_1, _stringBuilder_1)
                _stringBuilder_1.append(")")
                val _sql_1: String = _stringBuilder_1.toString()
                val repository = dao as MessageTemplateRepository
                val _stmt_1 = repository.database.e(_sql_1)
                var _argIndex_1: Int = 1
                for (_item in _ids_1) {
                    _stmt_1.c(_argIndex_1, _item)
                    _argIndex_1++
                }
                val _db: E0.r_2 = repository.database
                _db.c()
                try {
                    _stmt_1.r()
                    _db.s()
                } finally {
                    _db.m()
                }
                Unit
            }

            // Inserts MessageTemplateFormWithAll items through the repository's insertAdapter and
            // returns its ids list.
            4 -> {
                val repository = dao as MessageTemplateRepository
                val _db: E0.r_2 = repository.database
                _db.c()
                try {
                    val _result = repository.insertAdapter.insertAndReturnIdsList(argument as List<MessageTemplateFormEntity>)
                    _db.s()
                    _result
                } finally {
                    _db.m()
                }
            }

            else -> throw IllegalArgumentException("No older form DAO kind $kind")
        }
}

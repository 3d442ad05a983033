package app.database.update

import app.auth.query.AddressDaoImpl
import app.auth.query.UserDaoImpl
import app.chat.dao.AttachmentDao
import app.chat.dao.ChatDao
import app.chat.dao.DraftDao
import app.chat.dao.MessageDao
import app.chat.dao.MessageDraftEntity
import app.chat.dao.MessageWithSenderDao
import app.chat.db.ChatConverters
import app.chat.db.ChatMemberConverters
import app.data.model.UserEntity
import app.dispatch4.DispatchRunnable
import app.handler.DispatchHolder
import app.model.message.ChatEntity
import app.templatemessage.form.FieldDao_Impl
import app.templatemessage.form.FormFieldDao
import app.templatemessage.form.MessageTemplateFormDao
import app.templatemessage.form.MessageTemplateFormEntity
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository
import com.melvedor.drarolio.templatemessage.data.MessageTemplateFormDao as TemplateFormDao
import kotlin.coroutines.Continuation

// The database branches of DispatchingLambda (ids 0, 2, 3 and 7 to 19: the upsert transactions of the older
// generated DAOs, which are listed) and its two branches that nothing constructs (6 and 17), split from it so that
// the UI roles its importers use compile; they stand here unchanged.
/**
 * One Function1 shared by many call sites. id picks the branch and fixes the runtime types of
 * receiver, arg and t. A mismatched id fails with ClassCastException at the first cast.
 */
class DispatchingLambdaInternals(val id: Int, val receiver: Any?, val arg: Any?) :
    Function1<Any?, Any?> {
    /**
     * In the database branches t is passed on as the caller's Continuation.
     */
    override fun invoke(t: Any?): Any? {
        return when (id) {
            // Used by PinCodeExemptOrganizationDao.upsertAll, which always passes an ArrayList
            // here.
            0 -> EntityDao.upsertAllImpl(
                receiver as PinCodeExemptOrganizationDao,
                arg as ArrayList<*>,
                t as Continuation<Any?>
            )
            2 -> EntityDao.upsertImpl(receiver as ChatConverters, arg as ChatEntity, t as Continuation<Any?>)
            3 -> EntityDao.upsertAllImpl(
                receiver as ChatMemberConverters,
                arg as ArrayList<*>,
                t as Continuation<Any?>
            )
            // Cancels a pending DispatchRunnable; a runnable that was never posted is simply not
            // found.
            6 -> {
                (receiver as DispatchHolder).handler.removeCallbacks(arg as DispatchRunnable)
                Unit
            }
            7 -> EntityDao.upsertAllImpl(
                receiver as AttachmentDao,
                arg as ArrayList<*>,
                t as Continuation<Any?>
            )
            8 -> EntityDao.upsertAllImpl(receiver as ChatDao, arg as ArrayList<*>, t as Continuation<Any?>)
            9 -> EntityDao.upsertImpl(receiver as DraftDao, arg as MessageDraftEntity, t as Continuation<Any?>)
            10 -> EntityDao.upsertAllImpl(
                receiver as MessageDao,
                arg as ArrayList<*>,
                t as Continuation<Any?>
            )
            11 -> EntityDao.upsertAllImpl(
                receiver as MessageWithSenderDao,
                arg as ArrayList<*>,
                t as Continuation<Any?>
            )
            // Unlike the other list branches, this one accepts any List, not only an ArrayList.
            12 -> EntityDao.upsertAllImpl(receiver as AddressDaoImpl, arg as List<*>, t as Continuation<Any?>)
            13 -> EntityDao.upsertAllImpl(receiver as UserDaoImpl, arg as ArrayList<*>, t as Continuation<Any?>)
            14 -> EntityDao.upsertImpl(receiver as UserDaoImpl, arg as UserEntity, t as Continuation<Any?>)
            15 -> EntityDao.upsertAllImpl(
                receiver as FieldDao_Impl,
                arg as ArrayList<*>,
                t as Continuation<Any?>
            )
            16 -> EntityDao.upsertImpl(receiver as TemplateFormDao, arg as MessageTemplateFormEntity, t as Continuation<Any?>)
            // arg is the transaction body; t is the caller's Continuation.
            17 -> MessageTemplateRepository.runTransaction(
                receiver as MessageTemplateRepository,
                arg as Function1<Any?, Any?>,
                t as Continuation<Any?>
            )
            18 -> EntityDao.upsertAllImpl(
                receiver as FormFieldDao,
                arg as ArrayList<*>,
                t as Continuation<Any?>
            )
            19 -> EntityDao.upsertAllImpl(
                receiver as MessageTemplateFormDao,
                arg as ArrayList<*>,
                t as Continuation<Any?>
            )
            else -> throw IllegalArgumentException("No database branch of id $id")
        }
    }
}

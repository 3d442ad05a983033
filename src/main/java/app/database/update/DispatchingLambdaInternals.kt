package app.database.update

import app.auth.query.AddressDaoImpl
import app.auth.query.UserDaoImpl
import app.data.model.UserEntity
import app.dispatch4.DispatchRunnable
import app.handler.DispatchHolder
import app.templatemessage.form.MessageTemplateFormEntity
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.templatemessage.data.MessageTemplateRepository
import com.melvedor.drarolio.templatemessage.data.MessageTemplateFormDao as TemplateFormDao
import kotlin.coroutines.Continuation

// The database branches of DispatchingLambda for the older generated DAOs that stay listed (12, AddressDaoImpl;
// 13 and 14, UserDaoImpl; 16, templatemessage.data.MessageTemplateFormDao) and its two branches that nothing
// constructs (6 and 17), split from it so that the roles its importers use compile; they stand here unchanged.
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
            // Cancels a pending DispatchRunnable; a runnable that was never posted is simply not
            // found.
            6 -> {
                (receiver as DispatchHolder).handler.removeCallbacks(arg as DispatchRunnable)
                Unit
            }
            // Unlike the other list branches, this one accepts any List, not only an ArrayList.
            12 -> EntityDao.upsertAllImpl(receiver as AddressDaoImpl, arg as List<*>, t as Continuation<Any?>)
            13 -> EntityDao.upsertAllImpl(receiver as UserDaoImpl, arg as ArrayList<*>, t as Continuation<Any?>)
            14 -> EntityDao.upsertImpl(receiver as UserDaoImpl, arg as UserEntity, t as Continuation<Any?>)
            16 -> EntityDao.upsertImpl(receiver as TemplateFormDao, arg as MessageTemplateFormEntity, t as Continuation<Any?>)
            // arg is the transaction body; t is the caller's Continuation.
            17 -> MessageTemplateRepository.runTransaction(
                receiver as MessageTemplateRepository,
                arg as Function1<Any?, Any?>,
                t as Continuation<Any?>
            )
            else -> throw IllegalArgumentException("No database branch of id $id")
        }
    }
}

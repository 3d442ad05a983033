/*
 * Packs many small callbacks into one Function1 object: the integer id picks the branch, receiver
 * and arg are captured when it is built, and the single invoke parameter t arrives when it is
 * called. Database branches cast t to a Continuation and hand receiver and arg to
 * EntityDao.upsertImpl or upsertAllImpl, which lets a DAO such as PinCodeExemptOrganizationDao
 * pass the object to withTransaction as a suspend block. The other branches forward UI events to
 * listeners, view models, a mutex, a plain function or the phone dialer. Every branch casts its
 * captured values without checking, so an id built with the wrong receiver or arg type fails with
 * ClassCastException only when invoked.
 */
package app.database.update

import android.content.Context
import android.widget.PopupWindow
import m8.ClickableItemAdapter
import app.chat.dao.AttachmentDao
import app.chat.dao.ChatDao
import app.chat.dao.DraftDao
import app.chat.dao.MessageDao
import app.chat.dao.MessageDraftEntity
import app.chat.dao.MessageWithSenderDao
import app.chat.db.ChatConverters
import app.chat.db.ChatMemberConverters
import app.flow.dispatch.TemplateAttachmentOptionAdapter
import app.model.message.ChatEntity
import chatsettings.SectionItem
import app.templatemessage.form.FieldDao_Impl
import app.templatemessage.form.FormFieldDao
import app.templatemessage.form.MessageTemplateFormDao
import app.ui.holders.ItemViewHolder2
import app.util.CommonUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.EntityDao
import com.melvedor.drarolio.templatemessage.TemplateAttachmentOption
import com.melvedor.drarolio.ui.auth.login.SignInEnterEmailFragment
import com.melvedor.drarolio.ui.auth.login.SignInEnterPasswordFragment
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorOptions
import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorVM
import com.melvedor.drarolio.ui.widget.HCAddFieldButton
import escalation.EscalationLevelVM
import kotlin.coroutines.Continuation

// The database branches of the older DAOs that stay listed (AddressDaoImpl's 12, UserDaoImpl's 13 and 14,
// templatemessage.data.MessageTemplateFormDao's 16) and the two that nothing constructs (6 and 17) stand unchanged
// in DispatchingLambdaInternals.kt.
class DispatchingLambda(val id: Int, val receiver: Any?, val arg: Any?) :
    Function1<Any?, Any?> {
    /**
     * Returns whatever the chosen branch returns: the upsert result for database ids and Unit for
     * the UI ids.
     */
    override fun invoke(t: Any?): Any? {
        // Any other id falls to the last branch, which dismisses a MaterialDialog first
        // and only then runs arg.
        return when (id) {
            // PinCodeExemptOrganizationDao.upsertAll builds id 0 after turning its list into an
            // ArrayList, so the ArrayList cast holds for that caller.
            0 -> EntityDao.upsertAllImpl(
                receiver as PinCodeExemptOrganizationDao,
                arg as ArrayList<*>,
                t as Continuation<Any?>
            )
            // Passes the captured option to the adapter's listener; t is ignored here.
            1 -> {
                (receiver as TemplateAttachmentOptionAdapter).listener.invoke(arg as TemplateAttachmentOption)
                Unit
            }
            // Single-entity upsert, so arg is one ChatEntity rather than a list.
            2 -> EntityDao.upsertImpl(receiver as ChatConverters, arg as ChatEntity, t as Continuation<Any?>)
            3 -> EntityDao.upsertAllImpl(
                receiver as ChatMemberConverters,
                arg as ArrayList<*>,
                t as Continuation<Any?>
            )
            // Routes a settings row click by the section's option to the view model held as the
            // view holder's actor.
            4 -> {
                when ((receiver as SectionItem).option) {
                    FenreDorOptions.ADD_MEMBERS -> (((arg as ItemViewHolder2)).actor as FenreDorVM).onAddMembersClick()
                    // Reaching this option through this lambda throws IllegalStateException
                    // instead of acting.
                    FenreDorOptions.NOTIFICATION -> error("This VH does not implement ViewSwitcherBinding")
                    FenreDorOptions.LEAVE_CHAT -> ((arg as ItemViewHolder2).actor as FenreDorVM).onLeaveConversationClick()
                }
                Unit
            }
            // Here t carries the selected field name; setting it before onFieldSelected lets the
            // listener read the new selection, and the popup closes last.
            5 -> {
                (receiver as HCAddFieldButton).setSelectedField(t as String)
                // receiver is smart-cast by the previous line's cast; with a null listener only
                // the popup is closed.
                receiver.listener?.onFieldSelected()
                (arg as PopupWindow).dismiss()
                Unit
            }
            7 -> EntityDao.upsertAllImpl(
                receiver as AttachmentDao,
                arg as ArrayList<*>,
                t as Continuation<Any?>
            )
            8 -> EntityDao.upsertAllImpl(receiver as ChatDao, arg as ArrayList<*>, t as Continuation<Any?>)
            // Single-entity upsert of one draft rather than a list.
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
            15 -> EntityDao.upsertAllImpl(
                receiver as FieldDao_Impl,
                arg as ArrayList<*>,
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
            // With a null listener the click is dropped and Unit is still returned.
            20 -> {
                (receiver as ClickableItemAdapter).listener?.invoke(arg as EscalationLevelVM)
                Unit
            }
            21 -> {
                (receiver as kotlinx.coroutines.sync.Mutex).unlock(null)
                Unit
            }
            // Returns the function's own Unit result directly instead of a separate Unit line.
            22 -> (receiver as Function1<String, Unit>).invoke(arg as String)
            23 -> {
                // Reads the support number from the email-entry fragment's resources and dials it
                // with the captured Context.
                CommonUtils.dialPhoneNumberWithDefaults(receiver as Context, (arg as SignInEnterEmailFragment).getString(R.string.support_phone_number))
                Unit
            }
            24 -> {
                // Same as id 23, but the number is read through the password-entry fragment.
                CommonUtils.dialPhoneNumberWithDefaults(receiver as Context, (arg as SignInEnterPasswordFragment).getString(R.string.support_phone_number))
                Unit
            }
            else -> {
                (receiver as MaterialDialog).dismiss()
                (arg as () -> Unit).invoke()
            }
        }
    }
}

/*
 * Collects flows for MessageTemplateListActivity. Page indexes move the view pager, and form ids
 * open MessageTemplateActivity through the activity's templateLauncher, carrying the chat id held
 * in the view model. It also implements FunctionAdapter, so equality and hashing are based on the
 * activity method reference each mode stands for, not on instance identity.
 */
package app.flow.dispatch

import android.content.Intent
import app.core.result.OptionNone
import app.core.result.OptionSome
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.FormId
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateActivity
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivity
import com.melvedor.drarolio.ui.templatemessage.chatId
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

// mode 0 forwards to showPageWithIndex, otherwise to openTemplateWithId
class TemplateListFlowCollector(
    private val listener: MessageTemplateListActivity,
    private val mode: Int
) : FlowCollector<Any?>, FunctionAdapter {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Out-of-range indexes are ignored; for example, index 3 with itemCount 3 does
                // nothing.
                val index = (value as Number).toInt()
                val pagerAdapter = listener.pagerAdapter
                if (index in 0 until pagerAdapter.itemCount) {
                    // true makes the pager scroll smoothly to the page.
                    listener.binding.viewPager.setCurrentItem(index, true)
                }
            }
            else -> {
                val formId = value as FormId
                // The chat id is read when the value arrives; if it is OptionNone, an error is
                // logged and nothing is launched.
                val chatIdResult = listener.viewModel.chatId.value
                when (chatIdResult) {
                    is OptionNone -> {
                        listener.logger.error("chatId required but was missing")
                    }
                    is OptionSome -> {
                        val chatId = chatIdResult.value as ChatId
                        // The intent carries both the chat id and the template id, under the keys
                        // the template screen reads.
                        val intent = Intent(listener, MessageTemplateActivity::class.java)
                        intent.putExtra("melvedor:intent-key:chat-id", chatId)
                        intent.putExtra("melvedor:intent-key:template-id", formId)
                        listener.templateLauncher.launch(intent)
                    }
                }
            }
        }
    }

    /**
     * Two collectors are equal when their function delegates match, that is, the same activity
     * instance and the same method signature.
     */
    override fun equals(other: Any?): Boolean {
        return when (mode) {
            0 -> if (other is FlowCollector<*> && other is FunctionAdapter) {
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }
            else -> if (other is FlowCollector<*> && other is FunctionAdapter) {
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }
        }
    }

    /**
     * A fresh reference is built on each call; AdaptedFunctionReference compares by receiver,
     * owner, name and signature, so the fresh instances still compare equal.
     */
    override fun getFunctionDelegate(): Function<*> {
        return when (mode) {
            0 -> AdaptedFunctionReference(
                2, listener, MessageTemplateListActivity::class.java, "showPageWithIndex",
                "showPageWithIndex(I)V", 4
            )
            else -> AdaptedFunctionReference(
                2, listener, MessageTemplateListActivity::class.java, "openTemplateWithId",
                "openTemplateWithId-qrG4ra8(Ljava/lang/String;)V", 4
            )
        }
    }

    /**
     * Hashes the same delegate that equals compares, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return when (mode) {
            0 -> getFunctionDelegate().hashCode()
            else -> getFunctionDelegate().hashCode()
        }
    }
}

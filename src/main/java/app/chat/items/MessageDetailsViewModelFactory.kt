/*
 * Builds the message-details view model from the fragment's arguments and its dependency
 * components, creating two receipt query objects that differ only in their final integer argument.
 */
package app.chat.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.melvedor.drarolio.chat.message.MessageReceiptQueries
import com.melvedor.drarolio.ui.home.chat.message.details.MessageDetailsFragment
import com.melvedor.drarolio.ui.home.chat.message.details.MessageDetailsVM

class MessageDetailsViewModelFactory(
  private val fragment: MessageDetailsFragment,
) : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(
    modelClass: Class<T>,
  ): T {
    // requireNotNull throws IllegalArgumentException with this message when the chat id argument
    // is absent.
    val chatId =
      requireNotNull(fragment.requireArguments().getString("melvedor:bundle-key:chat-id")) {
        "Chat Id should not be null"
      }
    // Bundle.getInt returns 0 when the key is missing, so a missing message id is not rejected.
    val messageId = fragment.requireArguments().getInt("melvedor:bundle-key:message-id")
    val component = fragment.viewModelFactory.component
    val client = component.activityComponent.applicationComponent.client
    Tc.e_2.h(client)
    val singletonComponent = component.singletonHolder.singletonComponent
    val queries =
      MessageReceiptQueries(
        Wa.b_2.w(),
        singletonComponent.chatRepositoryProvider.get(),
        singletonComponent.loggerProvider.get(),
        1,
      )
    // Same as the queries above except for the final 0 instead of 1; passed to the view model as
    // its event sink.
    val eventSink =
      MessageReceiptQueries(
        Wa.b_2.w(),
        singletonComponent.chatRepositoryProvider.get(),
        singletonComponent.loggerProvider.get(),
        0,
      )
    // Always returns MessageDetailsVM whatever modelClass is requested.
    return MessageDetailsVM(chatId, messageId, client, queries, eventSink) as T
  }
}

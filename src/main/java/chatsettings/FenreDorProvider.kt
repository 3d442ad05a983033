/*
 * Returns one of three values from a FenreDorFragment, chosen by kind. Kind 0 builds a new
 * FenreDorAdapter from the fragment's executors, view model and type factory. Kind 1 reads the
 * chat id string from the fragment's arguments, and any other kind returns the activity's
 * back-press dispatcher.
 */
package chatsettings

import com.melvedor.drarolio.ui.home.chat.message.settings.FenreDorFragment
import fenredor.FenreDorAdapter

class FenreDorProvider(private val kind: Int, private val fragment: FenreDorFragment) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val appExecutors = fragment.appExecutors
                val viewModel = fragment.viewModel
                val typeFactory = fragment.typeFactory
                return FenreDorAdapter(appExecutors, viewModel, typeFactory)
            }
            1 -> {
                // requireArguments throws when the fragment has no arguments, and a missing key
                // becomes IllegalArgumentException, so a null is never returned.
                val string = fragment.requireArguments().getString("melvedor:bundle-key:chat-id")
                if (string == null)
                    throw IllegalArgumentException("chatId is required but was null")
                return string
            }
            else -> return fragment.requireActivity().onBackPressedDispatcher
        }
    }
}

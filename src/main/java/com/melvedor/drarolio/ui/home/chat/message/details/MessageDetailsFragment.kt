/*
 * Shows the details of one chat message as a list. The view model is built from the chat and
 * message ids in the fragment arguments. While the view is started, its details flow feeds the
 * adapter, and any of its events pops this screen off the navigation stack. The binding exists
 * only between onCreateView and onDestroyView, and the adapter is attached in onViewCreated and
 * detached before the binding is dropped.
 */
package com.melvedor.drarolio.ui.home.chat.message.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import adapters.MessageAdapter
import app.analytics.events.ScreenTrackable
import com.melvedor.drarolio.utils.extensions.assistedViewModels
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import app.chat.ChatItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerHolder
import app.di2.ClientHolder
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.chat.member.UserProfile
import app.chat.items.HiltMessageDetailsBase
import app.model.ExecutorHolder

@AndroidEntryPoint
class MessageDetailsFragment : HiltMessageDetailsBase(), ScreenTrackable {

    override val screenName: String
        get() = "DrarolioMessageDetailsView"

    @Inject
    lateinit var chatNavigator: ExecutorHolder

    @Inject
    lateinit var resourceProvider: ClientHolder

    @Inject
    lateinit var messageFormatter: ChatItem

    private var binding: RecyclerHolder? = null

    /**
     * The view model is created through resourceProvider.create with the chatId and messageId read
     * from the arguments; requireArguments throws if the fragment was started without an arguments
     * bundle.
     */
    private val viewModel: MessageDetailsVM by assistedViewModels {
        val args = MessageDetailsFragmentArgs.fromBundle(requireArguments())
        resourceProvider.create(args.chatId, args.messageId)
    }

    /**
     * Created once per fragment and kept across view recreations, so the same adapter instance is
     * attached to every new RecyclerView.
     */
    private val detailsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MessageAdapter(messageFormatter, chatNavigator, ::onAvatarClick)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        RecyclerHolder.inflate(inflater, container, false).also {
            binding = it
            return it.root
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before dropping the binding removes the link between the
        // fragment-lived adapter and the destroyed RecyclerView.
        checkNotNull(binding) { "binding is required but was missing" }.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkNotNull(binding) { "binding is required but was missing" }.recyclerView.adapter = detailsAdapter

        // Both collectors are tied to the view lifecycle owner rather than the fragment, so they
        // stop with the view.
        viewLifecycleOwner.repeatWhenStartedDefault {
            launch { viewModel.details.collect { detailsAdapter.submitList(it) } }

            launch {
                // The event carries no data, so every emission closes the screen.
                viewModel.events.collect {
                    findNavController().popBackStack()
                }
            }
        }
    }

    // Avatar clicks have no action on this screen
    private fun onAvatarClick(user: UserProfile) = Unit
}

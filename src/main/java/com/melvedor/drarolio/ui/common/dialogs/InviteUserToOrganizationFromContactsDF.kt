/*
 * Shows the device's contacts in a full-screen dialog with an index bar. When the invite button is
 * tapped, it passes the view model's selected set to onSelection and closes. The binding exists
 * only between onCreateView and onDestroyView. The adapter is built once per fragment on first
 * read and wired to PhoneContactSelectionHandler, which updates the view model on each tap. While
 * the view lifecycle is started, the view model's full and filtered contact flows are collected
 * into ContactsListCollector instances tagged 0 and 1.
 */
package com.melvedor.drarolio.ui.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.adapter.delegate.SectionedContactAdapter
import app.util.ClickUtils
import app.databinding.InviteUserToOrganizationFromContactsDFBinding
import app.databinding.btnRequestInvite
import app.databinding.vm
import app.flow.ContactsListCollector
import app.flow.InviteUserFromContactsBaseFragment
import app.drarolio.telemetry.NetworkUtils
import app.json.JsonCodec
import app.model.ExecutorHolder
import app.util.setWindowAnimations
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import javax.inject.Inject
import kotlinx.coroutines.launch

class InviteUserToOrganizationFromContactsDF : InviteUserFromContactsBaseFragment() {

    private var _binding: InviteUserToOrganizationFromContactsDFBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws IllegalStateException with
     * the given message.
     */
    val binding get() = checkNotNull(_binding) { "_binding is required but was null" }
    internal val viewModel: InviteUserToOrganizationVM by viewModels()

    @Inject
    lateinit var executorHolder: ExecutorHolder

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var jsonCodec: JsonCodec

    // The adapter's lazy delegate, which ContactsListCollector reads.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val adapterLazy: Lazy<SectionedContactAdapter> = lazy {
        // Built on first read, so the injected executorHolder and networkUtils must be set by
        // then, or the lateinit access throws.
        SectionedContactAdapter(executorHolder, networkUtils, PhoneContactSelectionHandler(viewModel) as (Any) -> Unit)
    }
    private val phoneContactsAdapter by adapterLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog window is created.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = InviteUserToOrganizationFromContactsDFBinding.inflate(inflater, container, false).run {
        _binding = this
        root
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, not the view, so it is detached here before
        // the binding is dropped.
        binding.indexRecyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Lets data-bound expressions on vm update for as long as the view lifecycle lasts.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
            dialog?.setWindowAnimations(R.style.DialogAnimation)
            indexRecyclerView.run {
                setIndexBarTextColor(R.color.colorPrimary)
                setIndexBarColor(R.color.color_item_bg)
                setIndexBarStrokeVisibility(false)
                setIndexBarTransparentValue(0.4f)
                setIndexBarCornerRadius(4)
                setTypeface(ResourcesCompat.getFont(requireContext(), R.font.ggs_regular))
                adapter = phoneContactsAdapter
            }
            toolbar.setNavigationOnClickListener {
                dialog?.dismiss()
            }
            ClickUtils.setOnDebouncedClickListener(btnRequestInvite) {
                // Passes the set that PhoneContactSelectionHandler last built, as it stands at the
                // moment of the tap.
                onSelection(viewModel.selectedContacts.value)
                dialog?.dismiss()
            }
            viewLifecycleOwner.repeatWhenStartedDefault {
                launch {
                    viewModel.phoneContacts.collect(
                        ContactsListCollector(this@InviteUserToOrganizationFromContactsDF, 0)
                    )
                }
                launch {
                    viewModel.filteredPhoneContacts.collect(
                        ContactsListCollector(this@InviteUserToOrganizationFromContactsDF, 1)
                    )
                }
            }
        }
    }
}

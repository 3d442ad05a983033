/*
 * Shows a screen where the user picks public or private address visibility with two toggles, one
 * in the header row and one in the footer row, and exactly one of them stays checked. When the
 * address-label feature flag is on, it also shows a list of labels collected from the view model's
 * addressLabels state. The view binding exists only between onCreateView and onDestroyView. The
 * toggle listeners keep addressVisibility in step with the checked toggle. The done button's click
 * action is built from the fragment itself, which exposes navArgs, navController, binding and
 * labelAdapter as internal.
 */
package com.melvedor.drarolio.ui.auth

import app.adapter.delegate.ItemListAdapter
import app.data.model.DispatchingProvider
import backpress.addBackCallback
import clicks.setClickAction
import androidx.core.content.ContextCompat
import app.databinding.AddressVisibilityBinding
import decorations.DrawableItemDecoration
import app.featureflags.FeatureFlags
import util.dpToPx
import app.auth.visibility.HiltFragmentBase
import app.auth.visibility.SetAddressVisibilityFragmentArgs
import app.auth.visibility.SetAddressVisibilityCallbacks
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvedor.drarolio.users.models.AddressVisibility
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SetAddressVisibilityFragment : HiltFragmentBase() {

    /**
     * Read in onViewCreated to decide whether the label title and list are shown and whether
     * labels are collected at all.
     */
    @Inject
    lateinit var ffs: FeatureFlags

    /**
     * Scoped to this fragment and created on first access.
     */
    internal val viewModel: SetAddressVisibilityVM by viewModels()
    private val lazyDependency by lazy { DispatchingProvider(this, 7) }
    private val navArgsLazy by navArgs<SetAddressVisibilityFragmentArgs>()
    /** The screen's arguments, as the callbacks read them. */
    internal val navArgs: SetAddressVisibilityFragmentArgs get() = navArgsLazy
    /** The nav controller the callbacks navigate with. */
    internal val navController get() = findNavController()

    private var _binding: AddressVisibilityBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView.
     */
    internal val binding: AddressVisibilityBinding
        get() = checkNotNull(_binding) { "_binding is required but was null" }
    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    internal lateinit var labelAdapter: ItemListAdapter

    /**
     * Reset to PUBLIC in onViewCreated to match the checked header toggle, and after that changed
     * only by the toggle listeners.
     */
    var addressVisibility: AddressVisibility = AddressVisibility.PUBLIC
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AddressVisibilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the fragment-held adapter, which outlives the view, from the RecyclerView that
        // is being destroyed.
        binding.rvLabels.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Lets the data binding follow the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            title = navArgsLazy.title
            message = navArgsLazy.subtitle

            tvLabelTitle.visibility = if (ffs.isAddressLabelEnabled()) View.VISIBLE else View.GONE
            rvLabels.visibility = if (ffs.isAddressLabelEnabled()) View.VISIBLE else View.GONE

            // The text is made non-clickable and given no background so that taps fall through to
            // the row root, whose click action checks the toggle.
            headerView.contentBinding.textView.setText(getString(2132017358))
            headerView.contentBinding.textView.apply {
                isClickable = false
                isFocusable = false
                background = null
            }
            // No listener is attached yet, so this does not fire one, and the matching state is
            // set by hand on the next line.
            headerView.toggleButton.isChecked = true
            addressVisibility = AddressVisibility.PUBLIC

            footerView.contentBinding.textView.setText(getString(2132017357))
            footerView.contentBinding.textView.apply {
                isClickable = false
                isFocusable = false
                background = null
            }
            footerView.toggleButton.isChecked = false

            labelAdapter = ItemListAdapter()
            rvLabels.adapter = labelAdapter
            val divider = ContextCompat.getDrawable(requireContext(), 2131231464)
            // The 16 dp value is converted to pixels for the current display density.
            rvLabels.addItemDecoration(DrawableItemDecoration(divider, rvLabels.context.dpToPx(16)))
            // Address labels are only loaded when the feature flag is on
            if (ffs.isAddressLabelEnabled()) {
                repeatWhenStartedDefault {
                    launch {
                        // toList gives submitList a new list instance on every emission.
                        viewModel.addressLabels
                            .map { labels -> labels.toList() }
                            .collect { labels -> labelAdapter.submitList(labels) }
                    }
                }
            }

            // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addBackCallback(viewLifecycleOwner) {
                findNavController().navigateUp()
            }

            // Checking one toggle unchecks the other, and unchecking the only checked toggle checks
            // it again, so exactly one stays checked and the listeners never loop.
            headerView.toggleButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    addressVisibility = AddressVisibility.PUBLIC
                    binding.footerView.toggleButton.isChecked = false
                } else if (!binding.footerView.toggleButton.isChecked) {
                    binding.headerView.toggleButton.isChecked = true
                }
            }
            footerView.toggleButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Example: tapping the footer row checks this toggle and sets PRIVATE.
                    // Unchecking the header then calls its listener with false, and that listener
                    // does nothing because the footer is checked.
                    addressVisibility = AddressVisibility.PRIVATE
                    binding.headerView.toggleButton.isChecked = false
                } else if (!binding.headerView.toggleButton.isChecked) {
                    binding.footerView.toggleButton.isChecked = true
                }
            }
            // Row taps only ever check a toggle; a toggle is unchecked only when the other one is
            // checked.
            headerView.root.setClickAction { binding.headerView.toggleButton.isChecked = true }
            footerView.root.setClickAction { binding.footerView.toggleButton.isChecked = true }
            btnDone.setClickAction(SetAddressVisibilityCallbacks(this@SetAddressVisibilityFragment, 3))
        }
    }

}

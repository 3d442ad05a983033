/*
 * A bottom sheet that lists checkable sites and reports its expanded state to listeners through
 * fragment results. The adapter holds copies of sites, checked according to selectedSites, and
 * updateConfirmButton compares them against the untouched sites so that confirm is enabled only
 * when a check differs. The reset, confirm and select-all buttons go through
 * SiteFilterClickListener.
 */
package com.melvedor.drarolio.ui.common.bottomsheets

import app.adapter.delegate.CheckableSiteAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import clicks.setDebouncedClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.CheckableSite
import app.mapper.booleanOrFalse
import databinding.BottomSheetSiteFilterBinding as SheetDialogBinding
import decoration.MultiTypeItemDecoration
import app.intent.extras.SelectedSitesProvider
import app.intent.extras.SiteFilterClickListener

class SiteFilterBottomSheetDF : BottomSheetDialogFragment() {

    private var _binding : SheetDialogBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * IllegalStateException.
     */
    val binding : SheetDialogBinding get() = checkNotNull(_binding) { "_binding is required but was null" }

    internal val sites : List<CheckableSite> by lazy(LazyThreadSafetyMode.NONE, SelectedSitesProvider(this, 0))
    private val selectedSites : List<CheckableSite> by lazy(LazyThreadSafetyMode.NONE, SelectedSitesProvider(this, 1))

    val sitesAdapter by lazy(LazyThreadSafetyMode.NONE) { CheckableSiteAdapter(::updateConfirmButton) }

    override fun onCreateView(
        inflater : LayoutInflater, container : ViewGroup?,
        savedInstanceState : Bundle?
    ) : View {
        _binding = SheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is a lazy field that outlives the view, so it is detached before the binding
        // is dropped.
        binding.sitesList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog : DialogInterface) {
        super.onDismiss(dialog)
        // Reports collapsed on this key; onStart reports true on the same key.
        setFragmentResult("melvedor-request-key:bottom-sheet-state", bundleOf("melvedor:bundle-key:state-expanded" to false))
    }

    override fun onPause() {
        super.onPause()
        // Closes the sheet whenever it pauses, which also runs onDismiss and sends the collapsed
        // result.
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        setFragmentResult("melvedor-request-key:bottom-sheet-state", bundleOf("melvedor:bundle-key:state-expanded" to true))
    }

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            sitesList.run {
                adapter = sitesAdapter
                addItemDecoration(
                    MultiTypeItemDecoration(
                        ContextCompat.getDrawable(context, R.drawable.divider)
                    )
                )
                // Copies keep sites unchanged for comparison. For example, a site checked in
                // selectedSites starts checked, while a site missing there gets a null find result
                // passed through booleanOrFalse.
                sitesAdapter.items = sites.map { it.copy() }
                    .onEach { site -> site.isChecked = selectedSites.find { it.id == site.id }?.isChecked
                        .booleanOrFalse }
                // Runs after items are set, so confirm reflects the starting checks.
                updateConfirmButton()
            }

            resetButton.setDebouncedClickListener(SiteFilterClickListener(this@SiteFilterBottomSheetDF, 0))
            confirmButton.setDebouncedClickListener(SiteFilterClickListener(this@SiteFilterBottomSheetDF, 1))
            selectAllButton.setDebouncedClickListener(SiteFilterClickListener(this@SiteFilterBottomSheetDF, 2))
        }
    }

    fun updateConfirmButton() {
        // Pairs items and sites by position, so both lists must keep the same order; zip stops at
        // the shorter one. Example: sites [A unchecked, B checked] and items [A checked, B
        // checked] differ at A, so confirm is enabled.
        binding.confirmButton.isEnabled =
            sitesAdapter.items.zip(sites).any { (currentSite, initialSite) ->
                currentSite.isChecked != initialSite.isChecked
            }
    }
}

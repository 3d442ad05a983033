/*
 * A full-screen dialog where the user picks how long they will be unavailable and which reset
 * options apply, then passes the result to the host Context. The options arrive as a serialized
 * list in the arguments. They seed the two panel toggles and are given to viewModel.update, and
 * later toggle changes call add or remove on the view model. Three view-lifecycle coroutines do
 * the rest: one fills the adapter with presets, one writes the chosen return time into the title,
 * and one forwards each view-model event to the listener and then dismisses.
 */
package com.melvedor.drarolio.ui.settings.status.dialog

import com.melvedor.drarolio.ui.settings.status.dialog.UnavailabilityPeriodAdapter as OptionsAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.PluralsRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import callbacks.BaseDialogFragment
import callbacks.SelectUnavailabilityPeriodListener
import com.melvedor.drarolio.R
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import app.databinding.ToolbarListBinding
import extensions.setSafeClickListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import logging.Logger
import app.model.ExecutorHolder
import app.support3.formatDateTime
import utils.highlight
import com.melvedor.drarolio.ui.widget.setOnCheckedChangeListener
import java.time.Duration
import java.time.LocalDateTime
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SelectUnavailabilityPeriodDF : BaseDialogFragment() {

    @Inject lateinit var logger: Logger
    @Inject lateinit var executorHolder: ExecutorHolder
    private var _binding: ToolbarListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * instead of returning a stale view.
     */
    internal val binding: ToolbarListBinding
        get() = _binding ?: throw IllegalStateException("_binding is required but was null")
    internal val viewModel by viewModels<SelectUnavailabilityPeriodViewModel>()
    private var listener: SelectUnavailabilityPeriodListener? = null
    /**
     * Lazy, so one adapter lives as long as the fragment and is reused if the view is recreated; a
     * row click goes straight to viewModel.select.
     */
    private val adapter by lazy {
        OptionsAdapter { option -> viewModel.select(option) }
    }
    /**
     * Missing arguments, or a value that is not a List, give an empty list, so both toggles start
     * unchecked.
     */
    private val options: List<WorkStatusResetOption> by lazy {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (arguments?.getSerializable("melvedor:bunle-key:reset-options") as? List<WorkStatusResetOption>).orEmpty()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with IllegalStateException if the host Context does not implement the
        // listener, so later listener calls can rely on it being set.
        check(context is SelectUnavailabilityPeriodListener) { "$context must implement SelectUnavailabilityPeriodListener" }
        listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, which is why it is in onCreate rather than a view
        // callback.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ThemeOverlay_MainApp_AppBarOverlay)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ToolbarListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before the binding is dropped and the
        // RecyclerView is released with it.
        binding.list.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog's window exists, to make the dialog fill the screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        dialog?.window?.attributes?.windowAnimations = R.style.MainApp_ContextMenuAnimation

        binding.toolbar.toolbar.setNavigationOnClickListener { dismiss() }
        // Any menu item confirms the selection, and returning true marks the click as consumed.
        binding.toolbar.toolbar.setOnMenuItemClickListener { _ -> viewModel.done(); return@setOnMenuItemClickListener true }

        binding.list.adapter = adapter
        binding.list.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        // Initial states are set before the change listeners below are attached, so seeding does
        // not fire add or remove on the view model.
        binding.leftPanel.toggle.setChecked(options.contains(element = WorkStatusResetOption.ALT_CONTACT))
        binding.rightPanel.toggle.setChecked(options.contains(element = WorkStatusResetOption.MESSAGE))
        viewModel.update(options)
        binding.header.root.setSafeClickListener {
            viewModel.onDateClicked()
        }
        binding.rightPanel.toggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.add(option = WorkStatusResetOption.MESSAGE) else viewModel.remove(option = WorkStatusResetOption.MESSAGE)
        }
        binding.leftPanel.toggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.add(option = WorkStatusResetOption.ALT_CONTACT) else viewModel.remove(option = WorkStatusResetOption.ALT_CONTACT)
        }

        // Each emission replaces the adapter's whole option list.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated { viewModel.presets().collect { adapter.options.value = it } }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.date()
                .onEach { selected ->
                    val titleText = binding.titleText
                    // Seconds and nanos are dropped, so the duration counts from the start of the
                    // current minute.
                    val now: LocalDateTime = LocalDateTime.now().withSecond(0).withNano(0)
                    val duration: Duration = Duration.between(now, selected)
                    logger.e("Duration: $duration")

                    // Thresholds work out to 86,400 s and 3,600 s: 30 hours (108,000 s) uses the
                    // days plural with count 1, 90 minutes (5,400 s) uses the hours plural with
                    // count 1, and anything under an hour, including a past time, uses minutes.
                    val suffix: String = if (duration.seconds >= TimeUnit.DAYS.toMillis(1).div(other = 1000)) {
                        @PluralsRes val resId: Int = R.plurals.dashboard_away_for_more_than_days
                        titleText.resources.getQuantityString(resId, duration.toDays().toInt(), duration.toDays().toInt())
                    }
                    else if (duration.seconds >= TimeUnit.HOURS.toMillis(1).div(other = 1000)) {
                        @PluralsRes val resId: Int = R.plurals.dashboard_away_for_more_than_hours
                        titleText.resources.getQuantityString(resId, duration.toHours().toInt(), duration.toHours().toInt())
                    }
                    else {
                        @PluralsRes val resId: Int = R.plurals.dashboard_away_for_more_than_minutes
                        titleText.resources.getQuantityString(resId, duration.toMinutes().toInt(), duration.toMinutes().toInt())
                    }

                    // The kotlinx zone id is looked up again in java.util.TimeZone, whose offset
                    // at the current instant includes daylight saving; integer division truncates,
                    // so +5:30 (19,800,000 ms) gives 5.
                    val timeZoneId: String = kotlinx.datetime.TimeZone.currentSystemDefault().id
                    // Whole hours between the device time zone and UTC
                    val offsetHours: Long = TimeZone.getTimeZone(timeZoneId).getOffset(System.currentTimeMillis()) / TimeUnit.HOURS.toMillis(1)
                    val timestamp: String = getString(
                        R.string.prompt_capacity_return_date_friendly,
                        formatDateTime(" 'at' HH:mm", "MMM dd, yyyy 'at' HH:mm", selected),
                        timeZoneId,
                        offsetHours.toString()
                    )
                    val text: String = getString(R.string.prompt_capacity_return_date, suffix, timestamp)
                    // Both inserted parts are highlighted inside the composed sentence, so they
                    // must appear verbatim in text.
                    titleText.text = text.highlight(suffix).highlight(timestamp)
                }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.eventsFlow
                .onEachEvent { event ->
                    listener?.onUnavailabilityPeriodSelected(event)
                    // Runs after the listener call, so the host receives the selection before the
                    // dialog closes.
                    dismiss()
                }
                .collect()
        }
    }
}

/*
 * Shows a scrollable text layout whose view model is shared with the host activity. It collects
 * that model's template and event flows only while the view lifecycle is started. The binding
 * exists from onCreateView to onDestroyView. The scroll listener is attached in onViewCreated and
 * detached before the binding is dropped. After the first layout pass, the fragment logs whether
 * the content overflows the scroll view.
 */
package com.melvedor.drarolio.ui.templatemessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.core.view.doOnLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginTop
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import app.ui.base.ProviderFunction
import app.callback.DispatchingCallback
import app.databinding.ScrollTextBinding
import com.melvedor.drarolio.utils.extensions.collectWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import app.flow.dispatch.HiltInstructionsFragment
import app.flow.dispatch.InstructionsFlowCollector
import javax.inject.Inject
import logging.Logger as Logger2
import app.auth.query.SwitchedFlow

@AndroidEntryPoint
class MessageTemplateInstructionsFragment : HiltInstructionsFragment() {

    @Inject
    lateinit var logger: Logger2
    private var _binding: ScrollTextBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, so every
     * access must stay inside the view lifecycle.
     */
    val binding get() = checkNotNull(_binding) { "_binding is required but was null" }
    private val viewModel: MessageTemplateVM by activityViewModels()
    val deferredValue = lazy(LazyThreadSafetyMode.NONE, ProviderFunction(this, 25))

    private val scrollListener = DispatchingCallback(this, 23)

    // True when the scroll view's only child is taller than its visible area
    fun isContentScrollable(): Boolean {
        if (binding.nsv.childCount == 0) return false
        val child = binding.nsv[0]
        // Margins count toward the space the content needs, and padding is subtracted from the
        // space the view offers. For example, an 800 px child with 16 px top and bottom margins
        // needs 832 px, while a 900 px view with 24 px top and bottom padding offers 852 px, so
        // the result is false.
        val contentHeight = child.height + child.marginTop + child.marginBottom
        return contentHeight > binding.nsv.height - binding.nsv.paddingTop - binding.nsv.paddingBottom
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = ScrollTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detached while the binding is still set, because after the next line the binding getter
        // would throw.
        binding.nsv.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.scrollListenerTarget()

        // Logs whether the content can scroll once the scroll view has been laid out
        binding.nsv.doOnLayout {
            val canScroll = isContentScrollable()
            logger.e("canScroll: $canScroll")
        }

        SwitchedFlow(viewModel.template, 11)
            .collectWhenStarted(viewLifecycleOwner, InstructionsFlowCollector(this, 0))

        viewModel.events.collectWhenStarted(viewLifecycleOwner, InstructionsFlowCollector(this, 1))
    }

    private fun ScrollTextBinding.scrollListenerTarget() {
        nsv.setOnScrollChangeListener(scrollListener)
    }
}

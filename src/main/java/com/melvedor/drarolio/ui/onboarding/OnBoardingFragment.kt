/*
 * Shows one onboarding page through a data-bound layout, building the page from four integers in
 * the fragment arguments. The binding is held only between onCreateView and onDestroyView, and
 * onViewCreated hands it the view lifecycle owner and the page, which is read lazily on first use.
 */
package com.melvedor.drarolio.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.FragmentOnBoardingBinding
import onboarding.OnBoardingPage

class OnBoardingFragment : Fragment() {

    private var _binding: FragmentOnBoardingBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView has run or after onDestroyView has
     * cleared it.
     */
    private val binding get() = checkNotNull(_binding) { "_binding is required but was null" }

    /**
     * Needs an int array of at least four values under the argument key. A missing array throws
     * IllegalStateException, and a shorter array throws an index error.
     */
    private val page by lazy {
        val values = requireArguments().getIntArray(OnBoardingPage.ARGUMENT_KEY)
        checkNotNull(values) { OnBoardingPage.ARGUMENT_KEY + " not set" }
        OnBoardingPage(values[0], values[1], values[2], values[3])
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = page
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

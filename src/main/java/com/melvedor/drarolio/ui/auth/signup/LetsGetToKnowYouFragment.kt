/*
 * Builds a consent screen whose view comes from a view binding. The binding lives only between
 * onCreateView and onDestroyView. onViewCreated gives the keep-preferences button a single-click
 * listener. It also formats a consent sentence in which the app name is bold, and the terms and
 * privacy phrases become clickable spans, each with its own listener tag. onDestroyView strips
 * that spanned text before dropping the binding.
 */
package com.melvedor.drarolio.ui.auth.signup

import app.analytics.events.AnalyticsTracker
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import v7.BaseFragment
import v7.LetsGetToKnowYouClickListener
import com.melvedor.drarolio.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import settings.SettingsRepository
import spannable.makeBoldText
import spannable.makeClickable
import ui.setOnSingleClickListener
import viewbinding.FragmentLetsGetToKnowYouBinding

@AndroidEntryPoint
class LetsGetToKnowYouFragment : BaseFragment() {

    private var binding: FragmentLetsGetToKnowYouBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView, so view
     * access outside that window fails loudly.
     */
    private val binder get() = binding ?: error("_binding is required but was null")

    @Inject
    lateinit var analytics: AnalyticsTracker

    @Inject
    lateinit var repository: SettingsRepository

    /**
     * findNavController runs on first access, not at construction, when the fragment may not yet
     * be attached; later reads reuse the same controller.
     */
    internal val lazyCoordinator = lazy {
        findNavController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLetsGetToKnowYouBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clearing the text and movement method releases the clickable spans, whose listeners hold
        // this fragment, before the view goes away.
        binder.privacyPolicies.apply {
            text = null
            movementMethod = null
        }
        binding = null
        super.onDestroyView()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.keepPreferencesBtn.setOnSingleClickListener(
            LetsGetToKnowYouClickListener(this, 0),
        )

        val drarolio = getString(R.string.app_name)
        val terms = getString(R.string.terms_of_service)
        val privacy = getString(R.string.privacy_policy)
        // The three inserted strings are reused below as the targets for the bold and clickable
        // spans.
        val mainText = getString(R.string.description_consent_button, drarolio, terms, privacy)
        val boldColor = ContextCompat.getColor(requireContext(), R.color.endCueBackground)
        val details = mainText.makeBoldText(
            drarolio,
            ResourcesCompat.getFont(requireContext(), R.font.bold),
        )
            .makeClickable(terms, false, boldColor, LetsGetToKnowYouClickListener(this, 1))
            .makeClickable(privacy, false, boldColor, LetsGetToKnowYouClickListener(this, 2))

        binder.privacyPolicies.apply {
            text = details
            // Without a link movement method the TextView does not pass taps on to clickable
            // spans.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}

/*
 * Runs the invite screen. onCreate binds the layout to this activity, the shared view model and an
 * invite-dialog action, then builds two texts whose embedded product name is tappable and
 * registers two fragment-result listeners. Taps and results go to small handler objects built from
 * this activity and an integer argument. Inside repeatWhenStartedDefault, toasts and navigation
 * events from the view model are collected, so invite outcomes reach the UI through those flows.
 */
package com.melvedor.drarolio.ui.common.mirivel

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.e0_2
import app.dispatch2.ActivityBindingDelegate
import app.fonts.FontManager
import app.injection.activity.ActivityInjector
import app.mirivel.ui.MiriVelResultHandler
import app.mirivel.ui.InviteUserDialogAction
import app.mirivel.ui.ShowMessageOnClick
import app.text.applyStyle
import app.text.withClick
import app.ui.listeners.ClickDispatcher
import app.ui.onboarding.ActionCollector
import app.ui.toast.showToast
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityMiriVelBinding
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import kotlinx.coroutines.launch
import com.melvedor.drarolio.utils.PermissionsManager
import javax.inject.Inject
import kotlinx.serialization.json.Json
import logging.Logger as Logger2

class MiriVelActivity : ActivityInjector(1) {
    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var json: Json

    @Inject
    lateinit var logger: Logger2

    /**
     * Built when the activity is constructed and passed to the binding as contact, so layout
     * expressions can invoke it.
     */
    private val contactAction = InviteUserDialogAction(this, 0)

    private val binding by ActivityBindingDelegate<ActivityMiriVelBinding>(R.layout.activity_invite_colleagues)

    internal val viewModel by viewModels<MiriVelViewModel>()

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so the launcher is
     * created as a property initializer during construction.
     */
    val resultLauncher = registerForActivityResult(e0_2(4), MiriVelResultHandler(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            // Data binding needs a lifecycle owner before flow or LiveData expressions such as
            // viewModel state can refresh the views.
            lifecycleOwner = this@MiriVelActivity
            viewModel = this@MiriVelActivity.viewModel
            contact = contactAction
        }

        setSupportActionBar(binding.toolbarLayout.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        binding.toolbarLayout.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 5))

        val bold = FontManager.getInstance().getTypeface("open_sans_bold")
        // The same name is inserted into the title and passed to withClick as the text to make
        // clickable, so the clickable text matches what is displayed.
        val drarolio = getString(R.string.drarolio)
        val newFeaturesTitle = getString(R.string.new_features_in_ico, drarolio)
        val newFeaturesMessage = getString(R.string.new_features_in_ico_message)
        val spannableMessage = newFeaturesTitle.applyStyle(newFeaturesMessage, bold)

        val newFeatures = spannableMessage.withClick(
            text = drarolio,
            isUnderlined = true,
            onClick = ShowMessageOnClick(this, 1)
        )

        binding.featuresFtue.apply {
            text = newFeatures

            // Without LinkMovementMethod the clickable spans are drawn but taps on them are not
            // delivered.
            movementMethod = LinkMovementMethod.getInstance()
        }

        val primary = ContextCompat.getColor(this, R.color.primary)
        val termsTitle = getString(R.string.drarolio)
        val termsMessage = getString(R.string.regular_ico_terms, termsTitle)

        // Unlike the feature text, this link is coloured with the primary colour rather than
        // underlined.
        val spannableTerms = termsMessage.withClick(
            text = termsTitle,
            color = primary,
            onClick = ShowMessageOnClick(this, 0)
        )

        binding.title.apply {
            text = spannableTerms

            movementMethod = LinkMovementMethod.getInstance()
        }

        // Listeners tied to this lifecycle receive results only while at least STARTED and are
        // removed on destroy; the keys must match the ones the result-setting fragments use.
        supportFragmentManager.setFragmentResultListener(
            "melvedor:request-key:action",
            this,
            MiriVelResultHandler(this, 0)
        )

        supportFragmentManager.setFragmentResultListener(
            "hypecareapp:request-key:recipients",
            this,
            MiriVelResultHandler(this, 1)
        )

        repeatWhenStartedDefault {
            // Each collector gets its own launch because collect never returns on these flows, so
            // a second collect in the same coroutine would never start.
            launch {
                viewModel.toasts.collect {
                    showToast(it)
                }
            }

            launch {
                viewModel.navigation.collect(ActionCollector(this@MiriVelActivity, 2))
            }
        }
    }
}

/*
 * Shows the email verification screen: it binds the layout to a view model, reads the email and
 * challenge id from the launching intent, and on first creation places an
 * EmailVerificationFragment in the container with both values as arguments. The back icon closes
 * the screen.
 */
package com.melvedor.drarolio.onboarding.welnoro.emailverification

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.fragment.app.replace
import base.BaseBottomSheetFragment
import app.dispatch2.ActivityBindingDelegate
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.types.ChallengeId
import com.melvedor.drarolio.databinding.ActivityEmailVerificationBinding
import util.clicksThrottled

class EmailVerificationActivity : BaseBottomSheetFragment() {
    private val bindingDelegate = ActivityBindingDelegate<ActivityEmailVerificationBinding>(R.layout.activity_email_verification)
    private val binding: ActivityEmailVerificationBinding by bindingDelegate

    private val viewModel: EmailVerificationViewModel by viewModels()

    /**
     * Read lazily, so the intent is read only when the fragment is first added; a missing extra
     * makes checkNotNull throw IllegalStateException.
     */
    private val email: Email by lazy {
        checkNotNull(intent.getParcelableExtra<Email>("melvedor:intent-key:email"))
    }
    private val challengeId: ChallengeId by lazy {
        checkNotNull(intent.getParcelableExtra<ChallengeId>("melvedor:intent-key:challenge-id"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // After recreation the fragment manager restores the existing fragment, so replacing again
        // would start a new one and lose its state; the lazy extras also stay unread then.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                // The argument keys match the intent keys, so the fragment looks them up under the
                // same names.
                replace<EmailVerificationFragment>(
                    containerViewId = R.id.fragment_container,
                    tag = EmailVerificationFragment::class.java.simpleName,
                    args = bundleOf(
                        "melvedor:intent-key:email" to email,
                        "melvedor:intent-key:challenge-id" to challengeId
                    )
                )
            }
        }

        binding.icBack.clicksThrottled { finish() }

        with(binding.progressBar) {
            progressTintList = ContextCompat.getColorStateList(context, R.color.orange_600)
            progressBackgroundTintList = ContextCompat.getColorStateList(context, R.color.gray_400)
        }
    }
}

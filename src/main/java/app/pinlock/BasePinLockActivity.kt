/*
 * Runs a six-digit PIN screen where lockType picks the flow: set and confirm a PIN, change it,
 * remove it, or check it. setupFromIntent reads the type and binds the views, and it runs again on
 * each new intent. Key presses build pinInput through onKeyboardClick and setPinText, and a full
 * PIN reaching onPinCodeInputed is checked against appLock. Success goes through
 * onPinAuthenticated and usually finish. Failure goes through onPinFailed, which counts attempts
 * and logs out after ten. Several methods cast this to HCPinLockActivity, so every concrete
 * subclass must be one.
 */
package app.pinlock

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.d_2
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.flow.dispatch.CallbackHandler
import app.transport.runtime.IndexedListBindingBase
import applock.AppLockActivity
import auth.TaggedHolder
import com.github.omadahealth.lollipin.lib.enums.KeyboardButtonEnum
import com.github.omadahealth.lollipin.lib.interfaces.KeyboardButtonClickedListener
import com.github.omadahealth.lollipin.lib.views.KeyboardButtonView
import com.github.omadahealth.lollipin.lib.views.KeyboardView
import com.github.omadahealth.lollipin.lib.views.PinCodeRoundView
import com.afollestad.materialdialogs.MaterialDialog
import com.melvedor.drarolio.ui.applock.HCPinLockActivity
import app.dialog.MaterialDialogStyle
import util.CursorUtil

/**
 * Extend this for your custom LockActivity
 */
abstract class BasePinLockActivity : AppLockActivity(), KeyboardButtonClickedListener, View.OnClickListener {
	/**
	 * Set from AppCallbacks.getInstance() in setupFromIntent, and finish clears the config only
	 * when it is non-null.
	 */
	var lockManager: AppCallbacks? = null

	lateinit var pinCodeView: PinCodeRoundView
	lateinit var keyboardView: KeyboardView
	private lateinit var title: TextView
	lateinit var forgotTextView: TextView

	var biometricPrompt: BiometricPromptCompat? = null
	/**
	 * Read from the intent's "type" extra: 0 new PIN, 3 confirm, 2 change, 1 remove, 4 check only.
	 */
	var lockType = 0
	/**
	 * Counts wrong entries since the last success, confirmation mismatches included, and
	 * onPinAuthenticated resets it to 0.
	 */
	var failedAttempts = 0
	var pinInput = ""
	var pinBuffer = ""
	var authenticated = false

	companion object {
		/**
		 * Evaluates to "BasePinLockActivity.actionCancelled", and ACTION holds the same string.
		 */
		@JvmField
		val ACTION_CANCELLED = BasePinLockActivity::class.java.simpleName + ".actionCancelled"

		/** The action the locked screens' receiver finishes them on: the pin screen's cancel broadcast. */
		@JvmField
		val ACTION = ACTION_CANCELLED
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(2131558454)

		setupFromIntent(intent)

		val canAuthenticate = TaggedHolder(IndexedListBindingBase(this, 7)).canAuthenticate2(255) == 0
		val fingerprintEnabled = AppCallbacks.config.preferences.getBoolean("FINGERPRINT_AUTH_ENABLED_PREFERENCE_KEY", true)

		// Only enable biometrics for type 4 requests when the device can authenticate and fingerprint auth is enabled
		if (lockType == 4 && canAuthenticate && fingerprintEnabled) {
			(keyboardView.k.first { it.button == KeyboardButtonEnum.BUTTON_BIOMETRICS } as KeyboardButtonView).visibility = View.VISIBLE
			// Created only here, so the biometrics key in onKeyboardClick does nothing for other
			// types, and finish drops the prompt again.
			biometricPrompt = BiometricPromptCompat(this)

			if (AppCallbacks.config.preferences.getBoolean("FINGERPRINT_AUTH_ENABLED_PREFERENCE_KEY", true)) {
				biometricPrompt?.authenticate(this)
			}
		}
	}

    fun onPinAuthenticated() {
        authenticated = true
        // The count is read before the reset so the logged failed_attempts is the number of wrong
        // entries before this success.
        val attempts = failedAttempts
        val activity = this as HCPinLockActivity
        activity.shouldLock = false
        activity.analyticsService.logger.logEvent("pinlock_pass_auth", mapOf("failed_attempts" to attempts))
        failedAttempts=0
    }

	fun onPinFailed() {
		failedAttempts++
        val activity = this as HCPinLockActivity
        // For example, after the seventh wrong entry count is 3, shown in the forgot text if
        // visible. The tenth makes count 0, so the screen finishes, a toast shows and the session
        // is logged out.
        val count = 10 - activity.failedAttempts
        if (count <= 0) {
            activity.shouldLock = false
            activity.finish()
            CursorUtil.showToast(activity, 2132017860)
            activity.sessionService.logOut()
        } else {
            // Check if forgotTextView is visible
            if (activity.forgotTextView.visibility == View.VISIBLE) {
                activity.forgotTextView.text = activity.getString(2132017941, count.toString())
            }
            activity.shouldLock = true
        }
		runOnUiThread(ShutdownHook(this))
	}

	final override fun finish() {
		super.finish()

        // Both must hold, so a screen closed without a correct PIN, or with no lockManager, leaves
        // the config in place.
        if (authenticated && lockManager != null) AppCallbacks.config?.clear()

		biometricPrompt = null
		overridePendingTransition(2130772037, 2130772048)
	}

	final override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		setupFromIntent(intent)
	}

	final override fun onKeyboardClick(keyCode: KeyboardButtonEnum) {
		val keyValue: Int = keyCode.buttonValue
		val tmpPin = pinInput

		// Check for biometric authentication button
		if (keyCode == KeyboardButtonEnum.BUTTON_BIOMETRICS) {
			biometricPrompt?.authenticate(this)
			return
		} else if (tmpPin.length >= 6) {
			return
		}

		// Check fo the clear button
		if (keyValue == KeyboardButtonEnum.BUTTON_CLEAR.getButtonValue()) {
			if (pinInput.isNotEmpty()) {
				// Drops the last digit, so "1234" becomes "123", and clearing an empty PIN leaves
				// it empty.
				pinInput = tmpPin.substring(0, tmpPin.length - 1)
				setPinText(pinInput)
			} else {
				setPinText("")
			}
		} else {
			// The key's numeric value is appended as text, so "12" plus 3 gives "123".
			setPinText(pinInput + keyValue)
		}
	}

	fun setPinText(pinInput: String) {
		this.pinInput = pinInput
		pinCodeView.a(pinInput.length)
	}

	/** The pressed key's ripple has ended: a PIN of all 6 digits is taken as entered. */
	override fun onRippleAnimationEnd() {
		if (pinInput.length == 6) onPinCodeInputed()
	}

	/**
	 * The entered PIN, by type: 0 keeps it and asks for it again (3), which stores it when both
	 * match and otherwise starts over at 0; 2 checks the current PIN, then asks for a new one (0);
	 * 1 checks it and removes it; 4 checks it. A PIN that ends the screen gives RESULT_OK; a wrong
	 * one is a failed attempt.
	 */
	fun onPinCodeInputed() {
		val appLock = (this as HCPinLockActivity).appLock
		when (lockType) {
			0 -> {
				pinBuffer = pinInput
				setPinText("")
				lockType = 3
				updateTitle()
				updateForgotVisibility()
			}
			3 -> if (pinInput == pinBuffer) {
				setResult(RESULT_OK)
				appLock.setPasscode(pinInput)
				onPinAuthenticated()
				finish()
			} else {
				pinBuffer = ""
				setPinText("")
				lockType = 0
				updateTitle()
				updateForgotVisibility()
				onPinFailed()
			}
			2 -> if (appLock.checkPasscode(pinInput)) {
				// Type 2 neither finishes nor sets a result, so the screen stays open to take the
				// new PIN under type 0.
				lockType = 0
				updateTitle()
				updateForgotVisibility()
				setPinText("")
				onPinAuthenticated()
			} else {
				onPinFailed()
			}
			1 -> if (appLock.checkPasscode(pinInput)) {
				setResult(RESULT_OK)
				appLock.setPasscode(null)
				onPinAuthenticated()
				finish()
			} else {
				onPinFailed()
			}
			4 -> if (appLock.checkPasscode(pinInput)) {
				setResult(RESULT_OK)
				onPinAuthenticated()
				finish()
			} else {
				onPinFailed()
			}
		}
	}

	fun updateTitle() {
		// Each string is formatted with 6, the PIN length, and an unknown type clears the title.
		title.text = when (lockType) {
			0 -> getString(2132018423, 6)
			1 -> getString(2132018424, 6)
			2 -> getString(2132018422, 6)
			3 -> getString(2132018425, 6)
			4 -> getString(2132018426, 6)
			else -> null
		}
	}

	fun updateForgotVisibility() {
		// Shown only while an existing PIN is checked (types 1, 2 and 4) and the preference,
		// defaulting to true, allows it, so type 3 always hides it.
		forgotTextView.visibility = if (AppCallbacks.config.preferences.getBoolean("SHOW_FORGOT_PREFERENCE_KEY", true) && lockType != 0 && lockType != 3) View.VISIBLE else View.GONE
	}

	fun setupFromIntent(intent: Intent) {
		overridePendingTransition(2130772037, 2130772037)
		// With extras but no "type", lockType becomes 4. With no extras it keeps its current
		// value, which is 0 on first launch.
		intent.extras?.let {
			this.lockType = it.getInt("type", 4)
		}

		lockManager = AppCallbacks.getInstance()

		// Both buffers are emptied so a half-typed PIN or a held first entry does not carry into
		// the new request.
		pinInput = ""
		pinBuffer = pinInput

        try {
            if (AppCallbacks.config == null) AppCallbacks.initConfig(this, javaClass)
        } catch (e: Exception) {
            Log.e("b", e.toString())
        }
        AppCallbacks.config.setLocked(false)


		title = requireViewById(2131362872)
		pinCodeView = requireViewById(2131362871)
		pinCodeView.setPinLength(6)
		forgotTextView = requireViewById(2131362865)
		forgotTextView.setOnClickListener(this)
		keyboardView = requireViewById(2131362868)
		keyboardView.setKeyboardButtonClickedListener(this)


		// first throws NoSuchElementException if the keyboard has no biometrics button. INVISIBLE
		// keeps the button's space, and onCreate shows it again afterwards when biometrics apply.
		val biometricButton = keyboardView.k.first { it.button == KeyboardButtonEnum.BUTTON_BIOMETRICS } as KeyboardButtonView

		biometricButton.visibility = View.INVISIBLE

		// Set the logo image
		val logoResId = AppCallbacks.config.preferences.getInt("LOGO_ID_PREFERENCE_KEY", -1)

		val logoImageView = requireViewById<ImageView>(2131362869)
		// -1 means no logo is stored, so the image view is left as the layout sets it.
		if (logoResId != -1) {
			logoImageView.visibility = View.VISIBLE
			logoImageView.setImageResource(logoResId)
		}

		forgotTextView.text = getString(2132018419)

        updateForgotVisibility()
		// Both read lockType, so they run after it is taken from the intent.
		updateTitle()
	}

	final override fun onBackPressed() {
		// Back works only for types 2 and 1. For the other types the press is consumed and the
		// screen stays.
		if (listOf(2, 1).contains(lockType)) {
			if (lockType == 4) {
				AppCallbacks.config.setLocked(true)
				LocalBroadcastManager.getInstance(this).sendBroadcast(Intent().setAction(ACTION_CANCELLED))
			}
			super.onBackPressed()
		}
	}

	/**
	 * In the setup shown this listener is registered only on forgotTextView, so v is not
	 * inspected.
	 */
	override fun onClick(v: View) {
		// Show dialog
        val activity = this as HCPinLockActivity
        val dialog = MaterialDialog(activity, MaterialDialogStyle)
        dialog.title(2132017944)
        dialog.message(2132017942)
        dialog.positiveButton(2132017943, click = CallbackHandler(activity, 22))
        dialog.negativeButton(2132017428)
        dialog.show()
	}
}

package app.callback

import app.databinding.VerifyPhoneCodeBinding
import app.maintenance.MaintenancePageRepository
import com.melvedor.drarolio.ui.common.verifyphone.PhoneVerificationVM
import com.melvedor.drarolio.ui.launcher.LauncherActivity
import com.melvedor.drarolio.ui.profile.EditProfileFragment
import com.mukesh.OtpView

// The screens' members DispatchingCallback calls under the names its branches use.

/** The stored maintenance page config, if any ([MaintenancePageRepository.loadConfig]). */
internal fun MaintenancePageRepository.get() = loadConfig()

/** A final destination of home: the launcher goes on through its pin lock check, as its destination collector does. */
internal fun LauncherActivity.navigateToHome() = checkPinLock()

/** The storage permission was granted: the edit profile screen opens the gallery picker. */
internal fun EditProfileFragment.openImagePicker() = photoPickerLauncher.launch("image/*")

/** The SMS code field of the phone code screen (its OTP view); the screen's binding exists while its view does. */
internal val VerifyPhoneCodeBinding?.edtCode: OtpView get() = requireNotNull(this) { "binding is required but was null" }.otpView

/** The phone number's validity, as the phone input screen sets it and [PhoneVerificationVM.isPhoneValid] reads it. */
internal val PhoneVerificationVM.isPhoneNumberValid: PhoneNumberValidity get() = PhoneNumberValidity(this)

/** Reads and sets the validity of the phone number the view model holds. */
internal class PhoneNumberValidity(private val vm: PhoneVerificationVM) {
    var value: Boolean
        get() = vm.isPhoneValid.value
        set(valid) = vm.setPhoneValid(valid)
}

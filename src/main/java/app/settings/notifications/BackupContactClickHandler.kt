/*
 * Handles the two add-backup-contact buttons: kind 0 navigates to phone validation, and any other
 * kind navigates to email validation. Each passes the backup-contact destination along with a
 * title and subtitle from string resources, through the object held in the fragment's initLazy.
 */
package app.settings.notifications

import android.view.View
import androidx.navigation.p_2
import com.melvedor.drarolio.ui.common.verifyemail.EmailValidationDestination
import com.melvedor.drarolio.ui.common.verifyphone.PhoneValidationDestination
import com.melvedor.drarolio.ui.settings.notifications.AddBackupContactFragment

class BackupContactClickHandler(val fragment: AddBackupContactFragment, val kind: Int) :
    Function1<View, Any?> {

    override fun invoke(view: View) {
        when (kind) {
            // initLazy must hold a p_2, or the cast throws when the button is clicked.
            0 ->
                (fragment.initLazy.value as p_2).o(
                    ToPhoneValidationNestedDest(
                        PhoneValidationDestination.VisibilityFromBackupContact,
                        fragment.getString(2132018402),
                        fragment.getString(2132018400)
                    )
                )

            else ->
                (fragment.initLazy.value as p_2).o(
                    ToEmailValidationNestedDest(
                        EmailValidationDestination.VisibilityFromBackupContact,
                        fragment.getString(2132017695),
                        fragment.getString(2132017693)
                    )
                )
        }
    }
}

/*
 * One callback serves two fragments, with caseIndex choosing the branch. Indexes 0 to 2 expect an
 * EditProfileFragment and any other index expects a SendPageDF, so a mismatched fragment fails its
 * cast. Case 0 guards leaving the page with unsaved changes, cases 1 and 2 both open the same
 * camera-or-gallery choice, and the last case sends a page.
 */
package com.melvedor.drarolio.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.login.auth.AuthBridge
import com.melvedor.drarolio.users.models.AddressType
import kotlinx.coroutines.launch

// EditProfileFragment lambdas
// SendPageDF lambda
class ProfileActionHandler(private val fragment: Fragment, private val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                with(fragment as EditProfileFragment) {
                    // With unsaved changes, the alert dialog gets onDiscard as its action; without
                    // them, navigateBack runs at once.
                    if (viewModel.hasUnsavedChanges()) {
                        dialogHelper.showAlertDialog(
                            viewLifecycleOwner,
                            getString(2132017660),
                            getString(2132017659),
                            this::onDiscard
                        )
                    } else {
                        navigateBack()
                    }
                }
            }
            1 -> (fragment as EditProfileFragment).run { dialogHelper.showActionDialog(viewLifecycleOwner, this::selectCamera, this::selectGallery)
            }
            2 -> (fragment as EditProfileFragment).run { dialogHelper.showActionDialog(viewLifecycleOwner, this::selectCamera, this::selectGallery)
            }
            else -> {
                with(fragment as SendPageDF) {
                    // SMS addresses go through sendSms in a coroutine. For other address types,
                    // cacheHeaders is cast to String and sent. roleId's rawValue is sent only when
                    // the cacheHeaders branch yields null, and nothing is sent if both are null.
                    if (viewModel.pageAddress.type == AddressType.SMS) {
                        lifecycleScope.launch { sendSms() }
                    } else {
                        AuthBridge(this).cacheHeaders?.let { message ->
                            viewModel.sendPage(message as String)
                        } ?: AuthBridge(this).roleId?.let { address ->
                            viewModel.sendPage(address.rawValue)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Callback whose kind picks the action: kind 0 (given a MaterialDialog) switches to the next
 * available organization, and other kinds (given a LifecycleOwner) refetch the self user.
 */
package com.melvedor.drarolio.ui

import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class HomeActivityAction(private val activity: HomeActivity, private val kind: Int) :
  Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when (this.kind) {
      0 -> {
        val it = p1 as MaterialDialog;
        // The switch suspends, so it is launched in the view model's viewModelScope.
        this.activity.mainViewModel.run { viewModelScope.launch { switchToNextAvailableOrganization() } }
      }
      else -> {
        val it = p1 as LifecycleOwner;
        this.activity.mainViewModel.fetchSelfUser()
      }
    }
  }
}

package com.melvedor.drarolio.ui.profile

import app.api.model.ApiError
import app.api.model.SelfObjectAdapter
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.LookupResult
import app.core.result.OptionSome
import logging.Logger as Logger2
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.models.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by the profile screens. [branch] selects the work done per emission:
 * 0 loads the viewed profile, 1 loads the profile template, anything else asks the
 * [EditProfileFragment]'s view model to reload the template.
 */
class ProfileCollector(
  private val owner: Any,
  private val branch: Int,
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    when (branch) {
      0 -> {
        // Branches 0 and 1 require the emitted value to be a LookupResult<UserId> and the owner to
        // be a ProfileVM; anything else throws ClassCastException.
        val event = value as LookupResult<UserId>
        val vm = owner as ProfileVM
        when (event) {
          is OptionSome<UserId> -> {
            val viewedIdStr = event.value.value
            val loggedInIdStr = vm.dataStore.getUserId()
            val isCpfEnabled = vm.featureFlags.isCpfFeatureEnabled()
            // When the viewed id matches the signed-in user, the self endpoint is used; any other
            // id is fetched by id.
            val result = if (loggedInIdStr == viewedIdStr) {
              vm.profileRepository.selfProfileRepo.fetchSelfProfile(isCpfEnabled)
            } else {
              vm.profileRepository.selfProfileRepo.fetchUserProfile(viewedIdStr, isCpfEnabled)
            }
            when (result) {
              is EitherRight<User> -> {
                AddressListFilter(vm).accept(result.value.addresses)
                vm.refreshTrigger.emit(result.value)
              }
              is EitherLeft -> {
                // Failures are only logged, and refreshTrigger receives nothing, so the shown
                // profile stays as it was.
                Logger2.logError(vm.logger, result.value.toString())
              }
            }
          }
          // No user id: nothing to load
          else -> Unit
        }
      }
      1 -> {
        val event = value as LookupResult<UserId>
        val vm = owner as ProfileVM
        when (event) {
          is OptionSome<UserId> -> {
            val userId = event.value.value
            val loggedInUserId = vm.dataStore.getUserId()
            // The template is only loaded for the signed-in user's own profile
            if (loggedInUserId == userId) {
              when (val result = vm.organizationRepository.fetchProfileTemplate()) {
                is EitherRight -> {
                  vm.rebuildItems(result.value)
                }
                is EitherLeft<ApiError> -> {
                  Logger2.logError(vm.logger, result.value.toString())
                }
              }
            }
          }
          // No user id: nothing to load
          else -> Unit
        }
      }
      else -> {
        // The emitted value is ignored here; every emission reloads the template.
        val vm = (owner as EditProfileFragment).viewModel
        vm.loadProfileTemplate()
      }
    }
  }

}

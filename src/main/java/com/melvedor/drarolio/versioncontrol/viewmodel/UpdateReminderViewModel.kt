/*
 * Reads a JSON feature flag, parses it with Gson into a DTO and maps it to a list of feature rows.
 * It then picks a header item based on the kind of update reminder passed in. The header and the
 * rows are published together through features, and showReminder is set. Each onViewCreated call
 * starts a new coroutine in viewModelScope that writes both flows, and the latest emission
 * replaces the earlier value.
 */
package com.melvedor.drarolio.versioncontrol.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.launcher.LaunchDestination
import com.melvedor.drarolio.versioncontrol.model.network.AppLatestVersionFeaturesDTO
import com.launchdarkly.sdk.LDValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mapping.toDomain
import app.featureflags.FeatureFlagClient
import com.melvedor.drarolio.ui.home.chat.message.ldClient
import app.model.IdText
import app.model.IdTextWithArgs
import app.model.PluralTextWithArgs
import updateinfo.ProfileItem
import updateinfo.SiteItem
import versioncontrol.AppVersionFetcher

@SuppressLint("StaticFieldLeak")
class UpdateReminderViewModel(
    private val repository: AppVersionFetcher
) : ViewModel() {

    private val mutableFeatures: MutableStateFlow<List<ProfileItem>> = MutableStateFlow(emptyList())
    val features: StateFlow<List<ProfileItem>> = mutableFeatures.asStateFlow()

    private val mutableShowReminder: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showReminder = mutableShowReminder.asStateFlow()

    fun onViewCreated(updateReminder: LaunchDestination.UpdateReminder?) {
        viewModelScope.launch {
            val featureFlagClient = repository.featureFlags as FeatureFlagClient
            // The flag value is turned back into a JSON string so Gson can parse it into the DTO.
            val flags = featureFlagClient.ldClient
                .jsonValueVariation("and-latest-version-features", LDValue.ofNull())
                .toJsonString()

            // Falls back to an empty feature list when the flag holds malformed JSON.
            val appLatestVersionFeatures = try {
                Gson().fromJson(flags, AppLatestVersionFeaturesDTO::class.java)
            } catch (e: JsonSyntaxException) {
                featureFlagClient.errorLogger.log(e)
                Gson().fromJson("{}", AppLatestVersionFeaturesDTO::class.java)
            }

            val data = appLatestVersionFeatures.toDomain()
            // Each domain feature becomes one ProfileItem built from its title and body, in the
            // same order.
            val featuresList = data.features.map { stateItem ->
                ProfileItem(
                    stateItem.title, stateItem.body
                )
            }

            val updateInfo = when (updateReminder) {
                // A force update and a missing destination share this branch: the reminder flag is
                // false and the force-update copy is shown.
                LaunchDestination.UpdateReminder.ForceUpdate, null -> {
                    mutableShowReminder.emit(false)
                    SiteItem(
                        title = IdText(R.string.update_your_app_to_get_the_latest_from_the_team),
                        text = IdText(R.string.force_update_body)
                    )
                }

                is LaunchDestination.UpdateReminder.Reminder -> {
                    mutableShowReminder.emit(true)
                    SiteItem(
                        title = IdText(R.string.update_will_be_required),
                        text = if (updateReminder.numDaysBeforeExpiry == 0)
                            IdTextWithArgs(
                                R.string.expires_soon,
                                listOf(0)
                            )
                        else
                            PluralTextWithArgs(
                                R.plurals.expires_in_days,
                                updateReminder.numDaysBeforeExpiry,
                                listOf(updateReminder.numDaysBeforeExpiry)
                            )
                    )
                }
            }

            // The header item comes first, followed by the feature rows. StateFlow keeps only this
            // latest list and does not re-deliver a list equal to the current one.
            mutableFeatures.emit(updateInfo.toDomain() + featuresList)
        }
    }
}

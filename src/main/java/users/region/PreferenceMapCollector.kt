package users.region

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.raise.option
import app.maintenance.fromRawValue
import com.melvedor.drarolio.common.prefs.PreferenceStore as PreferenceDataStore
import com.melvedor.drarolio.users.models.UserRegion
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

/**
 * Collector behind the `map` steps of [PreferenceDataStore]'s device id and user region flows.
 * With [switchIndex] 0 a missing device id is generated and stored; otherwise a missing user
 * region is detected and stored before being emitted downstream.
 */
internal class PreferenceMapCollector(
  val downstream:  FlowCollector<Any?>,
  val preferenceStore: PreferenceDataStore,
  val switchIndex: Int,
) : FlowCollector<Any?> {

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit( value: Any? ) {
    when (this.switchIndex) {
      0 -> {
        // The cast assumes upstream emits Option<String> whenever switchIndex is 0.
        val result = value as Option<String>
        // option { } wraps the generated id, so this branch always emits Some downstream.
        val deviceData = when (result) {
          is None -> option {
            preferenceStore.logger.log("[${preferenceStore.logTag}]: Device ID is empty. Creating one")
            val deviceId = UUID.randomUUID().toString()
            // The id is stored before it is emitted, so later reads find it instead of generating
            // another.
            preferenceStore.set(PreferenceDataStore.deviceIdKey, deviceId)
            deviceId
          }
          is Some -> result
        }
        return downstream.emit(deviceData)
      }

      else -> {
        // Null and the empty string both count as a missing region.
        val userRegion = value as String?
        if (userRegion.isNullOrEmpty()) {
          // The detected region is persisted and its raw value emitted directly, with no second
          // read.
          val savedRegion = (this.preferenceStore.prefs as RegionDetector).detectRegion().rawValue
          this.preferenceStore.setUserRegion(UserRegion.fromRawValue(savedRegion))
          return downstream.emit(savedRegion)
        }
        else {
          return downstream.emit(userRegion)
        }
      }
    }

  }
}

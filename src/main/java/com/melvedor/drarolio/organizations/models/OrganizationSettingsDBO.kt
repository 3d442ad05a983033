/*
 * Holds organization settings as a Realm object, with the exemption period and unmasking flag as
 * flat fields.
 */
package com.melvedor.drarolio.organizations.models

import androidx.annotation.Keep
import io.realm.RealmObject
import java.util.concurrent.atomic.AtomicInteger

@Keep
open class OrganizationSettingsDBO(
    var id: Int = idCounter.incrementAndGet(),
    var name: String = "",
    var imageUrl: String? = null,
    var mfExemptPeriodInSeconds: Long = 0L,
    var allowUnmasking: Boolean = false,
) : RealmObject() {
    companion object {
        /**
         * Restarts at 0 each process, so default ids begin again at 1.
         */
        private val idCounter = AtomicInteger(0)
        const val NAME = "HCOrganizationSettings"
    }
}

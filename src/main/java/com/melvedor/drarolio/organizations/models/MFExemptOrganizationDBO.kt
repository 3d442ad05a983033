/*
 * Realm-persisted organization record holding an id, a name and a last-update time.
 */
package com.melvedor.drarolio.organizations.models

import androidx.annotation.Keep
import io.realm.RealmObject
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

@Keep
open class MFExemptOrganizationDBO(
    var id: Int = idCount.incrementAndGet(),
    var name: String = "",
    var updatedAt: Date = Date(),
) : RealmObject() {
    companion object {
        const val NAME = "HCMFExemptOrganization"

        /**
         * Shared by all instances and starting at 0, so the first default id is 1.
         */
        private val idCount = AtomicInteger(0)
    }
}

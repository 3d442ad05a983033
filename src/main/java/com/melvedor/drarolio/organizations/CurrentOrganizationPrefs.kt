package com.melvedor.drarolio.organizations

import androidx.datastore.preferences.core.Preferences
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.common.types.OrganizationId

/**
 * The stored current organization id, or null when none is stored (the store reads that as -1).
 */
suspend fun PreferenceStore.currentOrganizationId(): Int? =
    getCurrentOrganizationId()?.takeIf { it != -1 }

/**
 * Stores an organization id under an int key as its raw number.
 */
suspend operator fun PreferenceStore.set(key: Preferences.Key<Int>, value: OrganizationId) =
    set(key, value.value)

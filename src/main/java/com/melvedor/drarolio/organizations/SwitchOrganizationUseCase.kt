/*
 * Switches the app to another organization. It wipes both local databases on the given dispatcher,
 * then stores or removes the scope token and saves the new current organization id. It returns the
 * id read back from the store. The databases are cleared before any preference changes. Any
 * throwable during these steps is returned as a failure instead of being thrown.
 */
package com.melvedor.drarolio.organizations

import okhttp3.OkHttpClient
import android.util.Base64
import com.apollographql.apollo3.cache.normalized.ApolloStore
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.db.PublicDatabase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.organizations.models.OrganizationScope
import app.core.result.EitherRight
import errorhandling.failureOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SwitchOrganizationUseCase(
  private val dispatcher: CoroutineDispatcher,
  private val dataStore: PreferenceStore,
  private val db: AuthDatabase,
  private val publicDB: PublicDatabase,
  private val json: Json,
  private val authClient: OkHttpClient,
  private val socketClient: OkHttpClient,
  private val normalizedCache: ApolloStore,
) {
  suspend operator fun invoke(
    organizationToSwitchTo: OrganizationScope
  ) = try {
    withContext(dispatcher) {
      // Reset the stored data before switching
      db.clearAllTables()
      publicDB.clearAllTables()
    }

    // Update the scope token in the data store
    if (organizationToSwitchTo != OrganizationScope.NO_SCOPE) {
      val stringify = json.encodeToString(organizationToSwitchTo)
      // The scope is serialized to JSON and then Base64-encoded without line breaks, so the stored
      // token is a single line.
      val orgScopeJson = Base64.encodeToString(stringify.toByteArray(), Base64.NO_WRAP)
      dataStore.storeScopeToken(orgScopeJson)
    } else {
      // For NO_SCOPE no token is kept, but its organization id is still saved below.
      dataStore.remove(PreferenceStore.scopeTokenKey)
    }

    dataStore.set(
      PreferenceStore.currentOrganizationIdKey,
      OrganizationId(organizationToSwitchTo.organizationId)
    )

    EitherRight(dataStore.currentOrganizationId())
  } catch (e: Throwable) {
    failureOf(e, e)
  }
}

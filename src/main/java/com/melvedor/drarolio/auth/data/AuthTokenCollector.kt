/*
 * Applies each organization list that is fetched for the signed-in user. The first organization by
 * name sets the scope. That scope is saved as a token in preferences, or the token is removed when
 * there is no scope. The repository then selects the organization, and every organization is
 * written to both the authenticated and the public database.
 */
package com.melvedor.drarolio.auth.data

import android.util.Base64
import arrow.core.Either
import arrow.core.getOrElse
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import com.melvedor.drarolio.organizations.models.OrganizationScope
import app.database.update.OrganizationEntity
import kotlinx.coroutines.flow.FlowCollector
import app.api.model.ApiError

class AuthTokenCollector(
    private val repository: AuthRepository
) : FlowCollector<Either<ApiError, List<OrganizationDTO>>> {

    override suspend fun emit(value: Either<ApiError, List<OrganizationDTO>>) {
        // An ApiError on the left becomes an empty list, so a failed fetch leads to NO_SCOPE below
        // rather than a thrown exception.
        val organizations = value.getOrElse { emptyList() }
            .sortedBy { it.name }
        // Sorting first makes the choice repeatable: for organizations named "B" and "A", the one
        // named "A" supplies the scope id.
        val scope = organizations.firstOrNull()
            ?.let { OrganizationScope(it.id) }
            ?: OrganizationScope.NO_SCOPE

        val preferences = repository.preferences
        if (scope != OrganizationScope.NO_SCOPE) {
            // The scope is stored as Base64-encoded JSON
            val bytes = repository.json.encodeToString(OrganizationScope.serializer(), scope)
                .toByteArray(Charsets.UTF_8)
            // NO_WRAP keeps the token on a single line with no trailing newline.
            val token = Base64.encodeToString(bytes, Base64.NO_WRAP)
            preferences.setScopeToken(token)
        } else {
            // With no organization to select, any token saved earlier is dropped, so an old scope
            // does not remain in preferences.
            preferences.remove(PreferenceStore.SCOPE_TOKEN_KEY)
        }
        // Runs in both branches, so with NO_SCOPE the repository receives NO_SCOPE's
        // organizationId.
        repository.selectOrganization(scope.organizationId)

        // Store the organizations in both the authenticated and the public database
        val entities = organizations.map { dto ->
            OrganizationEntity(
                dto.id,
                dto.name,
                dto.imageUrl,
                dto.termsOfServiceUrl,
                dto.privacyPolicyUrl,
                dto.timezone,
                dto.domains ?: emptyList()
            )
        }
        val localDataSource = repository.localDataSource
        // Both inserts receive the same entity list, even when it is empty.
        localDataSource.authDatabaseProvider.database.organizationDao()
            .insertAll(entities)
        localDataSource.publicDatabaseProvider.database.organizationDao()
            .insertAll(entities)
    }
}

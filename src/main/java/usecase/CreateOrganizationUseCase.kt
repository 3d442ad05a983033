package usecase

import app.core.result.toResult2
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.organizations.data.OrganizationRepository

/** Creates an organization of the given name for the verified work email, with the repository's answer as Result2. */
class CreateOrganizationUseCase(private val repository: OrganizationRepository) {
    suspend fun createOrganization(email: Email, name: String) = repository.createOrganization(email, name).toResult2()
}

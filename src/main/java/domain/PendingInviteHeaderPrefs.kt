package domain

import com.melvedor.drarolio.common.prefs.PreferenceStore
import common.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.first

// The contact list's stored choice of showing its pending invites expanded (true until changed).

/** Reads whether the pending invites header is expanded. */
class GetPrefPendingInviteHeaderState @Inject constructor(private val dataStore: PreferenceStore) {
    suspend operator fun invoke(): Resource<Boolean> = try {
        Resource.Success(dataStore.observeWithDefault(PreferenceStore.pendingUserInvitesHeaderExpandedKey, true).first())
    } catch (e: IOException) {
        Resource.Failure(e)
    }
}

/** Stores whether the pending invites header is expanded; the stored value on success. */
class UpdatePrefPendingInviteHeaderState @Inject constructor(private val dataStore: PreferenceStore) {
    suspend operator fun invoke(expanded: Boolean): Resource<Boolean> = try {
        dataStore[PreferenceStore.pendingUserInvitesHeaderExpandedKey] = expanded
        Resource.Success(expanded)
    } catch (e: IOException) {
        Resource.Failure(e)
    }
}

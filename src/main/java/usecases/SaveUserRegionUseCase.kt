package usecases

import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserRegion
import javax.inject.Inject

/** Stores the region the user picked, which decides the backend the app talks to. */
class SaveUserRegionUseCase @Inject constructor(
    private val dataStore: PreferenceStore,
) {
    suspend operator fun invoke(region: UserRegion) = dataStore.setUserRegion(region)
}

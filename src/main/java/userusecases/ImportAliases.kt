package userusecases

// Names that files of the first commit import from userusecases for classes that stand elsewhere.
typealias FetchEulaStatus = com.melvedor.drarolio.users.FetchEulaStatusUseCase
typealias LoadUsers = com.melvedor.drarolio.users.LoadUsersUseCase
/** Fetches the signed-in user again; the older home view model runs it on start (UserProfileService.fetchSelf). */
typealias FetchSelfUserFlow = com.melvedor.drarolio.users.profile.UserProfileService

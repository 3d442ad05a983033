package model

/** Why a repository read failed, as the screens report it: the network, or anything else. */
sealed interface RepositoryError {
    data class NetworkError(val message: String) : RepositoryError

    data class UnknownError(val message: String) : RepositoryError
}

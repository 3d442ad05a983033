package app.api.model

/**
 * Why a department's schedule could not be downloaded: the request failed (NetworkError, or
 * UnknownError2 for any other failure) or the server sent no file ([NoAttachment]).
 */
sealed interface DownloadScheduleError

/** The schedule download succeeded but the server attached no file. */
data object NoAttachment : DownloadScheduleError, HasMessage {
    override val message: String = "No attachment"
}

package app.model

import androidx.annotation.StringRes

/** Text from resource with format args. */
data class IdTextWithArgs(
    @StringRes val id: Int,
    val args: List<Any?>
) : ApiError

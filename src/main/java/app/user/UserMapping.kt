/*
 * Converts a user search response into user DTOs plus an optional continuation id. Each result
 * goes through the shared fragment mapper, and then its role, id and work-status fields are
 * overwritten from the search result.
 */
package app.user

import app.graphql.model.SearchQueryData
import app.mapper.toUserFragmentDto
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.models.UserDTO
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

/**
 * Read once when the file's top-level values initialise, so a later change of the system time zone
 * is not picked up.
 */
val zone: TimeZone = TimeZone.currentSystemDefault()

fun SearchQueryData.mapUsers(): Pair<ArrayList<UserDTO>, UserId?> {
    val graphQLSearchUsers = searchQuery.searchUsers
    val continuationId = graphQLSearchUsers.continuationId
    val users = graphQLSearchUsers.users

    val mappedUsers = users.map { result ->
        val user = result.user
        val userDTO = user.toUserFragmentDto()

        // Overrides the fragment mapping with values from the search result. The status expiry
        // stays null when the status has none.
        userDTO.copy(
            privilege = user.role,
            id = user.id,
            workStatus = user.workStatus.status?.rawValue,
            statusExpiryDate = user.workStatus.expiryDate?.let { it.toLocalDateTime(zone).toJavaLocalDateTime() },
            statusDescription = user.workStatus.message
        )
    }

    // A null continuation id stays null instead of producing a UserId.
    val mappedContinuationId = continuationId?.let { cursor ->
        UserId(cursor)
    }

    // The mapped list is copied into an ArrayList to match the declared return type.
    return Pair(ArrayList(mappedUsers), mappedContinuationId)
}

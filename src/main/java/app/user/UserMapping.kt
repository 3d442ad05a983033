package app.user

import app.graphql.model.SearchQueryData
import app.mapper.toUserFragmentDto
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.models.UserDTO
import od.E_2
import od.F_2
import U7.I_2
import U7.j

val zone: F_2 = E_2.a()

/**
 * Returns the mapped users and the cursor for the next page. The cursor is null when the response
 * has no continuationId.
 */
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
            statusExpiryDate = user.workStatus.expiryDate?.let { I_2.z(it, zone).j },
            statusDescription = user.workStatus.message
        )
    }

    val mappedContinuationId = continuationId?.let { cursor ->
        UserId(cursor)
    }

    return Pair(ArrayList(mappedUsers), mappedContinuationId)
}

package app.auth.query

import app.graphql3.Colleague
import app.graphql3.ColleaguesData
import com.melvedor.drarolio.users.models.UserDTO

/**
 * The colleague mappings the colleague flows call (ChatDtoMapper is the name FlowMapper uses);
 * both are UserMappers' own.
 */
internal object ChatDtoMapper {

    /** Every colleague of a full colleagues response as a user DTO, in response order. */
    fun toColleagueList(data: ColleaguesData): List<UserDTO> = with(UserMappers) { data.userListFromBatch() }

    /** One colleague of the minimal colleagues response as a user DTO; it must be a [Colleague]. */
    fun toColleague(colleague: Any?): UserDTO = with(UserMappers) { (colleague as Colleague).userFromRecord() }
}

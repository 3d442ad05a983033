package mappers

import app.visitor.Visitable
import com.melvedor.drarolio.users.models.dto.ProfileSectionDTO
import profilefield.ProfileSectionMapper

/** The user's custom profile sections as the profile shows them (view mode), in the given order. */
fun List<ProfileSectionDTO>.toCustomFields(): List<Visitable> = ProfileSectionMapper.fromDtoList(this)

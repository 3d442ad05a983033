package mappers

import com.melvedor.drarolio.organizations.data.ProfileTemplateSectionModel
import app.users.serializers.ProfileSectionDTOSerializer
import json.JsonProvider
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement

/** The sections of a profile template's "template" array, read with the app's Json configuration. */
fun JsonElement.toSectionModels(): List<ProfileTemplateSectionModel> =
    JsonProvider.get().decodeFromJsonElement(ListSerializer(ProfileSectionDTOSerializer), this)

/*
 * Converts a nullable network payload of release features into the non-null ChatDtoMapper domain
 * model, with each Feature mapping itself so that missing values become empties instead of nulls.
 */
package com.melvedor.drarolio.versioncontrol.model.network

import androidx.annotation.Keep
import com.melvedor.drarolio.versioncontrol.model.AppLatestVersionFeature as AddressBaseSelections
import com.melvedor.drarolio.versioncontrol.model.AppLatestVersionFeatures as ChatDtoMapper

@Keep
data class AppLatestVersionFeaturesDTO(
    val features: List<Feature>?
) {
    fun toDomain(): ChatDtoMapper {
        // A null features list becomes an empty list, so callers never get null here.
        return ChatDtoMapper(features = features?.map { it.toDomain() } ?: emptyList())
    }

    @Keep
    data class Feature(
        val title: String?,
        val body: String?,
        val imageUrl: String?,
    ) {
        fun toDomain(): AddressBaseSelections {
            return AddressBaseSelections(title = title.orEmpty(),
                body = body.orEmpty(),
                imageUrl = imageUrl.orEmpty()
            )
        }
    }
}

package com.melvedor.drarolio.data.models.remote

import com.google.gson.annotations.SerializedName

/**
 * An image of a user in a GraphQL response (the "profilePic" object); only its URL is kept.
 */
class ImageData(
    @SerializedName("url")
    var url: String? = null
)

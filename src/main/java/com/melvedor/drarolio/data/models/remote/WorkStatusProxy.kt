package com.melvedor.drarolio.data.models.remote

import com.google.gson.annotations.SerializedName

/**
 * The user standing in for another while that one is away (the "workStatusProxy" object of a
 * GraphQL user); only its id is kept.
 */
class WorkStatusProxy(
    @SerializedName("id")
    var id: String? = null
)

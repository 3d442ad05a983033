/*
 * Response data of the create-account mutation, holding the single createUser result.
 */
package app.sso

import com.apollographql.apollo3.api.Mutation

data class CreateUserData(
    val createUser: CreateUserResult,
) : Mutation.Data

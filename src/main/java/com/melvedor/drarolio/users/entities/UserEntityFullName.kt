/*
 * Joins the user's first and last names with one space.
 */
package com.melvedor.drarolio.users.entities

private class UserEntityFullName(
    private val user: UserEntity
) : () -> String {
    override fun invoke(): String {
        return user.firstName+" "+user.lastName
    }
}

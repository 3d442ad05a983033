/*
 * Contact action asking to open the given user's profile.
 */
package app.address.handlers

import com.melvedor.drarolio.users.models.User

data class ViewProfile(val user: User) : ContactAction()

package com.melvedor.drarolio.users

/** The users service over the locating and user repositories, under the name the contact chooser's factory uses. */
typealias UsersLocator = UserService

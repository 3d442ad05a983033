package com.melvedor.drarolio.ui.contacts

import com.melvedor.drarolio.users.UserService
import requests.UserRequest

// What ContactSelectionListVM reads from the user service, under the names it uses.

/** The colleagues [request] asks for, as [UserService.getUsers] reads them. */
fun UserService.observeUsers(request: UserRequest) = getUsers(request)

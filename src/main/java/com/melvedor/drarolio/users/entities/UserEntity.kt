package com.melvedor.drarolio.users.entities

/**
 * The users table row, which stands in app.data.model.
 */
typealias UserEntity = app.data.model.UserEntity

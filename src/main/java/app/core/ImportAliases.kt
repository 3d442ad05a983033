package app.core

typealias ServiceContext = com.auth0.android.Auth0

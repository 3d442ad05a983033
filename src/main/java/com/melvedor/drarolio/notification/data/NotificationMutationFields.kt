package com.melvedor.drarolio.notification.data

import app.auth.graphql.UnregisterPushTokenData
import app.graphql3.UserQueryData2

/** The push secret the register mutation returns, under the field name the data source reads. */
internal val UserQueryData2.registerFCMToken: String
    get() = user.registerPushToken

/** Whether the server dropped the token, under the field name the data source reads. */
internal val UnregisterPushTokenData.unregisterFCMToken: Boolean
    get() = unregisterPushToken

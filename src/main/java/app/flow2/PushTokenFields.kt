package app.flow2

import app.auth.graphql.UnregisterPushTokenData

/** Whether the server dropped the push token (the unregister mutation's flag). */
internal val UnregisterPushTokenData.success get() = unregisterPushToken

package app.rum.event

import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.rum.model.ViewEvent

/** The JSON text of the effective connection type, as the event serializes it. */
val ActionEvent.EffectiveType.jsonValue: String
    get() = toJson().asString

/** The JSON text of the effective connection type, as the event serializes it. */
val ResourceEvent.EffectiveType.jsonValue: String
    get() = toJson().asString

/** The JSON text of the session replay level, as the event serializes it. */
val ViewEvent.ReplayLevel.jsonValue: String
    get() = toJson().asString

/** The JSON text of the connectivity status, as the event serializes it. */
val ErrorEvent.ConnectivityStatus.jsonValue: String
    get() = toJson().asString

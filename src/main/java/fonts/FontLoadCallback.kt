package fonts

/** androidx.core's callback of an asynchronous font load (onFontRetrieved/onFontRetrievalFailed). */
typealias FontLoadCallback = androidx.core.content.res.ResourcesCompat.FontCallback

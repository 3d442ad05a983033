package transport

/** The datatransport runtime's context of a transport (backend name, priority, extras). */
typealias TransportContext = com.google.android.datatransport.runtime.TransportContext

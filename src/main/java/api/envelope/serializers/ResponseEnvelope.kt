package api.envelope.serializers

/**
 * Names the JSON member that wraps a call's payload, e.g. "response" in {"response": {...}}.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseEnvelope(val value: String)

package biometric.factory

/**
 * HTTP request data.
 *
 * @property id Request identifier.
 * @property description Free-text description.
 * @property url Request URL.
 * @property headers Header map.
 * @property body Body bytes.
 * @property contentType MIME type of [body].
 */
class Request(
    val id: String,
    val description: String,
    val url: String,
    val headers: Map<String, String>,
    val body: ByteArray,
    val contentType: String
) {
    /**
     * The body is printed as its byte contents, for example [1, 2], rather than as an array
     * reference.
     */
    override fun toString() = "Request(id=$id, description=$description, url=$url, headers=$headers, body=${body.contentToString()}, contentType=$contentType)"
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is Request -> false
        id != other.id -> false
        description != other.description -> false
        url != other.url -> false
        headers != other.headers -> false
        !body.contentEquals(other.body) -> false
        contentType != other.contentType -> false
        else -> true
    }

    /**
     * Combines every field in declaration order with a multiplier of 31. The body is hashed by its
     * contents, so equal bytes in different arrays give the same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + body.contentHashCode()
        result = 31 * result + contentType.hashCode()
        return result
    }
}

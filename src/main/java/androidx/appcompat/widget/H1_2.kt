package androidx.appcompat.widget

/**
 * A holder of seven parts under the short name its users import: the row binding of
 * list_item_media_field (ChatMessageAdapter builds it, AttachmentGroupVH reads it) and the executors
 * and handlers TaggedWrapperInternals reads. The constructor takes the row's views in the order
 * ChatMessageAdapter passes them: root j, add button k, card l, wrapper n, attachment list o,
 * image count m, title p (the parts AttachmentGroupVH reads as those views).
 */
class H1_2(
    @JvmField val j: Any?,
    @JvmField val k: Any?,
    @JvmField val l: Any?,
    @JvmField val n: Any?,
    @JvmField val o: Any?,
    @JvmField val m: Any?,
    @JvmField val p: Any?,
)

package androidx.recyclerview.widget

import java.util.concurrent.ExecutorService

/**
 * DiffUtil.ItemCallback under its short names: [d] tells whether two items stand for the same
 * entity, [b] whether their contents are equal. The companion holds DiffUtil's diff entry point
 * and the lock and pool of the shared diff executor.
 */
abstract class d_2<T : Any> : DiffUtil.ItemCallback<T>() {

    abstract fun b(oldItem: T, newItem: T): Boolean

    abstract fun d(oldItem: T, newItem: T): Boolean

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = b(oldItem, newItem)

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = d(oldItem, newItem)

    companion object {
        /** Guards the creation of [b]. */
        @JvmField
        val a: Any = Any()

        /** The shared diff executor, made on first use. */
        @JvmField
        var b: ExecutorService? = null

        /** Computes the list of updates that turns the old list into the new one, with move detection. */
        @JvmStatic
        fun e(callback: DiffUtil.Callback): DiffUtil.DiffResult = DiffUtil.calculateDiff(callback)
    }
}

package androidx.recyclerview.widget;

import androidx.annotation.NonNull;
import java.util.concurrent.ExecutorService;

/**
 * DiffUtil.ItemCallback under its short names: d tells whether two items stand for the same
 * entity, b whether their contents are equal. The statics hold DiffUtil's diff entry point and
 * the lock and pool of the shared diff executor.
 */
public abstract class d_2<T> extends DiffUtil.ItemCallback<T> {

    /** Guards the creation of the shared diff executor. */
    public static final Object a = new Object();

    /** The shared diff executor, made on first use. */
    public static ExecutorService b;

    public abstract boolean b(@NonNull T oldItem, @NonNull T newItem);

    public abstract boolean d(@NonNull T oldItem, @NonNull T newItem);

    @Override
    public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return d(oldItem, newItem);
    }

    /** Computes the updates that turn the old list into the new one, with move detection. */
    @NonNull
    public static DiffUpdates e(@NonNull DiffUtil.Callback callback) {
        return new DiffUpdates(DiffUtil.calculateDiff(callback));
    }
}

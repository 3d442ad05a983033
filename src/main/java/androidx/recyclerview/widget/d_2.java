package androidx.recyclerview.widget;

import java.util.concurrent.ExecutorService;

/**
 * The lock and pool of the shared diff executor (AsyncDifferConfig.Builder keeps its own private;
 * AddressAdapter3 makes this one on first use when no executor is configured).
 */
public final class d_2 {
    private d_2() {
    }

    /** Guards the creation of the shared diff executor. */
    public static final Object a = new Object();

    /** The shared diff executor, made on first use. */
    public static ExecutorService b;
}

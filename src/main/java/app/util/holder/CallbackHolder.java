/*
 * Holds one Kotlin Function1 callback, set once in the constructor.
 */
package app.util.holder;

public final class CallbackHolder {
    public final kotlin.jvm.functions.Function1 callback;

    public CallbackHolder(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }
}

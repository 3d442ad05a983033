package app.util.holder;

/**
 * Holds one callback fixed at construction; nothing here rejects null.
 */
public final class CallbackHolder {
    public final Kb.b_2 callback;

    public CallbackHolder(Kb.b_2 callback) {
        this.callback = callback;
    }
}

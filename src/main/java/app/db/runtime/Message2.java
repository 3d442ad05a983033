/*
 * A coroutine context element carrying a ContextHolder and an atomic reference count that starts
 * at zero. Its key is the shared static Key; get, minusKey and plus defer to ElementDefaults with
 * this element, and fold applies the operation once to this element.
 */
package app.db.runtime;

import coroutines.ContextHolder;
import coroutines.CoroutineContext;
import coroutines.Element;
import coroutines.ElementKey;

import elements.ElementDefaults;

import functions.Function2;

import app.drarolio.telemetry.NetworkUtils;

import java.util.concurrent.atomic.AtomicInteger;

public final class Message2 implements Element {
    public static final NetworkUtils Key = new NetworkUtils(6);
    public final ContextHolder context;
    /**
     * Starts at zero; nothing in this class changes it, so callers adjust it through the
     * AtomicInteger.
     */
    public final AtomicInteger refCount;

    @Override // coroutines.Element
    public final Element get(ElementKey key) {
        return ElementDefaults.get(this, key);
    }

    @Override // coroutines.Element
    public final ElementKey getKey() {
        return Key;
    }

    @Override // coroutines.Element
    public final CoroutineContext minusKey(ElementKey key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override // coroutines.Element
    public final Object fold(Object initial, Function2 operation) {
        // As a single element, folding applies operation to the accumulator and this element
        // exactly once.
        return operation.invoke(initial, this);
    }

    @Override // coroutines.Element
    public final CoroutineContext plus(CoroutineContext context) {
        return ElementDefaults.plus(this, context);
    }

    public Message2(ContextHolder context) {
        this.refCount = new AtomicInteger(0);
        this.context = context;
    }
}

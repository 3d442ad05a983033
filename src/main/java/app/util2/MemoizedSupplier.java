/*
 * Computes its delegate's value once and returns the cached result on every later call, using
 * double-checked locking on the instance. If the delegate throws, nothing is cached and the next
 * call tries again.
 */
package app.util2;

import java.util.Objects;

public final class MemoizedSupplier implements Supplier {
    public Object value;
    public volatile Supplier delegate;
    public volatile boolean initialized;

    @Override
    public final Object get() {
        if(!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Supplier supplier = this.delegate;
                    // The delegate must be set before the first get; a null one throws
                    // NullPointerException.
                    Objects.requireNonNull(supplier);
                    this.value = supplier.get();
                    // initialized is written after value, so any thread that reads true from the
                    // volatile flag also sees value.
                    this.initialized = true;
                    // the delegate is released once its value has been cached
                    this.delegate = null;
                }
            }
        }

        return this.value;
    }

    @Override
    public final String toString() {
        // Before the first get this describes the delegate; afterwards it gives e.g.
        // "Suppliers.memoize(<supplier that returned 5>)".
        Object described = this.delegate;

        if(described == null) {
            StringBuilder str = new StringBuilder("<supplier that returned ");
            str.append(this.value);
            str.append(">");
            described = str.toString();
        }
        StringBuilder str = new StringBuilder("Suppliers.memoize(");
        str.append(described);
        str.append(")");

        return str.toString();
    }
}

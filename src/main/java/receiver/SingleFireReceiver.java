/*
 * Provides a BroadcastReceiver base class that carries an atomic registration flag.
 */
package receiver;

import android.content.BroadcastReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SingleFireReceiver extends BroadcastReceiver {
    /**
     * Starts false, and AtomicBoolean lets threads test and set it without a lock.
     */
    public final AtomicBoolean registered = new AtomicBoolean(false);
}

/*
 * Binder callback interface receiving the names of invalidated tables, identified by a dotted
 * DESCRIPTOR formed at runtime by replacing each '$' with '.'.
 */
package app.db.runtime;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    void onInvalidation(String[] tables) throws RemoteException;
}

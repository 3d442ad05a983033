package app.address.handlers;

import androidx.databinding.BaseObservable;
import app.model.DiffableItem;
import app.pinlock.AppCallbacks;

public abstract class AbstractContactResolver extends BaseObservable implements DiffableItem {
    /**
     * Each subclass derives an int from the given AppCallbacks.
     */
    public abstract int resolveContact(AppCallbacks appCallbacks);
}

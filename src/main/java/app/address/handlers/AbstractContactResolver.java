package app.address.handlers;

import app.form.BaseFormItem;
import app.model.DiffableItem;
import app.pinlock.AppCallbacks;

public abstract class AbstractContactResolver extends BaseFormItem implements DiffableItem {
    /**
     * Each subclass derives an int from the given AppCallbacks.
     */
    public abstract int resolveContact(AppCallbacks appCallbacks);
}

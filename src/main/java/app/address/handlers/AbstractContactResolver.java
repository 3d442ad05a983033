package app.address.handlers;

import androidx.databinding.BaseObservable;
import app.model.DiffableItem;
import app.contacts.ContactPageVisitor;

public abstract class AbstractContactResolver extends BaseObservable implements DiffableItem {
    /**
     * Each subclass derives its layout id from the given ContactPageVisitor.
     */
    public abstract int resolveContact(ContactPageVisitor visitor);
}

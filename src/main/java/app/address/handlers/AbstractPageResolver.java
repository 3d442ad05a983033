package app.address.handlers;

import app.form.BaseFormItem;
import app.model.DiffableItem;
import app.time.DateTimeHolder;

public abstract class AbstractPageResolver extends BaseFormItem implements DiffableItem {
    /**
     * Each subclass turns a DateTimeHolder into an int page value.
     */
    public abstract int resolvePage(DateTimeHolder dateTimeHolder);
}

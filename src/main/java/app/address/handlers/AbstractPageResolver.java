/*
 * Observable, diffable base whose subclasses turn a DateTimeHolder into an int through
 * resolvePage.
 */
package app.address.handlers;

import androidx.databinding.BaseObservable;
import app.model.DiffableItem;
import app.time.DateTimeHolder;

public abstract class AbstractPageResolver extends BaseObservable implements DiffableItem {
    public abstract int resolvePage(DateTimeHolder dateTimeHolder);
}

/*
 * Abstract observable item that is also a DiffableItem. Subclasses must return an int from
 * getPrivilegeRank given an ItemViewTypeFactory.
 */
package chatsettings;

import app.model.DiffableItem;

import app.itemtypes.ItemViewTypeFactory;

import androidx.databinding.BaseObservable;

public abstract class SettingsBaseViewModel extends BaseObservable implements DiffableItem {
    public abstract int getPrivilegeRank(ItemViewTypeFactory itemViewTypeFactory);
}

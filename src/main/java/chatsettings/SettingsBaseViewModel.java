package chatsettings;

import app.model.DiffableItem;

import items.ItemViewTypeFactory;

import forms.BaseFormItem;

/**
 * Each settings row reports its rank computed against the given factory.
 */
public abstract class SettingsBaseViewModel extends BaseFormItem implements DiffableItem {
    public abstract int getPrivilegeRank(ItemViewTypeFactory itemViewTypeFactory);
}

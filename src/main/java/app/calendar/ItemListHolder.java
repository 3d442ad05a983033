/*
 * Holds a list of items plus a LinearLayout container assigned after construction.
 */
package app.calendar;

import android.widget.LinearLayout;

import java.util.ArrayList;

public final class ItemListHolder {

    public final ArrayList items;
    public LinearLayout container;

    public ItemListHolder(ArrayList items) {
        this.items = items;
    }

}

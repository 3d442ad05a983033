package app.adapters

import android.widget.LinearLayout
import app.databinding.ExpandableContainerBinding

/** The layout that holds one row per pending invite: the expandable section's [ExpandableContainerBinding.container]. */
val ExpandableContainerBinding.listInvites: LinearLayout get() = container

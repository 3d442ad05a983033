package com.melvedor.drarolio.ui.contacts

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChooseContactListBinding
import app.databinding.ToolbarPrimaryBinding
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/** The contact chooser's views under the names its activity uses: the start-chat button, the toolbar, the search list. */
internal val ChooseContactListBinding.fabStartNewChat: ExtendedFloatingActionButton
    get() = fab

internal val ChooseContactListBinding.toolbarLayout: ToolbarPrimaryBinding
    get() = toolbar

/** The second list of the layout, which shows the search results. */
internal val ChooseContactListBinding.secondaryList: RecyclerView
    get() = adapter

package androidx.recyclerview.widget

import android.content.Context

/** A divider between the rows of a vertical list. */
class A_2(context: Context) : DividerItemDecoration(context, VERTICAL)

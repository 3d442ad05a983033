package androidx.recyclerview.widget

/** A list adapter over view holders of any kind. */
typealias i0_2 = RecyclerView.Adapter<RecyclerView.ViewHolder>

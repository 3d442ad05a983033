/*
 * Calendar container that keeps a ConversationBuilder binding whose root must be a LinearLayout.
 */
package app.ui.holders

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding as ConversationBuilder

 public class   LinearLayoutViewHolder : com.kizitonwose.calendarview.ui.ViewContainer {
    internal  val  binding: ConversationBuilder

    /**
     * The cast throws a ClassCastException if the binding's root is another view type.
     */
    constructor(binding: ConversationBuilder): super(binding.root as LinearLayout) {
        this.binding = binding
    }

}

package callback;

import android.view.View;

/**
 * View click listener a binding sets on its views: passes its sourceId to the binding's handler.
 */
public final class ClickListener implements View.OnClickListener {
    final int sourceId;
    final int kind;
    final ClickHandler handler;

    public ClickListener(int sourceId, int kind, ClickHandler handler) {
        this.sourceId = sourceId;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }
}

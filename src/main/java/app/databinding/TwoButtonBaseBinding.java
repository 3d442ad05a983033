package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for a positive and a negative button, with no variables.
 */
public abstract class TwoButtonBaseBinding extends Y.q_2 {

    /**
     * Always 0; assigned once in the static block.
     */
    public static final int DEFAULT_VALUE;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public TwoButtonBaseBinding(Y.d_2 bindingComponent, View root
        , MaterialButton positiveButton
        , MaterialButton negativeButton
    ) {
        super(0, root, bindingComponent);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
}

/*
 * Static pass-throughs to platform APIs: they fill a WindowInsets.Builder's stable, system-window,
 * gesture and tappable insets, turn on TLS session tickets for an SSLSocket, and save styleable
 * attribute data for a CoordinatorLayout. The methods share no state. The setters change the
 * builder passed in, so a caller gets one from newBuilder or newBuilderFrom, applies the setters,
 * then builds it.
 */
package app.content;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import javax.net.ssl.SSLSocket;

public abstract class LegacyWindowInsetsHelper {

    public static WindowInsets.Builder newBuilderFrom(WindowInsets insets) {
        // Starts from the given insets' values, so only the types set later differ.
        return new WindowInsets.Builder(insets);
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray styledAttrs) {
        // Passes a fixed resource id as the default style attribute and 0 as the default style
        // resource.
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, styledAttrs, 2130968985, 0);
    }
}

/*
 * Adapts the platform provider callbacks to an AccessibilityNodeProviderCompat. Node lookups
 * return the compat node's info field, or null when the delegate returns no node. Actions are
 * forwarded with their virtual view id, action id and arguments. Text search is not forwarded and
 * always returns null.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public class AccessibilityProviderAdapter extends AccessibilityNodeProvider {
    public final AccessibilityNodeProviderCompat delegate;

    public AccessibilityProviderAdapter(AccessibilityNodeProviderCompat accessibilityNodeProviderCompat) {
        this.delegate = accessibilityNodeProviderCompat;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        AccessibilityNodeInfoCompat nodeById = this.delegate.getNodeById(i);
        if (nodeById == null) {
            return null;
        }
        return nodeById.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // Dereferences the delegate, so a null delegate fails here with NullPointerException.
        this.delegate.getClass();
        return null;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final AccessibilityNodeInfo findFocus(int i) {
        AccessibilityNodeInfoCompat focusedNode = this.delegate.getFocusedNode(i);
        if (focusedNode == null) {
            return null;
        }
        return focusedNode.info;
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final boolean performAction(int i, int i2, Bundle bundle) {
        // The result tells the framework whether the delegate handled the action; the base
        // delegate always returns false.
        return this.delegate.performActionOnNode(i, i2, bundle);
    }
}

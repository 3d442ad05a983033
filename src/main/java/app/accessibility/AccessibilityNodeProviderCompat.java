/*
 * Base class for custom accessibility node providers. It holds a platform
 * AccessibilityNodeProvider whose callbacks are forwarded to the overridable methods here. By
 * default those methods find no node and perform no action.
 */
package app.accessibility;

import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityNodeProviderCompat {
    public final AccessibilityNodeProvider provider;

    public AccessibilityNodeProviderCompat() {
        // API 26 and later get the subclass that also overrides
        // addExtraDataToAccessibilityNodeInfo.
        if (Build.VERSION.SDK_INT >= 26) {
            this.provider = new AccessibilityProviderApi26Adapter(this);
        } else {
            this.provider = new AccessibilityProviderAdapter(this);
        }
    }

    public AccessibilityNodeInfoCompat getNodeById(int i) {
        return null;
    }

    public AccessibilityNodeInfoCompat getFocusedNode(int i) {
        return null;
    }

    public boolean performActionOnNode(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Wraps an existing platform provider without creating an adapter.
     */
    public AccessibilityNodeProviderCompat(AccessibilityNodeProvider accessibilityNodeProvider) {
        this.provider = accessibilityNodeProvider;
    }
}

/*
 * API 26 variant of the provider adapter; its extra-data hook touches the delegate but adds
 * nothing to the node info.
 */
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityProviderApi26Adapter extends AccessibilityProviderAdapter {
    public AccessibilityProviderApi26Adapter(AccessibilityNodeProviderCompat accessibilityNodeProviderCompat) {
        super(accessibilityNodeProviderCompat);
    }

    @Override // android.view.accessibility.AccessibilityNodeProvider
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        // Only dereferences the delegate; the node info and extras are left unchanged.
        this.delegate.getClass();
    }
}

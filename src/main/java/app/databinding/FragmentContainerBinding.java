package app.databinding;

import androidx.fragment.app.FragmentContainerView;

/**
 * Holds the single FragmentContainerView, with no variables, dirty bits or change tracking.
 */
public final class FragmentContainerBinding {
	public final FragmentContainerView fragmentContainer;

	public FragmentContainerBinding(final FragmentContainerView fragmentContainer) {
		this.fragmentContainer = fragmentContainer;
	}

}

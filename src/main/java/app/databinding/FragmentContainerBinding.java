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

	/** Inflates R.layout.activity_sign_in, whose root is the container of the sign-in nav host. */
	public static FragmentContainerBinding inflate(final android.view.LayoutInflater inflater) {
		return new FragmentContainerBinding((FragmentContainerView) inflater.inflate(com.melvedor.drarolio.R.layout.activity_sign_in, null, false));
	}
}

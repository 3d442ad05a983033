/*
 * Base binding for the on-call fragment layout, holding a card header, a FrameLayout container, a
 * RecyclerView, a PowerSpinnerView, two subtitle panels and a progress toolbar, with one
 * OnCallFragmentVM. The static inflate builds it from R.layout.fragment_on_call with the default
 * component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM;
import com.skydoves.powerspinner.PowerSpinnerView;


public abstract class OnCallBinding extends ViewDataBinding {
	public static final int NONE = 0;
	@androidx.annotation.NonNull
	public final CardTextBinding2 header;
	@androidx.annotation.NonNull
	public final FrameLayout container;
	@androidx.annotation.NonNull
	public final RecyclerView list;
	@androidx.annotation.NonNull
	public final PowerSpinnerView spinner;
	@androidx.annotation.NonNull
	public final SubtitleBinding leftPanel;
	@androidx.annotation.NonNull
	public final SubtitleBinding rightPanel;
	@androidx.annotation.NonNull
	public final ProgressBinding toolbar;
	/**
	 * Set only through the abstract setViewModel, which accepts null.
	 */
	public OnCallFragmentVM viewModel;

	public OnCallBinding(DataBindingComponent _bindingComponent, View _root,
                         CardTextBinding2 header, FrameLayout container, RecyclerView list,
                         PowerSpinnerView spinner, SubtitleBinding leftPanel,
                         SubtitleBinding rightPanel, ProgressBinding toolbar) {
		// Reserves seven observable local-field slots for the subclass.
		super(_bindingComponent, _root, 7);
		this.header = header;
		this.container = container;
		this.list = list;
		this.spinner = spinner;
		this.leftPanel = leftPanel;
		this.rightPanel = rightPanel;
		this.toolbar = toolbar;
	}

	public abstract void setViewModel(@androidx.annotation.Nullable
                                              OnCallFragmentVM viewModel);
    /**
     * attachToRoot true adds the new view to root; false uses root only for layout parameters.
     */
    public static OnCallBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<OnCallBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_on_call, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent()); }
}

/*
 * Abstract base holding an HCBannerView and the included toolbar binding. HCBannerBinding builds
 * both from a mapped layout and uses the single reserved observable slot for that included
 * binding.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.melvedor.drarolio.ui.widget.HCBannerView;


public abstract class BannerBinding extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final HCBannerView banner;
	@androidx.annotation.NonNull
	public final ToolbarPrimaryBinding bannerViewModel;

	public BannerBinding(DataBindingComponent _bindingComponent, View _root,
                         HCBannerView banner, ToolbarPrimaryBinding bannerViewModel) {
		super(_bindingComponent, _root, 1);
		this.banner = banner;
		this.bannerViewModel = bannerViewModel;
	}
}

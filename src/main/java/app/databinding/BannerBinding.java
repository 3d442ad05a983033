package app.databinding;

import android.view.View;

import com.melvedor.drarolio.ui.widget.HCBannerView;

import Y.d_2;
import Y.q_2;

/**
 * bannerViewModel holds the included ToolbarPrimaryBinding; HCBannerBinding sets its icon and
 * title.
 */
public abstract class BannerBinding extends q_2 {
	@androidx.annotation.NonNull
	public final HCBannerView banner;
	@androidx.annotation.NonNull
	public final ToolbarPrimaryBinding bannerViewModel;

	public BannerBinding(d_2 _bindingComponent, View _root,
                         HCBannerView banner, ToolbarPrimaryBinding bannerViewModel) {
		super(1, _root, _bindingComponent);
		this.banner = banner;
		this.bannerViewModel = bannerViewModel;
	}
}

/*
 * Builds a new CheckableSiteAdapter per call, giving it a reference to the bottom sheet's
 * onCheckedChange.
 */
package com.melvedor.drarolio.ui.common.bottomsheets;

import app.adapter.delegate.CheckableSiteAdapter;

public final class SiteFilterAdapterFactory implements kotlin.jvm.functions.Function0 {
    public final SiteFilterBottomSheetDF bottomSheet;

    public SiteFilterAdapterFactory(SiteFilterBottomSheetDF siteFilterBottomSheetDF) {
        this.bottomSheet = siteFilterBottomSheetDF;
    }

    @Override
    public final Object invoke() {
        SiteFilterBottomSheetDF siteFilterBottomSheetDF = this.bottomSheet;
        // Arity 0 and descriptor ()V mark onCheckedChange as taking no arguments and returning
        // void; keep them matched.
        return new CheckableSiteAdapter(new SiteFilterBottomSheetDF$sitesAdapter$2$1(0, siteFilterBottomSheetDF, SiteFilterBottomSheetDF.class, "onCheckedChange", "onCheckedChange()V", 0));
    }
}

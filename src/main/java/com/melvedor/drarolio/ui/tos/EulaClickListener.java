package com.melvedor.drarolio.ui.tos;

import android.app.Activity;
import android.view.View;

/**
 * The back button leaves the EULA unaccepted: the screen finishes with RESULT_CANCELED, as the
 * organisation terms screen's decline does, and the home refreshes only on RESULT_OK.
 */
public final class EulaClickListener implements View.OnClickListener {

    public final EULAActivity activity;

    public EulaClickListener(EULAActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        int noFlags = EULAActivity.NO_FLAGS;

        this.activity.setResult(Activity.RESULT_CANCELED);
        this.activity.finish();
    }
}

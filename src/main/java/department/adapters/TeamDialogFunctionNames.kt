package department.adapters

import com.melvedor.drarolio.ui.oncall.department.dialogs.TeamDistributionListDF
import logging.AppLogger

/** The team distribution dialog's injected logger ([TeamDistributionListDF.helper], the app logger). */
internal val TeamDistributionListDF.logger: AppLogger
    get() = helper as AppLogger

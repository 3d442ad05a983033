package v8;

import com.melvedor.drarolio.ui.home.schedule.MyScheduleFragment;

/**
 * Entry point of MyScheduleFragment in the Hilt graph: the fragment's component implements it, and
 * BaseScheduleFragment casts its generated component to it on first attach to set the fragment's
 * logger, month formatter and shift adapter factory.
 */
public interface MyScheduleFragmentComponent {
    void injectMyScheduleFragment(MyScheduleFragment fragment);
}

package com.melvedor.drarolio;

/**
 * Ids of the bindable properties. 0 stands for every property of an observable at once; the
 * others are the field ids the bindings compare against in onFieldChange.
 */
public class BR {
    public static final int _all = 0;

    public static final int allowResend = 6;

    public static final int checked = 14;

    // Read by no binding; only notified.
    public static final int color = 17;

    public static final int expanded = 33;

    // The onboarding screen's activity variable.
    public static final int onBoardingActivity = 70;

    // Read by no binding; only notified.
    public static final int password = 76;

    public static final int requestTitle = 82;

    public static final int selected = 87;

    public static final int selectedField = 88;

    public static final int subtitle = 115;

    public static final int text = 120;

    public static final int title = 121;

    // Read by no binding; only notified.
    public static final int username = 126;
}

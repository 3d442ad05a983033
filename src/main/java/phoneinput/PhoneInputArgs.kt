package phoneinput

/** The navigation arguments of the phone input screen: the tree holds them as drarolio.phone.verify.PhoneInputFragmentArgs. */
typealias PhoneInputArgs = drarolio.phone.verify.PhoneInputFragmentArgs

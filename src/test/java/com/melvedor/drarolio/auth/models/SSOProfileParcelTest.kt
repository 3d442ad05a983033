package com.melvedor.drarolio.auth.models

import android.os.Parcel
import com.melvedor.drarolio.common.types.OrganizationId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SSOProfileParcelTest {

    private fun roundTrip(profile: SSOProfile): SSOProfile {
        val parcel = Parcel.obtain()
        try {
            profile.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return SSOProfile.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun profileWithProviderReadsBackEveryField() {
        val profile = SSOProfile(7, "conn_01", "example.org", SSOProvider.WORKOS, OrganizationId(42))
        assertEquals(profile, roundTrip(profile))
    }

    @Test
    fun missingProviderStaysNullAndKeepsTheOrganization() {
        val profile = SSOProfile(3, "conn_02", "example.com", null, OrganizationId(9))
        assertEquals(profile, roundTrip(profile))
    }
}

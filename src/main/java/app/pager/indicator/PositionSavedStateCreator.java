/*
 * Parcelable.Creator that rebuilds a PositionSavedState from a Parcel and allocates
 * PositionSavedState arrays of the requested size.
 */
package app.pager.indicator;

import android.os.Parcel;
import android.os.Parcelable;

import com.rd.draw.data.PositionSavedState;

public final class PositionSavedStateCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new PositionSavedState(parcel, null);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new PositionSavedState[size];
    }
}

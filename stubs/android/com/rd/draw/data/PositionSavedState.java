// Stand-in for the unserved romandanylyk PageIndicatorView library: the saved selection of a PageIndicatorView.
package com.rd.draw.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class PositionSavedState extends View.BaseSavedState {
    public int selectedPosition;
    public int selectingPosition;
    public int lastSelectedPosition;

    public PositionSavedState(Parcelable superState) {
        super(superState);
    }

    public PositionSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        selectedPosition = in.readInt();
        selectingPosition = in.readInt();
        lastSelectedPosition = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(selectedPosition);
        out.writeInt(selectingPosition);
        out.writeInt(lastSelectedPosition);
    }

    public static final Parcelable.Creator<PositionSavedState> CREATOR = new Parcelable.ClassLoaderCreator<PositionSavedState>() {
        @Override
        public PositionSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new PositionSavedState(in, loader);
        }

        @Override
        public PositionSavedState createFromParcel(Parcel in) {
            return new PositionSavedState(in, null);
        }

        @Override
        public PositionSavedState[] newArray(int size) {
            return new PositionSavedState[size];
        }
    };
}

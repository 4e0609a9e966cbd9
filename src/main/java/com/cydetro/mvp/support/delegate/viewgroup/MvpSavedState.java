/*
 * Holds one int alongside the superclass state of a view and parcels it: writeToParcel appends the
 * int after the superclass data, and the Parcel constructor, reached through CREATOR, reads it
 * back in that order.
 */
package com.cydetro.mvp.support.delegate.viewgroup;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class MvpSavedState extends View.BaseSavedState {
    public int savedValue = 0;

    public MvpSavedState(Parcelable state) {
        super(state);
    }

    public int getSavedValue() {
        return savedValue;
    }

    public void setSavedValue(int value) {
        this.savedValue = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(savedValue);
    }

    public static final Parcelable.Creator<MvpSavedState> CREATOR = new Parcelable.Creator<MvpSavedState>() {
        public MvpSavedState createFromParcel(Parcel in) {
            return new MvpSavedState(in);
        }

        public MvpSavedState[] newArray(int size) {
            return new MvpSavedState[size];
        }
    };

    /**
     * Must read the int after super(in) consumes the superclass data, mirroring writeToParcel.
     */
    public MvpSavedState(Parcel in) {
        super(in);
        savedValue = in.readInt();
    }
}

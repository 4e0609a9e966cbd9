/*
 * Carries one int beside a view's superclass saved state through a Parcel, so the value survives
 * state save and restore; writing and reading must keep the same order, superclass state first and
 * the int last.
 */
package com.cydetro.mvp.support.delegate.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class MvpSavedState extends View.BaseSavedState {
    /**
     * Zero unless set or read back from a parcel.
     */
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

    public MvpSavedState(Parcel in) {
        super(in);
        savedValue = in.readInt();
    }
}

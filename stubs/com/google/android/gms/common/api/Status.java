// Stands in for com.google.android.gms.common.api.Status (Play services, not served): a status code
// and message as a Parcelable. Its members carry the short names the code calls: w is the code, x
// the message, b() whether it is a success (code 0 or below).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int w;
    public final String x;

    public Status(int statusCode, String statusMessage) {
        this.w = statusCode;
        this.x = statusMessage;
    }

    /** isSuccess */
    public boolean b() {
        return w <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(w);
        dest.writeString(x);
    }
}

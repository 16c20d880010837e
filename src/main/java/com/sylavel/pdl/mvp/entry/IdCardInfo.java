/*
 * Carries the read ID fields between screens as a Parcelable. writeToParcel writes the five
 * strings, and CREATOR reads them back in the same order into a fresh instance. Getters are the
 * only way to read the fields. In the shown code the fields are set only in createFromParcel.
 */
package com.sylavel.pdl.mvp.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the server read from an uploaded ID card side: name and number from the front, issuer and
 * validity dates (yyyy-MM-dd) from the back. Handed between the ID screens under "id_card_info".
 */
public class IdCardInfo implements Parcelable {
    private String name;
    private String id_card_number;
    private String issue_by;
    private String start_valid_date;
    private String end_valid_date;

    public String getName() {
        return name;
    }

    public String getId_card_number() {
        return id_card_number;
    }

    public String getIssue_by() {
        return issue_by;
    }

    public String getStart_valid_date() {
        return start_valid_date;
    }

    public String getEnd_valid_date() {
        return end_valid_date;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the parcel format. createFromParcel reads the strings in exactly this
     * sequence, so adding or reordering a field must change both places together, or values land
     * in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id_card_number);
        dest.writeString(issue_by);
        dest.writeString(start_valid_date);
        dest.writeString(end_valid_date);
    }

    /**
     * Parcelable requires this exact name; the platform looks it up to rebuild instances from a
     * parcel.
     */
    public static final Creator<IdCardInfo> CREATOR = new Creator<IdCardInfo>() {
        @Override
        public IdCardInfo createFromParcel(Parcel source) {
            IdCardInfo info = new IdCardInfo();
            info.name = source.readString();
            info.id_card_number = source.readString();
            info.issue_by = source.readString();
            info.start_valid_date = source.readString();
            info.end_valid_date = source.readString();
            return info;
        }

        // Sizes arrays of this type during unparcelling; every entry starts as null.
        @Override
        public IdCardInfo[] newArray(int size) {
            return new IdCardInfo[size];
        }
    };
}

/*
 * Holds one signed-in person's five text fields and lets Android pass them between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field order, because
 * the parcel stores values by position only.
 */
package com.ralrono.sports.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 签到人员
 * @property college String
 * @property gender String
 * @property id String
 * @property name String
 * @property studentNo String
 * @constructor
 */
data class SignUser(
    var college: String = "",
    var gender: String = "",
    var id: String = "",
    var name: String = "",
    var studentNo: String = ""
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(college)
        out.writeString(gender)
        out.writeString(id)
        out.writeString(name)
        out.writeString(studentNo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SignUser> {
        override fun createFromParcel(parcel: Parcel): SignUser {
            // Reads the five strings back in the order they were written, which is also
            // constructor order; the !! throws if any value comes back null.
            return SignUser(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<SignUser?> {
            return arrayOfNulls(size)
        }
    }
}

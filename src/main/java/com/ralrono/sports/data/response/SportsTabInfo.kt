/*
 * Holds one sports tab's rule settings as mutable properties with defaults, and lets Android pass
 * it between components through a Parcel. writeToParcel writes all 29 properties in a fixed order,
 * and CREATOR.createFromParcel reads them back in that same order into the primary constructor.
 * Adding, removing or reordering a property means changing both lists together, or values land in
 * the wrong fields. The secondary constructor builds a tab with only name, sport type and checked
 * flag set.
 */
package com.ralrono.sports.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, which is what makes the no-argument this() call below valid;
 * appRunningEnvironment defaults to "a", while the other strings default to empty.
 */
data class SportsTabInfo(
    var college: String = "",
    var collegeName: String = "",
    var createTime: String = "",
    var endTime: String = "",
    var id: String = "",
    var isDel: Int = 0,
    var journey: Int = 0,
    var limit: Int = 0,
    var manMinkm: String = "",
    var name: String = "",
    var orderSort: Int = 0,
    var page: Int = 0,
    var point: String = "",
    var ruleState: Int = 0,
    var schoolId: String = "",
    var schoolName: String = "",
    var scopeRadius: Int = 0,
    var singleJourney: Int = 0,
    var sportType: Int = 0,
    var startTime: String = "",
    var times: Int = 0,
    var womanMinkm: String = "",
    var groupRuleId: String = "",
    var hasChecked: Int = 0,
    var minMileage: Int = 0,
    var dayMaxMileage: Int = 0,
    var lowMinkm: String = "",
    var highMinkm: String = "",
    var appRunningEnvironment: String = "a",
) : Parcelable {

    /**
     * Delegates to this() so every other property keeps its default, then overwrites just these
     * three.
     */
    constructor(
        name: String,
        sportType: Int,
        hasChecked: Int
    ) : this() {
        this.name = name
        this.sportType = sportType
        this.hasChecked = hasChecked
    }

    /**
     * Strings and ints are interleaved here, so each read in createFromParcel must use readString
     * or readInt at exactly the matching position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(college)
        parcel.writeString(collegeName)
        parcel.writeString(createTime)
        parcel.writeString(endTime)
        parcel.writeString(id)
        parcel.writeInt(isDel)
        parcel.writeInt(journey)
        parcel.writeInt(limit)
        parcel.writeString(manMinkm)
        parcel.writeString(name)
        parcel.writeInt(orderSort)
        parcel.writeInt(page)
        parcel.writeString(point)
        parcel.writeInt(ruleState)
        parcel.writeString(schoolId)
        parcel.writeString(schoolName)
        parcel.writeInt(scopeRadius)
        parcel.writeInt(singleJourney)
        parcel.writeInt(sportType)
        parcel.writeString(startTime)
        parcel.writeInt(times)
        parcel.writeString(womanMinkm)
        parcel.writeString(groupRuleId)
        parcel.writeInt(hasChecked)
        parcel.writeInt(minMileage)
        parcel.writeInt(dayMaxMileage)
        parcel.writeString(lowMinkm)
        parcel.writeString(highMinkm)
        parcel.writeString(appRunningEnvironment)
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SportsTabInfo> {
        // Reads fields in the same order as writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): SportsTabInfo {
            // Arguments are positional in primary-constructor order; each !! throws if a string
            // slot reads back null, which this writer does not produce since every String property
            // is non-nullable.
            return SportsTabInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Slots start null; the platform fills them when unparceling typed arrays.
         */
        override fun newArray(size: Int): Array<SportsTabInfo?> {
            return arrayOfNulls(size)
        }
    }
}

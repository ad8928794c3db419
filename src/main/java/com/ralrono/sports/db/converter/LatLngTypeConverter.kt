/*
 * Room type converter that stores a single map coordinate as JSON text and parses it back. Text
 * that Kits.Empty.check treats as empty reads back as LatLng(0.0, 0.0) rather than null.
 */
package com.ralrono.sports.db.converter

import androidx.room.TypeConverter
import com.amap.api.maps.model.LatLng
import com.ralrono.appbase.utils.Kits
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.toJsonStr

class LatLngTypeConverter {


    @TypeConverter
    fun stringToLatLng(data: String): LatLng {
        if (Kits.Empty.check(data)) {
            return LatLng(0.0, 0.0)
        }
        return gson.fromJson(data, LatLng::class.java)
    }

    @TypeConverter
    fun latLngToString(latLng: LatLng): String {
        return latLng.toJsonStr();
    }

}

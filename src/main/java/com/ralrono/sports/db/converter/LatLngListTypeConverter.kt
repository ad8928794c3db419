/*
 * Room type converter that stores a list of map coordinates as one JSON text column through the
 * shared gson instance and parses it back. Room calls the paired methods in each direction.
 */
package com.ralrono.sports.db.converter

import androidx.room.TypeConverter
import com.amap.api.maps.model.LatLng
import com.google.gson.reflect.TypeToken
import com.ralrono.appbase.utils.Kits
import me.hgj.mvvmhelper.ext.gson
import me.hgj.mvvmhelper.ext.toJsonStr

class LatLngListTypeConverter {


    @TypeConverter
    fun stringToLatLngList(data: String): List<LatLng> {
        // When Kits.Empty.check(data) is true, a new empty mutable list is returned without
        // parsing.
        if (Kits.Empty.check(data)) {
            return mutableListOf()
        }

        // TypeToken keeps the generic element type, so gson builds LatLng entries rather than
        // untyped maps.
        val listType = object : TypeToken<MutableList<LatLng>>() {}.type
        return gson.fromJson(data, listType)
    }

    @TypeConverter
    fun latLngListToString(latLngs: List<LatLng>): String {
        return latLngs.toJsonStr();
    }

}

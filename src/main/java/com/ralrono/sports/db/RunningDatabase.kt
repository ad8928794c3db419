package com.ralrono.sports.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ralrono.sports.db.dao.RunningRecordDao
import com.ralrono.sports.utils.SportTagUtils

/**
 * The runs kept on the device (table running_data) until they are uploaded. One instance per process.
 */
abstract class RunningDatabase : RoomDatabase() {

    abstract fun recordDao(): RunningRecordDao

    companion object {
        @Volatile
        private var instance: RunningDatabase? = null

        fun getInstance(context: Context): RunningDatabase? = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                context.applicationContext, RunningDatabase::class.java, SportTagUtils.RUNNING_DATABASE_NAME
            ).build().also { instance = it }
        }
    }
}

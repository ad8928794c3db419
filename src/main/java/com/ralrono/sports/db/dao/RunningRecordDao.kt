/*
 * Room data-access interface for the t_running_record table of SportUserRecord rows. It offers
 * paged and list queries sorted with the newest startTime first, lookups by id or startTime, and
 * insert, update and delete operations. Only insertOne is suspend, so every other method blocks
 * its caller. Room rejects such calls on the main thread unless the database allows it.
 */
package com.ralrono.sports.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ralrono.sports.data.response.SportUserRecord

@Dao
interface RunningRecordDao {

    /**
     * Room invalidates the returned PagingSource when the table changes, so a Pager reloads it.
     */
    @Query("SELECT * FROM t_running_record  order by startTime desc")
    fun getAll(): PagingSource<Int, SportUserRecord>

    @Insert
    suspend fun insertOne(record: SportUserRecord)

    @Delete
    fun delete(user: SportUserRecord)

    @Update
    fun update(user: SportUserRecord)

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM t_running_record where id=:id")
    fun getRecordForId(id: String): SportUserRecord?

    @Query("delete FROM t_running_record where startTime=:startTime")
    fun deleteByStartTime(startTime: String)

    /**
     * Room expands the list into one bound parameter per id inside the IN clause.
     */
    @Query("delete FROM t_running_record where id in( :ids )")
    fun deleteByIds(ids: List<Long>)

    @Query("SELECT * FROM t_running_record where id=:id and type=:sportType order by startTime desc")
    fun getRecordForUser(id: String, sportType: Int): PagingSource<Int, SportUserRecord>

    /**
     * Uses the same filter and order as getRecordForUser, but loads every matching row into a list
     * at once.
     */
    @Query("SELECT * FROM t_running_record where id=:id and type=:sportType order by startTime desc")
    fun getRecordForUser2(id: String, sportType: Int): MutableList<SportUserRecord>

    @Query("SELECT * FROM t_running_record where startTime=:startTime")
    fun getRecordByStartTime(startTime: String): SportUserRecord?

    @Query("SELECT * FROM t_running_record where startTime like '%' || :startTime")
    fun getRecordByDate(startTime: String): MutableList<SportUserRecord>

}

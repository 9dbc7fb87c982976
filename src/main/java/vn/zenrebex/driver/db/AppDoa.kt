/*
 * Room data-access interface for bus stops and trips, where every method is a plain blocking call.
 * The REPLACE inserts overwrite any row with the same primary key, and update matches the trip by
 * its key.
 */
package vn.zenrebex.driver.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import vn.zenrebex.driver.model.KBusStop
import vn.zenrebex.driver.model.KTrip

@Dao
interface AppDoa {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBusStop(busStop: KBusStop)

    @Query("SELECT * FROM KBusStop")
    fun getAllBusStops(): List<KBusStop>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTrip(kTrip: KTrip)

    /**
     * Returns the newest id first.
     */
    @Query("SELECT *FROM KTrip ORDER BY id DESC")
    fun getAllTrips(): List<KTrip>

    @Delete
    fun delete(kBusStop: KBusStop)

    @Update
    fun update(kTrip: KTrip)

    @Query("SELECT *FROM KTrip WHERE id = :id")
    fun getTripsById(id: Long): KTrip
}

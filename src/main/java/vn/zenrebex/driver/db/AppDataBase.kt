/*
 * Declares the Room database over the KBusStop and KTrip tables at schema version 7, and exposes
 * queries through appDoa(). The companion holds one migration per version step, and each one adds
 * columns with plain ALTER TABLE statements. ALL_MIGRATIONS lists them in order so Room can chain
 * them from any installed version up to 7. A new schema change needs a higher version number here
 * and a matching migration appended to ALL_MIGRATIONS.
 */
package vn.zenrebex.driver.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import vn.zenrebex.driver.model.KBusStop
import vn.zenrebex.driver.model.KTrip

@Database(
    entities = [
        KBusStop::class,
        KTrip::class
    ], version = 7
)
abstract class AppDataBase : RoomDatabase() {
    abstract fun appDoa(): AppDoa

    companion object {
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite only lets ALTER TABLE add a NOT NULL column when it has a default, so
                // existing trips get an empty routeCode.
                database.execSQL("ALTER TABLE KTrip ADD COLUMN routeCode TEXT DEFAULT '' NOT NULL")
            }
        }

        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE KTrip ADD COLUMN routeColor TEXT DEFAULT '' NOT NULL")
            }
        }

        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE KTrip ADD COLUMN arrivalBookings INTEGER DEFAULT 0 NOT NULL")
                database.execSQL("ALTER TABLE KTrip ADD COLUMN departureBookings INTEGER DEFAULT 0 NOT NULL")
            }
        }

        val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE KTrip ADD COLUMN bookingsCount INTEGER DEFAULT 0 NOT NULL")
            }
        }

        val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE KTrip ADD COLUMN routePolyline TEXT DEFAULT '' NOT NULL")
            }
        }

        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Added without NOT NULL, so existing bus stops read null images.
                database.execSQL("ALTER TABLE KBusStop ADD COLUMN images TEXT")
            }
        }

        val ALL_MIGRATIONS =
            arrayOf(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7)
    }
}

/*
 * Keeps one Room database of bus stops and the app language in a process-wide object. init() must
 * run first; until then database is null, so the stop methods do nothing and getAllStops returns
 * null. The language is kept both in the lang field and in stored strings under "language". The
 * AWS endpoint comes from Firebase Remote Config.
 */
package vn.zenrebex.driver.utils

import android.content.Context
import androidx.room.Room
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import vn.zenrebex.driver.db.AppDataBase
import vn.zenrebex.driver.ext.getStoredString
import vn.zenrebex.driver.ext.storeString
import vn.zenrebex.driver.model.KBusStop

object Storage {
    private const val databaseName = "godee.db"
    var lang:String = "en"
    private var database : AppDataBase? = null
    fun init(context: Context){
        database = createDatabase(context)
    }
    /**
     * Migrations are tried first. If no path matches the version change, the tables are dropped
     * and rebuilt, and saved stops are lost.
     */
    fun createDatabase(context: Context, name: String = databaseName): AppDataBase {
        return Room.databaseBuilder(context, AppDataBase::class.java, name)
            .addMigrations(*AppDataBase.ALL_MIGRATIONS)
            .fallbackToDestructiveMigration()
            .build()
    }

    fun insertStop(kBusStop: KBusStop){
        database?.appDoa()?.insertBusStop(kBusStop)
    }

    fun getAllStops() : List<KBusStop>?{
        return  database?.appDoa()?.getAllBusStops()
    }
    fun deleteStop( kBusStop: KBusStop){
        database?.appDoa()?.delete(kBusStop)
    }
    fun deleteAll(){
        database?.clearAllTables()
    }
    /**
     * Updates the in-memory lang and persists it; getLang reads the persisted value, not the
     * field, and defaults to "en".
     */
    fun Context.saveLang(lang: String){
        Storage.lang = lang
        storeString("language", lang)
    }
    fun Context.getLang(): String{
        return getStoredString("language","en")
    }

    fun getAwsEndpoint():String{
       // Reads the value Remote Config holds now; this call starts no fetch.
       return  FirebaseRemoteConfig.getInstance().getString("aws_endpoint")
    }

}

/*
 * Keeps one process-wide binding to MadLocationService. getMadLocationService binds through the
 * application context only when no bind is pending and the held service does not report itself
 * started. The shared connection callback then stores or clears the service and resets the pending
 * flag. Callers read madLocationService after the callback fires, not from the call itself.
 */
package vn.zenrebex.driver.services

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

object ServicesHelper {
    var madLocationService: MadLocationService? = null
    private var connectingMadLocationService = false

    private val madLocationServiceConnection by lazy {
        object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
                connectingMadLocationService = false
                madLocationService = (service as? MadLocationService.LocalBinder)?.getService()
            }
            override fun onServiceDisconnected(className: ComponentName?) {
                connectingMadLocationService = false
                madLocationService = null
            }
        }
    }
    fun getMadLocationService(context: Context) {
        if (!connectingMadLocationService &&
            madLocationService?.isServiceStarted() != true) {
            Intent(context.applicationContext, MadLocationService::class.java).also {
                // bindService returns false when the bind cannot be made, so the pending flag
                // stays clear and a later call tries again.
                connectingMadLocationService = context.applicationContext.bindService(it, madLocationServiceConnection, Context.BIND_AUTO_CREATE)
            }
        }
    }
}

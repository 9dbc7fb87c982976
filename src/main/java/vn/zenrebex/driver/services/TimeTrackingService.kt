/*
 * Runs a stopwatch in a lifecycle service and publishes elapsed time through LiveData.
 * ACTION_START_SERVICE launches a main-dispatcher loop that posts total milliseconds and raises a
 * seconds count as each whole second passes. It waits Const.TIMER_UPDATE_INTERVAL between passes
 * until isTracking reads false. The stop action or destruction clears isTracking to end the loop;
 * the stop action also resets the published values and stops the service.
 */
package vn.zenrebex.driver.services

import android.content.Intent
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.zenrebex.driver.utils.Const

class TimeTrackingService: LifecycleService() {

    /**
     * Millisecond mark of the last whole second counted; it moves forward in 1000 ms steps.
     */
    private var lastSecondsTimeStamp = 0L
    private var timeStarted = 0L
    /**
     * Milliseconds from earlier runs in this instance, added to the current lap when posting.
     */
    private var timeRun = 0L
    private var lapTime = 0L
    private val timeRunInSeconds = MutableLiveData<Long>()

    companion object {
        val timeRunInMillis = MutableLiveData<Long>()
        var waitingTimerStarted = false
        val isTracking = MutableLiveData<Boolean>()
    }

    private fun postInitialValues() {
        isTracking.postValue(false)
        timeRunInSeconds.postValue(0)
        timeRunInMillis.postValue(0)
    }

    override fun onCreate() {
        super.onCreate()
        postInitialValues()
    }

    // onCreate will only be called the first time the service is created, while onStartCommand will be called each time someone starts the service.
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when(it.action) {
                "ACTION_START_SERVICE" -> {
                    startForegroundService()
                }
                "ACTION_STOP_SERVICE" -> {
                    Timber.d("Stop service")
                    killService()
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun startTimer() {
        isTracking.postValue(true)
        timeStarted = System.currentTimeMillis()
        waitingTimerStarted = true
        CoroutineScope(Dispatchers.Main).launch {
            while (isTracking.value!!) {
                lapTime = System.currentTimeMillis() - timeStarted
                timeRunInMillis.postValue(timeRun + lapTime)
                // At most one second is counted per pass: with the mark at 2000 and 2030 ms
                // elapsed, seconds goes up by one and the mark moves to 3000.
                if(timeRunInMillis.value!! >= lastSecondsTimeStamp + 1000L) {
                    timeRunInSeconds.postValue(timeRunInSeconds.value!! + 1)
                    lastSecondsTimeStamp += 1000L
                }
                delay(Const.TIMER_UPDATE_INTERVAL)
            }
            // Runs after the loop ends, so a later start in this instance resumes from the total
            // reached.
            timeRun += lapTime
        }
    }

    override fun onDestroy() {
        // Ends the timer loop when the system destroys the service without the stop action.
        stopService()
        super.onDestroy()
    }

    private fun killService() {
        stopService()
        postInitialValues()
        stopForeground(true)
        stopSelf()
    }

    private fun stopService() {
        isTracking.postValue(false)
        waitingTimerStarted = false
    }

    private fun startForegroundService() {
        startTimer()
        isTracking.postValue(true)
    }

}

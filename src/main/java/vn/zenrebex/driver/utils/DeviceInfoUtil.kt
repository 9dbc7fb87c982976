/*
 * Gathers the device's app and OS version, battery, audio, cellular and Wi-Fi state into a
 * DeviceInfo builder. getDeviceInfo calls the four probe functions, each of which returns null
 * when its source is unavailable, and it sets a builder field only when a value exists, so missing
 * data leaves that field at its default. The builder is returned unbuilt, so callers can add more
 * fields before building it. Cell data needs the fine-location permission; the other probes do not
 * check any permission.
 */
package vn.zenrebex.driver.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager

import androidx.core.app.ActivityCompat

import vn.zenrebex.driver.BuildConfig
import vn.zenrebex.driver.DeviceInfo

/**
 * Helper to get device information.
 */
object DeviceInfoUtil {

    /**
     * Get current device info.
     *
     * @param context current context.
     * @return device info.
     */
    fun getDeviceInfo(context: Context): DeviceInfo.Builder {
        // The probes do not depend on each other; each reads a system service or sticky intent
        // directly.
        val batteryStatus = getBatteryStatus(context)
        val audioStatus = getAudioStatus(context)
        val telephonyStatus = getTelephonyStatus(context)
        val wiFiStatus = getWiFiStatus(context)

        // Version and device fields are always set; the status fields below depend on the probes.
        val builder = DeviceInfo.newBuilder()

        // The version is sent as "name+code", giving "1.8.4+362351006".
        val appVersion = String.format(
            "%s+%s", BuildConfig.VERSION_NAME,
            BuildConfig.VERSION_CODE
        )
        builder.appVersion = appVersion
        // The release is joined to the SDK level, e.g. release "13" and SDK 33 give "13 33".
        val osVersion = String.format("%s %d", Build.VERSION.RELEASE, Build.VERSION.SDK_INT)
        builder.osVersion = osVersion
        val deviceName = String.format("%s %s", Build.MANUFACTURER, Build.MODEL)
        builder.deviceName = deviceName

        // Each part of the Triple is applied on its own; the second part is non-null, so its let
        // only checks the Triple itself.
        batteryStatus?.let {
            builder.setCharging(it.first)
        }
        batteryStatus?.second?.let {
            builder.chargingType = it
        }
        batteryStatus?.let {
            builder.batteryLevel = it.third
        }
        // When getAudioStatus returns a pair, the mode is always non-null, so this inner check
        // never skips it.
        audioStatus?.let {
            audioStatus.first?.let { builder.audioMode = it }
        }
        audioStatus?.let {
            builder.volumeLevel = it.second
        }
        // The lists may be empty when no registered cell was found; addAll then adds nothing.
        telephonyStatus?.let {
            telephonyStatus.first?.let { builder.addAllCellTypes(it) }
        }
        telephonyStatus?.let {
            telephonyStatus.second?.let { builder.addAllSignalStrength(it) }
        }
        // Wi-Fi level is on a 0–99 scale, from getWiFiStatus.
        wiFiStatus?.let {
            builder.wifiLevel = it
        }
        return builder
    }

    /**
     * Get battery status.
     *
     * @param context current context.
     * @return battery status.
     */
    fun getBatteryStatus(context: Context): Triple<Boolean, DeviceInfo.ChargingType, Float>? {
        // Registering a null receiver does not subscribe; it returns the last sticky battery
        // intent, or null if none exists.
        val batteryIntent = context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )

        batteryIntent?.apply {
            // -1 is the fallback when the intent lacks that extra.
            val status: Int = getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            val chargePlug: Int = getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            val level: Int = getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale: Int = getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            // A full battery counts as charging, because it is still plugged in.
            val isCharging =
                status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL

            // A plug value of 0, meaning on battery, falls through to CHARGING_TYPE_UNSPECIFIED.
            val chargingType = when (chargePlug) {
                BatteryManager.BATTERY_PLUGGED_AC -> DeviceInfo.ChargingType.AC
                BatteryManager.BATTERY_PLUGGED_USB -> DeviceInfo.ChargingType.USB
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> DeviceInfo.ChargingType.WIRELESS
                else -> DeviceInfo.ChargingType.CHARGING_TYPE_UNSPECIFIED
            }

            // Scales the reading to a percentage, e.g. level 3 and scale 4 give 75.0.
            val batteryLevel = level / scale.toFloat() * 100

            // The return inside apply exits getBatteryStatus itself, so the null return below runs
            // only when the intent is null.
            return Triple(isCharging, chargingType, batteryLevel)
        }
        return null
    }

    /**
     * Get audio status.
     *
     * @param context current context.
     * @return audio mode and volume level.
     */
    fun getAudioStatus(context: Context): Pair<DeviceInfo.AudioMode?, Float>? {
        // A safe cast to a nullable type lets a missing service fall through to null.
        val audioService = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        audioService?.apply {
            // Volume is read from the notification stream, e.g. 5 of a maximum of 7 gives about
            // 71.4.
            val maxVolume = getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION).toFloat()
            val currentVolume = getStreamVolume(AudioManager.STREAM_NOTIFICATION).toFloat()
            val volumeLevel = currentVolume / maxVolume * 100

            val ringMode = audioService.ringerMode
            // Any ringer mode outside the three known values maps to AUDIO_MODE_UNSPECIFIED.
            val audioMode = when (ringMode) {
                AudioManager.RINGER_MODE_NORMAL -> DeviceInfo.AudioMode.NORMAL
                AudioManager.RINGER_MODE_VIBRATE -> DeviceInfo.AudioMode.VIBRATE
                AudioManager.RINGER_MODE_SILENT -> DeviceInfo.AudioMode.SILENT
                else -> DeviceInfo.AudioMode.AUDIO_MODE_UNSPECIFIED
            }
            return Pair(audioMode, volumeLevel)
        }
        return null
    }

    /**
     * Get telephony status.
     *
     * @param context current context.
     * @return cell types and signal strengths
     */
    @Suppress("DEPRECATION")
    fun getTelephonyStatus(context: Context): Pair<MutableList<DeviceInfo.CellType>, MutableList<Int>>? {
        // If the service is null but permission is granted, the result is a pair of empty lists,
        // not null.
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?


        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Each registered cell adds one entry to both lists, so index i of each list describes
            // the same cell.
            val cellTypes = mutableListOf<DeviceInfo.CellType>()
            val signalStrengths = mutableListOf<Int>()
            tm?.allCellInfo?.forEach {
                // Only cells the device is registered on are recorded; nearby cells are skipped.
                if (it.isRegistered) {
                    when (it) {
                        is CellInfoWcdma -> {
                            cellTypes.add(DeviceInfo.CellType.WCDMA)
                            signalStrengths.add(it.cellSignalStrength.dbm)
                        }
                        is CellInfoGsm -> {
                            cellTypes.add(DeviceInfo.CellType.GSM)
                            signalStrengths.add(it.cellSignalStrength.dbm)
                        }
                        is CellInfoLte -> {
                            cellTypes.add(DeviceInfo.CellType.LTE)
                            signalStrengths.add(it.cellSignalStrength.dbm)
                        }

                        is CellInfoCdma -> {
                            cellTypes.add(DeviceInfo.CellType.CDMA)
                            signalStrengths.add(it.cellSignalStrength.dbm)
                        }

                        else -> {
                            // Other cell kinds, such as NR, are recorded as unspecified with a
                            // strength of 0, which keeps the two lists the same length.
                            cellTypes.add(DeviceInfo.CellType.CELL_TYPE_UNSPECIFIED)
                            signalStrengths.add(0)
                        }
                    }
                }
            }
            return Pair(cellTypes, signalStrengths)
        }
        // Null here means only that the location permission has not been granted.
        return null
    }

    /**
     * Get wifi status.
     *
     * @param context current context.
     * @return wifi level.
     */
    private fun getWiFiStatus(context: Context): Int? {
        // WIFI_SERVICE is taken from the application context, as the platform advises for
        // WifiManager.
        val wifiManager = context.applicationContext
            .getSystemService(Context.WIFI_SERVICE) as WifiManager?
        wifiManager?.apply {
            val wiFiInfo = wifiManager.connectionInfo
            // RSSI is the current signal strength in dBm.
            val wiFiSignalStrength = wiFiInfo.rssi
            // Maps the RSSI onto levels 0 to 99, so the value behaves like a rough percentage.
            return WifiManager.calculateSignalLevel(wiFiSignalStrength, 100)
        }
        return null
    }
}

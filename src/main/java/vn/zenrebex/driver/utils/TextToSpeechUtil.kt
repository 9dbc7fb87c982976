/*
 * Announces the next bus stop and its pickup and drop-off counts through Android TextToSpeech.
 * Creating the object starts the engine. Its init callback picks a locale from the stored
 * "language" (falling back to the device language), uses Locale.US if that locale is not
 * available, sets pitch and rate, and only then turns on textToSpeechEnabled. Until that callback
 * succeeds, speak() stays silent. onDestroy() stops any speech and releases the engine, after
 * which this instance cannot speak again.
 */
package vn.zenrebex.driver.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import vn.zenrebex.driver.R
import vn.zenrebex.driver.ext.getStoredString
import java.util.Locale

class TextToSpeechUtil(var context: Context) {
    var textToSpeechEnabled: Boolean = false
    /**
     * The callback uses textToSpeech, which is declared below; it only runs once the engine
     * reports its init status.
     */
    private val listener: TextToSpeech.OnInitListener by lazy {
        TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.ERROR) {
                textToSpeechEnabled = false
            } else if (status == TextToSpeech.SUCCESS) {
                val defaultLang = Locale.getDefault().language
                val localLang = context.getStoredString("language", defaultLang)
                val locale = Locale(localLang)
                val result = textToSpeech.isLanguageAvailable(locale)
                // Any other result, such as missing voice data or an unsupported language, falls
                // back to Locale.US.
                if (result == TextToSpeech.LANG_AVAILABLE) {
                    textToSpeech.language = locale
                } else {
                    textToSpeech.language = Locale.US
                }

                textToSpeech.setPitch(1.0f)
                // A rate of 1.3 is 30% faster than the normal rate of 1.0.
                textToSpeech.setSpeechRate(1.3f)
                textToSpeechEnabled = true
            }
        }
    }
    val textToSpeech = TextToSpeech(context, listener)

    /**
     * Strings come from the context parameter, which shadows the class property.
     */
    internal fun speak(busStopName: String?, bookingsIn: Int, bookingsOut: Int, context: Context) {
        // If both counts are zero, nothing is spoken, not even the stop name.
        if (textToSpeechEnabled && (bookingsIn > 0 || bookingsOut > 0)) {
            val utteranceId = context.hashCode().toString()
            if (busStopName.isNullOrEmpty()){
                // QUEUE_FLUSH drops whatever is still queued, so a new announcement cuts off the
                // previous one; the count lines use QUEUE_ADD so they play after the stop name.
                textToSpeech.speak(context.getString(R.string.next_stop_short),
                    TextToSpeech.QUEUE_FLUSH, null, utteranceId)
            }else {
                textToSpeech.speak(context.getString(R.string.next_stop, busStopName),
                    TextToSpeech.QUEUE_FLUSH, null, utteranceId)
            }

            // For example, in 2 and out 1 speaks both counts, while in 2 and out 0 speaks only
            // pickup_count with 2.
            if (bookingsIn > 0 && bookingsOut > 0) { // In-out count
                textToSpeech.speak(context.getString(R.string.pickup_and_dropoff_count,
                    bookingsIn, bookingsOut),
                    TextToSpeech.QUEUE_ADD, null, utteranceId)
            } else if (bookingsIn > 0) {
                textToSpeech.speak(context.getString(R.string.pickup_count,
                    bookingsIn),
                    TextToSpeech.QUEUE_ADD, null, utteranceId)
            } else if (bookingsOut > 0) {
                textToSpeech.speak(context.getString(R.string.dropoff_count,
                    bookingsOut),
                    TextToSpeech.QUEUE_ADD, null, utteranceId)
            }
        }
    }

    fun onDestroy() {
        textToSpeech.stop() // Cancel ongoing text-to-speech.
        textToSpeech.shutdown()
    }
}

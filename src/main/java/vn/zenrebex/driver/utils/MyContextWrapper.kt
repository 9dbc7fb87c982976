/*
 * Builds a Context whose resources use a chosen language. The approach depends on the API level.
 */
package vn.zenrebex.driver.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class MyContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {

        /**
         * On Android N and later, this also replaces the process-wide default LocaleList. From
         * JELLY_BEAN_MR1, it creates a configuration context. Below that, it updates the shared
         * resources in place and wraps the original context.
         */
        fun wrap(newContext: Context, language: String): ContextWrapper {
            var context = newContext
            val resources = context.resources
            val configuration: Configuration = resources.configuration

            // language is passed straight to the Locale constructor, with no country or variant.
            val locale = Locale(language)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(locale)
                val localeList = LocaleList(locale)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
                context = context.createConfigurationContext(configuration)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                configuration.setLocale(locale)
                context = context.createConfigurationContext(configuration)
            } else {
                configuration.locale = locale
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
            return MyContextWrapper(context)
        }

    }


}

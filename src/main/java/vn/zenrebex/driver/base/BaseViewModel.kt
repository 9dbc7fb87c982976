/*
 * View model base that is its own coroutine scope on the IO dispatcher. Its job is cancelled when
 * the model is cleared. It exposes lazily created LiveData for error and success results and the
 * application context.
 */
package vn.zenrebex.driver.base

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel(app: Application) : AndroidViewModel(app),CoroutineScope{
    private val job: CompletableJob = Job()
    /**
     * Coroutines launched here run off the main thread, so LiveData must be updated with
     * postValue.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    val observableError by lazy { MutableLiveData<Pair<String,String>>() }

    val observableSuccess by lazy { MutableLiveData<Boolean>() }

    val context : Context get() = getApplication()

    override fun onCleared() {
        // Cancelling the shared job stops every coroutine launched in this scope.
        job.cancel()
        super.onCleared()
    }
}

/*
 * Wraps a gRPC StreamObserver, passing values and completion straight through while retrying
 * failed queries. startQuery stores a named query and posts it on the main looper, where it runs
 * inside the ApiClient.getStub callback with this wrapper as its observer, so errors come back
 * here. onError reposts the same query with a growing delay until maxRetry retries are used, or
 * gives up at once on UNAUTHENTICATED, and only then passes the error on.
 */
package vn.zenrebex.driver.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.stub.StreamObserver
import timber.log.Timber
import vn.zenrebex.driver.DriverAPIGrpc
import vn.zenrebex.driver.ext.storeString

class MyStreamObserver<R>(private val context: Context?, private val observer: StreamObserver<R>, private var maxRetry: Int = 2) : StreamObserver<R> {

    /**
     * Counted over the wrapper's whole life; startQuery does not reset it.
     */
    private var retries: Int = 0
    private var timeoutStep: Int = 2
    private var name: String = ""

    private var query: ((DriverAPIGrpc.DriverAPIStub, MyStreamObserver<R>) -> Unit)? = null

    private val queryHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Sets the delay step in seconds that onError uses; returns this so it can be chained.
     */
    fun setTimeout(timeout: Int): MyStreamObserver<R> {
        timeoutStep = timeout
        return this
    }

    fun startQuery(name: String, listener: (DriverAPIGrpc.DriverAPIStub, MyStreamObserver<R>) -> Unit) {
        this.name = name
        query = listener
        // Dropping a pending run keeps a repeated call from running the query twice.
        queryHandler.removeCallbacks(queryRunnable)
        queryHandler.post(queryRunnable)
    }

    private val queryRunnable: Runnable by lazy {
        Runnable {
            ApiClient.getStub(context, observer) {
                query?.invoke(it, this)
            }
        }
    }

    override fun onNext(value: R) {
        observer.onNext(value)
    }

    override fun onError(error: Throwable) {
        if (retries < maxRetry && !(error is StatusRuntimeException && error.status.code == Status.Code.UNAUTHENTICATED)) {
            retries++
            queryHandler.removeCallbacks(queryRunnable)
            // The delay grows linearly in seconds: with the default step of 2, the retries wait 2 s,
            // then 4 s.
            queryHandler.postDelayed(queryRunnable, timeoutStep * retries * 1000L)

            if (error is StatusRuntimeException) {
                if (error.status.code == Status.Code.UNKNOWN)
                {
                    updateToken(FirebaseAuth.getInstance())
                }
            }
        } else {
            Timber.e(error)
            observer.onError(error)

            if (context != null) StreamErrorUtils.checkError(context, error)
        }
    }

    override fun onCompleted() {
        observer.onCompleted()
    }

    private fun updateToken(firebaseAuth: FirebaseAuth) {
        // Passing false reuses the cached ID token unless it has expired; the token is stored
        // under "token" when the task completes, independently of the retry already scheduled.
        val token = firebaseAuth.currentUser?.getIdToken(false)
        token?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                task.result?.token?.also { jwt ->
                    context?.storeString("token", jwt)
                }
            }
        }
    }
}

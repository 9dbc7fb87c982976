/*
 * Turns a Play services Task into a suspending call that resumes with the task's result on success
 * or throws its exception on failure.
 */
@file:JvmName("ResourceKt")

package vn.zenrebex.driver.network

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun <Response> Task<Response>.suspended(): Response {
    return suspendCoroutine { emitter ->
        addOnSuccessListener(emitter::resume)
        addOnFailureListener(emitter::resumeWithException)
    }
}

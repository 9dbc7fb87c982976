/*
 * Turns stream and gRPC failures into title/message pairs for display, sorts them
 * (unauthenticated, network, whether to show or monitor) and reacts to a lost login. The private
 * StreamErrorThrowable instances act as sentinels and are matched by reference, since the class
 * keeps Throwable's identity equality. The two-argument getMessage does the core translation.
 * getStringMessage, checkError and the ErrorType overload all build on it, and the overload only
 * adds login or booking wording when the core returns null.
 */
package vn.zenrebex.driver.network

import android.content.Context
import android.content.Intent
import io.grpc.Status
import io.grpc.StatusRuntimeException
import timber.log.Timber
import vn.zenrebex.driver.R
import vn.zenrebex.driver.ext.clearStore
import vn.zenrebex.driver.services.MadLocationService
import vn.zenrebex.driver.ui.fragments.Popup

object StreamErrorUtils {
    /**
     * Each sentinel has local = true, so getMessage swaps in fixed wording; a new instance with
     * the same text never equals these.
     */
    private val Connecting =
        StreamErrorThrowable("connecting", true)
    private val NoOrders =
        StreamErrorThrowable("no_orders", true)
    private val Disabled =
        StreamErrorThrowable("disabled", true)
    private val ReconnectStream =
        StreamErrorThrowable("reconnect_stream", true)
    private val DisconnectStream =
        StreamErrorThrowable("disconnect_stream", true)
    private val CanceledByUser =
        StreamErrorThrowable("canceled_by_user", true)
    private val CanceledByRetry =
        StreamErrorThrowable("canceled_by_retry", true)
    private val LoginFailed =
        StreamErrorThrowable("login_failed", true)

    /**
     * Of the sentinels, only this one is reachable from outside the object, letting callers raise
     * a login failure that getMessage and shouldMonitorException recognise.
     */
    val loginFailed: StreamErrorThrowable
        get() = LoginFailed
    /**
     * Matched as a substring anywhere in a message, so "HTTP 401" counts, and so does any message
     * that merely contains those digits.
     */
    private const val UnauthenticatedCode = "401"
    private val CodeNames = arrayOf(
        Status.Code.OK.name,
        Status.Code.CANCELLED.name,
        Status.Code.UNKNOWN.name,
        Status.Code.INVALID_ARGUMENT.name,
        Status.Code.DEADLINE_EXCEEDED.name,
        Status.Code.NOT_FOUND.name,
        Status.Code.ALREADY_EXISTS.name,
        Status.Code.PERMISSION_DENIED.name,
        Status.Code.RESOURCE_EXHAUSTED.name,
        Status.Code.FAILED_PRECONDITION.name,
        Status.Code.ABORTED.name,
        Status.Code.OUT_OF_RANGE.name,
        Status.Code.UNIMPLEMENTED.name,
        Status.Code.INTERNAL.name,
        Status.Code.UNAVAILABLE.name,
        Status.Code.DATA_LOSS.name,
        Status.Code.UNAUTHENTICATED.name
    )

    /**
     * getMessage reads local: when it is false, the throwable keeps the generic "error" plus its
     * own message text, even if it is one of the sentinels.
     */
    class StreamErrorThrowable(message: String, var local: Boolean) :
        Throwable(message)


    /**
     * Null means no generic wording for that code, which makes getMessage return null so the
     * ErrorType overload can supply its own text. RESOURCE_EXHAUSTED falls to the else branch and
     * yields an empty, non-null message.
     */
    private fun getLocalizedMessageForCode(context: Context, code: Status.Code): String? {
        return when (code) {
            Status.Code.NOT_FOUND -> null
            Status.Code.CANCELLED -> context.getString(R.string.cancelled)
            Status.Code.UNKNOWN -> context.getString(R.string.unknown_error)
            Status.Code.INVALID_ARGUMENT -> null
            Status.Code.DEADLINE_EXCEEDED -> context.getString(R.string.couldnt_get_response)
            Status.Code.ALREADY_EXISTS -> null
            Status.Code.PERMISSION_DENIED -> context.getString(R.string.permission_denied_lc)
            Status.Code.FAILED_PRECONDITION -> context.getString(R.string.failed_precondition)
            Status.Code.ABORTED -> context.getString(R.string.aborted)
            Status.Code.OUT_OF_RANGE -> context.getString(R.string.out_of_range)
            Status.Code.UNIMPLEMENTED -> context.getString(R.string.unimplemented)
            Status.Code.INTERNAL -> context.getString(R.string.internal)
            Status.Code.UNAVAILABLE -> context.getString(R.string.unavailable)
            Status.Code.DATA_LOSS -> context.getString(R.string.data_loss)
            Status.Code.UNAUTHENTICATED -> context.getString(R.string.unauthenticated)
            Status.Code.OK -> context.getString(R.string.ok_lc)
            else -> ""
        }
    }

    /**
     * Title and body are joined by a newline; null when getMessage finds nothing to show.
     */
    fun getStringMessage(context: Context, reason: Throwable): String? {
        val message = getMessage(context, reason)
        return if (message != null) {
            "${message.first}\n${message.second}"
        } else null
    }

    fun getMessage(context: Context, reason: Throwable?): Pair<String, String>? {
        Timber.e("getMessage: $reason")
        if (reason == null) {
            return null
        }

        // Default for anything not overridden below: a cause of null and a message of "boom" give
        // the body " boom", and a null message gives " Empty".
        var result: Pair<String, String>? =
            Pair(context.getString(R.string.error), "${reason.cause?.message ?: ""} ${reason.message ?: "Empty"}")
        if (reason is StreamErrorThrowable) {
            if (reason.local) {
                // Any other local sentinel (reconnect, disconnect or either cancel) gets the
                // reconnecting wording.
                result = if (reason == Connecting) {
                    Pair(context.getString(R.string.error), context.getString(R.string.connecting))
                } else if (reason == NoOrders) {
                    Pair(context.getString(R.string.error), context.getString(R.string.no_orders))
                } else if (reason == Disabled) {
                    Pair(
                        context.getString(R.string.error),
                        context.getString(R.string.connection_disabled)
                    )
                } else if (reason == LoginFailed) {
                    Pair(context.getString(R.string.error), context.getString(R.string.login_failed))
                } else {
                    Pair(context.getString(R.string.error), context.getString(R.string.reconnecting))
                }
            }

        } else if (reason is StatusRuntimeException) {
            Timber.d("getMessage: $reason")
            val description = reason.status.description
            // The server's description is shown unless the call was unavailable, timed out or has none
            if (reason.status.code == Status.Code.UNAVAILABLE
                || reason.status.code == Status.Code.DEADLINE_EXCEEDED
                || description.isNullOrEmpty()
            ) {
                // For example, UNAVAILABLE carrying "io exception" shows the localized unavailable
                // text, while NOT_FOUND with an empty description yields null.
                val localizedMessage =
                    getLocalizedMessageForCode(context, reason.status.code)
                result = if (localizedMessage != null) {
                    Pair(
                        context.getString(R.string.error),
                        localizedMessage
                    )
                } else {
                    null
                }
            } else {
                // Here the title is the raw code name, such as "ALREADY_EXISTS", and the body is
                // the server's description.
                result = Pair(
                    reason.status.code.name,
                    reason.status.description ?: ""
                )
            }
            Timber.d("getMessage: $result")
        }

        return result
    }

    /**
     * The unauthenticated test comes first, so a lost login clears the store, stops the location
     * service and shows the unauthorized popup instead of a generic failure. No popup appears when
     * getMessage returns null.
     */
    fun checkError(context: Context, reason: Throwable?) {
        if (isUnauthenticated(reason)) {
            context.clearStore()
            context.stopService(Intent(context, MadLocationService::class.java))
            Popup.unathorized().show(context)
        } else {
            val message = getMessage(context, reason)
            if (message != null) {
                Popup.failed(message.first, message.second).show(context)
            }
        }
    }

    /**
     * The core getMessage wins whenever it has text. The type only matters when it returns null,
     * e.g. INVALID_ARGUMENT with no description gives invalid_login for Login and invalid_qr for
     * Book.
     */
    fun getMessage(
        type: ErrorType,
        context: Context,
        reason: Throwable?
    ): Pair<String, String>? {
        if (reason == null) {
            return null
        }
        val message = getMessage(context, reason)
        if (message != null) {
            return message
        } else if (reason is StatusRuntimeException) {
            if (type == ErrorType.Login) {
                return when (reason.status.code) {
                    Status.Code.INVALID_ARGUMENT -> Pair(
                        context.getString(R.string.error),
                        context.getString(R.string.invalid_login)
                    )
                    else -> null
                }
            } else if (type == ErrorType.Book) {
                return when (reason.status.code) {
                    Status.Code.NOT_FOUND -> Pair(
                        context.getString(R.string.error),
                        context.getString(R.string.user_not_found)
                    )
                    Status.Code.INVALID_ARGUMENT -> Pair(
                        context.getString(R.string.error),
                        context.getString(R.string.invalid_qr)
                    )
                    else -> null
                }
            }
        }
        return null
    }

    /**
     * A null reason gives false; otherwise a gRPC UNAUTHENTICATED status or the "401" substring in
     * any throwable's message is enough.
     */
    fun isUnauthenticated(reason: Throwable?): Boolean {
        return (reason is StatusRuntimeException && reason.status.code == Status.Code.UNAUTHENTICATED)
                || reason?.message?.contains(UnauthenticatedCode) == true
    }

    /**
     * INTERNAL is counted with UNAVAILABLE and DEADLINE_EXCEEDED, but only for
     * StatusRuntimeException; other throwables are never network errors here.
     */
    fun isNetworkError(reason: Throwable?): Boolean {
        return reason is StatusRuntimeException
                && (reason.status.code == Status.Code.UNAVAILABLE
                || reason.status.code == Status.Code.DEADLINE_EXCEEDED
                || reason.status.code == Status.Code.INTERNAL)
    }

    /**
     * Only the disconnect and reconnect sentinels are hidden; the other sentinels and every other
     * throwable return true.
     */
    fun showMessage(reason: Throwable): Boolean {
        return reason != DisconnectStream && reason != ReconnectStream
    }

    /**
     * False for all eight sentinels and true for everything else, including gRPC errors and
     * non-local StreamErrorThrowable instances.
     */
    fun shouldMonitorException(reason: Throwable): Boolean {
        return reason != Connecting
                && reason != NoOrders
                && reason != Disabled
                && reason != ReconnectStream
                && reason != DisconnectStream
                && reason != CanceledByUser
                && reason != CanceledByRetry
                && reason != LoginFailed
    }

    /**
     * Selects which code-specific fallback the overloaded getMessage applies to a
     * StatusRuntimeException.
     */
    enum class ErrorType {
        Login, Book
    }
}

/*
 * Two-case result: either a success carrying a value or an error message.
 */
package vn.zenrebex.driver.network

sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()
    data class Error<out T>(val error: String) : Resource<T>()
}

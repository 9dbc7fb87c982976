/*
 * Single-method callback that takes one value of type T; lambdas can implement it.
 */
package vn.zenrebex.driver.utils

fun interface TempCallback<T> {
    fun onCall(value: T)
}

/*
 * Mutable holder for a stream's status, error and message counts, and last error.
 */
package vn.zenrebex.driver.model

data class StreamInfo(var status: String = "",
                      var errorsCount: Int = 0,
                      var massegesCount: Int = 0,
                      var lastErrorMassege: String = "")

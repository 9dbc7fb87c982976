/*
 * Pairs a string key with an integer title, compared by value.
 */
package vn.zenrebex.driver.model

data class LangModel(
    val key: String,
    val title: Int,
)

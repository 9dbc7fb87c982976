/*
 * Implementers supply an Int through getLayout(), its only member.
 */
package vn.zenrebex.driver.ext

interface LayoutContainer {
    fun getLayout(): Int
}

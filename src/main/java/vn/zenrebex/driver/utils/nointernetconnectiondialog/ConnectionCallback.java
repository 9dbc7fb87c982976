/*
 * Reports whether an active network connection exists, as one boolean.
 */
package vn.zenrebex.driver.utils.nointernetconnectiondialog;

public interface ConnectionCallback {

    void hasActiveConnection(boolean hasActiveConnection);
}

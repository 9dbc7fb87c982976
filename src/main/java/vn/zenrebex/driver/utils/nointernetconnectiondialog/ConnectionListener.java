/*
 * Receives notice when Wi-Fi is switched on or off.
 */
package vn.zenrebex.driver.utils.nointernetconnectiondialog;

interface ConnectionListener {

    void onWifiTurnedOn();

    void onWifiTurnedOff();

}

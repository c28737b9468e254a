/*
 * Stand-in for the ad SDK's listener (vInAppAdEngine), which can't be had here. Only the calls the
 * game makes are present.
 */
package vInAppAdEngine;

public interface VservAdListener {

    void vservAdReceived(Object obj);

    void vservAdFailed(Object obj);
}

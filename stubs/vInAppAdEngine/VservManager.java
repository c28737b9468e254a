/*
 * Stand-in for the ad SDK's manager (vInAppAdEngine), which can't be had here. There is no
 * interstitial to show: the exit ad ends the MIDlet, and the mid ad tells the MIDlet, which
 * listens as a VservAdListener, that none was shown.
 */
package vInAppAdEngine;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {

    private MIDlet midlet;

    public VservManager(MIDlet midlet, Hashtable config) {
        this.midlet = midlet;
    }

    public void requestExitAd() {
        midlet.notifyDestroyed();
    }

    public void requestMidAd() {
        if (midlet instanceof VservAdListener) {
            ((VservAdListener) midlet).vservAdFailed(this);
        }
    }
}

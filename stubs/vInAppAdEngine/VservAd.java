/*
 * Stand-in for the ad SDK's banner ad (vInAppAdEngine), which can't be had here. Every request is
 * answered at once with a blank image banner of 216 by 36, which fits a 240-wide screen; its action
 * is only reported on the console.
 */
package vInAppAdEngine;

import javax.microedition.lcdui.Image;

public class VservAd {

    public boolean hasAction = true;
    private VservAdListener listener;
    private Image banner;

    public VservAd(VservAdListener listener) {
        this.listener = listener;
    }

    public void requestAd() {
        banner = Image.createImage(216, 36);
        listener.vservAdReceived(this);
    }

    public String getAdType() {
        return "image";
    }

    public Object getAd() {
        return banner;
    }

    public void handleAdAction() {
        System.out.println("VservAd: ad action handed on");
    }
}

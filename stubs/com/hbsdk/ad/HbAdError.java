/* Stand-in for the ad SDK's error; the stand-in ads never fail, so none is made. */
package com.hbsdk.ad;

public class HbAdError {
}

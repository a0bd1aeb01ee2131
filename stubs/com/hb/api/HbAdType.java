/* Stand-in for the ad SDK's ad types. */
package com.hb.api;

public enum HbAdType {
    BANNER, INTERSTIAL, VIDEO
}

// Stand-in for the ad SDK's ad result.
package com.ue.ad.lib.api;

public enum AdResult {
    REWARD,
    ERROR
}

// Stand-in for the ad SDK's ad callback.
package com.ue.ad.lib.api;

public interface u58f {
    void result(AdResult result, String error);
}

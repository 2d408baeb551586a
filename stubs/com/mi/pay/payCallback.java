// Stand-in for the billing SDK's payment callback.
package com.mi.pay;

public interface payCallback {
    void result(payResult result, String productId, String extraInfo, String priceInfo);
}

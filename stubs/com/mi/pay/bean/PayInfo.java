// Stand-in for the billing SDK's order: keeps what the app sets on it.
package com.mi.pay.bean;

import android.app.Activity;

import com.mi.pay.payCallback;

public class PayInfo {
    private String productId;
    private int price;
    private payCallback callback;

    public PayInfo(Activity activity) {
    }

    public PayInfo setProps(String productId, int price, String name, int loginGame) {
        this.productId = productId;
        this.price = price;
        return this;
    }

    public PayInfo setUnityParameter(String payId, String gameObject, String method) {
        return this;
    }

    public PayInfo setMiPayType(int type) {
        return this;
    }

    public PayInfo setPayCallback(payCallback callback) {
        this.callback = callback;
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public int getPrice() {
        return price;
    }

    public payCallback getPayCallback() {
        return callback;
    }
}

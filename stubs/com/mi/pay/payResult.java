// Stand-in for the billing SDK's payment result.
package com.mi.pay;

public enum payResult {
    SUCCESS,
    FAILED
}

/* Stand-in for the pay SDK's payment callback. */
package com.mt.pay.callback;

public interface PayCallBack {
    void onSuccess(String strResult);

    void onFail(String strResult);

    void onCancel(String strResult);
}

/*
 * Receives one payment outcome: call on success, cancel when the user backs out, fail otherwise.
 */
package com.business.cd1236.pay;

public interface PayCallBack {
    void call();

    void cancel();

    void fail();
}

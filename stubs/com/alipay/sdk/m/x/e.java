/* Stand-in for the Alipay SDK (not served by any registry): no Alipay app here, so nothing is authorised or paid. */
package com.alipay.sdk.m.x;

/** An SDK page item; releasing it does nothing here. */
public class e {
    public void ຈ() { }
}

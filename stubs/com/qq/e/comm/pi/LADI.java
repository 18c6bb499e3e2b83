/* Stand-in for the GDT / Tencent YLH ad SDK (not served by any registry): called members only. */
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}

/* Stand-in for the GDT / Tencent YLH ad SDK (not served by any registry): called members only. */
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> map);
}

/* Stand-in for the Pangle/CSJ SDK's internal proto Bridge (not served by any registry). */
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int code, ValueSet values, Class<T> type);
    ValueSet values();
}

/* Stand-in for the Pangle/CSJ SDK's internal proto ValueSet (not served by any registry). */
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);
    int intValue(int key);
}

/* Stand-in for the Baidu mobads SDK content feed (not served by any registry): called members only; loads nothing. */
package com.baidu.mobads.sdk.api;

public class CPUWebAdRequestParam {
    public static class Builder {
        public Builder setLpFontSize(CpuLpFontSize v) { return this; }
        public Builder setCustomUserId(String v) { return this; }
        public CPUWebAdRequestParam build() { return new CPUWebAdRequestParam(); }
    }
}

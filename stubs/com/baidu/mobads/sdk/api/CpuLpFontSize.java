/* Stand-in for the Baidu mobads SDK content feed (not served by any registry): called members only; loads nothing. */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize { REGULAR }

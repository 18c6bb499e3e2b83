/* Stand-in for the Aliyun one-tap phone login (alicom fusion auth, not served by any registry): nobody is signed in. */
package com.alicom.fusion.auth.token;

public class AlicomFusionAuthToken {
    public void setAuthToken(String token) { }
}

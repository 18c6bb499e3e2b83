/* Stand-in for the device-security SDK's token type (not served by any registry): only the
   public token field that ReportSender.reportWithToken reads. */
package net.security.device.api;

public class SecurityToken {
    public String token;
}

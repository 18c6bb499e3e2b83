/*
 * A plain record of one member's app download, with its click, download and install times kept as
 * strings plus an installed flag.
 */
package app.core.data.model.download;

public class AppDownloadRecord {
    public int Id;
    public String Date;
    public String MemberId;
    public String AppId;
    public String Name;
    public String Package;
    public String Channel;
    public String File_Address;
    public String ClickTime;
    public String DownloadTime;
    public String InstalledTime;
    public boolean IsInstalled;
}

// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): the SDK settings and the loaders the app registers.
package vch.qqf.common.bean;

public class QfqSdkInfo {
}

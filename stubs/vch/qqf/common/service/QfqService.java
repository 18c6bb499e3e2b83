// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): holds the SDK settings and the services the app adds.
package vch.qqf.common.service;

public class QfqService {
}

// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): an androidx.startup Initializer told of privacy consent and SDK start.
package vch.qqf.common;

public abstract class QfqBaseInitializer<T> {
}

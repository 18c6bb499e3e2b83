package util.html;

import gwt.GwtCompatible;

import com.google.common.escape.Escaper;
import com.google.common.escape.Escapers;

/**
 * Provides an escaper for HTML documents.
 */
@GwtCompatible
public final class HtmlEscaper {

  /**
   * Built once and shared. Each of five characters maps to an entity, e.g. <a href='x'> becomes
   * &lt;a href=&#39;x&#39;&gt;.
   */
  private static final Escaper escaper = Escapers.builder().addEscape('\"', "&quot;")
      .addEscape('\'', "&#39;").addEscape('&', "&amp;").addEscape('<', "&lt;")
      .addEscape('>', "&gt;").build();

  /**
   * Returns an escaper for HTML documents. This escaper only replaces
   * characters important for the HTML syntax but may create invalid HTML data
   * for a particular context in a HTML document. The escaped characters are:
   * <dl>
   * <dt>&quot; and &#39;</dt><dd>are escaped to prevent escaping out of
   * attributes</dd>
   * <dt>&gt; and &lt;</dt><dd>are escaped to prevent escaping out of tags</dd>
   * <dt>&amp;</dt><dd>is escaped to prevent the creation of unintended HTML
   * entities</dd>
   * </dl>
   */
  public static Escaper getEscaper() {
    // Same instance on every call.
    return escaper;
  }

  /**
   * Static access only.
   */
  private HtmlEscaper() {
  }
}

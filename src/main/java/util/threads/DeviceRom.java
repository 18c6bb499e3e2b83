/*
 * A lazily created singleton that answers device checks. Some checks test whether
 * Build.MANUFACTURER equals or contains strings produced by StringDecoder. Others test whether
 * system properties named by such strings, read through StaticValueReader, are non-empty. The
 * interleaved trace and tick calls return fixed values that are discarded, so they never change a
 * result.
 */
package util.threads;

import android.os.Build;
import android.text.TextUtils;

import strings.StringDecoder;

public class DeviceRom {

  private static DeviceRom instance = null;

  private String getSystemProperty(String propName) {
    return StaticValueReader.getInstance().getValue(propName);
  }

  /**
   * The outer null test skips the lock once the instance exists; the inner test stops two threads
   * that both saw null from each creating an instance.
   */
  public static DeviceRom getInstance() {
    if (instance == null) {
      trace(-4702338439491986568L, 2352159720344629718L, 0.22121519f);

      synchronized (DeviceRom.class) {
        if (instance == null) {
          instance = new DeviceRom();
        }

        trace(-8171139787369295466L, -5206016935181062634L, 0.6827233f);
      }
    }
    return instance;
  }

  /**
   * 匹配主要的手机制造商
   *
   * @return true：主要厂商匹配成功
   */
  public final boolean isManufacturerMatchPrimary() {
    String brand = Build.MANUFACTURER;

    trace(-5304789360679491751L, 7015722146248912407L, 0.699335f);

    // equalsIgnoreCase returns false for a null brand, so a missing manufacturer counts as no
    // match.
    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
      return true;
    }
    return false;
  }

  /**
   * 检查系统属性是否有值
   *
   * @return true：属性值不为空
   */
  public final boolean hasSystemProperty() {
    String value = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // TextUtils.isEmpty treats both null and a zero-length value as absent.
    if (!TextUtils.isEmpty(value)) {
      return true;
    }

    trace(4939072806330670183L, -1630495913562317649L, 0.29126573f);

    return false;
  }

  public final boolean manufacturerContains() {
    String brand = Build.MANUFACTURER;
    tick(0.052260697f, -3169941229821120949L);
    // Unlike the equality checks, this one is case-sensitive and accepts a substring; the isEmpty
    // test keeps a null brand from reaching contains.
    return !TextUtils.isEmpty(brand) && brand.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * 匹配第二种手机制造商
   *
   * @return true：次要厂商匹配成功
   */
  public final boolean isManufacturerMatchSecondary() {
    String brand = Build.MANUFACTURER;

    trace(4775180048388479262L, 4351748875172560195L, 0.7471738f);

    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
      return true;
    }
    return false;
  }

  /**
   * 检查systemProperty的值
   *
   * @return true：属性值不为空
   */
  public final boolean hasSystemPropertyValue() {
    String value = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
    tick(0.5185388f, 7628042461282327634L);
    return !TextUtils.isEmpty(value);
  }

  /**
   * Returns the same constant whatever the arguments; callers here ignore it.
   */
  public static long tick(float factorA, long seedA) {
    return 5086133484737449167L;
  }

  /**
   * Returns the same constant whatever the arguments; callers here ignore it.
   */
  public static int trace(long seedA, long seedB, float factor) {
    return -322190786;
  }
}

package androidx.cardview;

public final class R {
   private R() {}

   public static boolean bdhfi0(String text, boolean flag) {
      return true;
   }

   public static int dntx0(float amount, long value, double factor) {
      return -2089220913;
   }

   public static long efsv0(double factor, String text, float amount) {
      return 2631283731232854523L;
   }

   public static String flfkq0() {
      return "kxexvq";
   }

   public static float txx0(String text, boolean flag, boolean flag2) {
      return 0.8173407F;
   }

   public static final class attr {
      public static final int cardBackgroundColor = 2130968735;
      public static final int cardCornerRadius = 2130968736;
      public static final int cardElevation = 2130968737;
      public static final int cardMaxElevation = 2130968739;
      public static final int cardPreventCornerOverlap = 2130968740;
      public static final int cardUseCompatPadding = 2130968741;
      public static final int cardViewStyle;
      public static final int contentPadding = 2130968845;
      public static final int contentPaddingBottom = 2130968846;
      public static final int contentPaddingLeft = 2130968847;
      public static final int contentPaddingRight = 2130968848;
      public static final int contentPaddingTop = 2130968849;

      static {
         cardViewStyle = 2130968742;
      }

      private attr() {}

      public static long csmvd0(boolean flag) {
         return -3769146798715682967L;
      }

      public static long fatpfe0(double factor, boolean flag, float amount, String text) {
         return -6227138267798100503L;
      }

      public static int gujbjvo0(int index, double factor, String text, float amount) {
         return 1866164273;
      }

      public static void kgivw0(String text, boolean flag) {
      }
   }

   public static final class color {
      public static final int cardview_dark_background;
      public static final int cardview_light_background;
      public static final int cardview_shadow_end_color;
      public static final int cardview_shadow_start_color;

      static {
         cardview_dark_background = 2131099748;
         cardview_light_background = 2131099749;
         cardview_shadow_end_color = 2131099750;
         cardview_shadow_start_color = 2131099751;
      }

      private color() {}

      public static boolean nwfu0() {
         return false;
      }

      public static int sbb0() {
         return 816243881;
      }
   }

   public static final class dimen {
      public static final int cardview_compat_inset_shadow;
      public static final int cardview_default_elevation = 2131165321;
      public static final int cardview_default_radius = 2131165322;

      static {
         cardview_compat_inset_shadow = 2131165320;
      }

      private dimen() {}

      public static long ekqioj0(double factor, long value, long value2) {
         return -8929987142089617434L;
      }

      public static String hwin0(float amount, long value, String text, float amount2) {
         return "todl";
      }

      public static boolean ubtxf0(String text, double factor) {
         return true;
      }

      public static int xechoxb0(float amount, boolean flag, boolean flag2) {
         return -2023698788;
      }
   }

   public static final class style {
      public static final int Base_CardView = 2131886105;
      public static final int CardView;
      public static final int CardView_Dark = 2131886319;
      public static final int CardView_Light = 2131886320;

      static {
         CardView = 2131886318;
      }

      private style() {}

      public static String gatky0(boolean flag) {
         return "uopobcuf";
      }

      public static float wrti0() {
         return 0.3316837F;
      }
   }

   public static final class styleable {
      public static final int[] CardView;
      public static final int CardView_android_minHeight;
      public static final int CardView_android_minWidth;
      public static final int CardView_cardBackgroundColor;
      public static final int CardView_cardCornerRadius;
      public static final int CardView_cardElevation;
      public static final int CardView_cardMaxElevation;
      public static final int CardView_cardPreventCornerOverlap;
      public static final int CardView_cardUseCompatPadding;
      public static final int CardView_contentPadding;
      public static final int CardView_contentPaddingBottom;
      public static final int CardView_contentPaddingLeft;
      public static final int CardView_contentPaddingRight;
      public static final int CardView_contentPaddingTop;

      static {
         CardView_android_minHeight = 1;
         CardView_android_minWidth = 0;
         CardView_cardBackgroundColor = 2;
         CardView_cardCornerRadius = 3;
         CardView_cardElevation = 4;
         CardView_cardMaxElevation = 5;
         CardView_cardPreventCornerOverlap = 6;
         CardView_cardUseCompatPadding = 7;
         CardView_contentPadding = 8;
         CardView_contentPaddingBottom = 9;
         CardView_contentPaddingLeft = 10;
         CardView_contentPaddingRight = 11;
         CardView_contentPaddingTop = 12;
         CardView = new int[]{16843071, 16843072, 2130968735, 2130968736, 2130968737, 2130968739, 2130968740, 2130968741, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849};
      }

      private styleable() {}

      public static String uecovlpw0() {
         return "bmuvof";
      }

      public static boolean wyroyp0(String text, boolean flag) {
         return true;
      }
   }
}

package com.huawei.appgallery.serviceverifykit;

public final class R {
    private R() {
    }

    public static int ۆ(double val, int min, boolean flag) {
        return -1172654298;
    }

    public static final class string {
        private string() {
        }

        public static final int ag_sdk_cbg_root = 2131820588;

        public static boolean fvstoar0(boolean param, long id, int type_id) {
            return false;
        }

        public static int umvkquym0(double val) {
            return 2026993133;
        }

        public static String yfaob0() {
            return "ufec";
        }

        public static double qcc0(double val, long id, int type_id, double exp_id) {
            return 0.5250823110886498;
        }

        public static double wjcpcdhdvc0(String msg, int ret, int intValue, String sdk_base_ver) {
            return 0.35090591407844174;
        }
    }

    public static boolean Ṙ(double val) {
        return false;
    }
}

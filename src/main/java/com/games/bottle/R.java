package com.games.bottle;

public final class R {
    private R() {}

    public static final class drawable {
        public static int app_banner = 0x7f080063;
        public static int def = 0x7f08016c;
        public static int halloween = 0x7f0801c8;
        public static int ic_launcher_foreground = 0x7f0801ee;
        public static int newyear = 0x7f08031e;
        public static int unity_static_splash = 0x7f0803ae;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int app_icon = 0x7f0f0000;
        public static int app_icon_round = 0x7f0f0001;
        public static int ic_launcher_background = 0x7f0f0002;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f120027;

        private string() {
        }
    }
}

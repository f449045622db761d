package androidx.slidingpanelayout;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class color {
        private color() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class drawable {
        private drawable() {
        }
    }

    public static final class id {
        private id() {
        }
    }

    public static final class integer {
        private integer() {
        }
    }

    public static final class layout {
        private layout() {
        }
    }

    public static final class string {
        private string() {
        }
    }

    public static final class style {
        private style() {
        }
    }

    public static final class styleable {
        public static final int[] attrs1 = {16843173, 16843551, 16844359, 2130968625, 2130969310};
        public static final int[] attrs2 = {2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203};
        public static final int[] attrs3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969195, 2130969204, 2130969205, 2130969206, 2130970085};
        public static final int[] attrs4 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] attrs5 = {16843173, 16844052};

        private styleable() {
        }
    }
}

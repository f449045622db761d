package androidx.navigation.common;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class styleable {
        public static final int[] attrs1 = {16842960, 2130969056, 2130969112, 2130969124, 2130969320, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969709};
        public static final int[] attrs2 = {16842755, 16843245, 2130968639, 2130969613};
        public static final int[] attrs3 = {16844014, 2130968578, 2130969505, 2130970112};
        public static final int[] attrs4 = {2130969858};
        public static final int[] attrs5 = {16842753, 16842960, 2130969729};

        private styleable() {
        }
    }
}

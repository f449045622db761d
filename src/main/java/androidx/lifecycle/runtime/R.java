package androidx.lifecycle.runtime;

public final class R {

    public static final class id {
        public static final int value = 2131363273;

        private id() {
        }
    }

    private R() {
    }
}

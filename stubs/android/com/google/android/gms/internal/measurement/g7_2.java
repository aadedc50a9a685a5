// Stand-in for Firebase Analytics' internal flag values (shrunk name g7_2): each flag's b() gives
// its value; no measurement service runs here, so every flag has its default of 0.
package com.google.android.gms.internal.measurement;

public class g7_2 {
    public static final Flag s = new Flag(0L);
    public static final Flag F = new Flag(0L);

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object b() {
            return value;
        }
    }
}

// Stand-in for the analytics SDK's ad configuration: keeps the values its builder is given.
package com.uelink.game;

import java.util.Arrays;

public class u4f5 {
    private final String values;

    private u4f5(String values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return values;
    }

    public static class u58f {
        private final StringBuilder values = new StringBuilder();

        private u58f keep(Object value) {
            values.append(values.length() == 0 ? "" : ", ").append(value);
            return this;
        }

        public u58f ֏(String value) {
            return keep(value);
        }

        public u58f ֏(String[] values) {
            return keep(Arrays.toString(values));
        }

        public u58f ؠ(String[] values) {
            return keep(Arrays.toString(values));
        }

        public u58f ؠ(String value) {
            return keep(value);
        }

        public u58f ށ(String value) {
            return keep(value);
        }

        public u58f ހ(String value) {
            return keep(value);
        }

        public u4f5 ֏() {
            return new u4f5(values.toString());
        }
    }
}

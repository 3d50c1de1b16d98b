package app.util;

public final class StringBuilders {

    private StringBuilders() {
    }

    /** A StringBuilder that starts with that text. */
    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}

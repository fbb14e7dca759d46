package unnamed;

/** String helper: joins three strings in order. */
public final class AdUtils2 {
    private AdUtils2() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}

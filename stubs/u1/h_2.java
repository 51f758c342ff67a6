// Stand-in for Google Mobile Ads' load error: a code and the reason no ad loaded.
package u1;

public class h_2 {
    private final int code;
    private final String message;

    public h_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Code: " + code + ", Message: " + message;
    }
}

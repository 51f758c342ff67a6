// Stand-in for Google Mobile Ads' initialisation listener.
package a2;

public interface c_2 {
    void a(b_2 status);
}

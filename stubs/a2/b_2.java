// Stand-in for Google Mobile Ads' initialisation status.
package a2;

public interface b_2 {
}

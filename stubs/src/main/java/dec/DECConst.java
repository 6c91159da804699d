// Stand-in for the program that loads declaration validators: the constants it hands to them.
package dec;

public class DECConst
{
 public static final long LONG_0 = 0L;
 // cea mai mare suma de 15 cifre
 public static final long LONG_15 = 999999999999999L;
}

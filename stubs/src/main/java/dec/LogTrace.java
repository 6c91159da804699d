// Stand-in for the program that loads declaration validators: its trace log, written to standard error.
package dec;

public class LogTrace
{
 public static void log(String message, int level)
 {
  System.err.println("[" + level + "] " + message);
 }
}

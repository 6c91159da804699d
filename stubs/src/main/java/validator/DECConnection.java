// Stand-in for the server's connection registry: every alias opens a connection to the database
// whose JDBC URL is in the system property dec.db.url (the setting that points at this machine's
// database).
package validator;

import dec.LogTrace;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class DECConnection
{
 private static String _eroareConectare;

 /**
  * Returns a connection with auto-commit off, or null; the reason is then kept for
  * getEroareConectare.
  */
 public static Connection getConnection(String alias)
 {
  try
  {
   Connection connection = DriverManager.getConnection(System.getProperty("dec.db.url"));
   connection.setAutoCommit(false);
   _eroareConectare = null;
   return connection;
  }
  catch (SQLException e)
  {
   _eroareConectare = "conectarea " + alias + " a esuat: " + e.getMessage();
   return null;
  }
 }

 public static String getEroareConectare()
 {
  return _eroareConectare;
 }

 public static void terminareAgentLaFinalDeclaratie()
 {
  LogTrace.log("terminare agent la final de declaratie", 1);
 }
}

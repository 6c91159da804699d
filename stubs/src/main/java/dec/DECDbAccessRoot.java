// Stand-in for the program that loads declaration validators: the base of a validator's database access.
package dec;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

public abstract class DECDbAccessRoot
{
 protected Connection _connection;

 public String connectDB(Connection connection)
 {
  _connection = connection;
  return "";
 }

 public abstract void connectDB2(long sesNo, long lFlgDel);

 public abstract String endDeclaratie(int flgErrors);

 /**
  * Reads the message (slot 1) and the code (slot 2) of an executed call. The code is read as a
  * Number, since insertDAC6 registers it BIGINT and the other calls INTEGER.
  */
 public String establishResults(CallableStatement cstmt, String errContext) throws SQLException
 {
  return establishResults(cstmt.getString(1), ((Number) cstmt.getObject(2)).intValue(), errContext);
 }

 /**
  * Codes 0 and 1 are success and give null; any other code is logged and returned with its context.
  */
 public String establishResults(String errMsg, int errCode, String errContext)
 {
  if (errCode == 0 || errCode == 1)
   return null;
  String eroare = errContext + ": " + errMsg;
  LogTrace.log(eroare, 2);
  return eroare;
 }
}

// Stand-in for the program that loads declaration validators: its command line.
package dec;

import java.sql.Connection;
import java.util.List;

import validator.DECConnection;

public class Host
{
 /**
  * Host <validator class> <declaration.xml> [<session no>]: prints each error line, then "Erori: N".
  * With a session number the declaration is also loaded into the database through the validator's
  * DbAccessImpl, and ended with a commit (no error) or a rollback.
  */
 public static void main(String[] args) throws Exception
 {
  if (args.length < 2)
  {
   System.err.println("utilizare: Host <clasa validatorului> <declaratie.xml> [<numar sesiune>]");
   System.exit(2);
  }
  ValidatorRoot validator = (ValidatorRoot) Class.forName(args[0]).getDeclaredConstructor().newInstance();
  if (args.length == 2)
  {
   System.exit(tipareste(validator.parseDocument(args[1], null)));
  }
  Connection connection = DECConnection.getConnection("dec");
  DECDbAccessRoot dbAccess = validator.newDbAccess();
  String rezultat = dbAccess.connectDB(connection);
  if (!rezultat.isEmpty())
   System.out.println(rezultat);
  dbAccess.connectDB2(Long.parseLong(args[2]), 1);
  List<String> erori = validator.parseDocument(args[1], dbAccess);
  int cod = tipareste(erori);
  System.out.println(dbAccess.endDeclaratie(erori.isEmpty() ? 0 : -1));
  if (connection != null)
   connection.commit();
  System.exit(cod);
 }

 private static int tipareste(List<String> erori)
 {
  for (String eroare : erori)
   System.out.println(eroare);
  System.out.println("Erori: " + erori.size());
  return erori.isEmpty() ? 0 : 1;
 }
}

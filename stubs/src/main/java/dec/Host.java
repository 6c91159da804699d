// Stand-in for the program that loads declaration validators: its command line.
package dec;

import java.util.List;

public class Host
{
 /**
  * Host <validator class> <declaration.xml>: prints each error line, then "Erori: N".
  */
 public static void main(String[] args) throws Exception
 {
  if (args.length < 2)
  {
   System.err.println("utilizare: Host <clasa validatorului> <declaratie.xml>");
   System.exit(2);
  }
  ValidatorRoot validator = (ValidatorRoot) Class.forName(args[0]).getDeclaredConstructor().newInstance();
  List<String> erori = validator.parseDocument(args[1], null);
  for (String eroare : erori)
   System.out.println(eroare);
  System.out.println("Erori: " + erori.size());
  System.exit(erori.isEmpty() ? 0 : 1);
 }
}

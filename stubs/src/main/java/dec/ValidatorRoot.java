// Stand-in for the program that loads declaration validators: the base class of a declaration's validator.
package dec;

import java.util.List;

public abstract class ValidatorRoot
{
 protected String _declarationName;
 protected String[] _versionTable;

 public void initialize(String declarationName, String[] versionTable)
 {
  _declarationName = declarationName;
  _versionTable = versionTable;
 }

 /**
  * Validates xmlFile with the ValidatorImpl of the newest version and returns its error lines.
  */
 @SuppressWarnings("unchecked")
 public List<String> parseDocument(String xmlFile, DECDbAccessRoot dbAccess)
 {
  try
  {
   Object validatorImpl = newVersionClass("ValidatorImpl");
   return (List<String>) validatorImpl.getClass().getMethod("parse", String.class, DECDbAccessRoot.class)
     .invoke(validatorImpl, xmlFile, dbAccess);
  }
  catch (ReflectiveOperationException e)
  {
   throw new IllegalStateException(e);
  }
 }

 public DECDbAccessRoot newDbAccess()
 {
  try
  {
   return (DECDbAccessRoot) newVersionClass("DbAccessImpl");
  }
  catch (ReflectiveOperationException e)
  {
   throw new IllegalStateException(e);
  }
 }

 /**
  * A row of the version table holds: period, version, package number, ... The newest period names
  * the package v<package number> beside the concrete validator.
  */
 private Object newVersionClass(String className) throws ReflectiveOperationException
 {
  String[] newest = null;
  for (String row : _versionTable)
  {
   String[] fields = row.trim().split("\\s+");
   if (newest == null || fields[0].compareTo(newest[0]) > 0)
    newest = fields;
  }
  String name = getClass().getPackage().getName() + ".v" + newest[2] + "." + className;
  return Class.forName(name).getDeclaredConstructor().newInstance();
 }
}

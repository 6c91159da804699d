package syratix;

import dec.ValidatorRoot;

public class Validator extends ValidatorRoot
{
 /**
  * Registers the declaration name and the version table with the base validator on construction.
  */
 public Validator() { initialize(DECLARATION_name, _dateVersionTable); }

 public static final String DECLARATION_name = "dac6";
 // Tabela de versiuni a declaratiei, transmisa la initializare
 private static String[] _dateVersionTable =
 {
   "2021-02 J1.0.2 0 0 2021-02-01"
 };  
 
}

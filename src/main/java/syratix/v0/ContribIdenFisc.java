/*
 * Validates one fiscal-identification entry of a taxpayer: checkTag reads the state code against
 * _nomenTari3166 together with the identifier text, and aggregation checks them against the parent
 * Contribuabil. Uniqueness relies on the parent's _listaUnicitateStatId, shared by all sibling
 * entries, which receives both bare state codes and state_identifier pairs. For state RO, the
 * identifier is routed by its length to the CUI or the CNP/NIF check.
 */
package syratix.v0;

public class ContribIdenFisc extends DataObjectRoot
{
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_CONTRIBIDENFISC = 0;

 public ContribIdenFisc(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 public void checkTag(int tag) 
 { 
  startValidation(tag);
  _statTinContribuabil = _validator.nextAttributeInList(_params._nomenTari3166,"statTinContribuabil",2,4, 1); _statTinContribuabil_ok = _validator._attributeOK; 
  _tinContribuabil = _validator.nextAttribute("tinContribuabil",200,4, 1); _tinContribuabil_ok = _validator._attributeOK;
  endValidation(tag);
 }

 public void aggregation(int tag) 
 {
  // The parent must be a Contribuabil, or the cast throws ClassCastException.
  Contribuabil contribuabil = (Contribuabil)_parent;
  
  // verific unicitatea lui statTinContribuabil 
  if (contribuabil._listaUnicitateStatId.contains(_statTinContribuabil))
      _validator.addError(1,"R63", "",_validator.fillParams("statTinContribuabil @0@ a mai fost definit intr-o sectiune contribuabilIdentificareFiscala subordonata sectiunii contribuabil curente",new Object[]{_statTinContribuabil}));
  else
      contribuabil._listaUnicitateStatId.add(_statTinContribuabil);
  
  // verificare CIF
  if (_statTinContribuabil.equals("RO"))
  {
      // Lengths up to 10 go to checkCUI and exactly 13 go to checkNIF, where any nonzero result
      // counts as failure; 11, 12 or more than 13 characters fail R64.1 directly.
      if(_tinContribuabil.length() <= 10)
      {
         if (_validator.checkCUI(_tinContribuabil) != 0)
             _validator.addError(1,"R64.1", "",_validator.fillParams("Daca statTinContribuabil = RO atributul tinContribuabil (@0@) trebuie sa fie un CIF, dar validarea CUI a esuat",new Object[]{_tinContribuabil}));
      }
      else 
          if (_tinContribuabil.length() == 13)
          {
              if (_validator.checkNIF(_tinContribuabil) != 0)
                  _validator.addError(1,"R64.1", "",_validator.fillParams("Daca statTinContribuabil = RO atributul tinContribuabil (@0@) trebuie sa fie un CIF, dar validarea CNP/NIF a esuat",new Object[]{_tinContribuabil}));
          }
          else
            _validator.addError(1,"R64.1", "",_validator.fillParams("Daca statTinContribuabil = RO atributul tinContribuabil (@0@) trebuie sa fie un CIF, dar lungimea campului este neconforma",new Object[]{_tinContribuabil}));
  }
  
  // verificare unicitate pereche (statTinContribuabil,tinContribuabil)
  String pair = _statTinContribuabil + "_" + _tinContribuabil;
  // The key joins state and identifier with an underscore, so RO and 123 give RO_123; it lives in
  // the same list as the bare state codes and is added only the first time it is seen.
  if (contribuabil._listaUnicitateStatId.contains(pair))
      _validator.addError(1,"R64.2", "",_validator.fillParams("Perechea (statTinContribuabil (@0@), tinContribuabil (@1@)) a mai fost definita intr-o sectiune contribuabilIdentificareFiscala subordonata sectiunii contribuabil curente",new Object[]{_statTinContribuabil, _tinContribuabil}));
  else
        contribuabil._listaUnicitateStatId.add(pair);
 }

 /**
  * Clears both values so that a new entry starts with every attribute absent.
  */
 public void initialization() 
 {
  _statTinContribuabil = null; _statTinContribuabil_ok = false;
  _tinContribuabil = null; _tinContribuabil_ok = false;
 }

 String _statTinContribuabil; boolean _statTinContribuabil_ok;
 String _tinContribuabil; boolean _tinContribuabil_ok;
}

/*
 * Validates the legal-person associated-enterprise element. checkTag reads the enterprise name and
 * its language, which must be EN or RO, and keeps the raw value and OK flag for each;
 * initialization nulls both before the next element.
 */
package syratix.v0;

/**
 * Name and language of a legal-person associated enterprise.
 */
public class IntreprPersJurid extends DataObjectRoot
{
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_INTREPRPERSJURID = 0;

 public IntreprPersJurid(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 public void checkTag(int tag) 
 { 
  startValidation(tag);
  // The name passes 1 as the last argument, while its language passes 0.
  _denumireIntreprindere = _validator.nextAttribute("denumireIntreprindere",250,4, 1); _denumireIntreprindere_ok = _validator._attributeOK; 
  _langDenumireIntreprindere = _validator.nextAttributeInList(_params._nomenLimbiEnRo,"langDenumireIntreprindere",2,4, 0); _langDenumireIntreprindere_ok = _validator._attributeOK; 
  endValidation(tag);
 }

 public void aggregation(int tag) 
 {
 }

 public void initialization() 
 {
  _denumireIntreprindere = null; _denumireIntreprindere_ok = false;
  _langDenumireIntreprindere = null; _langDenumireIntreprindere_ok = false;
 }

 String _denumireIntreprindere; boolean _denumireIntreprindere_ok;
 String _langDenumireIntreprindere; boolean _langDenumireIntreprindere_ok;
}

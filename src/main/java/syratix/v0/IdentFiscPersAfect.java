/*
 * Validates an affected person's tax-identification element. checkTag reads the issuing country,
 * matched against the ISO 3166 codes, then the TIN, and both pass 1 as the last argument.
 * initialization resets the two values and flags before the next element.
 */
package syratix.v0;

/**
 * Tax identification of an affected person.
 */
public class IdentFiscPersAfect extends DataObjectRoot
{
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_IDENTFISCPERSAFECT = 0;

 public IdentFiscPersAfect(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 public void checkTag(int tag) 
 { 
  startValidation(tag);
  _statTinPersoanaAfectata = _validator.nextAttributeInList(_params._nomenTari3166,"statTinPersoanaAfectata",2,4, 1); _statTinPersoanaAfectata_ok = _validator._attributeOK; 
  _tinPersoanaAfectata = _validator.nextAttribute("tinPersoanaAfectata",200,4, 1); _tinPersoanaAfectata_ok = _validator._attributeOK; 
  endValidation(tag);
 }

 public void aggregation(int tag) 
 {
 }

 public void initialization() 
 {
  _statTinPersoanaAfectata = null; _statTinPersoanaAfectata_ok = false;
  _tinPersoanaAfectata = null; _tinPersoanaAfectata_ok = false;
 }

 String _statTinPersoanaAfectata; boolean _statTinPersoanaAfectata_ok;
 String _tinPersoanaAfectata; boolean _tinPersoanaAfectata_ok;
}

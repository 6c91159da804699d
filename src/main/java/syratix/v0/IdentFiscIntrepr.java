/*
 * Validates an enterprise tax-identification element. checkTag reads the issuing country, matched
 * against the ISO 3166 codes, then the TIN itself, and both pass 1 as the last argument.
 * initialization resets both values and flags before the next element.
 */
package syratix.v0;

/**
 * Tax identification of an associated enterprise.
 */
public class IdentFiscIntrepr extends DataObjectRoot
{
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_IDENTFISCINTREPR = 0;

 public IdentFiscIntrepr(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 public void checkTag(int tag) 
 { 
  startValidation(tag);
  _statTinIntreprindere = _validator.nextAttributeInList(_params._nomenTari3166,"statTinIntreprindere",2,4, 1); _statTinIntreprindere_ok = _validator._attributeOK; 
  _tinIntreprindere = _validator.nextAttribute("tinIntreprindere",200,4, 1); _tinIntreprindere_ok = _validator._attributeOK; 
  endValidation(tag);
 }

 public void aggregation(int tag) 
 {
 }

 public void initialization() 
 {
  _statTinIntreprindere = null; _statTinIntreprindere_ok = false;
  _tinIntreprindere = null; _tinIntreprindere_ok = false;
 }

 String _statTinIntreprindere; boolean _statTinIntreprindere_ok;
 String _tinIntreprindere; boolean _tinIntreprindere_ok;
}

/*
 * Validates an intermediary's tax-identification element. checkTag reads the issuing country,
 * checked against the ISO 3166 codes, and then the TIN, each with last argument 1. initialization
 * nulls both values and clears both flags for the next element.
 */
package syratix.v0;

/**
 * Tax identification of an intermediary.
 */
public class IndentFiscIntermed extends DataObjectRoot
{
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_INDENTFISCINTERMED = 0;

 public IndentFiscIntermed(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 public void checkTag(int tag) 
 { 
  startValidation(tag);
  _statTinIntermediar = _validator.nextAttributeInList(_params._nomenTari3166,"statTinIntermediar",2,4, 1); _statTinIntermediar_ok = _validator._attributeOK; 
  _tinIntermediar = _validator.nextAttribute("tinIntermediar",200,4, 1); _tinIntermediar_ok = _validator._attributeOK; 
  endValidation(tag);
 }

 public void aggregation(int tag) 
 {
 }

 public void initialization() 
 {
  _statTinIntermediar = null; _statTinIntermediar_ok = false;
  _tinIntermediar = null; _tinIntermediar_ok = false;
 }

 String _statTinIntermediar; boolean _statTinIntermediar_ok;
 String _tinIntermediar; boolean _tinIntermediar_ok;
}

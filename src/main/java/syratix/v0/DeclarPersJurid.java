/*
 * Validates the legal-person declarant element. checkTag reads the name and its language, which
 * must be EN or RO, and keeps the raw value and OK flag for each; initialization nulls them before
 * the next element.
 */
package syratix.v0;

/**
 * Name and language of a legal-person declarant.
 */
public class DeclarPersJurid extends DataObjectRoot
{
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_DECLARPERSJURID = 0;

 public DeclarPersJurid(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 public void checkTag(int tag) 
 { 
  startValidation(tag);
  // The name passes 1 as the last argument, unlike the language attribute after it, which passes
  // 0.
  _denumireDeclarant = _validator.nextAttribute("denumireDeclarant",250,4, 1); _denumireDeclarant_ok = _validator._attributeOK; 
  _langDenumireDeclarant = _validator.nextAttributeInList(_params._nomenLimbiEnRo,"langDenumireDeclarant",2,4, 0); _langDenumireDeclarant_ok = _validator._attributeOK; 
  endValidation(tag);
 }

 public void aggregation(int tag) 
 {
 }

 public void initialization() 
 {
  _denumireDeclarant = null; _denumireDeclarant_ok = false;
  _langDenumireDeclarant = null; _langDenumireDeclarant_ok = false;
 }

 String _denumireDeclarant; boolean _denumireDeclarant_ok;
 String _langDenumireDeclarant; boolean _langDenumireDeclarant_ok;
}

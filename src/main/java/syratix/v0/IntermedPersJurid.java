/*
 * Validates the legal-person intermediary element. checkTag reads the name and its language,
 * checked against the EN/RO list, and stores the raw value and OK flag for each; initialization
 * nulls them before the next element.
 */
package syratix.v0;

/**
 * Name and language of a legal-person intermediary.
 */
public class IntermedPersJurid extends DataObjectRoot
{
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_INTERMEDPERSJURID = 0;

 public IntermedPersJurid(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 public void checkTag(int tag) 
 { 
  startValidation(tag);
  // The name passes 1 as the last argument, while its language passes 0.
  _denumireIntermediar = _validator.nextAttribute("denumireIntermediar",250,4, 1); _denumireIntermediar_ok = _validator._attributeOK; 
  _langDenumireIntermediar = _validator.nextAttributeInList(_params._nomenLimbiEnRo,"langDenumireIntermediar",2,4, 0); _langDenumireIntermediar_ok = _validator._attributeOK; 
  endValidation(tag);
 }

 public void aggregation(int tag) 
 {
 }

 public void initialization() 
 {
  _denumireIntermediar = null; _denumireIntermediar_ok = false;
  _langDenumireIntermediar = null; _langDenumireIntermediar_ok = false;
 }

 String _denumireIntermediar; boolean _denumireIntermediar_ok;
 String _langDenumireIntermediar; boolean _langDenumireIntermediar_ok;
}

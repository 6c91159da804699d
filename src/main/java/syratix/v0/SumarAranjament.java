/*
 * Validates one sumarAranjament element: a required description of up to 3900 characters and a
 * required language from a list. Both values are stored next to the OK flags of their reads, and
 * the element has no end-of-element rules.
 */
package syratix.v0;

/**
 * Summary of the arrangement and its language.
 */
public class SumarAranjament extends DataObjectRoot
{
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_SUMARARANJAMENT = 0;

 public SumarAranjament(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 public void checkTag(int tag) 
 { 
  startValidation(tag);
  _descAranjament = _validator.nextAttribute("descAranjament",3900,4, 1); _descAranjament_ok = _validator._attributeOK; 
  _langDescAranjament = _validator.nextAttributeInList(_params._nomenLimbiEnRo,"langDescAranjament",2,4, 1); _langDescAranjament_ok = _validator._attributeOK; 
  endValidation(tag);
 }

 public void aggregation(int tag) 
 {
 }

 public void initialization() 
 {
  // Reset before each new element, since one object is reused for every occurrence.
  _descAranjament = null; _descAranjament_ok = false;
  _langDescAranjament = null; _langDescAranjament_ok = false;
 }

 String _descAranjament; boolean _descAranjament_ok;
 String _langDescAranjament; boolean _langDescAranjament_ok;
}

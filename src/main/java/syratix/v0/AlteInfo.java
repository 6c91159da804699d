/*
 * Reads one element's two attributes, info as free text and langInfo checked against the
 * _nomenLimbiEnRo list, keeping each value with the validator's ok flag read right after its call;
 * aggregation adds no cross-field rules and initialization clears both pairs.
 */
package syratix.v0;

public class AlteInfo extends DataObjectRoot
{
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_ALTEINFO = 0;

 public AlteInfo(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 public void checkTag(int tag) 
 { 
  startValidation(tag);
  _info = _validator.nextAttribute("info",3900,4, 1); _info_ok = _validator._attributeOK; 
  _langInfo = _validator.nextAttributeInList(_params._nomenLimbiEnRo,"langInfo",2,4, 1); _langInfo_ok = _validator._attributeOK; 
  endValidation(tag);
 }

 public void aggregation(int tag) 
 {
 }

 public void initialization() 
 {
  _info = null; _info_ok = false;
  _langInfo = null; _langInfo_ok = false;
 }

 String _info; boolean _info_ok;
 String _langInfo; boolean _langInfo_ok;
}

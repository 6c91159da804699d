/*
 * Validates one stateImplicate element: its single required attribute must come from the state
 * list, and the value is kept next to the OK flag of its read.
 */
package syratix.v0;

/**
 * A member state concerned by the arrangement.
 */
public class StateImplicate extends DataObjectRoot
{
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_STATEIMPLICATE = 0;

 public StateImplicate(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 public void checkTag(int tag) 
 { 
  startValidation(tag);
  _statImplicat = _validator.nextAttributeInList(_params._nomenTariUE,"statImplicat",2,4, 1); _statImplicat_ok = _validator._attributeOK; 
  endValidation(tag);
 }

 public void aggregation(int tag) 
 {
 }

 public void initialization() 
 {
  // Cleared before each new element, because one object serves every stateImplicate in the
  // document.
  _statImplicat = null; _statImplicat_ok = false;
 }

 String _statImplicat; boolean _statImplicat_ok;
}

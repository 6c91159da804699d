/*
 * Validates one exemption-state element. Its single attribute must be a code from the European
 * Union country list in ParametersImpl, not the full ISO 3166 list, and initialization clears the
 * value and its flag before the next element.
 */
package syratix.v0;

/**
 * A member state where the intermediary is exempt from reporting.
 */
public class ExceptieState extends DataObjectRoot
{
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_EXCEPTIESTATE = 0;

 public ExceptieState(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 public void checkTag(int tag) 
 { 
  startValidation(tag);
  _exceptieStat = _validator.nextAttributeInList(_params._nomenTariUE,"exceptieStat",2,4, 1); _exceptieStat_ok = _validator._attributeOK; 
  endValidation(tag);
 }

 public void aggregation(int tag) 
 {
 }

 public void initialization() 
 {
  _exceptieStat = null; _exceptieStat_ok = false;
 }

 String _exceptieStat; boolean _exceptieStat_ok;
}

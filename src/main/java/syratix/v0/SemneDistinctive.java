/*
 * Validates the attributes of one semneDistinctive element: a required code from a list, an
 * optional description of up to 3900 characters and an optional language from a list. checkTag
 * stores each value next to the OK flag of its read, and initialization clears them before each
 * new element. The element has no end-of-element rules, so aggregation does nothing.
 */
package syratix.v0;

/**
 * A hallmark of the arrangement, with its description and language.
 */
public class SemneDistinctive extends DataObjectRoot
{
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_SEMNEDISTINCTIVE = 0;

 public SemneDistinctive(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 public void checkTag(int tag) 
 { 
  startValidation(tag);
  // Each _ok flag is copied right after its read, because the validator's _attributeOK is
  // overwritten by the next read.
  _semnDistinctiv = _validator.nextAttributeInList(_params._nomenSemnDistinctiv,"semnDistinctiv",11,4, 1); _semnDistinctiv_ok = _validator._attributeOK; 
  _descSemnDistinctiv = _validator.nextAttribute("descSemnDistinctiv",3900,4, 0); _descSemnDistinctiv_ok = _validator._attributeOK; 
  _langDescSemnDistinctiv = _validator.nextAttributeInList(_params._nomenLimbiEnRo,"langDescSemnDistinctiv",2,4, 0); _langDescSemnDistinctiv_ok = _validator._attributeOK; 
  endValidation(tag);
 }

 public void aggregation(int tag) 
 {
 }

 public void initialization() 
 {
  _semnDistinctiv = null; _semnDistinctiv_ok = false;
  _descSemnDistinctiv = null; _descSemnDistinctiv_ok = false;
  _langDescSemnDistinctiv = null; _langDescSemnDistinctiv_ok = false;
 }

 String _semnDistinctiv; boolean _semnDistinctiv_ok;
 String _descSemnDistinctiv; boolean _descSemnDistinctiv_ok;
 String _langDescSemnDistinctiv; boolean _langDescSemnDistinctiv_ok;
}

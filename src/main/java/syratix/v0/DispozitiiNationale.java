/*
 * Validates a national-provisions element. checkTag reads the provision text and its language,
 * checked against the EN/RO list, keeping the raw value and OK flag for each; initialization
 * clears both before the next element.
 */
package syratix.v0;

/**
 * National provisions on which the arrangement relies, and their language.
 */
public class DispozitiiNationale extends DataObjectRoot
{
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_DISPOZITIINATIONALE = 0;

 public DispozitiiNationale(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 public void checkTag(int tag) 
 { 
  startValidation(tag);
  // Both attributes here pass 1 as the last argument. The provision text's length argument, 3900,
  // is the largest used by these sections.
  _dispozitieNationala = _validator.nextAttribute("dispozitieNationala",3900,4, 1); _dispozitieNationala_ok = _validator._attributeOK; 
  _langDispozitieNationala = _validator.nextAttributeInList(_params._nomenLimbiEnRo,"langDispozitieNationala",2,4, 1); _langDispozitieNationala_ok = _validator._attributeOK; 
  endValidation(tag);
 }

 public void aggregation(int tag) 
 {
 }

 public void initialization() 
 {
  _dispozitieNationala = null; _dispozitieNationala_ok = false;
  _langDispozitieNationala = null; _langDispozitieNationala_ok = false;
 }

 String _dispozitieNationala; boolean _dispozitieNationala_ok;
 String _langDispozitieNationala; boolean _langDispozitieNationala_ok;
}

/*
 * Validates an intermediary element. checkTag reads the person type, the name, birth, address and
 * contact attributes, the residence state and the exceptie indicator, storing the raw text, parsed
 * number or date and OK flag for each. The unk* attributes are 0/1 indicators read next to the
 * value they accompany. No rule links them here, because aggregation is empty. initialization
 * returns every triple to null, 0 or false before the next element. The shared _integerValue,
 * _dateValue and _attributeOK must be copied right after each read, since the validator reuses
 * them.
 */
package syratix.v0;

import java.util.Date;

/**
 * An intermediary of the arrangement: a natural or legal person, its address and whether it
 * is exempt from reporting (exceptie).
 */
public class Intermediar extends DataObjectRoot
{
 /**
  * Passed to DataObjectRoot as _tagCount; ID_INT_INTERMEDIAR, 0, is the only tag of this section.
  */
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_INTERMEDIAR = 0;

 public Intermediar(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 /**
  * startValidation clears the validator's set of read names, and endValidation reports each
  * element attribute outside that set. Dropping one of these reads would therefore make a valid
  * attribute be reported as not allowed.
  */
 public void checkTag(int tag) 
 { 
  startValidation(tag);
  // tipIntermediar accepts only 1 or 2.
  _tipIntermediar = _validator.nextAttributeInInterval(1, 2, "tipIntermediar", 0, 1, 1); _tipIntermediar_f = _validator._integerValue; _tipIntermediar_ok = _validator._attributeOK;
  // The field name is shortened, but the XML attribute read is unkIntermediarIdentificareFiscala.
  // Renaming the field changes nothing for the document. Changing the string changes the attribute
  // looked up, and endValidation would then report the old name as not allowed.
  _unkIntermedIdenFisc = _validator.nextAttributeInInterval(0, 1, "unkIntermediarIdentificareFiscala", 0, 1, 1); _unkIntermedIdenFisc_f = _validator._integerValue; _unkIntermedIdenFisc_ok = _validator._attributeOK;
  _numeIntermediar = _validator.nextAttribute("numeIntermediar", 250, 4, 0); _numeIntermediar_ok = _validator._attributeOK;
  _prenumeIntermediar = _validator.nextAttribute("prenumeIntermediar", 250, 4, 0); _prenumeIntermediar_ok = _validator._attributeOK;
  // This 0/1 indicator passes 0 as the last argument, like the birth-date and birthplace
  // indicators and exceptie. The tax-identification and residence indicators pass 1.
  _unkPrenumeIntermediar = _validator.nextAttributeInInterval(0, 1, "unkPrenumeIntermediar", 0, 1, 0); _unkPrenumeIntermediar_f = _validator._integerValue; _unkPrenumeIntermediar_ok = _validator._attributeOK;
  // Date attribute: its parsed value is taken from _dateValue into _dataNastereIntermediar_f.
  _dataNastereIntermediar = _validator.nextAttribute("dataNastereIntermediar", 0, 5, 0); _dataNastereIntermediar_f = _validator._dateValue; _dataNastereIntermediar_ok = _validator._attributeOK;
  _unkDataNastereIntermediar = _validator.nextAttributeInInterval(0, 1, "unkDataNastereIntermediar", 0, 1, 0); _unkDataNastereIntermediar_f = _validator._integerValue; _unkDataNastereIntermediar_ok = _validator._attributeOK;
  _locNastereIntermediar = _validator.nextAttribute("locNastereIntermediar", 200, 4, 0); _locNastereIntermediar_ok = _validator._attributeOK;
  _unkLocNastereIntermediar = _validator.nextAttributeInInterval(0, 1, "unkLocNastereIntermediar", 0, 1, 0); _unkLocNastereIntermediar_f = _validator._integerValue; _unkLocNastereIntermediar_ok = _validator._attributeOK;
  // Country attributes are checked against the ISO 3166 codes from ParametersImpl.
  _statDomiciliuIntermediar = _validator.nextAttributeInList(_params._nomenTari3166, "statDomiciliuIntermediar", 2, 4, 0); _statDomiciliuIntermediar_ok = _validator._attributeOK;
  // The field is _localitDomicIntermed, but the attribute read is localitateDomiciliuIntermediar.
  _localitDomicIntermed = _validator.nextAttribute("localitateDomiciliuIntermediar", 400, 4, 0); _localitDomicIntermed_ok = _validator._attributeOK;
  _stradaDomiciliuIntermediar = _validator.nextAttribute("stradaDomiciliuIntermediar", 400, 4, 0); _stradaDomiciliuIntermediar_ok = _validator._attributeOK;
  _blocDomiciliuIntermediar = _validator.nextAttribute("blocDomiciliuIntermediar", 400, 4, 0); _blocDomiciliuIntermediar_ok = _validator._attributeOK;
  _etajDomiciliuIntermediar = _validator.nextAttribute("etajDomiciliuIntermediar", 400, 4, 0); _etajDomiciliuIntermediar_ok = _validator._attributeOK;
  _apDomiciliuIntermediar = _validator.nextAttribute("apDomiciliuIntermediar", 400, 4, 0); _apDomiciliuIntermediar_ok = _validator._attributeOK;
  _districtDomiciliuIntermediar = _validator.nextAttribute("districtDomiciliuIntermediar", 400, 4, 0); _districtDomiciliuIntermediar_ok = _validator._attributeOK;
  _codPostDomiciliuIntermediar = _validator.nextAttribute("codPostDomiciliuIntermediar", 400, 4, 0); _codPostDomiciliuIntermediar_ok = _validator._attributeOK;
  // The email has its own reader, with no type argument.
  _emailIntermediar = _validator.nextAttributeEmail("emailIntermediar", 200, 0); _emailIntermediar_ok = _validator._attributeOK;
  _telefonIntermediar = _validator.nextAttribute("telefonIntermediar", 200, 4, 0); _telefonIntermediar_ok = _validator._attributeOK;
  _faxIntermediar = _validator.nextAttribute("faxIntermediar", 200, 4, 0); _faxIntermediar_ok = _validator._attributeOK;
  _statRezidentaIntermediar = _validator.nextAttributeInList(_params._nomenTari3166, "statRezidentaIntermediar", 2, 4, 0); _statRezidentaIntermediar_ok = _validator._attributeOK;
  _unkStatRezidentaIntermediar = _validator.nextAttributeInInterval(0, 1, "unkStatRezidentaIntermediar", 0, 1, 1); _unkStatRezidentaIntermediar_f = _validator._integerValue; _unkStatRezidentaIntermediar_ok = _validator._attributeOK;
  // exceptie accepts 0 or 1 and is the last attribute read before endValidation.
  _exceptie = _validator.nextAttributeInInterval(0, 1, "exceptie", 0, 1, 0); _exceptie_f = _validator._integerValue; _exceptie_ok = _validator._attributeOK;
  endValidation(tag);
 }

 /**
  * No cross-field rule runs when this element ends.
  */
 public void aggregation(int tag) 
 {
 }

 /**
  * Resets every triple. Numeric parts go to 0, which for the 0/1 indicators is itself an accepted
  * value, so until checkTag runs a reset indicator cannot be told apart from an explicit 0.
  */
 public void initialization() 
 {
  _tipIntermediar = null; _tipIntermediar_f = 0; _tipIntermediar_ok = false;
  _unkIntermedIdenFisc = null; _unkIntermedIdenFisc_f = 0; _unkIntermedIdenFisc_ok = false;
  _numeIntermediar = null; _numeIntermediar_ok = false;
  _prenumeIntermediar = null; _prenumeIntermediar_ok = false;
  _unkPrenumeIntermediar = null; _unkPrenumeIntermediar_f = 0; _unkPrenumeIntermediar_ok = false;
  _dataNastereIntermediar = null; _dataNastereIntermediar_f = null; _dataNastereIntermediar_ok = false;
  _unkDataNastereIntermediar = null; _unkDataNastereIntermediar_f = 0; _unkDataNastereIntermediar_ok = false;
  _locNastereIntermediar = null; _locNastereIntermediar_ok = false;
  _unkLocNastereIntermediar = null; _unkLocNastereIntermediar_f = 0; _unkLocNastereIntermediar_ok = false;
  _statDomiciliuIntermediar = null; _statDomiciliuIntermediar_ok = false;
  _localitDomicIntermed = null; _localitDomicIntermed_ok = false;
  _stradaDomiciliuIntermediar = null; _stradaDomiciliuIntermediar_ok = false;
  _blocDomiciliuIntermediar = null; _blocDomiciliuIntermediar_ok = false;
  _etajDomiciliuIntermediar = null; _etajDomiciliuIntermediar_ok = false;
  _apDomiciliuIntermediar = null; _apDomiciliuIntermediar_ok = false;
  _districtDomiciliuIntermediar = null; _districtDomiciliuIntermediar_ok = false;
  _codPostDomiciliuIntermediar = null; _codPostDomiciliuIntermediar_ok = false;
  _emailIntermediar = null; _emailIntermediar_ok = false;
  _telefonIntermediar = null; _telefonIntermediar_ok = false;
  _faxIntermediar = null; _faxIntermediar_ok = false;
  _statRezidentaIntermediar = null; _statRezidentaIntermediar_ok = false;
  _unkStatRezidentaIntermediar = null; _unkStatRezidentaIntermediar_f = 0; _unkStatRezidentaIntermediar_ok = false;
  _exceptie = null; _exceptie_f = 0; _exceptie_ok = false;
 }

 /**
  * Each attribute has a triple: raw string, parsed number or date (_f) and OK flag (_ok). Text
  * attributes have no _f part.
  */
 String _tipIntermediar; long _tipIntermediar_f; boolean _tipIntermediar_ok;
 /**
  * Holds the attribute unkIntermediarIdentificareFiscala.
  */
 String _unkIntermedIdenFisc; long _unkIntermedIdenFisc_f; boolean _unkIntermedIdenFisc_ok;
 String _numeIntermediar; boolean _numeIntermediar_ok;
 String _prenumeIntermediar; boolean _prenumeIntermediar_ok;
 String _unkPrenumeIntermediar; long _unkPrenumeIntermediar_f; boolean _unkPrenumeIntermediar_ok;
 String _dataNastereIntermediar; Date _dataNastereIntermediar_f; boolean _dataNastereIntermediar_ok;
 String _unkDataNastereIntermediar; long _unkDataNastereIntermediar_f; boolean _unkDataNastereIntermediar_ok;
 String _locNastereIntermediar; boolean _locNastereIntermediar_ok;
 String _unkLocNastereIntermediar; long _unkLocNastereIntermediar_f; boolean _unkLocNastereIntermediar_ok;
 String _statDomiciliuIntermediar; boolean _statDomiciliuIntermediar_ok;
 String _localitDomicIntermed; boolean _localitDomicIntermed_ok;
 String _stradaDomiciliuIntermediar; boolean _stradaDomiciliuIntermediar_ok;
 String _blocDomiciliuIntermediar; boolean _blocDomiciliuIntermediar_ok;
 String _etajDomiciliuIntermediar; boolean _etajDomiciliuIntermediar_ok;
 String _apDomiciliuIntermediar; boolean _apDomiciliuIntermediar_ok;
 String _districtDomiciliuIntermediar; boolean _districtDomiciliuIntermediar_ok;
 String _codPostDomiciliuIntermediar; boolean _codPostDomiciliuIntermediar_ok;
 String _emailIntermediar; boolean _emailIntermediar_ok;
 String _telefonIntermediar; boolean _telefonIntermediar_ok;
 String _faxIntermediar; boolean _faxIntermediar_ok;
 String _statRezidentaIntermediar; boolean _statRezidentaIntermediar_ok;
 String _unkStatRezidentaIntermediar; long _unkStatRezidentaIntermediar_f; boolean _unkStatRezidentaIntermediar_ok;
 String _exceptie; long _exceptie_f; boolean _exceptie_ok;
}

/*
 * Validates the header element of the declaration. checkTag reads the period, the form language,
 * the person who filled in the form and the declarant's attributes through the shared
 * ValidatorImpl. For each attribute it copies the raw string, the parsed number or date, and the
 * OK flag into the field triples below. initialization empties _aranjamentUnic and every triple so
 * the same instance can serve the next element, and aggregation adds no rules. Each read must be
 * followed at once by copying _integerValue, _dateValue and _attributeOK, because the validator
 * overwrites those shared fields on its next call.
 */
package syratix.v0;

import dec.DECConst;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Header of the declaration: period, form, the person who filled it in and the declarant.
 * _aranjamentUnic collects the idAranjament values of the whole declaration (R32).
 */
public class DAC6 extends DataObjectRoot
{
 /**
  * Handed to DataObjectRoot as _tagCount; this section answers to the single tag ID_INT_DAC6.
  */
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_DAC6 = 0;

 public DAC6(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 /**
  * startValidation empties the validator's set of attribute names read so far, and endValidation
  * reports any attribute of the element that is not in that set. Every attribute the element may
  * carry must therefore be read between these two calls, under its exact XML name.
  */
 public void checkTag(int tag) 
 { 
  startValidation(tag);
  // Year accepted in 1..9999 and month in 1..12. Each parsed value is taken from _integerValue
  // right after its read, before the next read replaces it.
  _an = _validator.nextAttributeInInterval(1, 9999, "an", 0, 1, 1); _an_f = _validator._integerValue; _an_ok = _validator._attributeOK;
  _luna = _validator.nextAttributeInInterval(1, 12, "luna", 0, 1, 1); _luna_f = _validator._integerValue; _luna_ok = _validator._attributeOK;
  // The interval bounds for this amount come from DECConst rather than from literals, and the last
  // argument is 0 here, while an, luna and tipDeclarant pass 1.
  _totalPlata_A = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "totalPlata_A", 0, 1, 0); _totalPlata_A_f = _validator._integerValue; _totalPlata_A_ok = _validator._attributeOK;
  // Matched against the two-entry language list, EN and RO, set up in ParametersImpl.
  _langForm = _validator.nextAttributeInList(_params._nomenLimbiEnRo, "langForm", 2, 4, 0); _langForm_ok = _validator._attributeOK;
  _numeIntocmit = _validator.nextAttribute("numeIntocmit", 250, 4, 0); _numeIntocmit_ok = _validator._attributeOK;
  _functieIntocmit = _validator.nextAttribute("functieIntocmit", 250, 4, 0); _functieIntocmit_ok = _validator._attributeOK;
  // tipDeclarant accepts only 1 or 2. No check in this class ties its value to the personal fields
  // that follow, since aggregation is empty.
  _tipDeclarant = _validator.nextAttributeInInterval(1, 2, "tipDeclarant", 0, 1, 1); _tipDeclarant_f = _validator._integerValue; _tipDeclarant_ok = _validator._attributeOK;
  _numeDeclarant = _validator.nextAttribute("numeDeclarant", 250, 4, 0); _numeDeclarant_ok = _validator._attributeOK;
  _prenumeDeclarant = _validator.nextAttribute("prenumeDeclarant", 250, 4, 0); _prenumeDeclarant_ok = _validator._attributeOK;
  // Date attribute: its parsed value comes from _dateValue, not _integerValue, and is kept in
  // _dataNastereDeclarant_f.
  _dataNastereDeclarant = _validator.nextAttribute("dataNastereDeclarant", 0, 5, 0); _dataNastereDeclarant_f = _validator._dateValue; _dataNastereDeclarant_ok = _validator._attributeOK;
  _locNastereDeclarant = _validator.nextAttribute("locNastereDeclarant", 200, 4, 0); _locNastereDeclarant_ok = _validator._attributeOK;
  // Country attributes are matched against the two-letter ISO 3166 codes that ParametersImpl takes
  // from Locale.getISOCountries.
  _statDomiciliuDeclarant = _validator.nextAttributeInList(_params._nomenTari3166, "statDomiciliuDeclarant", 2, 4, 0); _statDomiciliuDeclarant_ok = _validator._attributeOK;
  _localitateDomiciliuDeclarant = _validator.nextAttribute("localitateDomiciliuDeclarant", 400, 4, 0); _localitateDomiciliuDeclarant_ok = _validator._attributeOK;
  _stradaDomiciliuDeclarant = _validator.nextAttribute("stradaDomiciliuDeclarant", 400, 4, 0); _stradaDomiciliuDeclarant_ok = _validator._attributeOK;
  _blocDomiciliuDeclarant = _validator.nextAttribute("blocDomiciliuDeclarant", 400, 4, 0); _blocDomiciliuDeclarant_ok = _validator._attributeOK;
  _etajDomiciliuDeclarant = _validator.nextAttribute("etajDomiciliuDeclarant", 400, 4, 0); _etajDomiciliuDeclarant_ok = _validator._attributeOK;
  _apDomiciliuDeclarant = _validator.nextAttribute("apDomiciliuDeclarant", 400, 4, 0); _apDomiciliuDeclarant_ok = _validator._attributeOK;
  _districtDomiciliuDeclarant = _validator.nextAttribute("districtDomiciliuDeclarant", 400, 4, 0); _districtDomiciliuDeclarant_ok = _validator._attributeOK;
  _codPostDomiciliuDeclarant = _validator.nextAttribute("codPostDomiciliuDeclarant", 400, 4, 0); _codPostDomiciliuDeclarant_ok = _validator._attributeOK;
  // The email attribute has its own reader, which takes no type argument, unlike nextAttribute.
  _emailDeclarant = _validator.nextAttributeEmail("emailDeclarant", 200, 0); _emailDeclarant_ok = _validator._attributeOK;
  _telefonDeclarant = _validator.nextAttribute("telefonDeclarant", 200, 4, 0); _telefonDeclarant_ok = _validator._attributeOK;
  _faxDeclarant = _validator.nextAttribute("faxDeclarant", 200, 4, 0); _faxDeclarant_ok = _validator._attributeOK;
  _statRezidentaDeclarant = _validator.nextAttributeInList(_params._nomenTari3166, "statRezidentaDeclarant", 2, 4, 0); _statRezidentaDeclarant_ok = _validator._attributeOK;
  // The TIN country and the TIN pass 1 as the last argument, as an, luna and tipDeclarant do.
  // Every other attribute here passes 0.
  _statTinDeclarant = _validator.nextAttributeInList(_params._nomenTari3166, "statTinDeclarant", 2, 4, 1); _statTinDeclarant_ok = _validator._attributeOK;
  _tinDeclarant = _validator.nextAttribute("tinDeclarant", 200, 4, 1); _tinDeclarant_ok = _validator._attributeOK;
  endValidation(tag);
 }

 /**
  * No cross-field rule runs when this element ends.
  */
 public void aggregation(int tag) 
 {
 }

 /**
  * Resets the section before a new element: strings and dates become null, numbers 0 and flags
  * false. The collected idAranjament values are also dropped, so the R32 list of one declaration
  * never carries over into the next.
  */
 public void initialization() 
 {
  _aranjamentUnic.clear();
  _an = null; _an_f = 0; _an_ok = false;
  _luna = null; _luna_f = 0; _luna_ok = false;
  _totalPlata_A = null; _totalPlata_A_f = 0; _totalPlata_A_ok = false;
  _langForm = null; _langForm_ok = false;
  _numeIntocmit = null; _numeIntocmit_ok = false;
  _functieIntocmit = null; _functieIntocmit_ok = false;
  _tipDeclarant = null; _tipDeclarant_f = 0; _tipDeclarant_ok = false;
  _numeDeclarant = null; _numeDeclarant_ok = false;
  _prenumeDeclarant = null; _prenumeDeclarant_ok = false;
  _dataNastereDeclarant = null; _dataNastereDeclarant_f = null; _dataNastereDeclarant_ok = false;
  _locNastereDeclarant = null; _locNastereDeclarant_ok = false;
  _statDomiciliuDeclarant = null; _statDomiciliuDeclarant_ok = false;
  _localitateDomiciliuDeclarant = null; _localitateDomiciliuDeclarant_ok = false;
  _stradaDomiciliuDeclarant = null; _stradaDomiciliuDeclarant_ok = false;
  _blocDomiciliuDeclarant = null; _blocDomiciliuDeclarant_ok = false;
  _etajDomiciliuDeclarant = null; _etajDomiciliuDeclarant_ok = false;
  _apDomiciliuDeclarant = null; _apDomiciliuDeclarant_ok = false;
  _districtDomiciliuDeclarant = null; _districtDomiciliuDeclarant_ok = false;
  _codPostDomiciliuDeclarant = null; _codPostDomiciliuDeclarant_ok = false;
  _emailDeclarant = null; _emailDeclarant_ok = false;
  _telefonDeclarant = null; _telefonDeclarant_ok = false;
  _faxDeclarant = null; _faxDeclarant_ok = false;
  _statRezidentaDeclarant = null; _statRezidentaDeclarant_ok = false;
  _statTinDeclarant = null; _statTinDeclarant_ok = false;
  _tinDeclarant = null; _tinDeclarant_ok = false;
 }

 /**
  * Emptied only by initialization, so its contents live for the whole declaration element, across
  * all its arrangements.
  */
 List<String> _aranjamentUnic = new ArrayList<String>();

 /**
  * Each attribute has a triple: the raw string, the parsed number or date (_f) and the validator's
  * OK flag (_ok). Text attributes have no _f part.
  */
 String _an; long _an_f; boolean _an_ok;
 String _luna; long _luna_f; boolean _luna_ok;
 String _totalPlata_A; long _totalPlata_A_f; boolean _totalPlata_A_ok;
 String _langForm; boolean _langForm_ok;
 String _numeIntocmit; boolean _numeIntocmit_ok;
 String _functieIntocmit; boolean _functieIntocmit_ok;
 String _tipDeclarant; long _tipDeclarant_f; boolean _tipDeclarant_ok;
 String _numeDeclarant; boolean _numeDeclarant_ok;
 String _prenumeDeclarant; boolean _prenumeDeclarant_ok;
 String _dataNastereDeclarant; Date _dataNastereDeclarant_f; boolean _dataNastereDeclarant_ok;
 String _locNastereDeclarant; boolean _locNastereDeclarant_ok;
 String _statDomiciliuDeclarant; boolean _statDomiciliuDeclarant_ok;
 String _localitateDomiciliuDeclarant; boolean _localitateDomiciliuDeclarant_ok;
 String _stradaDomiciliuDeclarant; boolean _stradaDomiciliuDeclarant_ok;
 String _blocDomiciliuDeclarant; boolean _blocDomiciliuDeclarant_ok;
 String _etajDomiciliuDeclarant; boolean _etajDomiciliuDeclarant_ok;
 String _apDomiciliuDeclarant; boolean _apDomiciliuDeclarant_ok;
 String _districtDomiciliuDeclarant; boolean _districtDomiciliuDeclarant_ok;
 String _codPostDomiciliuDeclarant; boolean _codPostDomiciliuDeclarant_ok;
 String _emailDeclarant; boolean _emailDeclarant_ok;
 String _telefonDeclarant; boolean _telefonDeclarant_ok;
 String _faxDeclarant; boolean _faxDeclarant_ok;
 String _statRezidentaDeclarant; boolean _statRezidentaDeclarant_ok;
 String _statTinDeclarant; boolean _statTinDeclarant_ok;
 String _tinDeclarant; boolean _tinDeclarant_ok;
}

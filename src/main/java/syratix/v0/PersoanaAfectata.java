/*
 * Validates an affected-person element and, when the element ends, records a natural person's
 * display name in the parent arrangement. checkTag reads the type, name, birth, address, contact
 * and residence attributes, with their 0/1 unk* indicators, into raw/parsed/OK triples.
 * aggregation then uses _tipPersoanaAfectata_f, _unkPrenumePersoanaAfectata_f and the two names to
 * build the R173 entry. initialization runs before each new element: it empties
 * _listaUnicitateLimba, which would otherwise keep the previous person's R147 languages, and
 * resets every triple.
 */
package syratix.v0;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An affected person of the arrangement. _listaUnicitateLimba holds the languages of its
 * persoanaAfectataPersoanaJuridica sections (R147).
 */
public class PersoanaAfectata extends DataObjectRoot
{
 /**
  * Passed to DataObjectRoot as _tagCount; ID_INT_PERSOANAAFECTATA, 0, is the single tag.
  */
 public static final int TAG_COUNT = 1;

 public static final int ID_INT_PERSOANAAFECTATA = 0;

 public PersoanaAfectata(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 /**
  * Between startValidation and endValidation every allowed attribute must be read under its XML
  * name. Otherwise endValidation reports it as not allowed, because it checks against the
  * validator's set of read names.
  */
 public void checkTag(int tag) 
 { 
  startValidation(tag);
  // Only the value 1 makes aggregation add a display name; 2 adds nothing.
  _tipPersoanaAfectata = _validator.nextAttributeInInterval(1, 2, "tipPersoanaAfectata", 0, 1, 1); _tipPersoanaAfectata_f = _validator._integerValue; _tipPersoanaAfectata_ok = _validator._attributeOK;
  // The field name is shortened, but the attribute read is unkPersoanaAfectataIdentificareFiscala.
  // The string, not the field, decides which attribute is checked.
  _unkPersAfectIdenFisc = _validator.nextAttributeInInterval(0, 1, "unkPersoanaAfectataIdentificareFiscala", 0, 1, 1); _unkPersAfectIdenFisc_f = _validator._integerValue; _unkPersAfectIdenFisc_ok = _validator._attributeOK;
  _numePersoanaAfectata = _validator.nextAttribute("numePersoanaAfectata", 250, 4, 0); _numePersoanaAfectata_ok = _validator._attributeOK;
  _prenumePersoanaAfectata = _validator.nextAttribute("prenumePersoanaAfectata", 250, 4, 0); _prenumePersoanaAfectata_ok = _validator._attributeOK;
  // Drives aggregation: when the parsed value is 0, the given name is put in front of the family
  // name.
  _unkPrenumePersoanaAfectata = _validator.nextAttributeInInterval(0, 1, "unkPrenumePersoanaAfectata", 0, 1, 0); _unkPrenumePersoanaAfectata_f = _validator._integerValue; _unkPrenumePersoanaAfectata_ok = _validator._attributeOK;
  // Date attribute: the parsed value comes from _dateValue; the indicator that follows is read
  // into _unkDataPersoanaAfectata.
  _dataNasterePersoanaAfectata = _validator.nextAttribute("dataNasterePersoanaAfectata", 0, 5, 0); _dataNasterePersoanaAfectata_f = _validator._dateValue; _dataNasterePersoanaAfectata_ok = _validator._attributeOK;
  _unkDataPersoanaAfectata = _validator.nextAttributeInInterval(0, 1, "unkDataNasterePersoanaAfectata", 0, 1, 0); _unkDataPersoanaAfectata_f = _validator._integerValue; _unkDataPersoanaAfectata_ok = _validator._attributeOK;
  _locNasterePersoanaAfectata = _validator.nextAttribute("locNasterePersoanaAfectata", 200, 4, 0); _locNasterePersoanaAfectata_ok = _validator._attributeOK;
  _unkLocNascPersAfect = _validator.nextAttributeInInterval(0, 1, "unkLocNasterePersoanaAfectata", 0, 1, 0); _unkLocNascPersAfect_f = _validator._integerValue; _unkLocNascPersAfect_ok = _validator._attributeOK;
  // From here the short field names stand for the full attribute names in the strings, for example
  // _statDomicPersAfect for statDomiciliuPersoanaAfectata.
  _statDomicPersAfect = _validator.nextAttributeInList(_params._nomenTari3166, "statDomiciliuPersoanaAfectata", 2, 4, 0); _statDomicPersAfect_ok = _validator._attributeOK;
  _locDomicPersAfect = _validator.nextAttribute("localitateDomiciliuPersoanaAfectata", 400, 4, 0); _locDomicPersAfect_ok = _validator._attributeOK;
  _strDomicPersAfect = _validator.nextAttribute("stradaDomiciliuPersoanaAfectata", 400, 4, 0); _strDomicPersAfect_ok = _validator._attributeOK;
  _blocDomicPersAfect = _validator.nextAttribute("blocDomiciliuPersoanaAfectata", 400, 4, 0); _blocDomicPersAfect_ok = _validator._attributeOK;
  _etDomicPersAfect = _validator.nextAttribute("etajDomiciliuPersoanaAfectata", 400, 4, 0); _etDomicPersAfect_ok = _validator._attributeOK;
  _apDomiciliuPersoanaAfectata = _validator.nextAttribute("apDomiciliuPersoanaAfectata", 400, 4, 0); _apDomiciliuPersoanaAfectata_ok = _validator._attributeOK;
  _distrDomicPersAfect = _validator.nextAttribute("districtDomiciliuPersoanaAfectata", 400, 4, 0); _distrDomicPersAfect_ok = _validator._attributeOK;
  _codPostDomicPersAfect = _validator.nextAttribute("codPostDomiciliuPersoanaAfectata", 400, 4, 0); _codPostDomicPersAfect_ok = _validator._attributeOK;
  // The email uses its own reader, with no type argument.
  _emailPersoanaAfectata = _validator.nextAttributeEmail("emailPersoanaAfectata", 200, 0); _emailPersoanaAfectata_ok = _validator._attributeOK;
  _telefonPersoanaAfectata = _validator.nextAttribute("telefonPersoanaAfectata", 200, 4, 0); _telefonPersoanaAfectata_ok = _validator._attributeOK;
  _faxPersoanaAfectata = _validator.nextAttribute("faxPersoanaAfectata", 200, 4, 0); _faxPersoanaAfectata_ok = _validator._attributeOK;
  _statRezidPersAfect = _validator.nextAttributeInList(_params._nomenTari3166, "statRezidentaPersoanaAfectata", 2, 4, 0); _statRezidPersAfect_ok = _validator._attributeOK;
  // This residence indicator passes 1 as the last argument, as the tax-identification indicator
  // does. The given-name, birth-date and birthplace indicators pass 0.
  _unkStatRezidPersAfect = _validator.nextAttributeInInterval(0, 1, "unkStatRezidentaPersoanaAfectata", 0, 1, 1); _unkStatRezidPersAfect_f = _validator._integerValue; _unkStatRezidPersAfect_ok = _validator._attributeOK;
  endValidation(tag);
 }

 /**
  * The cast requires this section to be created with an Aranjament parent; any other parent type
  * makes it throw ClassCastException.
  */
 public void aggregation(int tag) 
 {
  // The parent is the Aranjament. A natural person adds its display name for R173 exactly as a
  // taxpayer does: the given name, a space and the family name, or the family name alone.
  Aranjament aranjament = (Aranjament)_parent;
  // Starts empty, so when the given name is left out the entry is the family name alone.
  String s = "";
  if (_tipPersoanaAfectata_f == 1)
  {
   // Example: given name "A", family name "B" and indicator 0 give "A B". Indicator 1 gives just
   // "B". After initialization the indicator is 0, so the given-name branch is the default.
   if (_unkPrenumePersoanaAfectata_f == 0)
    s = _prenumePersoanaAfectata + " ";
   String personDisplayName = s + _numePersoanaAfectata;
   // Adds only when the name is absent, so several affected persons with identical names produce a
   // single entry.
   if (!aranjament._r173ColectieNume.contains(personDisplayName))
    aranjament._r173ColectieNume.add(personDisplayName);
  }
 }

 /**
  * Empties the language list and resets every triple to null, 0 or false for the next affected
  * person.
  */
 public void initialization() 
 {
  _listaUnicitateLimba.clear();
  _tipPersoanaAfectata = null; _tipPersoanaAfectata_f = 0; _tipPersoanaAfectata_ok = false;
  _unkPersAfectIdenFisc = null; _unkPersAfectIdenFisc_f = 0; _unkPersAfectIdenFisc_ok = false;
  _numePersoanaAfectata = null; _numePersoanaAfectata_ok = false;
  _prenumePersoanaAfectata = null; _prenumePersoanaAfectata_ok = false;
  _unkPrenumePersoanaAfectata = null; _unkPrenumePersoanaAfectata_f = 0; _unkPrenumePersoanaAfectata_ok = false;
  _dataNasterePersoanaAfectata = null; _dataNasterePersoanaAfectata_f = null; _dataNasterePersoanaAfectata_ok = false;
  _unkDataPersoanaAfectata = null; _unkDataPersoanaAfectata_f = 0; _unkDataPersoanaAfectata_ok = false;
  _locNasterePersoanaAfectata = null; _locNasterePersoanaAfectata_ok = false;
  _unkLocNascPersAfect = null; _unkLocNascPersAfect_f = 0; _unkLocNascPersAfect_ok = false;
  _statDomicPersAfect = null; _statDomicPersAfect_ok = false;
  _locDomicPersAfect = null; _locDomicPersAfect_ok = false;
  _strDomicPersAfect = null; _strDomicPersAfect_ok = false;
  _blocDomicPersAfect = null; _blocDomicPersAfect_ok = false;
  _etDomicPersAfect = null; _etDomicPersAfect_ok = false;
  _apDomiciliuPersoanaAfectata = null; _apDomiciliuPersoanaAfectata_ok = false;
  _distrDomicPersAfect = null; _distrDomicPersAfect_ok = false;
  _codPostDomicPersAfect = null; _codPostDomicPersAfect_ok = false;
  _emailPersoanaAfectata = null; _emailPersoanaAfectata_ok = false;
  _telefonPersoanaAfectata = null; _telefonPersoanaAfectata_ok = false;
  _faxPersoanaAfectata = null; _faxPersoanaAfectata_ok = false;
  _statRezidPersAfect = null; _statRezidPersAfect_ok = false;
  _unkStatRezidPersAfect = null; _unkStatRezidPersAfect_f = 0; _unkStatRezidPersAfect_ok = false;
 }

 /**
  * Emptied at each initialization, so the languages it holds belong to one affected person only.
  */
 List<String> _listaUnicitateLimba = new ArrayList<String>();

 /**
  * Each attribute has a triple: raw string, parsed number or date (_f) and OK flag (_ok). Text
  * attributes have no _f part.
  */
 String _tipPersoanaAfectata; long _tipPersoanaAfectata_f; boolean _tipPersoanaAfectata_ok;
 String _unkPersAfectIdenFisc; long _unkPersAfectIdenFisc_f; boolean _unkPersAfectIdenFisc_ok;
 String _numePersoanaAfectata; boolean _numePersoanaAfectata_ok;
 String _prenumePersoanaAfectata; boolean _prenumePersoanaAfectata_ok;
 String _unkPrenumePersoanaAfectata; long _unkPrenumePersoanaAfectata_f; boolean _unkPrenumePersoanaAfectata_ok;
 String _dataNasterePersoanaAfectata; Date _dataNasterePersoanaAfectata_f; boolean _dataNasterePersoanaAfectata_ok;
 String _unkDataPersoanaAfectata; long _unkDataPersoanaAfectata_f; boolean _unkDataPersoanaAfectata_ok;
 String _locNasterePersoanaAfectata; boolean _locNasterePersoanaAfectata_ok;
 String _unkLocNascPersAfect; long _unkLocNascPersAfect_f; boolean _unkLocNascPersAfect_ok;
 String _statDomicPersAfect; boolean _statDomicPersAfect_ok;
 String _locDomicPersAfect; boolean _locDomicPersAfect_ok;
 String _strDomicPersAfect; boolean _strDomicPersAfect_ok;
 String _blocDomicPersAfect; boolean _blocDomicPersAfect_ok;
 String _etDomicPersAfect; boolean _etDomicPersAfect_ok;
 String _apDomiciliuPersoanaAfectata; boolean _apDomiciliuPersoanaAfectata_ok;
 String _distrDomicPersAfect; boolean _distrDomicPersAfect_ok;
 String _codPostDomicPersAfect; boolean _codPostDomicPersAfect_ok;
 String _emailPersoanaAfectata; boolean _emailPersoanaAfectata_ok;
 String _telefonPersoanaAfectata; boolean _telefonPersoanaAfectata_ok;
 String _faxPersoanaAfectata; boolean _faxPersoanaAfectata_ok;
 String _statRezidPersAfect; boolean _statRezidPersAfect_ok;
 String _unkStatRezidPersAfect; long _unkStatRezidPersAfect_f; boolean _unkStatRezidPersAfect_ok;
}

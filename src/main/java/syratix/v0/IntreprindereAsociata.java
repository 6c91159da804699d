/*
 * Validates one associated-enterprise element. checkTag reads its attributes in a fixed sequence
 * from the shared ValidatorImpl. For each attribute it keeps the raw string, a parsed number or
 * date where there is one, and the validator's OK flag. aggregation then applies cross-field rules
 * to those stored values and reports each broken rule through _validator.addError under its rule
 * code. initialization resets every stored value so one instance can serve the next element.
 * checkTag must run before aggregation for the same element.
 */
package syratix.v0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class IntreprindereAsociata extends DataObjectRoot
{
	public final static int TAG_COUNT = 1;
	public final static int ID_INT_INTREPRINDEREASOCIATA = 0;
	
	List<String> _listaUnicitateLimbaEnRo = new ArrayList<String>();
	List<String> _listaUnicitateStatId = new ArrayList<String>();
	/**
	 * Each attribute is held as a group: the raw string, for some a parsed _f value (a long, or a
	 * Date for the birth date), and an _ok flag copied from the validator. The rules in
	 * aggregation treat a null string as an absent attribute.
	 */
	String _tipIntreprindere;
	long _tipIntreprindere_f;
	boolean _tipIntreprindere_ok; 
	String _unkIntreprIdenFisc;
	long _unkIntreprIdenFisc_f;
	boolean _unkIntreprIdenFisc_ok; 
	String _numeIntreprindere;
	boolean _numeIntreprindere_ok; 
	String _prenumeIntreprindere;
	boolean _prenumeIntreprindere_ok; 
	String _unkPrenumeIntreprindere;
	long _unkPrenumeIntreprindere_f;
	boolean _unkPrenumeIntreprindere_ok; 
	String _dataNastereIntreprindere;
	Date _dataNastereIntreprindere_f;
	boolean _dataNastereIntreprindere_ok; 
	String _unkDataNastereIntreprindere;
	long _unkDataNastereIntreprindere_f;
	boolean _unkDataNastereIntreprindere_ok; 
	String _locNastereIntreprindere;
	boolean _locNastereIntreprindere_ok; 
	String _unkLocNastereIntreprindere;
	long _unkLocNastereIntreprindere_f;
	boolean _unkLocNastereIntreprindere_ok; 
	String _statDomiciliuIntreprindere;
	boolean _statDomiciliuIntreprindere_ok; 
	String _localitDomicIntrepr;
	boolean _localitDomicIntrepr_ok; 
	String _stradaDomiciliuIntreprindere;
	boolean _stradaDomiciliuIntreprindere_ok; 
	String _blocDomiciliuIntreprindere;
	boolean _blocDomiciliuIntreprindere_ok; 
	String _etajDomiciliuIntreprindere;
	boolean _etajDomiciliuIntreprindere_ok; 
	String _apDomiciliuIntreprindere;
	boolean _apDomiciliuIntreprindere_ok; 
	String _distrDomicIntrepr;
	boolean _distrDomicIntrepr_ok; 
	String _codPostDomicIntrepr;
	boolean _codPostDomicIntrepr_ok; 
	String _emailIntreprindere;
	boolean _emailIntreprindere_ok; 
	String _telefonIntreprindere;
	boolean _telefonIntreprindere_ok; 
	String _faxIntreprindere;
	boolean _faxIntreprindere_ok; 
	String _statRezidentaIntreprindere;
	boolean _statRezidentaIntreprindere_ok; 
	String _unkStatRezidIntrepr;
	long _unkStatRezidIntrepr_f;
	boolean _unkStatRezidIntrepr_ok; 
	String _intreprindereAfectata;
	long _intreprindereAfectata_f;
	boolean _intreprindereAfectata_ok; 
	
	public IntreprindereAsociata(ValidatorImpl pValidator, DataObjectRoot pParent)
	{
		// TAG_COUNT is handed to the superclass unchanged; the constant
		// ID_INT_INTREPRINDEREASOCIATA is 0.
		super(pValidator, pParent, TAG_COUNT);
    }
	
	public void checkTag(int pIndex)
	{
		// Paired with endValidation at the end of the method, and both receive the same pIndex.
		startValidation(pIndex);
		
		_tipIntreprindere = _validator.nextAttributeInInterval(1, 2, "tipIntreprindere", 0, 1, 1); 
		// _integerValue and _attributeOK are single fields on the shared validator, so each is
		// copied right after its own call. Moving a copy below a later next* call would store the
		// later attribute's result instead.
		_tipIntreprindere_f = _validator._integerValue;
		_tipIntreprindere_ok = _validator._attributeOK; 
		
		_unkIntreprIdenFisc = _validator.nextAttributeInInterval(0, 1, "unkIntreprindereIdentificareFiscala", 0, 1, 1); 
		_unkIntreprIdenFisc_f = _validator._integerValue;
		_unkIntreprIdenFisc_ok = _validator._attributeOK; 
		
		_numeIntreprindere = _validator.nextAttribute("numeIntreprindere", 250, 4, 0); 
		_numeIntreprindere_ok = _validator._attributeOK; 
		
		_prenumeIntreprindere = _validator.nextAttribute("prenumeIntreprindere", 250, 4, 0); 
		_prenumeIntreprindere_ok = _validator._attributeOK; 
		
		_unkPrenumeIntreprindere = _validator.nextAttributeInInterval(0, 1, "unkPrenumeIntreprindere", 0, 1, 0); 
		_unkPrenumeIntreprindere_f = _validator._integerValue;
		_unkPrenumeIntreprindere_ok = _validator._attributeOK; 
		
		_dataNastereIntreprindere = _validator.nextAttribute("dataNastereIntreprindere", 0, 5, 0); 
		// The parsed form of the birth date comes from _dateValue, not _integerValue.
		_dataNastereIntreprindere_f = _validator._dateValue;
		_dataNastereIntreprindere_ok = _validator._attributeOK; 
		
		_unkDataNastereIntreprindere = _validator.nextAttributeInInterval(0, 1, "unkDataNastereIntreprindere", 0, 1, 0); 
		_unkDataNastereIntreprindere_f = _validator._integerValue;
		_unkDataNastereIntreprindere_ok = _validator._attributeOK; 
		
		_locNastereIntreprindere = _validator.nextAttribute("locNastereIntreprindere", 200, 4, 0); 
		_locNastereIntreprindere_ok = _validator._attributeOK; 
		
		_unkLocNastereIntreprindere = _validator.nextAttributeInInterval(0, 1, "unkLocNastereIntreprindere", 0, 1, 0); 
		_unkLocNastereIntreprindere_f = _validator._integerValue;
		_unkLocNastereIntreprindere_ok = _validator._attributeOK; 
		
		// Checked against the country list _params._nomenTari3166; statRezidentaIntreprindere
		// below uses the same list.
		_statDomiciliuIntreprindere = _validator.nextAttributeInList(_params._nomenTari3166, "statDomiciliuIntreprindere", 2, 4, 0); 
		_statDomiciliuIntreprindere_ok = _validator._attributeOK; 
		
		_localitDomicIntrepr = _validator.nextAttribute("localitateDomiciliuIntreprindere", 400, 4, 0); 
		_localitDomicIntrepr_ok = _validator._attributeOK; 
		
		_stradaDomiciliuIntreprindere = _validator.nextAttribute("stradaDomiciliuIntreprindere", 400, 4, 0); 
		_stradaDomiciliuIntreprindere_ok = _validator._attributeOK; 
		
		_blocDomiciliuIntreprindere = _validator.nextAttribute("blocDomiciliuIntreprindere", 400, 4, 0); 
		_blocDomiciliuIntreprindere_ok = _validator._attributeOK; 
		
		_etajDomiciliuIntreprindere = _validator.nextAttribute("etajDomiciliuIntreprindere", 400, 4, 0); 
		_etajDomiciliuIntreprindere_ok = _validator._attributeOK; 
		
		_apDomiciliuIntreprindere = _validator.nextAttribute("apDomiciliuIntreprindere", 400, 4, 0); 
		_apDomiciliuIntreprindere_ok = _validator._attributeOK; 
		
		_distrDomicIntrepr = _validator.nextAttribute("districtDomiciliuIntreprindere", 400, 4, 0); 
		_distrDomicIntrepr_ok = _validator._attributeOK; 
		
		_codPostDomicIntrepr = _validator.nextAttribute("codPostDomiciliuIntreprindere", 400, 4, 0); 
		_codPostDomicIntrepr_ok = _validator._attributeOK; 
		
		// Email goes through its own validator call, which takes fewer arguments than
		// nextAttribute.
		_emailIntreprindere = _validator.nextAttributeEmail("emailIntreprindere", 200, 0); 
		_emailIntreprindere_ok = _validator._attributeOK; 
		
		_telefonIntreprindere = _validator.nextAttribute("telefonIntreprindere", 200, 4, 0); 
		_telefonIntreprindere_ok = _validator._attributeOK; 
		
		_faxIntreprindere = _validator.nextAttribute("faxIntreprindere", 200, 4, 0); 
		_faxIntreprindere_ok = _validator._attributeOK; 
		
		_statRezidentaIntreprindere = _validator.nextAttributeInList(_params._nomenTari3166, "statRezidentaIntreprindere", 2, 4, 0); 
		_statRezidentaIntreprindere_ok = _validator._attributeOK; 
		
		_unkStatRezidIntrepr = _validator.nextAttributeInInterval(0, 1, "unkStatRezidentaIntreprindere", 0, 1, 0); 
		_unkStatRezidIntrepr_f = _validator._integerValue;
		_unkStatRezidIntrepr_ok = _validator._attributeOK; 
		
		_intreprindereAfectata = _validator.nextAttributeInInterval(0, 1, "intreprindereAfectata", 0, 1, 0); 
		_intreprindereAfectata_f = _validator._integerValue;
		_intreprindereAfectata_ok = _validator._attributeOK; 
		
		endValidation(pIndex);
	}

	/**
	 * Reads only the fields that checkTag stored, so it must run after checkTag for the same
	 * element. After initialization alone, every string is null and every long _f is 0.
	 */
	public void aggregation(int pIndex)
	{
		// R68
		if ((_numeIntreprindere == null && _tipIntreprindere_f == 1) ||
				(_numeIntreprindere != null && _tipIntreprindere_f != 1)
			)
		{
			// Fires when the presence of the name disagrees with tipIntreprindere_f being 1. For
			// example, tip 2 with name "X" is reported, and so is tip 1 with no name. The message
			// shows the raw _tipIntreprindere string.
			_validator.addError(1, "R68", "", _validator.fillParams(
					"numeIntreprindere (@0@) este nenul daca si numai daca tipIntreprindere (@1@)=1", 
					new Object[]{_numeIntreprindere, _tipIntreprindere}));
		}
		
		// R69
		if ((_prenumeIntreprindere == null && _tipIntreprindere_f == 1 && _unkPrenumeIntreprindere != null && _unkPrenumeIntreprindere_f == 0) ||
			(_prenumeIntreprindere != null && _unkPrenumeIntreprindere != null && (_tipIntreprindere_f != 1 || _unkPrenumeIntreprindere_f != 0))
			)
		{
			// Checked only when unkPrenumeIntreprindere is present; the first name must then be
			// present exactly when tip is 1 and the unk flag is 0. For example, tip 1, unk 0 and
			// no first name is reported, and tip 1, unk 1 with first name "A" is reported too.
			// With unk absent, neither branch can match.
			_validator.addError(1, "R69", "", _validator.fillParams(
					"prenumeIntreprindere (@0@) este nenul daca si numai daca tipIntreprindere (@1@) = 1 si unkPrenumeIntreprindere (@2@) = 0", 
					new Object[]{_prenumeIntreprindere, _tipIntreprindere, _unkPrenumeIntreprindere}));
		}
		
		// R70
		if ((_dataNastereIntreprindere == null && _tipIntreprindere_f == 1 && _unkDataNastereIntreprindere != null && _unkDataNastereIntreprindere_f == 0) ||
			(_dataNastereIntreprindere != null && _unkDataNastereIntreprindere != null && (_tipIntreprindere_f != 1 || _unkDataNastereIntreprindere_f != 0))
			)
		{
			// Same pattern as R69 for the birth date; presence is judged on the raw string, not on
			// the parsed Date.
			_validator.addError(1, "R70", "", _validator.fillParams(
					"dataNastereIntreprindere (@0@) este nenul daca si numai daca tipIntreprindere (@1@) = 1 si unkDataNastereIntreprindere (@2@) = 0", 
					new Object[]{_dataNastereIntreprindere, _tipIntreprindere, _unkDataNastereIntreprindere}));
		}
		
		// R71
		if ((_locNastereIntreprindere == null && _tipIntreprindere_f == 1 && _unkLocNastereIntreprindere != null && _unkLocNastereIntreprindere_f == 0) ||
			(_locNastereIntreprindere != null && _unkLocNastereIntreprindere != null && (_tipIntreprindere_f != 1 || _unkLocNastereIntreprindere_f != 0))
			)
		{
			// Same pattern as R69 for the birthplace, keyed on unkLocNastereIntreprindere.
			_validator.addError(1, "R71", "", _validator.fillParams(
					"locNastereIntreprindere (@0@) este nenul daca si numai daca tipIntreprindere (@1@) = 1 si unkLocNastereIntreprindere (@2@) = 0", 
					new Object[]{_locNastereIntreprindere , _tipIntreprindere, _unkLocNastereIntreprindere }));
		}
		
		// R72
		if (_localitDomicIntrepr != null && _statDomiciliuIntreprindere == null)
		{
			// Together R72 and R73 require locality and domicile country to be both present or
			// both absent, so at most one of the two codes fires for an element.
			_validator.addError(1, "R72", "", _validator.fillParams(
					"daca localitateDomiciliuIntreprindere (@0@) este nenul atunci statDomiciliuIntreprindere este nenul", 
					new Object[]{_localitDomicIntrepr}));
		}
		
		// R73
		if (_statDomiciliuIntreprindere != null && _localitDomicIntrepr == null)
		{
			_validator.addError(1, "R73", "", _validator.fillParams(
					"daca statDomiciliuIntreprindere (@0@) este nenul atunci localitateDomiciliuIntreprindere este nenul", 
					new Object[]{_statDomiciliuIntreprindere}));
		}
		
		// R78
		// This applies only when the domicile country is exactly "RO" (case-sensitive).
		// Arrays.binarySearch needs _nomenjudete3166_2 sorted in natural String order; otherwise a
		// listed code may not be found and would be reported.
		if (_statDomiciliuIntreprindere != null && _distrDomicIntrepr != null &&
				_statDomiciliuIntreprindere.equals("RO") && Arrays.binarySearch(_params._nomenjudete3166_2, _distrDomicIntrepr) < 0
				) 
		{
		   // Skipped when either the country or the district is absent, or when the country is
		   // anything but "RO". For example, country "DE" never reaches this, whatever the
		   // district.
		   _validator.addError(1, "R78", "", _validator.fillParams(
					 "daca statDomiciliuIntreprindere = RO atunci districtDomiciliuIntreprindere (@0@) reprezinta codul auto"
					 + " al judetului conform ISO 3166-2:RO ex: RO-B, RO-AB…", 
					 new Object[]{_distrDomicIntrepr}));
		}
		 
		// R53
		boolean codPostOk = true;
		// codPostOk, set true just above, can only turn false inside this branch. A missing
		// country, a missing postcode or a non-RO country therefore never reports R53.
		if (_statDomiciliuIntreprindere != null && _codPostDomicIntrepr != null &&
				_statDomiciliuIntreprindere.equals("RO")) 
		{
		   try
		   {
			   // The parse only tests that the text is a number, and its value is discarded. Any
			   // exception, such as NumberFormatException for "01234A", is caught below and marks
			   // the code bad. For example, "012345" passes, while "12345" parses but has length 5
			   // and fails.
			   Long.parseLong(_codPostDomicIntrepr);
			   if (_codPostDomicIntrepr.length() != 6) 
					codPostOk = false;
		   }
		   catch (Throwable th)
		   {
			   codPostOk = false;
		   }
		   
		   // A single R53 error covers both a failed parse and a wrong length.
		   if (!codPostOk)
		   {
				_validator.addError(1, "R53", "", _validator.fillParams(
						 "daca statDomiciliuIntreprindere = 'RO' atunci codPostDomiciliuIntreprindere (@0@)"
						 + " trebuie sa aiba exact 6 caractere si sa fie numeric", 
						 new Object[]{_codPostDomicIntrepr}));
		   }
		}
		 
		// R83
		if (_unkStatRezidIntrepr != null && ((_statRezidentaIntreprindere == null && _unkStatRezidIntrepr_f == 0) ||
				(_statRezidentaIntreprindere != null && _unkStatRezidIntrepr_f != 0)))
		{
			  // Checked only when unkStatRezidentaIntreprindere is present; the residence country
			  // must then be present exactly when that flag is 0. For example, flag 1 with country
			  // "FR" is reported, and so is flag 0 with no country.
			  _validator.addError(1, "R83", "", _validator.fillParams(
						 "statRezidentaIntreprindere (@0@) este nenul daca si numai daca unkStatRezidentaIntreprindere (@1@)=0", 
						 new Object[]{_statRezidentaIntreprindere, _unkStatRezidIntrepr}));
		}
		 
		// R85
		if ((_validator._cntIntreprPersJurid == 0 && _tipIntreprindere_f == 2) ||
			(_validator._cntIntreprPersJurid != 0 && _tipIntreprindere_f != 2)	
			)
		{
			// The count of nested legal-person tags is read from the validator, so it must already
			// hold this element's count when aggregation runs. A count of 0 must pair with a tip
			// other than 2, and any other count must pair with tip 2. The message has no
			// parameters, so fillParams is not called.
			_validator.addError(1, "R85", "", "numarul de repetitii ale tag-ului <intreprinderePersoanaJuridica> " + 
					"este (1 … 2 ) <=> tipIntreprindere = 2");
		}
	}	
	
	public void initialization()
	{
		// Resets all state so values from a previously validated element cannot leak into the next
		// element's rules. Strings go to null, which the rules read as absent.
		_listaUnicitateLimbaEnRo.clear();
		_listaUnicitateStatId.clear();
		_tipIntreprindere = null;
		_tipIntreprindere_f = 0;
		_tipIntreprindere_ok = false; 
		_unkIntreprIdenFisc = null;
		_unkIntreprIdenFisc_f = 0;
		_unkIntreprIdenFisc_ok = false; 
		_numeIntreprindere = null;
		_numeIntreprindere_ok = false; 
		_prenumeIntreprindere = null;
		_prenumeIntreprindere_ok = false; 
		_unkPrenumeIntreprindere = null;
		_unkPrenumeIntreprindere_f = 0;
		_unkPrenumeIntreprindere_ok = false; 
		_dataNastereIntreprindere = null;
		// The Date form resets to null, while the long _f fields reset to 0.
		_dataNastereIntreprindere_f = null;
		_dataNastereIntreprindere_ok = false; 
		_unkDataNastereIntreprindere = null;
		_unkDataNastereIntreprindere_f = 0;
		_unkDataNastereIntreprindere_ok = false; 
		_locNastereIntreprindere = null;
		_locNastereIntreprindere_ok = false; 
		_unkLocNastereIntreprindere = null;
		_unkLocNastereIntreprindere_f = 0;
		_unkLocNastereIntreprindere_ok = false; 
		_statDomiciliuIntreprindere = null;
		_statDomiciliuIntreprindere_ok = false; 
		_localitDomicIntrepr = null;
		_localitDomicIntrepr_ok = false; 
		_stradaDomiciliuIntreprindere = null;
		_stradaDomiciliuIntreprindere_ok = false; 
		_blocDomiciliuIntreprindere = null;
		_blocDomiciliuIntreprindere_ok = false; 
		_etajDomiciliuIntreprindere = null;
		_etajDomiciliuIntreprindere_ok = false; 
		_apDomiciliuIntreprindere = null;
		_apDomiciliuIntreprindere_ok = false; 
		_distrDomicIntrepr = null;
		_distrDomicIntrepr_ok = false; 
		_codPostDomicIntrepr = null;
		_codPostDomicIntrepr_ok = false; 
		_emailIntreprindere = null;
		_emailIntreprindere_ok = false; 
		_telefonIntreprindere = null;
		_telefonIntreprindere_ok = false; 
		_faxIntreprindere = null;
		_faxIntreprindere_ok = false; 
		_statRezidentaIntreprindere = null;
		_statRezidentaIntreprindere_ok = false; 
		_unkStatRezidIntrepr = null;
		_unkStatRezidIntrepr_f = 0;
		_unkStatRezidIntrepr_ok = false; 
		_intreprindereAfectata = null;
		_intreprindereAfectata_f = 0;
		_intreprindereAfectata_ok = false; 
	}

	 
}

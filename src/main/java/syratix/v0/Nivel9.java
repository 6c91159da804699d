/*
 * Reads an element's id, cota, valoarea and moneda attributes and checks its id against the
 * enclosing aranjament. checkTag reads them in order between startValidation and endValidation.
 * aggregation tests the id against the aranjament's name collection and uniqueness set.
 * initialization clears every field so the object can be reused.
 */
package syratix.v0;

import dec.DECConst;

public class Nivel9 extends DataObjectRoot
{
	public static final int TAG_COUNT = 1;
	final public static int ID_INT_NIVEL9 = 0;
	
	String _id; // 1
	boolean _id_ok;
	String _cota; // 2
	long _cota_f;
	boolean _cota_ok;
	String _valoarea; // 3
	long _valoarea_f;
	boolean _valoarea_ok;
	String _moneda; // 4
	boolean _moneda_ok;
	
	public Nivel9(ValidatorImpl validator, DataObjectRoot parent)
	{
		super(validator, parent, TAG_COUNT);
	}

	public void checkTag(int tag)
	{
		startValidation(tag);
		_id = _validator.nextAttribute("id", 500, 4, 1);
		_id_ok = _validator._attributeOK;
		
		// Each value and flag is copied right after its read, because the next read overwrites the
		// validator's shared _integerValue and _attributeOK. cota must lie in 1..99.
		_cota = _validator.nextAttributeInInterval(1L, 99L, "cota", 0, 1, 0);
		_cota_f = _validator._integerValue;
		_cota_ok = _validator._attributeOK;

		_valoarea = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "valoarea", 0, 1, 0);
		_valoarea_f = _validator._integerValue;
		_valoarea_ok = _validator._attributeOK;
		
		_moneda = _validator.nextAttributeInList(_params._nomenMonede4217, "moneda", 3, 4, 0);
		_moneda_ok = _validator._attributeOK;
		endValidation(tag);
	}

	public void aggregation(int tag)
	{
		// R254 passes only if the id was added to _r173ColectieNume before this runs.
		// _r173Unicitate is shared with Parinte and the other Nivel sections of the current
		// aranjament, so a repeated id raises R254.1 and only its first occurrence is stored.
		Aranjament aranjament = _validator._aranjament;
		// R254
		if (!aranjament._r173ColectieNume.contains(_id))
			_validator.addError(
					1,
					"R254",
					"",
					_validator
							.fillParams("atributul id (@0@) ar fi trebuit sa se regaseasca in lista 'prenume + nume' / denumire din sectiunile contribuabil si persoanaAfectata din sectiunea aranjament curenta",
									new Object[] { _id }));

		// R254.1
		if (aranjament._r173Unicitate.contains(_id))
		{
			_validator.addError(1, "R254.1", "", _validator
					.fillParams("atributul id (@0@) trebuie sa fie unic la nivelul sectiunii aranjament",
							new Object[] { _id }));
		}
		else
			aranjament._r173Unicitate.add(_id);
	}

	public void initialization()
	{
		_id = null;
		_id_ok = false;
		_cota = null;
		_cota_f = 0;
		_cota_ok = false;
		_valoarea = null;
		_valoarea_f = 0;
		_valoarea_ok = false;
		_moneda = null;
		_moneda_ok = false;
	}
}

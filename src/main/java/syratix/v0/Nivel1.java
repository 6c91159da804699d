/*
 * Validates one Nivel1 element. checkTag reads id, cota, valoarea and moneda from the shared
 * validator, copying each parsed value and OK flag right after its own call. aggregation then
 * requires the id to appear in the current arrangement's _r173ColectieNume. It also records the id
 * in _r173Unicitate, which Nivel2 and Nivel10 fill too, so an id repeated across those levels
 * within one arrangement is reported as not unique.
 */
package syratix.v0;

import dec.DECConst;

public class Nivel1 extends DataObjectRoot
{
	public final static int TAG_COUNT = 1;
	public final static int ID_INT_NIVEL1 = 0;
	
	String _id;
	boolean _id_ok; 
	String _cota;
	long _cota_f;
	boolean _cota_ok; 
	String _valoarea;
	long _valoarea_f;
	boolean _valoarea_ok; 
	String _moneda;
	boolean _moneda_ok; 
	
	public Nivel1(ValidatorImpl pValidator, DataObjectRoot pParent)
	{
		super(pValidator, pParent, TAG_COUNT);
    }
	
	public void checkTag(int pIndex)
	{
		startValidation(pIndex);
		
		_id = _validator.nextAttribute("id", 500, 4, 1); 
		_id_ok = _validator._attributeOK; 
		
		_cota = _validator.nextAttributeInInterval(1, 99, "cota", 0, 1, 0); 
		_cota_f = _validator._integerValue;
		_cota_ok = _validator._attributeOK; 
		
		_valoarea = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "valoarea", 0, 1, 0); 
		_valoarea_f = _validator._integerValue;
		_valoarea_ok = _validator._attributeOK; 
		
		_moneda = _validator.nextAttributeInList(_params._nomenMonede4217, "moneda", 3, 4, 0); 
		_moneda_ok = _validator._attributeOK; 
		
		endValidation(pIndex);
	}

	public void aggregation(int pIndex)
	{
		// R182
		Aranjament aranjament = _validator._aranjament;
		if (!aranjament._r173ColectieNume.contains(_id))
		{
			  _validator.addError(1, "R182", "", _validator.fillParams(
						 "atributul id (@0@) ar fi trebuit sa se regaseasca in lista 'prenume + nume' / denumire " +
						 		"din sectiunile contribuabil si persoanaAfectata din sectiunea aranjament curenta", 
						 new Object[]{_id}));
		}
		 
		// R182.1
		if (aranjament._r173Unicitate.contains(_id))
		{
			  // Only the first occurrence of an id is added. Each later one reports R182.1, so ids
			  // "A" and "A" give one error, on the second.
			  _validator.addError(1, "R182.1", "", _validator.fillParams(
						 "atributul id (@0@) trebuie sa fie unic la nivelul sectiunii aranjament", 
						 new Object[]{_id}));
		}
		else
			aranjament._r173Unicitate.add(_id);
	}	
	
	public void initialization()
	{
		// Clears the fields so a previous element's values are not carried into the next
		// validation.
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

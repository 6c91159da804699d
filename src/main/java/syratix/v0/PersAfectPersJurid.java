/*
 * Reads the name of an affected legal entity and its language, then records them on the enclosing
 * PersoanaAfectata and Aranjament. aggregation feeds the aranjament's _r173ColectieNume without
 * duplicates and allows one entry per language under each PersoanaAfectata.
 */
package syratix.v0;

public class PersAfectPersJurid extends DataObjectRoot
{
	public static final int TAG_COUNT = 1;
	final public static int ID_INT_PERSAFECTPERSJURID = 0;
	
	String _denumirePersoanaAfectata; // 1
	boolean _denumirePersoanaAfectata_ok;
	String _langDenumirePersoanaAfectata; // 2
	boolean _langDenumirePersoanaAfectata_ok;
	
	public PersAfectPersJurid(ValidatorImpl validator, DataObjectRoot parent)
	{
		super(validator, parent, TAG_COUNT);
	}

	public void checkTag(int tag)
	{
		startValidation(tag);
		_denumirePersoanaAfectata = _validator.nextAttribute("denumirePersoanaAfectata", 250, 4, 1); // 1
		_denumirePersoanaAfectata_ok = _validator._attributeOK;

		_langDenumirePersoanaAfectata = _validator.nextAttributeInList(_params._nomenLimbiEnRo,
				"langDenumirePersoanaAfectata", 2, 4, 1); // 2
		_langDenumirePersoanaAfectata_ok = _validator._attributeOK;
		endValidation(tag);
	}

	public void aggregation(int tag)
	{
		// The casts require this object to sit under a PersoanaAfectata that sits under an
		// Aranjament; otherwise they throw ClassCastException.
		PersoanaAfectata persAfect = (PersoanaAfectata) _parent;
		Aranjament aranjament = (Aranjament) persAfect._parent;
		
		// Only the first entry adds its name, because the language list is empty until that entry
		// records its language, so this test must stay before the language is stored. With entries
		// ro, en, ro, the first adds its name and ro, the second adds en, and the third raises
		// R147.
		if (persAfect._listaUnicitateLimba.size() == 0 && !aranjament._r173ColectieNume.contains(_denumirePersoanaAfectata))
            aranjament._r173ColectieNume.add(_denumirePersoanaAfectata);
		
		// R147
		if (persAfect._listaUnicitateLimba.contains(_langDenumirePersoanaAfectata))
			_validator.addError(
					1,
					"R147",
					"",
					_validator
							.fillParams(
									"limba @0@ a mai fost definita intr-o sectiune contribuabilPersoanaJuridica subordonata sectiunii contribuabil curente",
									new Object[] { _langDenumirePersoanaAfectata }));
		else
			persAfect._listaUnicitateLimba.add(_langDenumirePersoanaAfectata);
	}

	public void initialization()
	{
		_denumirePersoanaAfectata = null;
		_denumirePersoanaAfectata_ok = false;
		_langDenumirePersoanaAfectata = null;
		_langDenumirePersoanaAfectata_ok = false;
	}
}

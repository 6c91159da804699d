package syratix.v0;

import org.xml.sax.Attributes;

/**
 * Base of every section of the declaration. checkTag reads one element's attributes between
 * startValidation and endValidation, aggregation applies the section's rules when the element
 * ends, and initialization clears the section before a new element of tag 0.
 */
public abstract class DataObjectRoot
{
	protected ValidatorImpl _validator;
	protected DataObjectRoot _parent;
	protected Parameters _params;
	protected int _tagCount;

	public DataObjectRoot(ValidatorImpl validator, DataObjectRoot parent, int tagCount)
	{
		_validator = validator;
		_parent = parent;
		_params = validator._params;
		_tagCount = tagCount;
	}

	public abstract void checkTag(int tag);

	public abstract void aggregation(int tag);

	public abstract void initialization();

	protected void startValidation(int tag)
	{
		_validator._atributeCitite.clear();
	}

	/**
	 * Reports every attribute of the element that checkTag did not read (xmlns, xmlns:* and xsi:*
	 * aside).
	 */
	protected void endValidation(int tag)
	{
		Attributes atribute = _validator._atribute;
		for (int i = 0; i < atribute.getLength(); i++)
		{
			String nume = atribute.getQName(i);
			if (!_validator._atributeCitite.contains(nume) && !nume.equals("xmlns") && !nume.startsWith("xmlns:")
					&& !nume.startsWith("xsi:"))
				_validator.addError(1, "ATRIBUT", "", _validator.fillParams("atributul @0@ nu este permis in elementul @1@",
						new Object[] { nume, _validator._element }));
		}
	}
}

/*
 * A SAX handler maps each element name to one reusable section object and a tag number. On each
 * start tag it pushes an open-element record, counts and resets sections whose tag is 0, runs
 * checkTag, notes whether checkTag added errors and, when a DbAccessImpl was given, writes the
 * section. On the end tag it pops the record and runs aggregation only if the attributes were
 * clean. Section objects read attributes back through the public nextAttribute methods, which
 * share _atribute, _element and the last-read state, and every problem, parse and database
 * failures included, becomes a text line in _erori instead of an exception.
 */
package syratix.v0;

import dec.DECDbAccessRoot;

import java.io.File;
import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a DAC6 declaration with SAX. Each element is handed to its section object: checkTag when
 * it starts, aggregation when it ends. The readers below keep the state of the attribute read last
 * in _attributeOK, _integerValue and _dateValue.
 */
public class ValidatorImpl extends DefaultHandler
{
	Parameters _params = new ParametersImpl();

	/**
	 * Result of the most recent read: valoareAtribut sets it true, and valoareInvalida or a
	 * missing required value sets it false; callers must copy it before their next read.
	 */
	boolean _attributeOK;
	/**
	 * Cleared to 0 by every read and set only by nextAttributeInInterval; an out-of-range number
	 * is still stored.
	 */
	long _integerValue;
	/**
	 * Cleared by every read and set only for a type 5 value that parses.
	 */
	Date _dateValue;

	// contribuabil in aranjamentul curent, contribuabilPersoanaJuridica in contribuabilul curent,
	// intreprinderePersoanaJuridica in intreprinderea asociata curenta
	int _cntContribuabil;
	/**
	 * Reset to 0 by each contribuabil and raised by each contribuabilPersoanaJuridica inside it.
	 */
	int _cntContribPersJurid;
	/**
	 * Reset by each intreprindereAsociata and raised by each intreprinderePersoanaJuridica, so it
	 * counts per associated enterprise.
	 */
	int _cntIntreprPersJurid;
	/**
	 * Also registered under schemaAranjament, so that element reaches the same object with a
	 * second tag.
	 */
	Aranjament _aranjament;

	// elementul curent: nume, atribute, linie si atributele citite de checkTag
	String _element;
	/**
	 * SAX lets the parser reuse the Attributes object after startElement returns, so attribute
	 * reads only make sense inside checkTag.
	 */
	Attributes _atribute;
	/**
	 * Every reader adds the name it looked up, whether the attribute is present or not.
	 */
	Set<String> _atributeCitite = new HashSet<String>();
	/**
	 * Line used by addError: the start tag's line, put back for aggregation at the end tag, or the
	 * parser's error line.
	 */
	private int _linie;

	/**
	 * Several names may point at one object, and each object is reused for every occurrence of its
	 * element.
	 */
	private Map<String, DataObjectRoot> _sectiuni = new HashMap<String, DataObjectRoot>();
	private Map<String, Integer> _taguri = new HashMap<String, Integer>();
	/**
	 * One record per started element, unknown ones included, so each endElement pops the record of
	 * its own start tag.
	 */
	private Deque<ElementDeschis> _elementeDeschise = new ArrayDeque<ElementDeschis>();
	private List<String> _erori = new ArrayList<String>();
	private Locator _locator;
	/**
	 * Null when parse got no DbAccessImpl; then nothing is written.
	 */
	private DbAccessImpl _dbAccess;

	/**
	 * STRICT resolution rejects impossible days such as 30.02.1980; uuuu is used because strict
	 * resolving of yyyy would also need an era.
	 */
	private static final DateTimeFormatter FORMAT_DATA = DateTimeFormatter.ofPattern("dd.MM.uuuu")
			.withResolverStyle(ResolverStyle.STRICT);
	/**
	 * Needs exactly one @, no whitespace and a dot after the @, so fara.arond fails.
	 */
	private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
	private static final Pattern PARAMETRU = Pattern.compile("@(\\d+)@");

	/** An element that has started and not yet ended. */
	private static class ElementDeschis
	{
		DataObjectRoot _sectiune;
		int _tag;
		int _linie;
		/**
		 * True when checkTag added no error; endElement runs aggregation only then.
		 */
		boolean _atributeOK;
	}

	/**
	 * Builds one section object per element kind, each given its parent: children such as
	 * contribuabilPersoanaJuridica hang under the contribuabil object, which hangs under the
	 * arrangement, which hangs under dac6.
	 */
	public ValidatorImpl()
	{
		DAC6 dac6 = new DAC6(this, null);
		_aranjament = new Aranjament(this, dac6);
		Contribuabil contribuabil = new Contribuabil(this, _aranjament);
		IntreprindereAsociata intreprindere = new IntreprindereAsociata(this, contribuabil);
		Intermediar intermediar = new Intermediar(this, _aranjament);
		PersoanaAfectata persoanaAfectata = new PersoanaAfectata(this, _aranjament);

		sectiune("dac6", dac6, DAC6.ID_INT_DAC6);
		sectiune("declarantPersoanaJuridica", new DeclarPersJurid(this, dac6), DeclarPersJurid.ID_INT_DECLARPERSJURID);
		sectiune("aranjament", _aranjament, Aranjament.ID_INT_ARANJAMENT);
		sectiune("contribuabil", contribuabil, Contribuabil.ID_INT_CONTRIBUABIL);
		sectiune("contribuabilPersoanaJuridica", new ContribPersJurid(this, contribuabil),
				ContribPersJurid.ID_INT_CONTRIBPERSJURID);
		sectiune("contribuabilIdentificareFiscala", new ContribIdenFisc(this, contribuabil),
				ContribIdenFisc.ID_INT_CONTRIBIDENFISC);
		sectiune("intreprindereAsociata", intreprindere, IntreprindereAsociata.ID_INT_INTREPRINDEREASOCIATA);
		sectiune("intreprinderePersoanaJuridica", new IntreprPersJurid(this, intreprindere),
				IntreprPersJurid.ID_INT_INTREPRPERSJURID);
		sectiune("intreprindereIdentificareFiscala", new IdentFiscIntrepr(this, intreprindere),
				IdentFiscIntrepr.ID_INT_IDENTFISCINTREPR);
		sectiune("intermediar", intermediar, Intermediar.ID_INT_INTERMEDIAR);
		sectiune("exceptieState", new ExceptieState(this, intermediar), ExceptieState.ID_INT_EXCEPTIESTATE);
		sectiune("intermediarIdentificareFiscala", new IndentFiscIntermed(this, intermediar),
				IndentFiscIntermed.ID_INT_INDENTFISCINTERMED);
		sectiune("intermediarPersoanaJuridica", new IntermedPersJurid(this, intermediar),
				IntermedPersJurid.ID_INT_INTERMEDPERSJURID);
		sectiune("persoanaAfectata", persoanaAfectata, PersoanaAfectata.ID_INT_PERSOANAAFECTATA);
		sectiune("persoanaAfectataPersoanaJuridica", new PersAfectPersJurid(this, persoanaAfectata),
				PersAfectPersJurid.ID_INT_PERSAFECTPERSJURID);
		sectiune("persoanaAfectataIdentificareFiscala", new IdentFiscPersAfect(this, persoanaAfectata),
				IdentFiscPersAfect.ID_INT_IDENTFISCPERSAFECT);
		sectiune("sumarAranjament", new SumarAranjament(this, _aranjament), SumarAranjament.ID_INT_SUMARARANJAMENT);
		sectiune("semneDistinctive", new SemneDistinctive(this, _aranjament), SemneDistinctive.ID_INT_SEMNEDISTINCTIVE);
		sectiune("stateImplicate", new StateImplicate(this, _aranjament), StateImplicate.ID_INT_STATEIMPLICATE);
		sectiune("dispozitiiNationale", new DispozitiiNationale(this, _aranjament),
				DispozitiiNationale.ID_INT_DISPOZITIINATIONALE);
		// schemaAranjament is the arrangement's second tag; it has no initialization of its own
		sectiune("schemaAranjament", _aranjament, Aranjament.ID_INT_SCHEMAARANJAMENT);
		sectiune("parinte", new Parinte(this, _aranjament), Parinte.ID_INT_PARINTE);
		sectiune("nivel1", new Nivel1(this, _aranjament), Nivel1.ID_INT_NIVEL1);
		sectiune("nivel2", new Nivel2(this, _aranjament), Nivel2.ID_INT_NIVEL2);
		sectiune("nivel3", new Nivel3(this, _aranjament), Nivel3.ID_INT_NIVEL3);
		sectiune("nivel4", new Nivel4(this, _aranjament), Nivel4.ID_INT_NIVEL4);
		sectiune("nivel5", new Nivel5(this, _aranjament), Nivel5.ID_INT_NIVEL5);
		sectiune("nivel6", new Nivel6(this, _aranjament), Nivel6.ID_INT_NIVEL6);
		sectiune("nivel7", new Nivel7(this, _aranjament), Nivel7.ID_INT_NIVEL7);
		sectiune("nivel8", new Nivel8(this, _aranjament), Nivel8.ID_INT_NIVEL8);
		sectiune("nivel9", new Nivel9(this, _aranjament), Nivel9.ID_INT_NIVEL9);
		sectiune("nivel10", new Nivel10(this, _aranjament), Nivel10.ID_INT_NIVEL10);
		sectiune("alteInfo", new AlteInfo(this, _aranjament), AlteInfo.ID_INT_ALTEINFO);
	}

	private void sectiune(String element, DataObjectRoot sectiune, int tag)
	{
		_sectiuni.put(element, sectiune);
		_taguri.put(element, tag);
	}

	/**
	 * Validates xmlFile and returns one line per error. A file that can't be read or is not
	 * well-formed gives an error line, not an exception. Given a DbAccessImpl, each section is also
	 * written to the database as it is read.
	 */
	public List<String> parse(String xmlFile, DECDbAccessRoot dbAccess)
	{
		// A new list and an empty stack each time, so one validator can parse several files; a
		// parse that failed midway leaves open records behind.
		_erori = new ArrayList<String>();
		// Any other DECDbAccessRoot, or null, means validation only.
		_dbAccess = dbAccess instanceof DbAccessImpl ? (DbAccessImpl) dbAccess : null;
		_elementeDeschise.clear();
		try
		{
			// This handler receives all callbacks; the default factory is not namespace-aware, so
			// qName is the element name as written.
			SAXParserFactory.newInstance().newSAXParser().parse(new File(xmlFile), this);
		}
		catch (SAXParseException e)
		{
			// The line comes from the exception, since the failure may lie outside any element.
			_linie = e.getLineNumber();
			addError(1, "XML", "", fillParams("fisierul nu este un XML corect: @0@", new Object[] { e.getMessage() }));
		}
		catch (SAXException | IOException | ParserConfigurationException e)
		{
			addError(1, "XML", "", fillParams("fisierul @0@ nu poate fi citit: @1@", new Object[] { xmlFile, e }));
		}
		// The caller gets the list itself; the next parse starts a new one and leaves this one as
		// it is.
		return _erori;
	}

	@Override
	public void setDocumentLocator(Locator locator)
	{
		_locator = locator;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes)
	{
		// Locator position for this start tag; it is saved in the record because later elements
		// overwrite _linie.
		_linie = _locator.getLineNumber();
		_element = qName;
		_atribute = attributes;
		ElementDeschis element = new ElementDeschis();
		element._sectiune = _sectiuni.get(qName);
		element._linie = _linie;
		// Pushed before the unknown-name check so the stack stays balanced with endElement.
		_elementeDeschise.push(element);
		if (element._sectiune == null)
		{
			// An unknown element is only reported; its children are still looked up by their own
			// names.
			addError(1, "ELEMENT", "", fillParams("elementul @0@ nu este permis in declaratie", new Object[] { qName }));
			return;
		}
		element._tag = _taguri.get(qName);
		// Tag 0 marks the first tag of a section: the section is counted and its fields cleared.
		// Other tags keep the fields already read.
		if (element._tag == 0)
		{
			numarare(qName);
			element._sectiune.initialization();
		}
		// Errors are counted before and after checkTag, so any line it adds, not only from
		// attribute reads, marks the element's attributes as bad.
		int erori = _erori.size();
		element._sectiune.checkTag(element._tag);
		element._atributeOK = _erori.size() == erori;
		// The write happens whether or not checkTag found errors.
		if (_dbAccess != null)
			insereaza(qName, element._sectiune);
	}

	/**
	 * Writes the element's section through DbAccessImpl, in document order, so a parent row comes
	 * before its children. schemaAranjament, parinte and the levels are not written.
	 */
	private void insereaza(String element, DataObjectRoot sectiune)
	{
		// Element names not listed here, such as nivel1, are not written; dac6 makes two writes,
		// so it can add two BD lines.
		switch (element)
		{
			case "dac6":
				eroareBD(_dbAccess.insertDAC6((DAC6) sectiune));
				eroareBD(_dbAccess.insertDAC6Con2((DAC6) sectiune));
				break;
			case "aranjament":
				eroareBD(_dbAccess.insertAranjamentCon2((Aranjament) sectiune));
				break;
			case "contribuabil":
				eroareBD(_dbAccess.insertContribuabilCon2((Contribuabil) sectiune));
				break;
			case "contribuabilPersoanaJuridica":
				eroareBD(_dbAccess.insertContribPersJuridCon2((ContribPersJurid) sectiune));
				break;
			case "contribuabilIdentificareFiscala":
				eroareBD(_dbAccess.insertContribIdenFiscCon2((ContribIdenFisc) sectiune));
				break;
			case "intreprindereAsociata":
				eroareBD(_dbAccess.insertIntreprindereAsociataCon2((IntreprindereAsociata) sectiune));
				break;
			case "intreprinderePersoanaJuridica":
				eroareBD(_dbAccess.insertIntreprPersJuridCon2((IntreprPersJurid) sectiune));
				break;
			case "intreprindereIdentificareFiscala":
				eroareBD(_dbAccess.insertIdentFiscIntreprCon2((IdentFiscIntrepr) sectiune));
				break;
			case "intermediar":
				eroareBD(_dbAccess.insertIntermediarCon2((Intermediar) sectiune));
				break;
			case "exceptieState":
				eroareBD(_dbAccess.insertExceptieStateCon2((ExceptieState) sectiune));
				break;
			case "intermediarIdentificareFiscala":
				eroareBD(_dbAccess.insertIndentFiscIntermedCon2((IndentFiscIntermed) sectiune));
				break;
			case "intermediarPersoanaJuridica":
				eroareBD(_dbAccess.insertIntermedPersJuridCon2((IntermedPersJurid) sectiune));
				break;
			case "persoanaAfectata":
				eroareBD(_dbAccess.insertPersoanaAfectataCon2((PersoanaAfectata) sectiune));
				break;
			case "persoanaAfectataPersoanaJuridica":
				eroareBD(_dbAccess.insertPersAfectPersJuridCon2((PersAfectPersJurid) sectiune));
				break;
			case "persoanaAfectataIdentificareFiscala":
				eroareBD(_dbAccess.insertIdentFiscPersAfectCon2((IdentFiscPersAfect) sectiune));
				break;
			case "sumarAranjament":
				eroareBD(_dbAccess.insertSumarAranjamentCon2((SumarAranjament) sectiune));
				break;
			case "semneDistinctive":
				eroareBD(_dbAccess.insertSemneDistinctiveCon2((SemneDistinctive) sectiune));
				break;
			case "stateImplicate":
				eroareBD(_dbAccess.insertStateImplicateCon2((StateImplicate) sectiune));
				break;
			case "dispozitiiNationale":
				eroareBD(_dbAccess.insertDispozitiiNationaleCon2((DispozitiiNationale) sectiune));
				break;
			case "alteInfo":
				eroareBD(_dbAccess.insertAlteInfoCon2((AlteInfo) sectiune));
				break;
			case "declarantPersoanaJuridica":
				eroareBD(_dbAccess.insertDeclarPersJuridCon2((DeclarPersJurid) sectiune));
				break;
		}
	}

	private void eroareBD(String rezultat)
	{
		// Null means the write succeeded; any other text becomes a BD line at the current
		// element's line.
		if (rezultat != null)
			addError(1, "BD", "", rezultat);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
	{
		// _atribute is not restored here, so aggregation must work from the fields checkTag stored
		// and cannot read attributes again.
		ElementDeschis element = _elementeDeschise.pop();
		// the rules of an element whose own attributes gave an error are not applied
		if (element._sectiune != null && element._atributeOK)
		{
			// Puts back the start tag's line and name, so rule errors point at the element that
			// opened and not at its last child.
			_linie = element._linie;
			_element = qName;
			element._sectiune.aggregation(element._tag);
		}
	}

	private void numarare(String element)
	{
		// Example: aranjament, contribuabil, contribuabilPersoanaJuridica, contribuabil leaves
		// _cntContribuabil at 2 and _cntContribPersJurid at 0, which is the second taxpayer's
		// count.
		switch (element)
		{
			case "aranjament":
				_cntContribuabil = 0;
				break;
			case "contribuabil":
				_cntContribuabil++;
				_cntContribPersJurid = 0;
				break;
			case "contribuabilPersoanaJuridica":
				_cntContribPersJurid++;
				break;
			case "intreprindereAsociata":
				_cntIntreprPersJurid = 0;
				break;
			case "intreprinderePersoanaJuridica":
				_cntIntreprPersJurid++;
				break;
		}
	}

	/**
	 * Returns the attribute's text, or null when it is absent or empty; a missing required
	 * attribute is an error.
	 */
	private String valoareAtribut(String name, int required)
	{
		// Empty text counts as absent; only required equal to 1 makes absence an error, and any
		// other value means optional.
		_atributeCitite.add(name);
		_attributeOK = true;
		_integerValue = 0;
		_dateValue = null;
		String valoare = _atribute.getValue(name);
		if (valoare == null || valoare.length() == 0)
		{
			if (required == 1)
			{
				_attributeOK = false;
				addError(1, "ATRIBUT", "", fillParams("atributul @0@ al elementului @1@ este obligatoriu",
						new Object[] { name, _element }));
			}
			return null;
		}
		return valoare;
	}

	private void valoareInvalida(String name, String valoare, String motiv)
	{
		_attributeOK = false;
		addError(1, "ATRIBUT", "", fillParams("atributul @0@ (@1@) al elementului @2@ @3@",
				new Object[] { name, valoare, _element, motiv }));
	}

	/**
	 * type 4: text of at most maxLength characters; type 5: a date dd.MM.yyyy, kept in _dateValue.
	 */
	public String nextAttribute(String name, int maxLength, int type, int required)
	{
		// An invalid value is still returned, not null, with _attributeOK false.
		String valoare = valoareAtribut(name, required);
		if (valoare == null)
			return null;
		// Dates are checked by format only, and maxLength does not apply to them; a parsed date is
		// local midnight in the JVM's default time zone.
		if (type == 5)
		{
			try
			{
				_dateValue = Date.from(LocalDate.parse(valoare, FORMAT_DATA).atStartOfDay(ZoneId.systemDefault()).toInstant());
			}
			catch (DateTimeParseException e)
			{
				valoareInvalida(name, valoare, "nu este o data valida (zz.ll.aaaa)");
			}
		}
		else if (valoare.length() > maxLength)
			valoareInvalida(name, valoare, fillParams("depaseste @0@ caractere", new Object[] { maxLength }));
		return valoare;
	}

	/**
	 * A whole number from min to max, kept in _integerValue (0 when absent or not a number). Every
	 * caller passes 0 and 1 in the two middle parameters.
	 */
	public String nextAttributeInInterval(long min, long max, String name, int param1, int param2, int required)
	{
		// Long.parseLong also accepts a leading sign, so +5 passes when 5 is in range; with min 1
		// and max 12, 13 is stored and reported as out of range.
		String valoare = valoareAtribut(name, required);
		if (valoare == null)
			return null;
		try
		{
			_integerValue = Long.parseLong(valoare);
			if (_integerValue < min || _integerValue > max)
				valoareInvalida(name, valoare, fillParams("trebuie sa fie intre @0@ si @1@", new Object[] { min, max }));
		}
		catch (NumberFormatException e)
		{
			valoareInvalida(name, valoare, "nu este un numar intreg");
		}
		return valoare;
	}

	public String nextAttributeInList(String[] list, String name, int maxLength, int type, int required)
	{
		// Membership is exact and case-sensitive; maxLength and type take no part in this check.
		String valoare = valoareAtribut(name, required);
		if (valoare != null && !Arrays.asList(list).contains(valoare))
			valoareInvalida(name, valoare, "nu are o valoare din nomenclator");
		return valoare;
	}

	public String nextAttributeEmail(String name, int maxLength, int required)
	{
		// A value that is too long and one that is badly formed get the same message.
		String valoare = valoareAtribut(name, required);
		if (valoare != null && (valoare.length() > maxLength || !EMAIL.matcher(valoare).matches()))
			valoareInvalida(name, valoare, "nu este o adresa de e-mail valida");
		return valoare;
	}

	/**
	 * Adds one error line: the code, the current element's line number and the message.
	 */
	public void addError(int level, String code, String context, String message)
	{
		// level does not appear in the line. The format is code (linia N): context: message, and
		// the tests find errors by the "code (" prefix.
		_erori.add(code + " (linia " + _linie + "): " + (context.length() == 0 ? "" : context + ": ") + message);
	}

	/**
	 * Puts each value in place of @i@, i being its index.
	 */
	public String fillParams(String text, Object[] values)
	{
		// Example: "trebuie sa fie intre @0@ si @1@" with {1, 12} gives "trebuie sa fie intre 1 si
		// 12". An index beyond the values keeps its placeholder, and quoteReplacement keeps $ and
		// backslashes in values literal.
		Matcher matcher = PARAMETRU.matcher(text);
		StringBuilder rezultat = new StringBuilder();
		while (matcher.find())
		{
			int i = Integer.parseInt(matcher.group(1));
			matcher.appendReplacement(rezultat,
					Matcher.quoteReplacement(i < values.length ? String.valueOf(values[i]) : matcher.group()));
		}
		matcher.appendTail(rezultat);
		return rezultat.toString();
	}

	/**
	 * 0 when cui is a valid Romanian fiscal code: 2 to 10 digits, the last one the control digit
	 * computed with the key 753217532.
	 */
	public int checkCUI(String cui)
	{
		// Returns 1 for a bad shape and 2 for a wrong control digit. The digits before the last
		// are weighted from the right by the key's digits from its end. Example 18590699:
		// 1·3+8·2+5·1+9·7+0·5+6·3+9·2 = 123, 1230 % 11 = 9 and 9 % 10 = 9, which equals the last
		// digit, so the result is 0.
		if (!cui.matches("\\d{2,10}"))
			return 1;
		String cheie = "753217532";
		int suma = 0;
		for (int i = 0; i < cui.length() - 1; i++)
			suma += (cui.charAt(cui.length() - 2 - i) - '0') * (cheie.charAt(cheie.length() - 1 - i) - '0');
		int control = suma * 10 % 11 % 10;
		return control == cui.charAt(cui.length() - 1) - '0' ? 0 : 2;
	}

	/**
	 * 0 when nif is 13 digits whose last one is the CNP/NIF control digit computed with the key
	 * 279146358279.
	 */
	public int checkNIF(String nif)
	{
		// Returns 1 unless there are 13 digits, and 2 for a wrong control digit. The first 12
		// digits are weighted position by position, and a remainder of 10 becomes 1. Example
		// 1800101400016: the sum is 94, and 94 % 11 = 6, which matches the last digit.
		if (!nif.matches("\\d{13}"))
			return 1;
		String cheie = "279146358279";
		int suma = 0;
		for (int i = 0; i < 12; i++)
			suma += (nif.charAt(i) - '0') * (cheie.charAt(i) - '0');
		int control = suma % 11 == 10 ? 1 : suma % 11;
		return control == nif.charAt(12) - '0' ? 0 : 2;
	}
}

/*
 * Fills the inherited allowed-value arrays once, in the constructor. Country and currency codes
 * come from the JDK, and the other lists are fixed literals that the sections' nextAttributeInList
 * calls check values against.
 */
package syratix.v0;

import java.util.Arrays;
import java.util.Currency;
import java.util.Locale;

/**
 * The allowed-value lists that the sections read. A list that no reader call reads stays unset.
 */
public class ParametersImpl extends Parameters
{
	public ParametersImpl()
	{
		// Two-letter ISO 3166 country codes, used by every country attribute of the sections
		// except exceptieStat, which uses _nomenTariUE.
		_nomenTari3166 = Locale.getISOCountries();
		// getAvailableCurrencies returns a Set, so the order of these ISO 4217 codes in the array
		// is not defined.
		_nomenMonede4217 = Currency.getAvailableCurrencies().stream().map(Currency::getCurrencyCode).toArray(String[]::new);
		// Contribuabil and IntreprindereAsociata binary-search this list, so it is kept sorted.
		_nomenjudete3166_2 = new String[] { "RO-AB", "RO-AG", "RO-AR", "RO-B", "RO-BC", "RO-BH", "RO-BN", "RO-BR",
				"RO-BT", "RO-BV", "RO-BZ", "RO-CJ", "RO-CL", "RO-CS", "RO-CT", "RO-CV", "RO-DB", "RO-DJ", "RO-GJ",
				"RO-GL", "RO-GR", "RO-HD", "RO-HR", "RO-IF", "RO-IL", "RO-IS", "RO-MH", "RO-MM", "RO-MS", "RO-NT",
				"RO-OT", "RO-PH", "RO-SB", "RO-SJ", "RO-SM", "RO-SV", "RO-TL", "RO-TM", "RO-TR", "RO-VL", "RO-VN",
				"RO-VS" };
		// Sorting again keeps a binary search correct even if a code is later added out of order.
		// A prefix sorts first, so "RO-B" comes before "RO-BC".
		Arrays.sort(_nomenjudete3166_2);
		_nomenLimbiEnRo = new String[] { "EN", "RO" };
		_nomenObligatiaDeclarant = new String[] { "INEXa", "INEXb", "INEXc", "INEXd", "RTNEXa", "RTNEXb", "RTNEXc",
				"RTNEXd" };
		_nomenRolDeclarant = new String[] { "DAC61101", "DAC61102", "DAC61104", "DAC61105", "DAC61106" };
		_nomenMotivRaportare = new String[] { "DAC6701", "DAC6702", "DAC6703", "DAC6704" };
		_nomenTariUE = new String[] { "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GR", "HR",
				"HU", "IE", "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE", "SI", "SK" };
		_nomenSemnDistinctiv = new String[] { "DAC6A1", "DAC6A2a", "DAC6A2b", "DAC6A3", "DAC6B1", "DAC6B2", "DAC6B3",
				"DAC6C1a", "DAC6C1bi", "DAC6C1bii", "DAC6C1c", "DAC6C1d", "DAC6C2", "DAC6C3", "DAC6C4", "DAC6D1a",
				"DAC6D1b", "DAC6D1c", "DAC6D1d", "DAC6D1e", "DAC6D1f", "DAC6D1Other", "DAC6D2", "DAC6E1", "DAC6E2",
				"DAC6E3" };
	}
}

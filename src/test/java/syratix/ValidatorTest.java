/*
 * Unit tests feed small declaration documents, built from string fragments, to the host's
 * validator without a database and check which error codes come back. They cover reading errors,
 * arrangement, taxpayer, associated-enterprise, level and language rules, and the fiscal-code
 * checks. Many of them pair a passing document with a failing one that differs in a single
 * attribute.
 */
package syratix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Validates declaration files through the host's entry class, as the host program does.
 */
class ValidatorTest
{
	@TempDir
	Path _dir;

	/**
	 * Start tag of a natural-person taxpayer, left open so callers can append attributes and close
	 * it with > or />.
	 */
	static final String PERSOANA = "<contribuabil tipContribuabil=\"1\" unkContribuabilIdentificareFiscala=\"0\" "
			+ "numeContribuabil=\"Pop\" prenumeContribuabil=\"Ion\" unkPrenumeContribuabil=\"0\" unkDataNastereContribuabil=\"1\" "
			+ "unkLocNastereContribuabil=\"1\" unkStatRezidentaContribuabil=\"1\"";
	/**
	 * Closed start tag of a type 2 taxpayer, which the R58 test shows needs a legal-person child.
	 */
	static final String FIRMA = "<contribuabil tipContribuabil=\"2\" unkContribuabilIdentificareFiscala=\"0\" "
			+ "unkStatRezidentaContribuabil=\"1\">";
	/**
	 * Arrangement start tag that callers close with </aranjament>.
	 */
	static final String COMERCIALIZABIL = "<aranjament calitateDeclarant=\"1\" obligatiaDeclarant=\"INEXa\" "
			+ "rolDeclarant=\"DAC61101\" tipAranjament=\"1\" tipTransmisie=\"1\">";

	List<String> fisier(String xml) throws IOException
	{
		Path fisier = Files.createTempFile(_dir, "dac6", ".xml");
		Files.writeString(fisier, xml);
		// A null database access makes parse validate only.
		return new Validator().parseDocument(fisier.toString(), null);
	}

	List<String> declaratie(String continut) throws IOException
	{
		return fisier("<dac6 an=\"2021\" luna=\"2\" tipDeclarant=\"1\" statTinDeclarant=\"RO\" tinDeclarant=\"35\">" + continut
				+ "</dac6>");
	}

	List<String> aranjament(String continut) throws IOException
	{
		// Wraps content in a minimal dac6 and arrangement, so only the content's own rules should
		// fire.
		return declaratie("<aranjament tipTransmisie=\"2\">" + continut + "</aranjament>");
	}

	static boolean are(List<String> erori, String cod)
	{
		// Matching "code (" keeps R32 from also matching R32.2 lines.
		return erori.stream().anyMatch(e -> e.startsWith(cod + " ("));
	}

	static void areDoar(List<String> erori, String cod)
	{
		assertEquals(1, erori.size(), erori.toString());
		assertTrue(are(erori, cod), erori.toString());
	}

	String exemplu() throws IOException
	{
		return Files.readString(Path.of("examples/dac6.xml"));
	}

	@Test
	void exempluValidSiRegulaIncalcata() throws IOException
	{
		assertEquals(List.of(), fisier(exemplu()));
		// Removing dataAranjament from the valid example gives exactly one line, R30.
		areDoar(fisier(exemplu().replace("dataAranjament=\"15.01.2021\"", "")), "R30");
	}

	@Test
	void eroriDeCitire() throws IOException
	{
		// Seven faults in one element: a missing required an, an out-of-range luna, a language
		// outside the list, a 30 February date, an email without @, an unknown attribute and an
		// unknown child. The lines come in the order they are added.
		List<String> erori = fisier("<dac6 luna=\"13\" tipDeclarant=\"1\" langForm=\"FR\" statTinDeclarant=\"RO\" "
				+ "tinDeclarant=\"35\" emailDeclarant=\"fara.arond\" dataNastereDeclarant=\"30.02.1980\" culoare=\"rosu\">"
				+ "<necunoscut/></dac6>");
		assertEquals(7, erori.size(), erori.toString());
		assertTrue(erori.get(0).contains("atributul an al elementului dac6 este obligatoriu"), erori.get(0));
		assertTrue(erori.get(1).contains("luna (13)"), erori.get(1));
		assertTrue(erori.get(2).contains("langForm (FR)"), erori.get(2));
		assertTrue(erori.get(3).contains("dataNastereDeclarant (30.02.1980)"), erori.get(3));
		assertTrue(erori.get(4).contains("emailDeclarant (fara.arond)"), erori.get(4));
		assertTrue(erori.get(5).contains("atributul culoare nu este permis in elementul dac6"), erori.get(5));
		assertTrue(are(erori, "ELEMENT") && erori.get(6).contains("necunoscut"), erori.get(6));

		// The start tag never completes, so the parser fails before any startElement and only an
		// XML line is made.
		areDoar(fisier("<dac6 an=\"2021\""), "XML");
		// ContribIdenFisc and Parinte use their required attributes: without them the rules are skipped
		areDoar(aranjament(FIRMA + "<contribuabilPersoanaJuridica denumireContribuabil=\"A\"/>"
				+ "<contribuabilIdentificareFiscala tinContribuabil=\"35\"/></contribuabil>"), "ATRIBUT");
		areDoar(aranjament("<schemaAranjament><parinte cota=\"5\"/></schemaAranjament>"), "ATRIBUT");
	}

	@Test
	void reguliAranjament() throws IOException
	{
		// calitateDeclarant 1 alone triggers both R24 and R25.1.
		List<String> erori = declaratie("<aranjament calitateDeclarant=\"1\" tipTransmisie=\"2\"/>");
		assertTrue(are(erori, "R24") && are(erori, "R25.1"), erori.toString());

		// An exact repeat of idAranjament gives R32, one that differs only in letter case gives
		// R32.2, and nothing else is reported.
		erori = declaratie("<aranjament tipTransmisie=\"2\" idAranjament=\"AB1\"/><aranjament tipTransmisie=\"2\" "
				+ "idAranjament=\"AB1\"/><aranjament tipTransmisie=\"2\" idAranjament=\"ab1\"/>");
		assertEquals(2, erori.size(), erori.toString());
		assertTrue(are(erori, "R32") && are(erori, "R32.2"), erori.toString());

		String contribuabil = PERSOANA + " unkDataImplementareContribuabil=\"1\"/>";
		// With no taxpayer this arrangement gives R40; one taxpayer with
		// unkDataImplementareContribuabil 1 is enough to clear it.
		areDoar(declaratie(COMERCIALIZABIL + "</aranjament>"), "R40");
		// the count starts again in every arrangement
		assertEquals(List.of(), declaratie(COMERCIALIZABIL + contribuabil + "</aranjament>"));
		// The second arrangement gets R40 because _cntContribuabil is reset when it starts.
		areDoar(declaratie(COMERCIALIZABIL + contribuabil + "</aranjament>" + COMERCIALIZABIL + "</aranjament>"), "R40");
	}

	@Test
	void reguliContribuabil() throws IOException
	{
		String adresa = PERSOANA + " statDomiciliuContribuabil=\"RO\" localitateDomiciliuContribuabil=\"Cluj\" ";
		// District RO-CJ with a six-digit postal code passes; a missing or unknown district gives
		// R52, and a five-digit postal code gives R53.
		assertEquals(List.of(), aranjament(adresa + "districtDomiciliuContribuabil=\"RO-CJ\" "
				+ "codPostDomiciliuContribuabil=\"400001\"/>"));
		areDoar(aranjament(adresa + "codPostDomiciliuContribuabil=\"400001\"/>"), "R52");
		areDoar(aranjament(adresa + "districtDomiciliuContribuabil=\"RO-XX\" codPostDomiciliuContribuabil=\"400001\"/>"), "R52");
		areDoar(aranjament(adresa + "districtDomiciliuContribuabil=\"RO-B\" codPostDomiciliuContribuabil=\"40001\"/>"), "R53");

		// R58 both for a type 2 taxpayer without a legal-person child and for a type 1 taxpayer
		// with one.
		areDoar(aranjament(FIRMA + "</contribuabil>"), "R58");
		areDoar(aranjament(PERSOANA + "><contribuabilPersoanaJuridica denumireContribuabil=\"A\"/></contribuabil>"), "R58");
		// a date with unkDataImplementareContribuabil 1
		areDoar(declaratie(COMERCIALIZABIL + PERSOANA + " unkDataImplementareContribuabil=\"1\" "
				+ "dataImplementareContribuabil=\"01.02.2021\"/></aranjament>"), "R57b");

		// the legal-person count starts again in every taxpayer
		assertEquals(List.of(), aranjament(FIRMA + "<contribuabilPersoanaJuridica denumireContribuabil=\"A\"/>"
				+ "</contribuabil>" + PERSOANA + "/>"));
	}

	@Test
	void identificareFiscalaContribuabil() throws IOException
	{
		// Both values carry correct control digits, as traced in checkCUI and checkNIF. The
		// failing ones change only the last digit, except the 11-digit one, which fits neither
		// length.
		for (String tin : new String[] { "18590699", "1800101400016" })
			assertEquals(List.of(), aranjament(FIRMA + "<contribuabilPersoanaJuridica denumireContribuabil=\"A\"/>"
					+ "<contribuabilIdentificareFiscala statTinContribuabil=\"RO\" tinContribuabil=\"" + tin + "\"/></contribuabil>"));
		for (String tin : new String[] { "18590698", "1800101400017", "12345678901" })
			areDoar(aranjament(FIRMA + "<contribuabilPersoanaJuridica denumireContribuabil=\"A\"/>"
					+ "<contribuabilIdentificareFiscala statTinContribuabil=\"RO\" tinContribuabil=\"" + tin + "\"/></contribuabil>"),
					"R64.1");
	}

	@Test
	void intreprindereAsociata() throws IOException
	{
		String intreprindere = "<intreprindereAsociata tipIntreprindere=\"2\" unkIntreprindereIdentificareFiscala=\"0\">";
		String persoanaJuridica = "<intreprinderePersoanaJuridica denumireIntreprindere=\"D\"/>";
		// One associated enterprise with a legal-person child passes; a second one without it
		// gives R85, since _cntIntreprPersJurid restarts at each enterprise.
		assertEquals(List.of(), aranjament(PERSOANA + ">" + intreprindere + persoanaJuridica
				+ "</intreprindereAsociata></contribuabil>"));
		areDoar(aranjament(PERSOANA + ">" + intreprindere + persoanaJuridica + "</intreprindereAsociata>" + intreprindere
				+ "</intreprindereAsociata></contribuabil>"), "R85");
	}

	@Test
	void niveluri() throws IOException
	{
		// A natural-person taxpayer and an affected person, whose names serve as ids in the levels
		// below.
		String persoane = PERSOANA + "/><persoanaAfectata tipPersoanaAfectata=\"1\" unkPersoanaAfectataIdentificareFiscala=\"0\" "
				+ "numePersoanaAfectata=\"Stan\" unkPrenumePersoanaAfectata=\"1\" unkStatRezidentaPersoanaAfectata=\"1\"/>";
		// parinte id void, with levels naming the two persons, passes.
		assertEquals(List.of(), aranjament(persoane + "<schemaAranjament><parinte id=\"void\"/><nivel1 id=\"Ion Pop\"/>"
				+ "<nivel2 id=\"Stan\"/></schemaAranjament>"));
		// A person as parinte gives R182.1 and an unknown name at nivel2 gives R191, two lines in
		// all.
		List<String> erori = aranjament(persoane + "<schemaAranjament><parinte id=\"Ion Pop\"/><nivel1 id=\"Ion Pop\"/>"
				+ "<nivel2 id=\"Altcineva\"/></schemaAranjament>");
		assertEquals(2, erori.size(), erori.toString());
		assertTrue(are(erori, "R182.1") && are(erori, "R191"), erori.toString());
		// An unknown name at nivel10 gives R264 alone.
		areDoar(aranjament(persoane + "<schemaAranjament><nivel10 id=\"Altcineva\"/></schemaAranjament>"), "R264");
	}

	@Test
	void limbiUnice() throws IOException
	{
		// Two legal-person names in the same language within one taxpayer give R60; the same for
		// an affected person gives R147.
		areDoar(aranjament(FIRMA + "<contribuabilPersoanaJuridica denumireContribuabil=\"A\" langDenumireContribuabil=\"RO\"/>"
				+ "<contribuabilPersoanaJuridica denumireContribuabil=\"B\" langDenumireContribuabil=\"RO\"/></contribuabil>"), "R60");
		areDoar(aranjament("<persoanaAfectata tipPersoanaAfectata=\"2\" unkPersoanaAfectataIdentificareFiscala=\"0\" "
				+ "unkStatRezidentaPersoanaAfectata=\"1\"><persoanaAfectataPersoanaJuridica denumirePersoanaAfectata=\"A\" "
				+ "langDenumirePersoanaAfectata=\"EN\"/><persoanaAfectataPersoanaJuridica denumirePersoanaAfectata=\"B\" "
				+ "langDenumirePersoanaAfectata=\"EN\"/></persoanaAfectata>"), "R147");
		// The same language in two different taxpayers is not R60, so the check works within one
		// taxpayer.
		assertFalse(are(aranjament(FIRMA + "<contribuabilPersoanaJuridica denumireContribuabil=\"A\" langDenumireContribuabil=\"RO\"/>"
				+ "</contribuabil>" + FIRMA + "<contribuabilPersoanaJuridica denumireContribuabil=\"B\" langDenumireContribuabil=\"RO\"/>"
				+ "</contribuabil>"), "R60"));
	}
}

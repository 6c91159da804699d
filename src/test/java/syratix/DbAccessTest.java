/*
 * Integration tests load the example declaration and broken variants into a live database, then
 * read back over a separate JDBC connection which section rows and which state each declaration
 * got. They cover a clean load, a load rejected by a rule, a reload that replaces a session's
 * earlier declaration, and an unreachable database, where every write is reported as a BD error.
 */
package syratix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dec.DECDbAccessRoot;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import validator.DECConnection;

/**
 * Loads declarations through the DbAccessImpl that the host gets from syratix.Validator, against
 * the database that stubs/db/start runs (system property dec.db.url).
 */
class DbAccessTest
{
	@TempDir
	Path _dir;

	/**
	 * Section rows expected for examples/dac6.xml, in document order, named after the section
	 * classes rather than the XML elements.
	 */
	static final List<String> SECTIUNI_EXEMPLU = Arrays.asList(("dac6 declarPersJurid aranjament contribuabil "
			+ "contribIdenFisc intreprindereAsociata intreprPersJurid identFiscIntrepr contribuabil contribPersJurid "
			+ "contribPersJurid contribIdenFisc contribuabil contribuabil contribuabil intermediar exceptieState "
			+ "indentFiscIntermed intermedPersJurid persoanaAfectata identFiscPersAfect persoanaAfectata persAfectPersJurid "
			+ "identFiscPersAfect persoanaAfectata persoanaAfectata persoanaAfectata sumarAranjament semneDistinctive "
			+ "stateImplicate stateImplicate dispozitiiNationale alteInfo").split(" "));

	String exemplu() throws Exception
	{
		return Files.readString(Path.of("examples/dac6.xml"));
	}

	/**
	 * Loads a declaration as the host does; returns its error lines, then endDeclaratie's message.
	 */
	List<String> incarca(String xml, long sesiune) throws Exception
	{
		// Passes the session to connectDB2 and ends the declaration with 0 when parsing gave no
		// lines and -1 otherwise; the commit makes the rows visible to interogare's own
		// connection.
		Path fisier = Files.createTempFile(_dir, "dac6", ".xml");
		Files.writeString(fisier, xml);
		Validator validator = new Validator();
		try (Connection connection = DECConnection.getConnection("dec"))
		{
			DECDbAccessRoot dbAccess = validator.newDbAccess();
			assertEquals("", dbAccess.connectDB(connection));
			dbAccess.connectDB2(sesiune, 1);
			List<String> rezultat = new ArrayList<String>(validator.parseDocument(fisier.toString(), dbAccess));
			rezultat.add(dbAccess.endDeclaratie(rezultat.isEmpty() ? 0 : -1));
			connection.commit();
			return rezultat;
		}
	}

	static List<String> interogare(String sql, long id) throws Exception
	{
		try (Connection connection = DriverManager.getConnection(System.getProperty("dec.db.url"));
				PreparedStatement statement = connection.prepareStatement(sql))
		{
			// Only queries with a placeholder get the id bound; the others ignore it.
			if (sql.contains("?"))
				statement.setLong(1, id);
			List<String> rezultat = new ArrayList<String>();
			ResultSet rs = statement.executeQuery();
			while (rs.next())
				rezultat.add(rs.getString(1));
			return rezultat;
		}
	}

	static long ultimaDeclaratie() throws Exception
	{
		// Assumes the declaration just loaded has the highest id.
		return Long.parseLong(interogare("select max(id) from dac6_loader.declaratie", 0).get(0));
	}

	static List<String> sectiuni(long id) throws Exception
	{
		return interogare("select sectiune from dac6_loader.sectiune where id_declaratie = ? order by ordine", id);
	}

	static String stare(long id) throws Exception
	{
		return interogare("select stare from dac6_loader.declaratie where id = ?", id).get(0);
	}

	/**
	 * A clean load returns only endDeclaratie's message and leaves the declaration in state
	 * incarcata.
	 */
	@Test
	void declaratieValidaIncarcata() throws Exception
	{
		List<String> rezultat = incarca(exemplu(), 0);
		long id = ultimaDeclaratie();
		assertEquals(List.of("declaratia " + id + " a fost incarcata"), rezultat);
		assertEquals(SECTIUNI_EXEMPLU, sectiuni(id));
		assertEquals("incarcata", stare(id));
	}

	@Test
	void declaratieCuEroriAnulata() throws Exception
	{
		// Dropping dataAranjament breaks only rule R30, and the rejected declaration keeps no
		// section rows.
		List<String> rezultat = incarca(exemplu().replace("dataAranjament=\"15.01.2021\"", ""), 0);
		long id = ultimaDeclaratie();
		assertEquals(2, rezultat.size(), rezultat.toString());
		assertTrue(rezultat.get(0).startsWith("R30 "), rezultat.get(0));
		assertEquals("declaratia " + id + " a fost respinsa", rezultat.get(1));
		assertEquals(List.of(), sectiuni(id));
		assertEquals("respinsa", stare(id));
	}

	@Test
	void reincarcareStergeSesiunea() throws Exception
	{
		incarca(exemplu(), 0);
		long prima = ultimaDeclaratie();
		// Reloading with the first id as session leaves that declaration without sections and
		// gives the new one the full list.
		incarca(exemplu(), prima);
		assertEquals(List.of(), sectiuni(prima));
		assertEquals(SECTIUNI_EXEMPLU, sectiuni(ultimaDeclaratie()));
	}

	@Test
	void bazaDeDateIndisponibila() throws Exception
	{
		String url = System.getProperty("dec.db.url");
		PrintStream err = System.err;
		ByteArrayOutputStream jurnal = new ByteArrayOutputStream();
		// dec.db.url is switched to an address where no database answers, and System.err is
		// captured to check the logged connection error; both are JVM-wide, so the finally block
		// restores them for other tests.
		System.setProperty("dec.db.url", "jdbc:postgresql://127.0.0.1:9/postgres");
		System.setErr(new PrintStream(jurnal, true));
		try
		{
			assertNull(DECConnection.getConnection("dec"));
			Path fisier = Files.createTempFile(_dir, "dac6", ".xml");
			Files.writeString(fisier, exemplu());
			Validator validator = new Validator();
			DECDbAccessRoot dbAccess = validator.newDbAccess();
			// connectDB returns a non-empty message when it has no connection.
			assertFalse(dbAccess.connectDB(null).isEmpty());
			dbAccess.connectDB2(1, 1);
			assertTrue(jurnal.toString().contains(DECConnection.getEroareConectare()), jurnal.toString());
			List<String> erori = validator.parseDocument(fisier.toString(), dbAccess);
			// One BD line per section write plus one, because dac6 makes two writes.
			assertEquals(SECTIUNI_EXEMPLU.size() + 1, erori.size());
			assertTrue(erori.stream().allMatch(e -> e.startsWith("BD ")), erori.toString());
			assertTrue(dbAccess.endDeclaratie(-1).startsWith("eroare endDeclaratie: "));
		}
		finally
		{
			System.setErr(err);
			System.setProperty("dec.db.url", url);
		}
	}
}

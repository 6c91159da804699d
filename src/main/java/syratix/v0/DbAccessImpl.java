/*
 * Loads one declaration into two databases through stored procedures. connectDB prepares three
 * calls on the inherited primary connection: one records errors, one inserts the declaration
 * header and one ends the declaration. connectDB2 gets a second connection by reflection from
 * validator.DECConnection and prepares a delete call plus one insert call per record kind.
 * insertDAC6 must run before insertDAC6Con2, because the registration date, number and id it reads
 * back are kept in fields and sent as inputs of the secondary insert. endDeclaratie ends the run:
 * it commits or rolls back the second connection, then calls end_declaratie on the primary one and
 * logs and records any failure.
 */
package syratix.v0;

import dec.DECDbAccessRoot;
import dec.LogTrace;

import java.lang.reflect.Method;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;

/**
 * Every public method here catches Throwable and answers with a string or with nothing, so callers
 * learn about failures only from return values, logs or establishResults, never from exceptions.
 */
public class DbAccessImpl extends DECDbAccessRoot
{
  /**
   * Prepared in connectDB. Until then it is null, so insertErrorAuto called earlier returns the
   * text of the NullPointerException that its catch receives.
   */
  private CallableStatement       cstmtErrors;


	/**
	 * The inherited connect must run first, because the prepareCall steps below use the
	 * _connection it sets up.
	 */
	@Override
	public String connectDB(Connection connection)
	{
		try
		{
			// The parent's result is kept and returned unchanged once the three statements are
			// prepared.
			String s = super.connectDB(connection);
			
			// In each JDBC call escape the leading ? is parameter 1, the function's return value,
			// so the procedure's own arguments start at index 2.
			cstmtErrors = _connection.prepareCall(
				"{? = call dec_serv.insert_error_auto(?, ?)}"); 

			// Used by endDeclaratie with slot 1 as message, slot 2 as code and slot 3 as the error
			// flag.
			cstmtEndDeclaratie = _connection.prepareCall(
				"{? = call dac6_loader.end_declaratie(?, ?)}");

			// The return value plus 29 arguments gives indices 1 to 30. insertDAC6 reads slots 1,
			// 2 and 28 to 30 as outputs and fills 3 to 27 as inputs.
			cstmtDAC6 = _connection.prepareCall(
				"{? = call dac6_loader.insert_DAC6(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");
			
			// If one prepareCall throws, the statements after it in this block are left unassigned
			// and the exception text is returned instead.
			return s;
		}
		catch (Throwable e)
		{
			// A caller must compare this string with the parent's usual result to tell a failed
			// connect apart from a good one.
			return e.toString();
		}
	}


  /**
   * Prepared on the primary connection, not on _connection2, so ending the declaration still works
   * when the secondary connection was never opened.
   */
  private CallableStatement  cstmtEndDeclaratie;

  /**
   * Works in two stages: first it settles the secondary connection's work, then it reports to
   * end_declaratie. A flgErrors below zero means rollback and zero or more means commit. A failure
   * in either stage forces the flag to -3 and the code to 4. Returns the procedure's message,
   * prefixed and logged when the final code exceeds 1.
   */
  public String endDeclaratie(int flgErrors)
  {
    // These start as success with no message, and every path through the second stage reassigns
    // both.
    int errCode = 0;
    String errMsg = null;
    
    try
    {
      // A null _connection2 means connectDB2 never succeeded, so there is nothing to settle and
      // only the primary call runs.
      if (_connection2 != null)
      {
        // Example: flgErrors -1 rolls back whatever the Con2 methods wrote on _connection2, while
        // 0 or 1 commits it.
        if (flgErrors < 0)
          _connection2.rollback();
        else
          _connection2.commit();
      }
    }
    catch (Throwable t)
    {
      // The commit or rollback failed. end_declaratie will then receive -3 in slot 3 instead of
      // the caller's flag.
      errMsg = "connection2: " + t.toString();
      errCode = 4;
      flgErrors = -3;

	    // terminare agent
	    try
	    {
		    // terminareAgentLaFinalDeclaratie is static, since it is invoked on null, and it is
		    // reached by reflection. Any failure, including the class not being on the classpath,
		    // is swallowed so that error reporting carries on.
		    Class<?> clsDECConn = Class.forName("validator.DECConnection");
		    Method methTermAg = clsDECConn.getMethod("terminareAgentLaFinalDeclaratie");
		    methTermAg.invoke(null);
	    }
      catch (Throwable tx)
      {
      }

      // The failure is logged and stored as TErrEndDec2 right away, because the second stage below
      // overwrites errMsg and errCode with its own outcome.
      errMsg = "eroare endDeclaratie: " + errMsg;
      LogTrace.log(errMsg, 2);
      insertErrorAuto("TErrEndDec2", errMsg);
    }

    // This stage runs whether or not the first one failed, so end_declaratie is called once per
    // endDeclaratie call.
    try
    {
       // Slot 1 returns the message and slot 2 the code.
       cstmtEndDeclaratie.registerOutParameter(1, Types.VARCHAR);
       cstmtEndDeclaratie.registerOutParameter(2, Types.INTEGER);

       // Slot 3 carries the caller's flag, or -3 if settling _connection2 failed above.
       cstmtEndDeclaratie.setInt(3, flgErrors);

       // Outputs can only be read after execute, so slots 1 and 2 are fetched in the separate
       // block below.
       cstmtEndDeclaratie.execute();

       try
       {
         // A SQL NULL message comes back as null and is returned as such when the code is 0 or 1.
         errMsg = cstmtEndDeclaratie.getString(1);
         errCode = cstmtEndDeclaratie.getInt(2);
       }
       catch (Throwable t)
       {
    	   // A failure while reading the outputs after a successful execute is treated like a
    	   // failed call and gets code 4.
    	   errCode = 4;
         errMsg = t.toString();
         flgErrors = -3;
       }
       

    }
    catch (Throwable t)
    {
      // A failure while registering, binding or executing leaves the exception text as the
      // message, and code 4 always leads into the error branch below.
      errMsg = t.toString();
      errCode = 4;
      flgErrors = -3;
    }

    // Codes 0 and 1 count as success. Anything higher, including the 4 set by any catch, ends the
    // agent and records TErrEndDec. Example: the procedure returns code 2 with message m, and the
    // method returns "eroare endDeclaratie: " followed by m.
    if (errCode > 1)
    {
      // terminare agent
      try
      {
        // Same reflective call as in the first stage. It can run twice in one endDeclaratie call
        // when both stages fail.
        Class<?> clsDECConn = Class.forName("validator.DECConnection");
        Method methTermAg = clsDECConn.getMethod("terminareAgentLaFinalDeclaratie");
        methTermAg.invoke(null);
      }
      catch (Throwable t)
      {
      }

      errMsg = "eroare endDeclaratie: " + errMsg;
      LogTrace.log(errMsg, 2);
      // The return value of insertErrorAuto is dropped, so a failure to record the error shows up
      // nowhere.
      insertErrorAuto("TErrEndDec", errMsg);
    }

    // On success this is end_declaratie's own message, without the prefix.
    return errMsg;
  }

  /**
   * Records an error through dec_serv.insert_error_auto on the primary connection. Returns the
   * function's VARCHAR result, or the text of any Throwable, so it never throws to its callers,
   * including the error paths of endDeclaratie.
   */
  public String insertErrorAuto(String errorId, String errParam)
  {
    try
    {
      // Outputs are registered on every call because the same prepared statement is reused for
      // each error.
      cstmtErrors.registerOutParameter(1, Types.VARCHAR);
      cstmtErrors.setString(2, errorId);
      cstmtErrors.setString(3, errParam);

      cstmtErrors.execute();

      return cstmtErrors.getString(1);
    }
    catch (Throwable t)
    {
      return t.toString();
    }
  }


	
	/////////////////////
	// functii pentru DAC6
	

	private CallableStatement cstmtDAC6;

	/**
	 * Inserts the declaration header on the primary connection and keeps the three registration
	 * outputs in fields for insertDAC6Con2, so call it before that method. Returns
	 * establishResults' answer for the statement, or code 4 with the exception text.
	 */
	public String insertDAC6(DAC6 d)
	{
		// The context label identifies which insert failed in whatever establishResults produces.
		String errContext = "DAC6";

		try
		{
			cstmtDAC6.registerOutParameter(1, Types.VARCHAR);
			cstmtDAC6.registerOutParameter(2, Types.BIGINT);
			cstmtDAC6.registerOutParameter(28, Types.VARCHAR); //_dataInregistrare
			cstmtDAC6.registerOutParameter(29, Types.VARCHAR); //_numarInregistrare
			cstmtDAC6.registerOutParameter(30, Types.BIGINT); //_id

			// Inputs 3 to 27 come from the DAC6 fields in a fixed order. insertDAC6Con2 repeats
			// the same order slot for slot, so a change here must be made there too.
			cstmtDAC6.setString(3, d._an);
			cstmtDAC6.setString(4, d._luna);
			cstmtDAC6.setString(5, d._totalPlata_A);
			cstmtDAC6.setString(6, d._langForm);
			cstmtDAC6.setString(7, d._numeIntocmit);
			cstmtDAC6.setString(8, d._functieIntocmit);
			cstmtDAC6.setString(9, d._tipDeclarant);
			cstmtDAC6.setString(10, d._numeDeclarant);
			cstmtDAC6.setString(11, d._prenumeDeclarant);
			cstmtDAC6.setString(12, d._dataNastereDeclarant);
			cstmtDAC6.setString(13, d._locNastereDeclarant);
			cstmtDAC6.setString(14, d._statDomiciliuDeclarant);
			cstmtDAC6.setString(15, d._localitateDomiciliuDeclarant);
			cstmtDAC6.setString(16, d._stradaDomiciliuDeclarant);
			cstmtDAC6.setString(17, d._blocDomiciliuDeclarant);
			cstmtDAC6.setString(18, d._etajDomiciliuDeclarant);
			cstmtDAC6.setString(19, d._apDomiciliuDeclarant);
			cstmtDAC6.setString(20, d._districtDomiciliuDeclarant);
			cstmtDAC6.setString(21, d._codPostDomiciliuDeclarant);
			cstmtDAC6.setString(22, d._emailDeclarant);
			cstmtDAC6.setString(23, d._telefonDeclarant);
			cstmtDAC6.setString(24, d._faxDeclarant);
			cstmtDAC6.setString(25, d._statRezidentaDeclarant);
			cstmtDAC6.setString(26, d._statTinDeclarant);
			cstmtDAC6.setString(27, d._tinDeclarant);

			cstmtDAC6.execute();

			// These are stored only after a successful execute. If execute throws, the fields keep
			// values from any earlier successful call.
			_dataInregistrare = cstmtDAC6.getString(28);
			_numarInregistrare = cstmtDAC6.getString(29);
			_id = cstmtDAC6.getLong(30);

			// establishResults gets the executed statement together with the label that names this
			// insert.
			return establishResults(cstmtDAC6, errContext);
		}
		catch (Throwable e)
		{
			// Any Throwable becomes code 4 with the exception text, including a
			// NullPointerException when connectDB has not prepared cstmtDAC6.
			return establishResults(e.toString(), 4, errContext);
		}
	}

  /**
   * Statements on _connection2, one per dac6_loader procedure, all prepared by connectDB2. They
   * stay null until a connectDB2 call gets past getConnection. A Con2 method called before that
   * reports code 4 through its catch.
   */
  private CallableStatement cstmtDelCon2;
  private CallableStatement cstmtDAC6Con2;
  private CallableStatement cstmtAranjamentCon2;
  private CallableStatement cstmtContribuabilCon2;
  private CallableStatement cstmtContribPersJuridCon2;
  private CallableStatement cstmtContribIdenFiscCon2;
  private CallableStatement cstmtIntreprindereAsociataCon2;
  private CallableStatement cstmtIntreprPersJuridCon2;
  private CallableStatement cstmtIdentFiscIntreprCon2;
  private CallableStatement cstmtIntermediarCon2;
  private CallableStatement cstmtExceptieStateCon2;
  private CallableStatement cstmtIndentFiscIntermedCon2;
  private CallableStatement cstmtIntermedPersJuridCon2;
  private CallableStatement cstmtPersoanaAfectataCon2;
  private CallableStatement cstmtPersAfectPersJuridCon2;
  private CallableStatement cstmtIdentFiscPersAfectCon2;
  private CallableStatement cstmtSumarAranjamentCon2;
  private CallableStatement cstmtSemneDistinctiveCon2;
  private CallableStatement cstmtStateImplicateCon2;
  private CallableStatement cstmtDispozitiiNationaleCon2;
  private CallableStatement cstmtParinteCon2;
  private CallableStatement cstmtAlteInfoCon2;
  private CallableStatement cstmtDeclarPersJuridCon2;

	/**
	 * A non-null value means connectDB2 has connected. connectDB2 uses it to skip reconnecting,
	 * and endDeclaratie commits or rolls it back.
	 */
	private Connection _connection2;
  /**
   * Registration outputs of the last successful insertDAC6, sent as inputs 28 to 30 by
   * insertDAC6Con2. Before any such call they are null, null and 0.
   */
  private String _dataInregistrare;
  private String _numarInregistrare;
  private long   _id;


	/**
	 * Opens the secondary connection once and prepares all of its statements, and later calls
	 * reuse them. A nonzero lFlgDel runs delCon2 for sesNo: on the first call after the statements
	 * are prepared, and on later calls straight away. Errors go only to establishResults, whose
	 * return value is dropped here.
	 */
	public void connectDB2(long sesNo, long lFlgDel)
	{
    // Already connected, so no new connection and no new prepares are made. Only the optional
    // delete runs.
    if (_connection2 != null)
    {
      if (lFlgDel != 0)
      {
        delCon2(sesNo);
      }
      return;
    }

    try
		{
			// getConnection is static, since it is invoked on null, and takes the connection name
			// conDac6.
			Class<?> clsDECConn = Class.forName("validator.DECConnection");
			Method methGetConn = clsDECConn.getMethod("getConnection", String.class);
			// _connection2 is assigned before the statements are prepared. If a prepareCall
			// throws, the catch below sets it back to null, so a later call prepares them again.
			_connection2 = (Connection)methGetConn.invoke(null, "conDac6");
			
			// A null connection without an exception is reported with the message that
			// validator.DECConnection gives from getEroareConectare.
			if (_connection2 == null)
			{
				Method methGetEroare = clsDECConn.getMethod("getEroareConectare");
				String eroareDeConectare = (String)methGetEroare.invoke(null);
				// Null, empty or one-character messages, after trimming, fall back to a fixed
				// text. For example "x" is replaced, while " ab " trims to "ab" and is kept.
				if (eroareDeConectare == null || eroareDeConectare.trim().length() <= 1)
					eroareDeConectare = "eroare conexiune secundara";
				establishResults(eroareDeConectare, 4, "conectare la BD secundara");
				// _connection2 is still null here, so the next connectDB2 call tries to connect
				// again.
				return;
			}
			
			// delete_all takes the return value plus two arguments, indices 1 to 3, which delCon2
			// fills.
			cstmtDelCon2 =
          _connection2.prepareCall("{? = call dac6_loader.delete_all(?, ?)}");
			
			// Same procedure and parameter count as the primary cstmtDAC6, but insertDAC6Con2
			// sends slots 28 to 30 as inputs instead of reading them back.
			cstmtDAC6Con2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_DAC6(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");

			// Each placeholder list below has one argument fewer than the highest index its insert
			// method sets. For example, insert_aranjament has 17 arguments, so
			// insertAranjamentCon2 uses indices 1 to 18. Keep the counts in step when adding a
			// field.
			cstmtAranjamentCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_aranjament(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");

			cstmtContribuabilCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_contribuabil(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");

			cstmtContribPersJuridCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_contribPersJurid(?, ?, ?)}");

			cstmtContribIdenFiscCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_contribIdenFisc(?, ?, ?)}");

			cstmtIntreprindereAsociataCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_intreprindereAsociata(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");

			cstmtIntreprPersJuridCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_intreprPersJurid(?, ?, ?)}");

			cstmtIdentFiscIntreprCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_identFiscIntrepr(?, ?, ?)}");

			cstmtIntermediarCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_intermediar(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");

			cstmtExceptieStateCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_exceptieState(?, ?)}");

			cstmtIndentFiscIntermedCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_indentFiscIntermed(?, ?, ?)}");

			cstmtIntermedPersJuridCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_intermedPersJurid(?, ?, ?)}");

			cstmtPersoanaAfectataCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_persoanaAfectata(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}");

			cstmtPersAfectPersJuridCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_persAfectPersJurid(?, ?, ?)}");

			cstmtIdentFiscPersAfectCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_identFiscPersAfect(?, ?, ?)}");

			cstmtSumarAranjamentCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_sumarAranjament(?, ?, ?)}");

			cstmtSemneDistinctiveCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_semneDistinctive(?, ?, ?, ?)}");

			cstmtStateImplicateCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_stateImplicate(?, ?)}");

			cstmtDispozitiiNationaleCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_dispozitiiNationale(?, ?, ?)}");

			cstmtParinteCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_parinte(?, ?, ?, ?, ?, ?)}");

			cstmtAlteInfoCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_alteInfo(?, ?, ?)}");

			cstmtDeclarPersJuridCon2 =
          _connection2.prepareCall("{? = call dac6_loader.insert_declarPersJurid(?, ?, ?)}");

      // The delete runs only after every prepare succeeds, so a prepare failure skips it. delCon2
      // catches its own errors, so it never reaches the catch below.
      if (lFlgDel != 0)
      {
        delCon2(sesNo);
      }
		}
		catch (Throwable e)
		{
			_connection2 = null;
			// Statements prepared before the failure stay assigned, but the next connectDB2 call
			// prepares them all again on the new connection.
			establishResults(e.toString(), 4, "conectare la BD secundara");
			return;
		}
	}

	/**
	 * Copies the header into the secondary database. Inputs 3 to 27 mirror insertDAC6, and slots
	 * 28 to 30 send the registration date, number and id that insertDAC6 read back, so that call
	 * must come first for the two rows to carry the same registration.
	 */
	public String insertDAC6Con2(DAC6 d)
	{
		String errContext = "DAC6 Con2";

		try
		{
			// Only slots 1 and 2 are outputs here, because 28 to 30 are now inputs.
			cstmtDAC6Con2.registerOutParameter(1, Types.VARCHAR);
			cstmtDAC6Con2.registerOutParameter(2, Types.INTEGER);

      cstmtDAC6Con2.setString(3, d._an);
			cstmtDAC6Con2.setString(4, d._luna);
			cstmtDAC6Con2.setString(5, d._totalPlata_A);
			cstmtDAC6Con2.setString(6, d._langForm);
			cstmtDAC6Con2.setString(7, d._numeIntocmit);
			cstmtDAC6Con2.setString(8, d._functieIntocmit);
			cstmtDAC6Con2.setString(9, d._tipDeclarant);
			cstmtDAC6Con2.setString(10, d._numeDeclarant);
			cstmtDAC6Con2.setString(11, d._prenumeDeclarant);
			cstmtDAC6Con2.setString(12, d._dataNastereDeclarant);
			cstmtDAC6Con2.setString(13, d._locNastereDeclarant);
			cstmtDAC6Con2.setString(14, d._statDomiciliuDeclarant);
			cstmtDAC6Con2.setString(15, d._localitateDomiciliuDeclarant);
			cstmtDAC6Con2.setString(16, d._stradaDomiciliuDeclarant);
			cstmtDAC6Con2.setString(17, d._blocDomiciliuDeclarant);
			cstmtDAC6Con2.setString(18, d._etajDomiciliuDeclarant);
			cstmtDAC6Con2.setString(19, d._apDomiciliuDeclarant);
			cstmtDAC6Con2.setString(20, d._districtDomiciliuDeclarant);
			cstmtDAC6Con2.setString(21, d._codPostDomiciliuDeclarant);
			cstmtDAC6Con2.setString(22, d._emailDeclarant);
			cstmtDAC6Con2.setString(23, d._telefonDeclarant);
			cstmtDAC6Con2.setString(24, d._faxDeclarant);
			cstmtDAC6Con2.setString(25, d._statRezidentaDeclarant);
			cstmtDAC6Con2.setString(26, d._statTinDeclarant);
			cstmtDAC6Con2.setString(27, d._tinDeclarant);
      // If insertDAC6 has not succeeded yet, these are null, null and 0.
      cstmtDAC6Con2.setString(28, _dataInregistrare);
      cstmtDAC6Con2.setString(29, _numarInregistrare);
      cstmtDAC6Con2.setLong(30, _id);

			cstmtDAC6Con2.execute();

      return establishResults(cstmtDAC6Con2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Inserts one arrangement row with 16 string inputs in slots 3 to 18. As with every Con2
	 * insert, slots 1 and 2 are outputs, and the work is settled by endDeclaratie's commit or
	 * rollback of _connection2.
	 */
	public String insertAranjamentCon2(Aranjament a)
	{
		String errContext = "aranjament Con2";

		try
		{
			// Outputs are registered again on each call because the same prepared statement is
			// reused for every arrangement.
			cstmtAranjamentCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtAranjamentCon2.registerOutParameter(2, Types.INTEGER);

			cstmtAranjamentCon2.setString(3, a._calitateDeclarant);
			cstmtAranjamentCon2.setString(4, a._obligatiaDeclarant);
			cstmtAranjamentCon2.setString(5, a._rolDeclarant);
			cstmtAranjamentCon2.setString(6, a._tipAranjament);
			cstmtAranjamentCon2.setString(7, a._raportareTrimestriala);
			cstmtAranjamentCon2.setString(8, a._tipTransmisie);
			cstmtAranjamentCon2.setString(9, a._dataAranjament);
			cstmtAranjamentCon2.setString(10, a._unkDataAranjament);
			cstmtAranjamentCon2.setString(11, a._idAranjament);
			cstmtAranjamentCon2.setString(12, a._stadiuAranjament);
			cstmtAranjamentCon2.setString(13, a._motivRaportare);
			cstmtAranjamentCon2.setString(14, a._denAranjament);
			cstmtAranjamentCon2.setString(15, a._testBeneficiuPrincipal);
			cstmtAranjamentCon2.setString(16, a._valoareAranjament);
			cstmtAranjamentCon2.setString(17, a._monedaValoareAranjament);
			cstmtAranjamentCon2.setString(18, a._unkValoareAranjament);

			cstmtAranjamentCon2.execute();

      return establishResults(cstmtAranjamentCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Inserts one taxpayer with 24 string inputs in slots 3 to 26, matching the 25 arguments of
	 * insert_contribuabil.
	 */
	public String insertContribuabilCon2(Contribuabil c)
	{
		String errContext = "contribuabil Con2";

		try
		{
			cstmtContribuabilCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtContribuabilCon2.registerOutParameter(2, Types.INTEGER);

			cstmtContribuabilCon2.setString(3, c._tipContribuabil);
			cstmtContribuabilCon2.setString(4, c._unkContribIdenFisc);
			cstmtContribuabilCon2.setString(5, c._numeContribuabil);
			cstmtContribuabilCon2.setString(6, c._prenumeContribuabil);
			cstmtContribuabilCon2.setString(7, c._unkPrenumeContribuabil);
			cstmtContribuabilCon2.setString(8, c._dataNastereContribuabil);
			cstmtContribuabilCon2.setString(9, c._unkDataNastereContribuabil);
			cstmtContribuabilCon2.setString(10, c._locNastereContribuabil);
			cstmtContribuabilCon2.setString(11, c._unkLocNastereContribuabil);
			cstmtContribuabilCon2.setString(12, c._statDomiciliuContribuabil);
			cstmtContribuabilCon2.setString(13, c._locDomicContrib);
			cstmtContribuabilCon2.setString(14, c._stradaDomiciliuContribuabil);
			cstmtContribuabilCon2.setString(15, c._blocDomiciliuContribuabil);
			cstmtContribuabilCon2.setString(16, c._etajDomiciliuContribuabil);
			cstmtContribuabilCon2.setString(17, c._apDomiciliuContribuabil);
			cstmtContribuabilCon2.setString(18, c._distrDomicContrib);
			cstmtContribuabilCon2.setString(19, c._codPostDomiciliuContribuabil);
			cstmtContribuabilCon2.setString(20, c._emailContribuabil);
			cstmtContribuabilCon2.setString(21, c._telefonContribuabil);
			cstmtContribuabilCon2.setString(22, c._faxContribuabil);
			cstmtContribuabilCon2.setString(23, c._statRezidentaContribuabil);
			cstmtContribuabilCon2.setString(24, c._unkStatRezidentaContribuabil);
			cstmtContribuabilCon2.setString(25, c._dataImplementareContribuabil);
			cstmtContribuabilCon2.setString(26, c._unkDataImplContrib);

			cstmtContribuabilCon2.execute();

      return establishResults(cstmtContribuabilCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Adds a name and its language for a taxpayer, in slots 3 and 4. The third argument, slot 4,
	 * is the last one the procedure declares.
	 */
	public String insertContribPersJuridCon2(ContribPersJurid c)
	{
		String errContext = "contribPersJurid Con2";

		try
		{
			cstmtContribPersJuridCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtContribPersJuridCon2.registerOutParameter(2, Types.INTEGER);

			cstmtContribPersJuridCon2.setString(3, c._denumireContribuabil);
			cstmtContribPersJuridCon2.setString(4, c._langDenumireContribuabil);

			cstmtContribPersJuridCon2.execute();

      return establishResults(cstmtContribPersJuridCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Adds one country and tax identifier pair, in slots 3 and 4.
	 */
	public String insertContribIdenFiscCon2(ContribIdenFisc c)
	{
		String errContext = "contribIdenFisc Con2";

		try
		{
			cstmtContribIdenFiscCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtContribIdenFiscCon2.registerOutParameter(2, Types.INTEGER);

			cstmtContribIdenFiscCon2.setString(3, c._statTinContribuabil);
			cstmtContribIdenFiscCon2.setString(4, c._tinContribuabil);

			cstmtContribIdenFiscCon2.execute();

      return establishResults(cstmtContribIdenFiscCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Inserts one associated enterprise with 23 string inputs in slots 3 to 25, matching the 24
	 * arguments of its procedure.
	 */
	public String insertIntreprindereAsociataCon2(IntreprindereAsociata i)
	{
		String errContext = "intreprindereAsociata Con2";

		try
		{
			cstmtIntreprindereAsociataCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtIntreprindereAsociataCon2.registerOutParameter(2, Types.INTEGER);

			cstmtIntreprindereAsociataCon2.setString(3, i._tipIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(4, i._unkIntreprIdenFisc);
			cstmtIntreprindereAsociataCon2.setString(5, i._numeIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(6, i._prenumeIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(7, i._unkPrenumeIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(8, i._dataNastereIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(9, i._unkDataNastereIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(10, i._locNastereIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(11, i._unkLocNastereIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(12, i._statDomiciliuIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(13, i._localitDomicIntrepr);
			cstmtIntreprindereAsociataCon2.setString(14, i._stradaDomiciliuIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(15, i._blocDomiciliuIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(16, i._etajDomiciliuIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(17, i._apDomiciliuIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(18, i._distrDomicIntrepr);
			cstmtIntreprindereAsociataCon2.setString(19, i._codPostDomicIntrepr);
			cstmtIntreprindereAsociataCon2.setString(20, i._emailIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(21, i._telefonIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(22, i._faxIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(23, i._statRezidentaIntreprindere);
			cstmtIntreprindereAsociataCon2.setString(24, i._unkStatRezidIntrepr);
			cstmtIntreprindereAsociataCon2.setString(25, i._intreprindereAfectata);

			cstmtIntreprindereAsociataCon2.execute();

      return establishResults(cstmtIntreprindereAsociataCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Adds a name and its language for an enterprise, in slots 3 and 4.
	 */
	public String insertIntreprPersJuridCon2(IntreprPersJurid i)
	{
		String errContext = "intreprPersJurid Con2";

		try
		{
			cstmtIntreprPersJuridCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtIntreprPersJuridCon2.registerOutParameter(2, Types.INTEGER);

			cstmtIntreprPersJuridCon2.setString(3, i._denumireIntreprindere);
			cstmtIntreprPersJuridCon2.setString(4, i._langDenumireIntreprindere);

			cstmtIntreprPersJuridCon2.execute();

      return establishResults(cstmtIntreprPersJuridCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Adds one country and tax identifier pair for an enterprise, in slots 3 and 4.
	 */
	public String insertIdentFiscIntreprCon2(IdentFiscIntrepr i)
	{
		String errContext = "identFiscIntrepr Con2";

		try
		{
			cstmtIdentFiscIntreprCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtIdentFiscIntreprCon2.registerOutParameter(2, Types.INTEGER);

			cstmtIdentFiscIntreprCon2.setString(3, i._statTinIntreprindere);
			cstmtIdentFiscIntreprCon2.setString(4, i._tinIntreprindere);

			cstmtIdentFiscIntreprCon2.execute();

      return establishResults(cstmtIdentFiscIntreprCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Inserts one intermediary with 23 string inputs in slots 3 to 25. The last one is the
	 * exceptie field.
	 */
	public String insertIntermediarCon2(Intermediar i)
	{
		String errContext = "intermediar Con2";

		try
		{
			cstmtIntermediarCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtIntermediarCon2.registerOutParameter(2, Types.INTEGER);

			cstmtIntermediarCon2.setString(3, i._tipIntermediar);
			cstmtIntermediarCon2.setString(4, i._unkIntermedIdenFisc);
			cstmtIntermediarCon2.setString(5, i._numeIntermediar);
			cstmtIntermediarCon2.setString(6, i._prenumeIntermediar);
			cstmtIntermediarCon2.setString(7, i._unkPrenumeIntermediar);
			cstmtIntermediarCon2.setString(8, i._dataNastereIntermediar);
			cstmtIntermediarCon2.setString(9, i._unkDataNastereIntermediar);
			cstmtIntermediarCon2.setString(10, i._locNastereIntermediar);
			cstmtIntermediarCon2.setString(11, i._unkLocNastereIntermediar);
			cstmtIntermediarCon2.setString(12, i._statDomiciliuIntermediar);
			cstmtIntermediarCon2.setString(13, i._localitDomicIntermed);
			cstmtIntermediarCon2.setString(14, i._stradaDomiciliuIntermediar);
			cstmtIntermediarCon2.setString(15, i._blocDomiciliuIntermediar);
			cstmtIntermediarCon2.setString(16, i._etajDomiciliuIntermediar);
			cstmtIntermediarCon2.setString(17, i._apDomiciliuIntermediar);
			cstmtIntermediarCon2.setString(18, i._districtDomiciliuIntermediar);
			cstmtIntermediarCon2.setString(19, i._codPostDomiciliuIntermediar);
			cstmtIntermediarCon2.setString(20, i._emailIntermediar);
			cstmtIntermediarCon2.setString(21, i._telefonIntermediar);
			cstmtIntermediarCon2.setString(22, i._faxIntermediar);
			cstmtIntermediarCon2.setString(23, i._statRezidentaIntermediar);
			cstmtIntermediarCon2.setString(24, i._unkStatRezidentaIntermediar);
			cstmtIntermediarCon2.setString(25, i._exceptie);

			cstmtIntermediarCon2.execute();

      return establishResults(cstmtIntermediarCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * insert_exceptieState has two arguments, so besides the two outputs there is a single input,
	 * slot 3.
	 */
	public String insertExceptieStateCon2(ExceptieState e)
	{
		String errContext = "exceptieState Con2";

		try
		{
			cstmtExceptieStateCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtExceptieStateCon2.registerOutParameter(2, Types.INTEGER);

			cstmtExceptieStateCon2.setString(3, e._exceptieStat);

			cstmtExceptieStateCon2.execute();

      return establishResults(cstmtExceptieStateCon2, errContext);
		}
		catch (Throwable ex)
		{
			return establishResults(ex.toString(), 4, errContext);
		}
	}

	/**
	 * Adds one country and tax identifier pair for an intermediary, in slots 3 and 4.
	 */
	public String insertIndentFiscIntermedCon2(IndentFiscIntermed i)
	{
		String errContext = "indentFiscIntermed Con2";

		try
		{
			cstmtIndentFiscIntermedCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtIndentFiscIntermedCon2.registerOutParameter(2, Types.INTEGER);

			cstmtIndentFiscIntermedCon2.setString(3, i._statTinIntermediar);
			cstmtIndentFiscIntermedCon2.setString(4, i._tinIntermediar);

			cstmtIndentFiscIntermedCon2.execute();

      return establishResults(cstmtIndentFiscIntermedCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Adds a name and its language for an intermediary, in slots 3 and 4.
	 */
	public String insertIntermedPersJuridCon2(IntermedPersJurid ip)
	{
		String errContext = "intermedPersJurid Con2";

		try
		{
			cstmtIntermedPersJuridCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtIntermedPersJuridCon2.registerOutParameter(2, Types.INTEGER);

			cstmtIntermedPersJuridCon2.setString(3, ip._denumireIntermediar);
			cstmtIntermedPersJuridCon2.setString(4, ip._langDenumireIntermediar);

			cstmtIntermedPersJuridCon2.execute();

      return establishResults(cstmtIntermedPersJuridCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Inserts one affected person with 22 string inputs in slots 3 to 24, matching the 23
	 * arguments of its procedure.
	 */
	public String insertPersoanaAfectataCon2(PersoanaAfectata p)
	{
		String errContext = "persoanaAfectata Con2";

		try
		{
			cstmtPersoanaAfectataCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtPersoanaAfectataCon2.registerOutParameter(2, Types.INTEGER);

			cstmtPersoanaAfectataCon2.setString(3, p._tipPersoanaAfectata);
			cstmtPersoanaAfectataCon2.setString(4, p._unkPersAfectIdenFisc);
			cstmtPersoanaAfectataCon2.setString(5, p._numePersoanaAfectata);
			cstmtPersoanaAfectataCon2.setString(6, p._prenumePersoanaAfectata);
			cstmtPersoanaAfectataCon2.setString(7, p._unkPrenumePersoanaAfectata);
			cstmtPersoanaAfectataCon2.setString(8, p._dataNasterePersoanaAfectata);
			cstmtPersoanaAfectataCon2.setString(9, p._unkDataPersoanaAfectata);
			cstmtPersoanaAfectataCon2.setString(10, p._locNasterePersoanaAfectata);
			cstmtPersoanaAfectataCon2.setString(11, p._unkLocNascPersAfect);
			cstmtPersoanaAfectataCon2.setString(12, p._statDomicPersAfect);
			cstmtPersoanaAfectataCon2.setString(13, p._locDomicPersAfect);
			cstmtPersoanaAfectataCon2.setString(14, p._strDomicPersAfect);
			cstmtPersoanaAfectataCon2.setString(15, p._blocDomicPersAfect);
			cstmtPersoanaAfectataCon2.setString(16, p._etDomicPersAfect);
			cstmtPersoanaAfectataCon2.setString(17, p._apDomiciliuPersoanaAfectata);
			cstmtPersoanaAfectataCon2.setString(18, p._distrDomicPersAfect);
			cstmtPersoanaAfectataCon2.setString(19, p._codPostDomicPersAfect);
			cstmtPersoanaAfectataCon2.setString(20, p._emailPersoanaAfectata);
			cstmtPersoanaAfectataCon2.setString(21, p._telefonPersoanaAfectata);
			cstmtPersoanaAfectataCon2.setString(22, p._faxPersoanaAfectata);
			cstmtPersoanaAfectataCon2.setString(23, p._statRezidPersAfect);
			cstmtPersoanaAfectataCon2.setString(24, p._unkStatRezidPersAfect);

			cstmtPersoanaAfectataCon2.execute();

      return establishResults(cstmtPersoanaAfectataCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Adds a name and its language for an affected person, in slots 3 and 4.
	 */
	public String insertPersAfectPersJuridCon2(PersAfectPersJurid p)
	{
		String errContext = "persAfectPersJurid Con2";

		try
		{
			cstmtPersAfectPersJuridCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtPersAfectPersJuridCon2.registerOutParameter(2, Types.INTEGER);

			cstmtPersAfectPersJuridCon2.setString(3, p._denumirePersoanaAfectata);
			cstmtPersAfectPersJuridCon2.setString(4, p._langDenumirePersoanaAfectata);

			cstmtPersAfectPersJuridCon2.execute();

      return establishResults(cstmtPersAfectPersJuridCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Adds one country and tax identifier pair for an affected person, in slots 3 and 4.
	 */
	public String insertIdentFiscPersAfectCon2(IdentFiscPersAfect i)
	{
		String errContext = "identFiscPersAfect Con2";

		try
		{
			cstmtIdentFiscPersAfectCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtIdentFiscPersAfectCon2.registerOutParameter(2, Types.INTEGER);

			cstmtIdentFiscPersAfectCon2.setString(3, i._statTinPersoanaAfectata);
			cstmtIdentFiscPersAfectCon2.setString(4, i._tinPersoanaAfectata);

			cstmtIdentFiscPersAfectCon2.execute();

      return establishResults(cstmtIdentFiscPersAfectCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Adds an arrangement description and its language, in slots 3 and 4.
	 */
	public String insertSumarAranjamentCon2(SumarAranjament s)
	{
		String errContext = "sumarAranjament Con2";

		try
		{
			cstmtSumarAranjamentCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtSumarAranjamentCon2.registerOutParameter(2, Types.INTEGER);

			cstmtSumarAranjamentCon2.setString(3, s._descAranjament);
			cstmtSumarAranjamentCon2.setString(4, s._langDescAranjament);

			cstmtSumarAranjamentCon2.execute();

      return establishResults(cstmtSumarAranjamentCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * insert_semneDistinctive has four arguments, so three inputs follow the two outputs: the
	 * sign, its description and the description's language.
	 */
	public String insertSemneDistinctiveCon2(SemneDistinctive s)
	{
		String errContext = "semneDistinctive Con2";

		try
		{
			cstmtSemneDistinctiveCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtSemneDistinctiveCon2.registerOutParameter(2, Types.INTEGER);

			cstmtSemneDistinctiveCon2.setString(3, s._semnDistinctiv);
			cstmtSemneDistinctiveCon2.setString(4, s._descSemnDistinctiv);
			cstmtSemneDistinctiveCon2.setString(5, s._langDescSemnDistinctiv);

			cstmtSemneDistinctiveCon2.execute();

      return establishResults(cstmtSemneDistinctiveCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * One input, in slot 3, per implicated country. A caller with several countries calls this
	 * once for each.
	 */
	public String insertStateImplicateCon2(StateImplicate s)
	{
		String errContext = "stateImplicate Con2";

		try
		{
			cstmtStateImplicateCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtStateImplicateCon2.registerOutParameter(2, Types.INTEGER);

			cstmtStateImplicateCon2.setString(3, s._statImplicat);

			cstmtStateImplicateCon2.execute();

      return establishResults(cstmtStateImplicateCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Adds one national provision text and its language, in slots 3 and 4.
	 */
	public String insertDispozitiiNationaleCon2(DispozitiiNationale d)
	{
		String errContext = "dispozitiiNationale Con2";

		try
		{
			cstmtDispozitiiNationaleCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtDispozitiiNationaleCon2.registerOutParameter(2, Types.INTEGER);

			cstmtDispozitiiNationaleCon2.setString(3, d._dispozitieNationala);
			cstmtDispozitiiNationaleCon2.setString(4, d._langDispozitieNationala);

			cstmtDispozitiiNationaleCon2.execute();

      return establishResults(cstmtDispozitiiNationaleCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Unlike the other Con2 inserts, it takes plain values instead of a record. dacIdx goes in as
	 * an int in slot 3 and the four strings in slots 4 to 7, filling the six arguments of
	 * insert_parinte.
	 */
	public String insertParinteCon2(int dacIdx, String tipParinte, String tinParinte, String statTinParinte, String tipTfirma)
	{
		String errContext = "parinte Con2";

		try
		{
			cstmtParinteCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtParinteCon2.registerOutParameter(2, Types.INTEGER);

      cstmtParinteCon2.setInt(3, dacIdx);
			cstmtParinteCon2.setString(4, tipParinte);
			cstmtParinteCon2.setString(5, tinParinte);
			cstmtParinteCon2.setString(6, statTinParinte);
			cstmtParinteCon2.setString(7, tipTfirma);

			cstmtParinteCon2.execute();

      return establishResults(cstmtParinteCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Adds one free-text entry and its language, in slots 3 and 4.
	 */
	public String insertAlteInfoCon2(AlteInfo a)
	{
		String errContext = "alteInfo Con2";

		try
		{
			cstmtAlteInfoCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtAlteInfoCon2.registerOutParameter(2, Types.INTEGER);

			cstmtAlteInfoCon2.setString(3, a._info);
			cstmtAlteInfoCon2.setString(4, a._langInfo);

			cstmtAlteInfoCon2.execute();

      return establishResults(cstmtAlteInfoCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

	/**
	 * Adds the declarant's name and its language, in slots 3 and 4.
	 */
	public String insertDeclarPersJuridCon2(DeclarPersJurid d)
	{
		String errContext = "declarPersJurid Con2";

		try
		{
			cstmtDeclarPersJuridCon2.registerOutParameter(1, Types.VARCHAR);
			cstmtDeclarPersJuridCon2.registerOutParameter(2, Types.INTEGER);

			cstmtDeclarPersJuridCon2.setString(3, d._denumireDeclarant);
			cstmtDeclarPersJuridCon2.setString(4, d._langDenumireDeclarant);

			cstmtDeclarPersJuridCon2.execute();

      return establishResults(cstmtDeclarPersJuridCon2, errContext);
		}
		catch (Throwable e)
		{
			return establishResults(e.toString(), 4, errContext);
		}
	}

  /**
   * Calls dac6_loader.delete_all on the secondary connection for session sesNo. It is called by
   * connectDB2 when lFlgDel is nonzero, and like the inserts it reports through establishResults,
   * or code 4 when connectDB2 has not prepared cstmtDelCon2.
   */
  public String delCon2(long sesNo)
  {
    String errContext = "del_Con2";

    try
    {
			cstmtDelCon2.registerOutParameter(1, Types.VARCHAR);
			// Slot 2 is both registered as an output and given sesNo on the next line, so the
			// driver treats it as an in-out parameter. Example: sesNo 57 goes in and slot 2 then
			// holds whatever the procedure writes back.
			cstmtDelCon2.registerOutParameter(2, Types.INTEGER);
      cstmtDelCon2.setLong(2, sesNo);
      // The third argument is always 0 here.
      cstmtDelCon2.setLong(3, 0L);

      cstmtDelCon2.execute();

      return establishResults(cstmtDelCon2, errContext);
    }
    catch (Throwable e)
    {
      return establishResults(e.toString(), 4, errContext);
    }
  }

}

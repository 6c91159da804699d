/*
 * Validates one contributor section of an arrangement. checkTag reads the attributes from the
 * shared validator in a fixed order and keeps three things for each: the raw string, the parsed
 * value for numeric or date attributes, and an ok flag. aggregation then checks the cross-field
 * rules R42 to R58 on these values and on the parent Aranjament, reporting each broken rule
 * through addError without stopping. It also adds a natural person's display name to the
 * arrangement's name collection. ContribPersJurid sections fill the language list, and
 * initialization empties both lists and resets every field.
 */
package syratix.v0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Contribuabil extends DataObjectRoot
{
   public static final int    TAG_COUNT               = 1;
   public static final int    ID_INT_CONTRIBUABIL     = 0;
   
   /**
    * Holds the languages already used by ContribPersJurid sections under this contributor.
    * ContribPersJurid.aggregation reads this list and appends to it for R60, and initialization
    * clears it, which keeps that check within one contributor.
    */
   List<String>               _listaUnicitateLimba    = new ArrayList<String>();
   List<String>               _listaUnicitateStatId   = new ArrayList<String>();
   
   /**
    * Each attribute is stored as a raw text field, an _f parsed value for numeric or date
    * attributes, and an _ok flag. aggregation tests presence by comparing the raw text with null
    * and compares values through the _f field.
    */
   String                     _tipContribuabil;             // tipContribuabil, 1 cifră, 
   long                       _tipContribuabil_f;           // tipContribuabil, 1 cifră, 
   boolean                    _tipContribuabil_ok;
   
   String                     _unkContribIdenFisc;          // unkContribuabilIdentificareFiscala, 1 cifră, 
   long                       _unkContribIdenFisc_f;        // unkContribuabilIdentificareFiscala, 1 cifră, 
   boolean                    _unkContribIdenFisc_ok;

   String                     _numeContribuabil;            // numeContribuabil, 250 caractere, 
   boolean                    _numeContribuabil_ok;
   String                     _prenumeContribuabil;         // prenumeContribuabil, 250 caractere, 
   boolean                    _prenumeContribuabil_ok;
   String                     _unkPrenumeContribuabil;      // unkPrenumeContribuabil, 1 cifră, 
   long                       _unkPrenumeContribuabil_f;    
   boolean                    _unkPrenumeContribuabil_ok;
   String                     _dataNastereContribuabil;     // dataNastereContribuabil, dată, 
   Date                       _dataNastereContribuabil_f;   // dataNastereContribuabil, dată, 
   boolean                    _dataNastereContribuabil_ok;
   String                     _unkDataNastereContribuabil;  // unkDataNastereContribuabil, 1 cifră, 
   long                       _unkDataNastereContribuabil_f;
   boolean                    _unkDataNastereContribuabil_ok;
   String                     _locNastereContribuabil;      // locNastereContribuabil, 200 caractere, 
   boolean                    _locNastereContribuabil_ok;
   String                     _unkLocNastereContribuabil;   // unkLocNastereContribuabil, 1 cifră, 
   long                       _unkLocNastereContribuabil_f;
   boolean                    _unkLocNastereContribuabil_ok;
   String                     _statDomiciliuContribuabil;   // statDomiciliuContribuabil, ”ISO Alpha 2”, 
   boolean                    _statDomiciliuContribuabil_ok;
   String                     _locDomicContrib;             // localitateDomiciliuContribuabil, 400 caractere,
   boolean                    _locDomicContrib_ok;
   String                     _stradaDomiciliuContribuabil; // stradaDomiciliuContribuabil, 400 caractere, 
   boolean                    _stradaDomiciliuContribuabil_ok;
   String                     _blocDomiciliuContribuabil;   // blocDomiciliuContribuabil, 400 caractere, 
   boolean                    _blocDomiciliuContribuabil_ok;
   String                     _etajDomiciliuContribuabil;   // etajDomiciliuContribuabil, 400 caractere, 
   boolean                    _etajDomiciliuContribuabil_ok;
   String                     _apDomiciliuContribuabil;     // apDomiciliuContribuabil, 400 caractere, 
   boolean                    _apDomiciliuContribuabil_ok;
   String                     _distrDomicContrib;           // districtDomiciliuContribuabil, 400 caractere, 
   boolean                    _distrDomicContrib_ok;
   String                     _codPostDomiciliuContribuabil;// codPostDomiciliuContribuabil, 400 caractere,
   boolean                    _codPostDomiciliuContribuabil_ok;
   String                     _emailContribuabil;           // emailContribuabil, email, 
   boolean                    _emailContribuabil_ok;
   String                     _telefonContribuabil;         // telefonContribuabil, 200 caractere, 
   boolean                    _telefonContribuabil_ok;
   String                     _faxContribuabil;             // faxContribuabil, 200 caractere, 
   boolean                    _faxContribuabil_ok;
   String                     _statRezidentaContribuabil;   // statRezidentaContribuabil, ”ISO Alpha 2”, 
   boolean                    _statRezidentaContribuabil_ok;
   String                     _unkStatRezidentaContribuabil;   // unkStatRezidentaContribuabil, 1 cifră 
   long                       _unkStatRezidentaContribuabil_f;
   boolean                    _unkStatRezidentaContribuabil_ok;
   String                     _dataImplementareContribuabil; // dataImplementareContribuabil, dată 
   Date                       _dataImplementareContribuabil_f;
   boolean                    _dataImplementareContribuabil_ok;
   String                     _unkDataImplContrib;          // unkDataImplementareContribuabil, 1 cifră
   long                       _unkDataImplContrib_f;
   boolean                    _unkDataImplContrib_ok;

   public Contribuabil(ValidatorImpl validator, DataObjectRoot parent)
   {
      super(validator, parent, TAG_COUNT);
   }
   
   /**
    * Each parsed value and ok flag is copied right after its own read. _integerValue, _dateValue
    * and _attributeOK are single fields on the validator, so a later read could replace them
    * before they were saved.
    */
   public void checkTag(int idTag)
   {
      startValidation(idTag);
      // tipContribuabil is limited to the interval 1..2. The type rules in aggregation compare
      // _tipContribuabil_f with 1 for a natural person and with 2 for R58.
      this._tipContribuabil = this._validator.nextAttributeInInterval(1, 2, "tipContribuabil", 0, 1, 1);
      this._tipContribuabil_f = this._validator._integerValue;
      this._tipContribuabil_ok = this._validator._attributeOK;
      // The unk attributes use the interval 0..1. In aggregation a value of 0 means the matching
      // field is expected, and any other value means it must be absent.
      this._unkContribIdenFisc = this._validator.nextAttributeInInterval(0, 1, "unkContribuabilIdentificareFiscala", 0, 1, 1);
      this._unkContribIdenFisc_f = this._validator._integerValue;
      this._unkContribIdenFisc_ok = this._validator._attributeOK;
      this._numeContribuabil = this._validator.nextAttribute("numeContribuabil", 250, 4, 0);
      this._numeContribuabil_ok = this._validator._attributeOK;
      this._prenumeContribuabil = this._validator.nextAttribute("prenumeContribuabil", 250, 4, 0);
      this._prenumeContribuabil_ok = this._validator._attributeOK;
      this._unkPrenumeContribuabil = this._validator.nextAttributeInInterval(0, 1, "unkPrenumeContribuabil", 0, 1, 0);
      this._unkPrenumeContribuabil_f = this._validator._integerValue;
      this._unkPrenumeContribuabil_ok = this._validator._attributeOK;
      // Dates are read with nextAttribute, and their parsed form is taken from _dateValue rather
      // than _integerValue.
      this._dataNastereContribuabil = this._validator.nextAttribute("dataNastereContribuabil", 0, 5, 0);
      this._dataNastereContribuabil_f = this._validator._dateValue;
      this._dataNastereContribuabil_ok = this._validator._attributeOK;
      this._unkDataNastereContribuabil = this._validator.nextAttributeInInterval(0, 1, "unkDataNastereContribuabil", 0, 1, 0);
      this._unkDataNastereContribuabil_f = this._validator._integerValue;
      this._unkDataNastereContribuabil_ok = this._validator._attributeOK;
      this._locNastereContribuabil = this._validator.nextAttribute("locNastereContribuabil", 200, 4, 0);
      this._locNastereContribuabil_ok = this._validator._attributeOK;
      this._unkLocNastereContribuabil = this._validator.nextAttributeInInterval(0, 1, "unkLocNastereContribuabil", 0, 1, 0);
      this._unkLocNastereContribuabil_f = this._validator._integerValue;
      this._unkLocNastereContribuabil_ok = this._validator._attributeOK;
      // Both the domicile and the residence state are checked against the country list in
      // _params._nomenTari3166.
      this._statDomiciliuContribuabil = this._validator.nextAttributeInList(this._params._nomenTari3166, "statDomiciliuContribuabil", 2, 4, 0);
      this._statDomiciliuContribuabil_ok = this._validator._attributeOK;
      // R46 and R47 in aggregation require the domicile state and locality to be given together or
      // omitted together.
      this._locDomicContrib = this._validator.nextAttribute("localitateDomiciliuContribuabil", 400, 4, 0);
      this._locDomicContrib_ok = this._validator._attributeOK;
      this._stradaDomiciliuContribuabil = this._validator.nextAttribute("stradaDomiciliuContribuabil", 400, 4, 0);
      this._stradaDomiciliuContribuabil_ok = this._validator._attributeOK;
      this._blocDomiciliuContribuabil = this._validator.nextAttribute("blocDomiciliuContribuabil", 400, 4, 0);
      this._blocDomiciliuContribuabil_ok = this._validator._attributeOK;
      this._etajDomiciliuContribuabil = this._validator.nextAttribute("etajDomiciliuContribuabil", 400, 4, 0);
      this._etajDomiciliuContribuabil_ok = this._validator._attributeOK;
      this._apDomiciliuContribuabil = this._validator.nextAttribute("apDomiciliuContribuabil", 400, 4, 0);
      this._apDomiciliuContribuabil_ok = this._validator._attributeOK;
      // When the domicile state is "RO", R52 requires this value to appear in
      // _params._nomenjudete3166_2.
      this._distrDomicContrib = this._validator.nextAttribute("districtDomiciliuContribuabil", 400, 4, 0);
      this._distrDomicContrib_ok = this._validator._attributeOK;
      // When the domicile state is "RO", R53 requires exactly six characters that parse as a
      // number.
      this._codPostDomiciliuContribuabil = this._validator.nextAttribute("codPostDomiciliuContribuabil", 400, 4, 0);
      this._codPostDomiciliuContribuabil_ok = this._validator._attributeOK;
      this._emailContribuabil = this._validator.nextAttributeEmail("emailContribuabil", 200, 0);
      this._emailContribuabil_ok = this._validator._attributeOK;
      this._telefonContribuabil = this._validator.nextAttribute("telefonContribuabil", 200, 4, 0);
      this._telefonContribuabil_ok = this._validator._attributeOK;
      this._faxContribuabil = this._validator.nextAttribute("faxContribuabil", 200, 4, 0);
      this._faxContribuabil_ok = this._validator._attributeOK;
      this._statRezidentaContribuabil = this._validator.nextAttributeInList(this._params._nomenTari3166, "statRezidentaContribuabil", 2, 4, 0);
      this._statRezidentaContribuabil_ok = this._validator._attributeOK;
      this._unkStatRezidentaContribuabil = this._validator.nextAttributeInInterval(0, 1, "unkStatRezidentaContribuabil", 0, 1, 1);
      this._unkStatRezidentaContribuabil_f = this._validator._integerValue;
      this._unkStatRezidentaContribuabil_ok = this._validator._attributeOK;
      // R57b ties the presence of this date to the parent arrangement's type and to
      // unkDataImplementareContribuabil.
      this._dataImplementareContribuabil = this._validator.nextAttribute("dataImplementareContribuabil", 0, 5, 0);
      this._dataImplementareContribuabil_f = this._validator._dateValue;
      this._dataImplementareContribuabil_ok = this._validator._attributeOK;
      this._unkDataImplContrib = this._validator.nextAttributeInInterval(0, 1, "unkDataImplementareContribuabil", 0, 1, 0);
      this._unkDataImplContrib_f = this._validator._integerValue;
      this._unkDataImplContrib_ok = this._validator._attributeOK;
      endValidation(idTag);
   }

   /**
    * Each rule below is a two-way condition. An error fires both when a value is missing but
    * required and when it is present but forbidden. Several errors can be added for one
    * contributor. R57 applies only when unkStatRezidentaContribuabil is present: a missing
    * residence state with flag 0 is an error, as is a given state with a non-zero flag. If both
    * are absent, nothing is reported.
    */
   public void aggregation(int idTag)
   {
      // "numeContribuabil", 250 caractere, (1 … 1) apariţii <=> dacă tipContribuabil = 1
      if((this._numeContribuabil != null && this._tipContribuabil_f != 1) ||
         (this._numeContribuabil == null && this._tipContribuabil_f == 1))
         this._validator.addError(1, "R42", "", this._validator.fillParams("numeContribuabil (@0@) <> null <=> tipContribuabil (@1@) = 1", new Object[] { this._numeContribuabil, this._tipContribuabil })); 
      
      // The parent must be an Aranjament. It supplies the shared name collection and the
      // arrangement type. R57b compares the raw _tipAranjament text with "1" and "2", while R57.c
      // uses the parsed _tipAranjament_f.
      Aranjament aranjament = (Aranjament) this._parent;
      String prenume = "";
      // Only a natural person, type 1, adds a name here. A type 2 contributor gets its name from
      // its first ContribPersJurid section instead.
      if(this._tipContribuabil_f == 1)
      {
         if(this._unkPrenumeContribuabil_f == 0)
            prenume = this._prenumeContribuabil + " ";
         // Suppose prenume is "Ion", nume is "Popescu" and unkPrenume is 0. The name becomes "Ion
         // Popescu". With unkPrenume set to 1 it is just "Popescu". The collection keeps one entry
         // per distinct name, and it also holds the legal-person names.
         String personDisplayName = prenume + this._numeContribuabil;
         if(!aranjament._r173ColectieNume.contains(personDisplayName))
            aranjament._r173ColectieNume.add(personDisplayName);
      }      
      // "prenumeContribuabil", 250 caractere, (1 … 1) apariţii <=> dacă tipContribuabil = 1 şi unkPrenumeContribuabil = 0
      if((this._prenumeContribuabil == null && this._tipContribuabil_f == 1 && this._unkPrenumeContribuabil_f == 0) ||
         (this._prenumeContribuabil != null && (this._tipContribuabil_f != 1 || this._unkPrenumeContribuabil_f != 0)))
         this._validator.addError(1, "R43", "", this._validator.fillParams("prenumeContribuabil (@0@) <> null <=> tipContribuabil (@1@) = 1 si unkPrenumeContribuabil (@2@) = 0", new Object[] { this._prenumeContribuabil, this._tipContribuabil, this._unkPrenumeContribuabil }));
      // "dataNastereContribuabil", dată, (1 … 1) apariţii <=> dacă tipContribuabil = 1 şi unkDataNastereContribuabil = 0
      if((this._dataNastereContribuabil == null && this._tipContribuabil_f == 1 && this._unkDataNastereContribuabil_f == 0) ||
         (this._dataNastereContribuabil != null && (this._tipContribuabil_f != 1 || this._unkDataNastereContribuabil_f != 0)))
         this._validator.addError(1, "R44", "", this._validator.fillParams("dataNastereContribuabil (@0@) <> null <=> tipContribuabil (@1@) = 1 si unkDataNastereContribuabil (@2@) = 0", new Object[] { this._dataNastereContribuabil, this._tipContribuabil, this._unkDataNastereContribuabil })); 
      // "locNastereContribuabil", 200 caractere, (1 … 1) apariţii <=> dacă tipContribuabil = 1 şi unkLocNastereContribuabil = 0
      if((this._locNastereContribuabil == null && this._tipContribuabil_f == 1 && this._unkLocNastereContribuabil_f == 0) ||
         (this._locNastereContribuabil != null && (this._tipContribuabil_f != 1 || this._unkLocNastereContribuabil_f != 0)))
         this._validator.addError(1, "R45", "", this._validator.fillParams("locNastereContribuabil (@0@) <> null <=> tipContribuabil (@1@) = 1 si unkLocNastereContribuabil (@2@) = 0", new Object[] { this._locNastereContribuabil, this._tipContribuabil, this._unkLocNastereContribuabil }));
      
      // "statDomiciliuContribuabil", ”ISO Alpha 2”, (0 … 1) occurrences <=> daca localitateDomiciliuContribuabil <> null 
      if(this._locDomicContrib != null && this._statDomiciliuContribuabil == null)
         this._validator.addError(1, "R46", "", this._validator.fillParams("daca localitateDomiciliuContribuabil(@0@) <> null atunci statDomiciliuContribuabil (@1@) <> null", new Object[] { this._locDomicContrib, this._statDomiciliuContribuabil }));      
      // "localitateDomiciliuContribuabil", 400 caractere, (0 … 1) occurrences <=> daca statDomiciliuContribuabil <> null
      if(this._statDomiciliuContribuabil != null && this._locDomicContrib == null)
         this._validator.addError(1, "R47", "", this._validator.fillParams("daca statDomiciliuContribuabil(@0@) <> null atunci localitateDomiciliuContribuabil <> null", new Object[] { this._statDomiciliuContribuabil, this._locDomicContrib }));
   
      // "districtDomiciliuContribuabil", 400 caractere, (0 … 1) occurrences
      // daca statDomiciliuContribuabil = RO atunci districtDomiciliuContribuabil reprezinta codul judetului conform ISO 3166-2:RO ex: RO-B, RO-AB…
      boolean valid = true;
      // R52 applies only when the domicile state is exactly "RO". The comparison is
      // case-sensitive, so "ro" skips the county check. The null test comes first so that equals
      // is never called on null.
      if(this._statDomiciliuContribuabil != null && this._statDomiciliuContribuabil.equals("RO"))
      {
         // A missing district is reported with a fixed message, since there is no value to insert.
         if(this._distrDomicContrib == null)
         {
            valid = false;
            this._validator.addError(1, "R52", "", "daca statDomiciliuContribuabil = RO atunci districtDomiciliuContribuabil (@0@) reprezinta codul judetului conform ISO 3166-2:RO ex: RO-B, RO-AB… si trebuie completat");
         }
         else
         {
            // binarySearch needs _nomenjudete3166_2 sorted in natural String order. A negative
            // result means the code was not found, for example a county code absent from the list,
            // and R52 is reported.
            if(Arrays.binarySearch(this._params._nomenjudete3166_2, this._distrDomicContrib) < 0)
            {
               valid = false;
               this._validator.addError(1, "R52", "", this._validator.fillParams("daca statDomiciliuContribuabil = RO atunci districtDomiciliuContribuabil (@0@) reprezinta codul judetului conform ISO 3166-2:RO ex: RO-B, RO-AB…", new Object[] { this._distrDomicContrib }));
            }
         }
      }
      
      // "codPostDomiciliuContribuabil", 400 caractere, (0 … 1) occurrences
      // daca statDomiciliuContribuabil = 'RO' atunci trebuie sa aiba exact 6 caractere si sa fie numeric
      valid = true;
      // valid is reset here because the district check may have cleared it. R53 depends only on the
      // postal code.
      if(this._statDomiciliuContribuabil != null && this._statDomiciliuContribuabil.equals("RO"))
      {
         // A null postal code makes Long.parseLong throw NumberFormatException, which is caught
         // below. A missing code under "RO" therefore also gives R53.
         try
         {
            Long.parseLong(this._codPostDomiciliuContribuabil);
            // Parsing alone accepts any length, so the length is checked separately. "12345"
            // parses but has 5 characters and fails, while "012345" passes both checks.
            if(this._codPostDomiciliuContribuabil.length() != 6)
               valid = false;
         }
         catch(Throwable t)
         {
            // Text with a non-digit character ends up here, for example "01234A", as do values too
            // large for a long.
            valid = false;
         }
         // At most one R53 is added per contributor, whether the parse failed or the length was
         // wrong.
         if(valid == false)
            this._validator.addError(1, "R53", "", this._validator.fillParams("daca statDomiciliuContribuabil = 'RO' atunci codPostDomiciliuContribuabil (@0@) trebuie sa aiba exact 6 caractere si sa fie numeric", new Object[] { this._codPostDomiciliuContribuabil }));
      }      
      
      // "unkStatRezidentaContribuabil", 1 cifră, (0 … 1) occurrences <=> daca statRezidentaContribuabil = null
      if((this._statRezidentaContribuabil == null && this._unkStatRezidentaContribuabil != null && this._unkStatRezidentaContribuabil_f == 0) ||
         (this._statRezidentaContribuabil != null && this._unkStatRezidentaContribuabil != null && this._unkStatRezidentaContribuabil_f != 0))
         this._validator.addError(1, "R57", "", this._validator.fillParams("statRezidentaContribuabil (@0@) <> null <=> unkStatRezidentaContribuabil (@1@) = 0", new Object[] { this._statRezidentaContribuabil, this._unkStatRezidentaContribuabil }));
      // "dataImplementareContribuabil", dată, (0 … 1) apariţii <=> dacă tipArangjament = 1 sau tipAranjament=2 şi unkDataImplementareContribuabil = 0
      if((this._dataImplementareContribuabil == null && ("1".equals(aranjament._tipAranjament) || "2".equals(aranjament._tipAranjament)) && this._unkDataImplContrib_f == 0) ||
          (this._dataImplementareContribuabil != null && ((!"1".equals(aranjament._tipAranjament) && !"2".equals(aranjament._tipAranjament)) || this._unkDataImplContrib_f != 0)))
         this._validator.addError(1, "R57b", "", this._validator.fillParams("dataImplementareContribuabil (@0@) <> null <=> tipAranjament (@1@) =(1,2) si unkDataImplementareContribuabil (@2@) = 0", new Object[] { this._dataImplementareContribuabil, aranjament._tipAranjament, this._unkDataImplContrib}));
      // "unkDataImplementareContribuabil", 1 cifră, (0 … 1) apariţii <=> dacă tipAranjament = (1,2)
      if((this._unkDataImplContrib == null && (aranjament._tipAranjament_f == 1 || aranjament._tipAranjament_f == 2)) ||
         (this._unkDataImplContrib != null && (aranjament._tipAranjament_f != 1 && aranjament._tipAranjament_f != 2)))
         this._validator.addError(1, "R57.c", "", this._validator.fillParams("unkDataImplementareContribuabil (@0@) <> null daca si numai daca tipAranjament (@1@) =(1,2)", new Object[] { this._unkDataImplContrib, aranjament._tipAranjament }));

      // R58 compares the validator's _cntContribPersJurid with the contributor type. A count of 0
      // with type 2 is an error, and so is a non-zero count with any other type. For example, type
      // 1 with _cntContribPersJurid at 1 fails, and type 2 with 0 fails too.
      if((this._validator._cntContribPersJurid == 0 && this._tipContribuabil_f == 2) ||
         (this._validator._cntContribPersJurid != 0 && this._tipContribuabil_f != 2))
         this._validator.addError(1, "R58", "", "<contribuabilPersoanaJuridica> are (1 … 2 ) aparitii  <=> tipContribuabil = 2"); 
   }
   
   /**
    * Resets the object for the next contributor section. Clearing the language list here keeps R60
    * duplicates within one contributor, so the same language may appear again under the next
    * contributor.
    */
   public void initialization()
   {
      this._listaUnicitateLimba.clear();
      this._listaUnicitateStatId.clear();
      this._tipContribuabil = null;
      // Parsed numbers go back to 0 and dates go back to null. For the unk fields, 0 is the value
      // that makes R43, R44, R45 and R57b expect the matching field.
      this._tipContribuabil_f = 0;
      this._tipContribuabil_ok = false;
      this._unkContribIdenFisc = null;
      this._unkContribIdenFisc_f = 0;
      this._unkContribIdenFisc_ok = false;
      this._numeContribuabil = null;
      this._numeContribuabil_ok = false;
      this._prenumeContribuabil = null;
      this._prenumeContribuabil_ok = false;
      this._unkPrenumeContribuabil = null;
      this._unkPrenumeContribuabil_f = 0;
      this._unkPrenumeContribuabil_ok = false;
      this._dataNastereContribuabil = null;
      this._dataNastereContribuabil_f = null;
      this._dataNastereContribuabil_ok = false;
      this._unkDataNastereContribuabil = null;
      this._unkDataNastereContribuabil_f = 0;
      this._unkDataNastereContribuabil_ok = false;
      this._locNastereContribuabil = null;
      this._locNastereContribuabil_ok = false;
      this._unkLocNastereContribuabil = null;
      this._unkLocNastereContribuabil_f = 0;
      this._unkLocNastereContribuabil_ok = false;
      this._statDomiciliuContribuabil = null;
      this._statDomiciliuContribuabil_ok = false;
      this._locDomicContrib = null;
      this._locDomicContrib_ok = false;
      this._stradaDomiciliuContribuabil = null;
      this._stradaDomiciliuContribuabil_ok = false;
      this._blocDomiciliuContribuabil = null;
      this._blocDomiciliuContribuabil_ok = false;
      this._etajDomiciliuContribuabil = null;
      this._etajDomiciliuContribuabil_ok = false;
      this._apDomiciliuContribuabil = null;
      this._apDomiciliuContribuabil_ok = false;
      this._distrDomicContrib = null;
      this._distrDomicContrib_ok = false;
      this._codPostDomiciliuContribuabil = null;
      this._codPostDomiciliuContribuabil_ok = false;
      this._emailContribuabil = null;
      this._emailContribuabil_ok = false;
      this._telefonContribuabil = null;
      this._telefonContribuabil_ok = false;
      this._faxContribuabil = null;
      this._faxContribuabil_ok = false;
      this._statRezidentaContribuabil = null;
      this._statRezidentaContribuabil_ok = false;
      this._unkStatRezidentaContribuabil = null;
      this._unkStatRezidentaContribuabil_f = 0;
      this._unkStatRezidentaContribuabil_ok = false;
      this._dataImplementareContribuabil = null;
      this._dataImplementareContribuabil_f = null;
      this._dataImplementareContribuabil_ok = false;
      this._unkDataImplContrib = null;
      this._unkDataImplContrib_f = 0;
      this._unkDataImplContrib_ok = false;
   }   
}

/*
 * Validates one arrangement element of the declaration. checkTag reads its sixteen attributes from
 * the validator in sequence, storing each raw string, the parsed value from _integerValue or
 * _dateValue for numeric or date ones, and the _attributeOK flag. aggregation then applies
 * cross-field rules R24 to R40 to those fields and reports violations through addError. The parent
 * DAC6 supplies the _aranjamentUnic collection that keeps idAranjament unique across arrangements,
 * and _validator._cntContribuabil feeds R40. initialization must reset the fields between
 * elements, since aggregation reads whatever checkTag last stored.
 */
package syratix.v0;

import dec.DECConst;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class Aranjament extends DataObjectRoot
{
 public static final int TAG_COUNT = 2;

 public static final int ID_INT_ARANJAMENT = 0;
 public static final int ID_INT_SCHEMAARANJAMENT = 1;

 public Aranjament(ValidatorImpl validator, DataObjectRoot parent) { super(validator, parent, TAG_COUNT); }

 /**
  * Dispatches on the tag id; the schema tag only brackets startValidation and endValidation and
  * reads no attributes of its own.
  */
 public void checkTag(int tag) 
 { 
  switch (tag)
  {
   case ID_INT_ARANJAMENT:  
    startValidation(tag);
    // Each read copies the shared validator fields (_integerValue, _dateValue, _attributeOK)
    // straight after its call, before the next read can replace them; the first two numbers bound
    // the allowed integer, so calitateDeclarant must lie between 1 and 2.
    _calitateDeclarant = _validator.nextAttributeInInterval(1, 2,"calitateDeclarant", 0, 1,0); _calitateDeclarant_f = _validator._integerValue; _calitateDeclarant_ok = _validator._attributeOK;
    _obligatiaDeclarant = _validator.nextAttributeInList(_params._nomenObligatiaDeclarant,"obligatiaDeclarant",6,4, 0);  _obligatiaDeclarant_ok = _validator._attributeOK; 
    _rolDeclarant = _validator.nextAttributeInList(_params._nomenRolDeclarant,"rolDeclarant",8,4, 0); _rolDeclarant_ok = _validator._attributeOK; 
    _tipAranjament = _validator.nextAttributeInInterval(0, 2,"tipAranjament", 0, 1,0); _tipAranjament_f = _validator._integerValue; _tipAranjament_ok = _validator._attributeOK;
    _raportareTrimestriala = _validator.nextAttributeInInterval(0,1,"raportareTrimestriala", 0, 1, 0); _raportareTrimestriala_f = _validator._integerValue; _raportareTrimestriala_ok = _validator._attributeOK;   
    _tipTransmisie = _validator.nextAttributeInInterval(0,2,"tipTransmisie", 0, 1, 1); _tipTransmisie_f = _validator._integerValue; _tipTransmisie_ok = _validator._attributeOK;   
    // The date attribute takes its parsed value from _dateValue instead of _integerValue, so
    // _dataAranjament_f is a Date.
    _dataAranjament = _validator.nextAttribute("dataAranjament",0,5, 0); _dataAranjament_f = _validator._dateValue; _dataAranjament_ok = _validator._attributeOK;     
    _unkDataAranjament = _validator.nextAttributeInInterval(0,1,"unkDataAranjament", 0, 1, 0); _unkDataAranjament_f = _validator._integerValue; _unkDataAranjament_ok = _validator._attributeOK;   
    _idAranjament = _validator.nextAttribute("idAranjament",5,4, 0); _idAranjament_ok = _validator._attributeOK;
    _stadiuAranjament = _validator.nextAttributeInInterval(0,1,"stadiuAranjament", 0, 1, 0); _stadiuAranjament_f = _validator._integerValue; _stadiuAranjament_ok = _validator._attributeOK;       
    _motivRaportare =  _validator.nextAttributeInList(_params._nomenMotivRaportare,"motivRaportare",7,4, 0); _motivRaportare_ok = _validator._attributeOK; 
    _denAranjament = _validator.nextAttribute("denAranjament",400,4, 0); _denAranjament_ok = _validator._attributeOK;
    _testBeneficiuPrincipal = _validator.nextAttributeInInterval(0,1,"testBeneficiuPrincipal", 0, 1, 0); _testBeneficiuPrincipal_f = _validator._integerValue; _testBeneficiuPrincipal_ok = _validator._attributeOK;   
    _valoareAranjament = _validator.nextAttributeInInterval(DECConst.LONG_0, DECConst.LONG_15, "valoareAranjament", 0, 1, 0); _valoareAranjament_f = _validator._integerValue; _valoareAranjament_ok = _validator._attributeOK;    
    _monedaValoareAranjament = _validator.nextAttributeInList(_params._nomenMonede4217,"monedaValoareAranjament",3,4, 0); _monedaValoareAranjament_ok = _validator._attributeOK; 
    _unkValoareAranjament = _validator.nextAttributeInInterval(0,1,"unkValoareAranjament", 0, 1, 0); _unkValoareAranjament_f = _validator._integerValue; _unkValoareAranjament_ok = _validator._attributeOK;   
    endValidation(tag);
    break;
   // The schema tag has no attributes of its own to read, so only the validation brackets run.
   case ID_INT_SCHEMAARANJAMENT:  
    startValidation(tag);
    endValidation(tag);
    break;
  }
 }

 /**
  * Runs the cross-field rules for the arrangement tag only; each rule tests the raw strings for
  * presence, where null means absent, and the _f values for content.
  */
 public void aggregation(int tag) 
 {
  switch (tag)
  {
   case ID_INT_ARANJAMENT: 
    // R24 is an if-and-only-if: calitateDeclarant present with tipTransmisie 2, or absent with
    // tipTransmisie 0 or 1, is an error, while present with 0 passes.
    if (((_calitateDeclarant != null && _tipTransmisie_f == 2) || (_calitateDeclarant == null && _tipTransmisie_f != 2))) 
     _validator.addError(1,"R24", "",_validator.fillParams("calitateDeclarant (@0@) este diferit de null daca si numai daca tipTransmisie (@1@) este diferit de 2",new Object[]{_calitateDeclarant,_tipTransmisie}));
    
    // R25.1 applies the same both-or-neither test between obligatiaDeclarant and
    // calitateDeclarant.
    if (((_obligatiaDeclarant != null) && (_calitateDeclarant == null)) || ((_obligatiaDeclarant == null) && (_calitateDeclarant != null))) 
     _validator.addError(1,"R25.1", "",_validator.fillParams("obligatiaDeclarant (@0@) <> null daca si numai daca calitateDeclarant (@1@) <> null",new Object[]{_obligatiaDeclarant, _calitateDeclarant}));
    
    // When both are present, the obligation code must match the declarer quality: with
    // calitateDeclarant 1, RTNEXa fails R25.2, and with 2, INEXa fails R25.3; a null obligation is
    // left to R25.1.
    if ((_calitateDeclarant_f == 1) && _obligatiaDeclarant != null && !((_obligatiaDeclarant.equals("INEXa")) || (_obligatiaDeclarant.equals("INEXb")) || (_obligatiaDeclarant.equals("INEXc")) || (_obligatiaDeclarant.equals("INEXd"))))
     _validator.addError(1,"R25.2", "",_validator.fillParams("atunci cand calitateDeclarant = 1 obligatiaDeclarant(@0@) trebuie sa fie una din (INEXa, INEXb, INEXc, INEXd)",new Object[]{_obligatiaDeclarant}));
    
    if ((_calitateDeclarant_f == 2) && _obligatiaDeclarant != null && !((_obligatiaDeclarant.equals("RTNEXa")) || (_obligatiaDeclarant.equals("RTNEXb")) || (_obligatiaDeclarant.equals("RTNEXc")) || (_obligatiaDeclarant.equals("RTNEXd"))))
     _validator.addError(1,"R25.3", "",_validator.fillParams("atunci cand calitateDeclarant = 2 obligatiaDeclarant(@0@) trebuie sa fie una din (RTNEXa, RTNEXb, RTNEXc, RTNEXd)",new Object[]{_obligatiaDeclarant}));
    
    // R26.1 and R26.2 tie rolDeclarant to calitateDeclarant in the same way and are skipped when
    // either is absent; for example, quality 2 with DAC61101 fails R26.2.
    if ((_calitateDeclarant != null && _rolDeclarant != null) && (_calitateDeclarant_f == 1) && !((_rolDeclarant.equals("DAC61101")) || (_rolDeclarant.equals("DAC61102"))))
     _validator.addError(1,"R26.1", "",_validator.fillParams("daca calitateDeclarant = 1, atunci rolDeclarant(@0@) trebuie sa aiba una din valorile (DAC61101, DAC61102)",new Object[]{_rolDeclarant}));
    
    if ((_calitateDeclarant != null && _rolDeclarant != null) && (_calitateDeclarant_f == 2) && !((_rolDeclarant.equals("DAC61104")) || (_rolDeclarant.equals("DAC61105")) || (_rolDeclarant.equals("DAC61106"))))
     _validator.addError(1,"R26.2", "",_validator.fillParams("daca calitateDeclarant = 2, atunci rolDeclarant(@0@) trebuie sa aiba una din valorile (DAC61104, DAC61105, DAC61106)",new Object[]{_rolDeclarant}));
    
    // R27 repeats the R24 both-or-neither rule for tipAranjament against tipTransmisie.
    if (((_tipAranjament != null && _tipTransmisie_f == 2) || (_tipAranjament == null && _tipTransmisie_f != 2))) 
    _validator.addError(1,"R27", "",_validator.fillParams("tipAranjament (@0@) este diferit de null daca si numai daca tipTransmisie (@1@) este diferit de 2",new Object[]{_tipAranjament,_tipTransmisie})); 
    
    if (_raportareTrimestriala != null)
    _validator.addError(1,"R28", "","Nu puteti depune o raportarea trimestriala a unui aranjament comercializabil inainte de 3 luni de la o depunere initiala");
    
    // R29 and R29.1 pair tipAranjament with tipTransmisie: type 2 needs transmission 0, so 2 with
    // 1 fails, while type 1 with transmission 0 fails the other way.
    if (_tipAranjament_f == 2 && _tipTransmisie_f != 0)
    _validator.addError(1,"R29", "",_validator.fillParams("Daca tipAranjament = 2 (comercializabil nou) atunci tipTransmisie (@0@) trebuie sa fie 0 (depunere initiala)",new Object[]{_tipTransmisie})); 
    
    if (_tipAranjament_f == 1 && _tipTransmisie_f == 0)
      _validator.addError(1,"R29.1", "","Daca tipAranjament = 1 (comercializabil) atunci tipTransmisie nu trebuie sa fie 0 (nu trebuie sa fie o depunere initiala)");
    
    // R30 needs a date when the date is not marked unknown (unkDataAranjament 0) for types 0 or 2;
    // with unk 1, or with type 1, a missing date is accepted.
    if ((_unkDataAranjament != null && _tipAranjament != null) && 
     (_unkDataAranjament_f == 0) &&  (_tipAranjament_f == 0 || _tipAranjament_f == 2) && _dataAranjament == null)
    _validator.addError(1,"R30", "",_validator.fillParams("Daca unkDataAranjament (@0@) =0 si tipAranjament (@1@) = (0,2) atunci dataAranjament (@2@) <> null",new Object[]{_unkDataAranjament, _tipAranjament,_dataAranjament})); 
    
    if ((_unkDataAranjament != null && _tipAranjament != null) && 
     (_tipAranjament_f != 0 && _tipAranjament_f != 2)  || 
     (_unkDataAranjament == null && _tipAranjament != null) && ( (_tipAranjament_f == 0 || _tipAranjament_f == 2)))
    _validator.addError(1,"R31", "",_validator.fillParams("unkDataAranjament (@0@) <> null <=> tipAranjament (@1@) = (0,2)",new Object[]{_unkDataAranjament, _tipAranjament})); 
    
    // R32.2 checks format only; this rule does not require idAranjament to be present.
    if (_idAranjament != null && !_idAranjamentPattern.matcher(_idAranjament).matches())
     _validator.addError(1, "R32.2", "", "idAranjament trebuie sa fie format din caractere alfabetice majuscule si / sau caractere numerice (A-Z, 0-9)");
   
    // The parent must be the DAC6 object, whose _aranjamentUnic collection persists across
    // arrangements and is not reset by initialization.
    DAC6 dac6 = (DAC6)_parent;
    if(_idAranjament != null)
    {
     // The first occurrence of an id is recorded without error; each later arrangement repeating
     // it raises R32 and is not added again, so three copies give two errors.
     if (dac6._aranjamentUnic.contains(_idAranjament))
      _validator.addError(1,"R32", "",_validator.fillParams("idAranjament (@0@) a mai fost declarat in declaratia curenta, dar trebuie sa fie unic",new Object[]{_idAranjament}));
     else
      dac6._aranjamentUnic.add(_idAranjament);
    }
    
    if((_tipAranjament_f != 0 && _tipAranjament_f != 2 && _stadiuAranjament != null) || 
        (_stadiuAranjament != null && _tipAranjament_f != 0 && _tipAranjament_f != 2))
    _validator.addError(1,"R33", "",_validator.fillParams("stadiuAranjament (@0@) poate exista daca si numai daca tipAranjament (@1@) = (0,2)",new Object[]{_stadiuAranjament,_tipAranjament}));
    
    if((_tipAranjament_f != 0 && _tipAranjament_f != 2 && _motivRaportare != null) || 
       (_motivRaportare != null && _tipAranjament_f != 0 && _tipAranjament_f != 2))
    _validator.addError(1,"R34", "",_validator.fillParams("motivRaportare (@0@) poate exista daca si numai daca tipAranjament (@1@) = (0,2)",new Object[]{_motivRaportare,_tipAranjament}));
    
    // R35, R36 and R39 use the same presence test against tipAranjament: with type 0 or 2 the
    // attribute must be present, otherwise it must be absent; when tipAranjament itself is absent,
    // none of them fires.
    if((_denAranjament != null && _tipAranjament != null && (_tipAranjament_f != 0 && _tipAranjament_f != 2))
      || ((_denAranjament == null && _tipAranjament != null) && ((_tipAranjament_f == 0 || _tipAranjament_f == 2))))
    _validator.addError(1,"R35", "",_validator.fillParams("denAranjament (@0@) <> null <=> tipAranjament (@1@) = (0,2)",new Object[]{_denAranjament,_tipAranjament}));
    
    if((_testBeneficiuPrincipal != null && _tipAranjament != null && (_tipAranjament_f != 0 && _tipAranjament_f != 2))
      || ((_testBeneficiuPrincipal == null && _tipAranjament != null) && ((_tipAranjament_f == 0 || _tipAranjament_f == 2))))
    _validator.addError(1,"R36", "",_validator.fillParams("testBeneficiuPrincipal (@0@) <> null <=> tipAranjament (@1@) = (0,2)",new Object[]{_testBeneficiuPrincipal,_tipAranjament}));
    
    // R37 fires in two cases, both needing unkValoareAranjament and tipAranjament present: the
    // value is absent while unk is 0 and the type is 0 or 2, or the value is present while unk is
    // not 0 or the type is 1. For example, type 0, unk 0 and no value is an error.
    if((_valoareAranjament == null && _unkValoareAranjament != null && _tipAranjament != null && (_unkValoareAranjament_f == 0 && (_tipAranjament_f == 0 || _tipAranjament_f == 2)))  
      || (_valoareAranjament != null && _unkValoareAranjament != null && _tipAranjament != null && (_unkValoareAranjament_f != 0 || (_tipAranjament_f != 0 && _tipAranjament_f != 2))))
    _validator.addError(1,"R37", "",_validator.fillParams("valoareAranjament (@0@) <> null <=> unkValoareAranjament (@1@) = 0 si tipAranjament (@2@) = (0,2)",new Object[]{_valoareAranjament,_unkValoareAranjament,_tipAranjament}));
    
    // R38: currency and value must be both present or both absent.
    if((_monedaValoareAranjament == null && _valoareAranjament != null) || 
      (_monedaValoareAranjament != null && _valoareAranjament == null))
    _validator.addError(1,"R38", "",_validator.fillParams("monedaValoareAranjament (@0@) <> null <=> valoareAranjament (@1@) <> null",new Object[]{_monedaValoareAranjament, _valoareAranjament}));
    
    if((_unkValoareAranjament == null && _tipAranjament != null && (_tipAranjament_f == 0 || _tipAranjament_f == 2))   
       || (_unkValoareAranjament != null && _tipAranjament != null && (_tipAranjament_f != 0 && _tipAranjament_f != 2)))
    _validator.addError(1,"R39", "",_validator.fillParams("unkValoareAranjament (@0@) <> null <=> tipAranjament (@1@) = (0,2)",new Object[]{_unkValoareAranjament, _tipAranjament}));
    
    // R40 reads the declaration-wide taxpayer counter; with quality 1, type 1 and quarterly flag
    // 0, zero taxpayer sections raise the error.
    if ((_validator._cntContribuabil == 0) && (_calitateDeclarant_f == 1) && 
     (_tipAranjament_f == 1 && _raportareTrimestriala_f == 0))
    _validator.addError(1,"R40", "", "Daca calitateDeclarant = 1 si tipAranjament = 1 si raportareTrimestriala = 0 atunci sectiunea contribuabil trebuie sa apara cel putin odata (maximum de 100 ori)");
   
    break;
  }
 }

 /**
  * Resets every field to absent so that values from a previous arrangement cannot leak into the
  * next aggregation; _f values return to 0 or null.
  */
 public void initialization() 
 {
  _r173ColectieNume.clear(); _r173Unicitate.clear(); //cleanup lists
   
  _calitateDeclarant = null; _calitateDeclarant_f = 0; _calitateDeclarant_ok = false;
  _obligatiaDeclarant = null; _obligatiaDeclarant_ok = false;
  _rolDeclarant = null; _rolDeclarant_ok = false;
  _tipAranjament = null; _tipAranjament_f = 0; _tipAranjament_ok = false;
  _raportareTrimestriala = null; _raportareTrimestriala_f = 0; _raportareTrimestriala_ok = false;
  _tipTransmisie = null; _tipTransmisie_f = 0; _tipTransmisie_ok = false;
  _dataAranjament = null; _dataAranjament_f = null; _dataAranjament_ok = false;
  _unkDataAranjament = null; _unkDataAranjament_f = 0; _unkDataAranjament_ok = false;
  _idAranjament = null; _idAranjament_ok = false;
  _stadiuAranjament = null;  _stadiuAranjament_f = 0; _stadiuAranjament_ok = false;
  _motivRaportare = null; _motivRaportare_ok = false;
  _denAranjament = null;_denAranjament_ok = false;
  _testBeneficiuPrincipal = null;  _testBeneficiuPrincipal_f = 0; _testBeneficiuPrincipal_ok = false;
  _valoareAranjament = null;  _valoareAranjament_f = 0; _valoareAranjament_ok = false;
  _monedaValoareAranjament = null;  _monedaValoareAranjament_ok = false;
  _unkValoareAranjament = null;  _unkValoareAranjament_f = 0; _unkValoareAranjament_ok = false;
 }

 /**
  * The pattern is compiled once per instance; matches() needs the whole id to be one or more
  * characters from A-Z or 0-9, so AB12 passes while ab12, AB-12 or an empty string fail.
  */
 List<String> _r173ColectieNume = new ArrayList<>(),_r173Unicitate = new ArrayList<>(); private Pattern _idAranjamentPattern = Pattern.compile("[A-Z0-9]+"); //pattern for R32.2
 
 /**
  * Each attribute keeps up to three parts: the raw text, null when absent; for typed attributes
  * the parsed value in _f; and the _ok flag from the validator.
  */
 String _calitateDeclarant; long _calitateDeclarant_f; boolean _calitateDeclarant_ok;
 String _obligatiaDeclarant; boolean _obligatiaDeclarant_ok;
 String _rolDeclarant; boolean _rolDeclarant_ok;
 String _tipAranjament; long _tipAranjament_f; boolean _tipAranjament_ok;
 String _raportareTrimestriala; long _raportareTrimestriala_f; boolean _raportareTrimestriala_ok;
 String _tipTransmisie; long _tipTransmisie_f; boolean _tipTransmisie_ok;
 String _dataAranjament; Date  _dataAranjament_f; boolean _dataAranjament_ok;
 String _unkDataAranjament; long  _unkDataAranjament_f; boolean _unkDataAranjament_ok;
 String _idAranjament; boolean _idAranjament_ok;
 String _stadiuAranjament; long _stadiuAranjament_f; boolean _stadiuAranjament_ok;
 String _motivRaportare; boolean _motivRaportare_ok;
 String _denAranjament; boolean _denAranjament_ok;
 String _testBeneficiuPrincipal; long _testBeneficiuPrincipal_f; boolean _testBeneficiuPrincipal_ok;
 String _valoareAranjament; long _valoareAranjament_f; boolean _valoareAranjament_ok;
 String _monedaValoareAranjament; boolean _monedaValoareAranjament_ok;
 String _unkValoareAranjament; long _unkValoareAranjament_f; boolean _unkValoareAranjament_ok;

}

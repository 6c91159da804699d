/*
 * Abstract holder of public string arrays of allowed values, one per nomenclature, plus the
 * declaration name constant and an integer index; nothing here assigns the arrays.
 */
package syratix;

public abstract class Parameters
{
 public static final String DECLARATION_name = "dac6";
 
 public String[] _nomenLimbiRo;
 public String[] _nomenTari3166;
 public String[] _nomenjudete3166_2;	
 public String[] _nomenObligatiaDeclarant;
 public String[] _nomenRolDeclarant;	
 public String[] _nomenMotivRaportare;
 public String[] _nomenMonede4217;
 public String[] _nomenLimbiEnRo;
 public String[] _nomenTariUE;
 public String[] _nomenSemnDistinctiv;
 public String[] _nomenStatTinDeclarant;
 
 public int _indexOfPair;
}

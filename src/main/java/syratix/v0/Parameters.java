/*
 * Declares the value lists that attribute checks match against, and nothing here fills them. The
 * Nivel and Parinte classes pass _params._nomenMonede4217 as the allowed moneda values.
 */
package syratix.v0;

/** Parameters for the validator **/
public abstract class Parameters
{
	public final static String DECLARATION_name = "dac6";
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

/*
 * Reads one legal-person name section of a contributor and checks it against the other sections
 * under the same contributor. checkTag pulls the name and its language from the validator.
 * aggregation then adds the name to the arrangement's shared name collection and enforces R60,
 * which allows each language only once under the same contributor.
 */
package syratix.v0;

public class ContribPersJurid extends DataObjectRoot
{
   public static final int    TAG_COUNT                   = 1;
   public static final int    ID_INT_CONTRIBPERSJURID     = 0;

   String                     _denumireContribuabil;          // denumireContribuabil, 250 car, 
   boolean                    _denumireContribuabil_ok;
   String                     _langDenumireContribuabil;      // langDenumireContribuabil, 2 car, pentru R60
   boolean                    _langDenumireContribuabil_ok;


   public ContribPersJurid(ValidatorImpl validator, DataObjectRoot parent)
   {
      super(validator, parent, TAG_COUNT);
   }
   
   public void checkTag(int idTag)
   {
      startValidation(idTag);
      this._denumireContribuabil = this._validator.nextAttribute("denumireContribuabil", 250, 4, 1);
      this._denumireContribuabil_ok = this._validator._attributeOK;
      this._langDenumireContribuabil = this._validator.nextAttributeInList(this._params._nomenLimbiEnRo, "langDenumireContribuabil", 2, 4, 0);
      this._langDenumireContribuabil_ok = this._validator._attributeOK;
      endValidation(idTag);
   }
   
   public void aggregation(int idTag)
   {
      // The parent must be a Contribuabil whose own parent is an Aranjament, or these casts throw
      // ClassCastException.
      Contribuabil contrib = (Contribuabil) this._parent;
      Aranjament aranjament = (Aranjament) contrib._parent;
      // The contributor's language list is empty only for the first such section aggregated under
      // it, so only that section's name enters the collection.
      if(contrib._listaUnicitateLimba.size() == 0)
      {
         if(!aranjament._r173ColectieNume.contains(this._denumireContribuabil))
            aranjament._r173ColectieNume.add(this._denumireContribuabil);
      }
      // ArrayList.contains also matches null, so two sections that both omit the language raise
      // R60 as well.
      if(contrib._listaUnicitateLimba.contains(this._langDenumireContribuabil))
      {
         this._validator.addError(1, "R60", "", this._validator.fillParams("limba @0@ a mai fost definita intr-o sectiune contribuabilPersoanaJuridica subordonata sectiunii contribuabil curente", new Object[] { this._langDenumireContribuabil}));
      }
      else
      {
         contrib._listaUnicitateLimba.add(this._langDenumireContribuabil);
      }
   }      
   
   /**
    * Clears the values and flags so the object can be reused for the next section.
    */
   public void initialization()
   {
      this._denumireContribuabil = null;
      this._denumireContribuabil_ok = false;
      this._langDenumireContribuabil = null;
      this._langDenumireContribuabil_ok = false;
   }   
   
}

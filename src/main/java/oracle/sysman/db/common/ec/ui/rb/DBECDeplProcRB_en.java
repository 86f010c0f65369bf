package oracle.sysman.db.common.ec.ui.rb;

/**
* English version of DBECDeplProcRB; all key-value pairs are inherited.
*
*/

public class DBECDeplProcRB_en extends DBECDeplProcRB
{
 
   /**
    * Adds no keys, so every lookup falls through to DBECDeplProcRB.
    */
   public DBECDeplProcRB_en()
   {
   }

} // end of class

/*
 * Carries one unit of alert log work: target name, agent URL, version, table row and table.
 */
package oracle.sysman.emo.log;

class Work
{

   public Work ()
   {
   }
  
   public String targetName = "";
   public String agentUrl = "";
   public String version = "";
   public int tableRowIndex = 0;
   public AlertLogContentTable atable = null;

}

package oracle.sysman.db.pa.ui.rb;

/** This class is the resource bundle for English.
 */

public class PatchAdvisorRB_en extends PatchAdvisorRB
{


}

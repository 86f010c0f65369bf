package oracle.sysman.db.dn.ui.rb;

/**
 * DeleteNodeRB_en is the English resource bundle for the Delete Node UI;
 * it uses the Strings of DeleteNodeRB unchanged.
 */


public class DeleteNodeRB_en extends DeleteNodeRB
{
    /**
     * Empty: every English lookup uses the inherited DeleteNodeRB contents.
     */
    public DeleteNodeRB_en()
    {
    }
} // DeleteNodeRB_en

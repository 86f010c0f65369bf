package oracle.sysman.dbTarget.db.changemgr.emo.util;

/**
 * <CODE>CMSynchViewWorkItem</CODE> is a PL/SQL work item class.
 */
public class CMSynchViewWorkItem extends CMSynchPLSQLWorkItem
{
  /**
   * Reports VIEW; all remaining behavior comes from the PL/SQL work item.
   */
  protected String getTypeName()
  {
    return "VIEW";
  }  
  
}

package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.SQLException;

/**
 * <code>CMSynchCreateOrReplaceWorkItem</code> is the work item of an object created with CREATE
 * OR REPLACE that cannot always be replaced in place: when its left side is asked for, a changed
 * object is dropped as well as one that goes away (a subclass decides when to ask).
 */
public class CMSynchCreateOrReplaceWorkItem extends CMSynchPLSQLWorkItem
{
  public void genLeft() throws SQLException, Exception
  {
    if (getGenLeftDone())
      return;
    setGenLeftDone(true);
    if (getState() == CMSynchGenerator.DROP || getState() == CMSynchGenerator.DROP_CREATE)
      genDrop();
  }
}

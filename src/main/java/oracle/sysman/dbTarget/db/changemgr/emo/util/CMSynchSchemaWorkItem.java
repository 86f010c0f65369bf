package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.SQLException;

/**
 * <code>CMSynchSchemaWorkItem</code> is the work item of an object that a user owns: besides the
 * objects it depends on, it needs its owner at the destination.
 */
public class CMSynchSchemaWorkItem extends CMSynchWorkItem
{
  /**
   * The owning user is a dependency of type 5.
   */
  protected void checkDependencies() throws SQLException
  {
    super.checkDependencies();
    if (getSchema() != null)
    {
      CMSynchWorkItem owner = findDependencyObject(16, null, getSchema());
      addDependency(owner, this, 5, true, 2);
    }
  }
}

package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.sql.SQLException;

/**
 * <code>CMSynchPLSQLWorkItem</code> is the work item of a compiled object (trigger, package,
 * package body, procedure, function, view): its create DDL replaces the destination's object in
 * place (CREATE OR REPLACE), so a changed object is not dropped first, and when an object it
 * depends on is changed, an unchanged one is compiled again.
 */
public class CMSynchPLSQLWorkItem extends CMSynchSchemaWorkItem
{
  /**
   * A changed object is replaced by its create DDL.
   */
  protected int getStateForDifferences()
  {
    return CMSynchGenerator.DROP_CREATE;
  }

  /**
   * Only an object that goes away is dropped.
   */
  public void genLeft() throws SQLException, Exception
  {
    if (getGenLeftDone())
      return;
    setGenLeftDone(true);
    if (getState() == CMSynchGenerator.DROP)
      genDrop();
  }

  /**
   * A package body is compiled through its package.
   */
  protected String getRecompileDDL()
  {
    if (getType() == 6)
      return "ALTER PACKAGE " + getQuotedFullName() + " COMPILE BODY";
    return super.getRecompileDDL();
  }

  /**
   * An unchanged object whose parent is changed becomes invalid there and is compiled again.
   */
  void parentExists(CMSynchDependency dep) throws SQLException
  {
    super.parentExists(dep);
    int parentState = dep.getParent().getState();
    if (dep.getDependType() == 3 && getState() == CMSynchGenerator.NO_OP
        && (parentState == CMSynchGenerator.ALTER || parentState == CMSynchGenerator.DROP_CREATE))
      setState(CMSynchGenerator.RECOMPILE);
  }
}

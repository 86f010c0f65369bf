package oracle.sysman.db.dg.crt;

import oracle.sysman.emo.util.dbclone.DBCloneAttributes;

/**
 * The initialization parameters of a new 11g standby database: those of its primary, with the
 * changes every standby gets (DGInitParamAttributes), the 11g settings of its redo destinations,
 * and those of a logical standby database (the log deletion policy that keeps the logs it still applies).
 */
public class LogicalInitParameters11g extends DGInitParamAttributes
{
  public LogicalInitParameters11g(DBCloneAttributes cloneAttr)
  {
    super(cloneAttr);
    set102AndHigherOnly();
    setLogDeletionPolicy();
  }
}

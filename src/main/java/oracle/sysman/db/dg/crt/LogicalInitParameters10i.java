package oracle.sysman.db.dg.crt;

import oracle.sysman.emo.util.dbclone.DBCloneAttributes;

/**
 * The initialization parameters of a new 10g standby database: those of its primary, with the
 * changes every standby gets (DGInitParamAttributes), the 10g settings of its redo destinations,
 * and those of a logical standby database.
 */
public class LogicalInitParameters10i extends DGInitParamAttributes
{
  public LogicalInitParameters10i(DBCloneAttributes cloneAttr)
  {
    super(cloneAttr);
    set10iOnly();
  }
}

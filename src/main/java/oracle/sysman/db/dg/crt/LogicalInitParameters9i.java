package oracle.sysman.db.dg.crt;

import oracle.sysman.emo.util.dbclone.DBCloneAttributes;

/**
 * The initialization parameters of a new 9i standby database: those of its primary, with the
 * changes every standby gets (DGInitParamAttributes), the 9i settings of its redo destinations,
 * and those of a logical standby database.
 */
public class LogicalInitParameters9i extends DGInitParamAttributes
{
  public LogicalInitParameters9i(DBCloneAttributes cloneAttr)
  {
    super(cloneAttr);
    set9iOnly();
  }
}

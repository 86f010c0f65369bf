package oracle.sysman.db.dg.crt;

import oracle.sysman.emo.util.dbclone.DBCloneAttributes;

/**
 * The initialization parameters of a new 10g standby database: those of its primary, with the
 * changes every standby gets (DGInitParamAttributes), the 10g settings of its redo destinations,
 * and those of a physical standby database (its file name conversions and standby file management).
 */
public class PhysicalInitParameters10i extends DGInitParamAttributes
{
  public PhysicalInitParameters10i(DBCloneAttributes cloneAttr)
  {
    super(cloneAttr);
    set10iOnly();
    setPhysicalOnly();
  }
}

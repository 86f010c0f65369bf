package oracle.sysman.db.dg.crt;

import oracle.sysman.emo.util.dbclone.DBCloneAttributes;

/**
 * The initialization parameters of a new 10.2 standby database: those of its primary, with the
 * changes every standby gets (DGInitParamAttributes), the 10.2 settings of its redo destinations,
 * and those of a physical standby database (its file name conversions and standby file management).
 */
public class PhysicalInitParameters102 extends DGInitParamAttributes
{
  public PhysicalInitParameters102(DBCloneAttributes cloneAttr)
  {
    super(cloneAttr);
    set102AndHigherOnly();
    setPhysicalOnly();
  }
}

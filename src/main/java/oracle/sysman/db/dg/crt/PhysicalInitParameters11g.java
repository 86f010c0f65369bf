package oracle.sysman.db.dg.crt;

import oracle.sysman.emo.util.dbclone.DBCloneAttributes;

/**
 * The initialization parameters of a new 11g standby database: those of its primary, with the
 * changes every standby gets (DGInitParamAttributes), the 11g settings of its redo destinations,
 * and those of a physical standby database (its file name conversions and standby file management).
 */
public class PhysicalInitParameters11g extends DGInitParamAttributes
{
  public PhysicalInitParameters11g(DBCloneAttributes cloneAttr)
  {
    super(cloneAttr);
    set102AndHigherOnly();
    setPhysicalOnly();
  }
}

package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * This interface abstracts the user incident types.
 */
public interface IDiagUserIncType
{
  /* Definitions of indexes for property getter */
  public static final int 
    F_TYPE_NAME = 0,
    F_DESCRIPTION = 1;

  /**
   * Returns name for this user incident type.
   *
   * @return incident type name
   */
  String getTypeName()
    throws DiagException;

  /**
   * Returns description for this user incident type.
   *
   * @return incident type description
   */
  String getDescription()
    throws DiagException;
}

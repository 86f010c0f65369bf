package oracle.sysman.dbTarget.swb.framework.diagaccess;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * This interface abstracts action info.
 */
public interface IDiagUserActionInfo
{
  /* Definitions of indexes for property getter */
  public static final int 
    F_ACTION_NAME = 0,
    F_COMPONENT_NAME = 1,
    F_DRIVER = 2,
    F_COMMAND = 3,
    F_DESC = 4,
    F_DETAIL_DESC = 5,
    F_ACTION_TYPE = 6,
    F_RESULT_TYPE = 7,
    F_NUM_PARAMETERS = 8;
 
  /* Action types */
  public static final int 
    DUMP = 0,
    TESTCASE = 1,
    CHECKER = 2,
    ADVISOR = 3;

  /* Parameter types */
  public static final int
    PERL = 0,
    PLSQL = 1;

  /**
   * Returns action name.
   * @return action name
   */
  String getActionName()
    throws DiagException;

  /**
   * Returns name of component this action belongs to.
   * @return Component name
   */
  String getComponentName()
    throws DiagException;

  /**
   * Returns an action description (short text description).
   * @return Action short description
   */
  String getDescription()
    throws DiagException;

  /**
   * Returns an action details (long text description).
   * @return Action long description
   */
  String getDetail()
    throws DiagException;

  /**
   * Returns action type. Can be one of constants above.
   * @return Action type
   */
  int getActionType()
    throws DiagException;

  /**
   * Returns result type. Can be one of IDiagArg data types.
   * @return Result type
   */
  int getResultType()
    throws DiagException;

  /**
   * Returns number of arguments.
   * @return Number of arguments
   */
  int getNoArgs()
    throws DiagException;

  /**
   * Returns true if action is 'db-bound' one, thus requires active DB connection.
   * @return true if DB connection required
   */
  boolean needDatabase()
    throws DiagException;

  /**
   * Returns true if action needs user data.
   * @return true if action takes data or parameters from user
   */
  boolean hasUserData()
    throws DiagException;

  /**
   * Returns specific action instance to be applied by user.
   * @return IDiagUserAction specific instance
   */
  IDiagUserAction getInstance(long incidentId, int invocationId)
    throws DiagException;
}

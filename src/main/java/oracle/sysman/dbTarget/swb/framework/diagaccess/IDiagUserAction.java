package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * This interface abstracts user-initiated actions in a fault diagnosability infrastructure.
 * For example, application that performs the checks includes parts of the Health Framework.
 * Health framework would analyze the collected files and offer user some suggestions
 * of what to do with application.
 */
public interface IDiagUserAction
{
  /* property ID constants */
  public static final int
    F_INCIDENT_ID  = 0,
    F_ACTION_NAME  = 1,
    F_INVOCATION_ID = 2,
    F_STATUS = 3,
    F_ACTION_SOURCE = 4,
    F_INVOCATION_TIME = 5,
    F_FINISH_TIME = 6;

  /**
   * Action source constants 
   */
  public static final int
    POSSIBLE = 0,
    RECOMMENDED = 1,
    USER_PICKED = 2;

  /**
   * Action run status constants, as passed to run() callback
   */
  public static final int
    INCOMPLETE = 0,
    READY = 1,
    STARTED = 2,
    SUCCESS = 3,
    FAILURE = 4;

  /**
   * Method returns incident ID which this action refers to.
   *
   * @return incident ID
   */
  long getIncidentID()
    throws DiagException;

  /**
   * The method returns invoked action name.
   *
   * @return invoked action name
   */
  String getActionName()
    throws DiagException;

  /**
   * The method returns component name this action belongs to.
   *
   * @return UI driver component name
   */
  String getComponentName()
    throws DiagException;

  /**
   * The method returns invocation ID, which uniquely identifies the invocation of the checker
   * for the given problem.
   *
   * @return invocation ID 
   */
  int getInvocationID()
    throws DiagException;

  /**
   * Returns supplied action instance name or null if action has just suggested to user.
   * @return action instance name or null
   */
  String getActionInstanceName()
    throws DiagException;

  /**
   * Returns current status for this action instance.
   * In theory, the marked as failed action could be recommended again, that's why two separate
   * statuses, not just success/failure.
   * @return status code (reported by the remote driver)
   */
  int getStatus()
    throws DiagException;

  /**
   * Returns a source (code) that suggested given action to user.
   * Note that actions suggested with finalize driver routine are "recommended" ones
   *
   * @return action suggestion source
   */
  int getActionSource()
    throws DiagException;

  /**
   * The method returns invocation time. 
   *
   * @return invocation time
   */
  Date getInvocationTime()
    throws DiagException;

  /**
   * The method returns finish action time. 
   *
   * @return finish action time
   */
  Date getFinishTime()
    throws DiagException;

  /**
   * Returns action info object.
   * @return action info object
   */
  IDiagUserActionInfo getInfo()
    throws DiagException;

  /**
   * Returns argument list for a given action.
   *
   * @return argument list for a given action
   */
  List<IDiagArg> getArguments()
    throws DiagException;

  /**
   * The method returns the action command description (short name)
   *
   * @return action command description
   */
  String getDescription()
    throws DiagException;

  /**
   * The method returns the action command detailed description.
   *
   * @return action detailed description
   */
  String getDetail()
    throws DiagException;

  /**
   * Returns true if action has data user has supplied.
   * @return true if action has user data
   */
  boolean hasUserData()
    throws DiagException;

  /**
   * @return true if action is a suggested one and not applied yet by user
   */
  boolean isRecommended()
    throws DiagException;

  /**
   * Returns result type for this action info.
   *
   * @return result type for this action info
   */
  int getResultType()
    throws DiagException;

  /**
   * Checks if action is bound to a database connection.
   * @return true if action needs database connection
   */
  boolean needDatabase()
    throws DiagException;

  /** 
   * Method allows invocation of the supplied action.
   *
   * The associated driver linked against the UI driver factory would then write a file
   * to the ADR directory appropriate for one of its calls (action or status change), and
   * then that file will go through the ADR loader, and UI manager upcalls registered
   * to listen to those commands. 
   * If the action is asynchronous, some status change may be additionally sent.
   * 
   * @param username optional user name to use with Driver for a conn_hint parameter in local
   *                 DBA mode, or null if not used
   * @param password optional password to pass to driver for a conn_hint parameter in local
   *                 DBA mode, or null if not used
   * @param mode combination of ActionRunOption
   *
   * @return true if run is OK, false otherwise
   */
  boolean run(final String username, final String password, final int mode)
    throws DiagException;

  /**
   * Returns lower-level command description, to be invoked in external process context,
   * where argument values are embedded into the resulting arg string.
   *
   * @param argValues argument default values
   *
   * @return action task description
   */
  IDiagTaskDesc getTaskDesc(final List<Object> argValues);

}

/*
 * Adapts one diagnostic user action instance to IUserAction. Most queries pass straight to the
 * wrapped IDiagUserAction. Description, result type and database need come instead from the
 * matching UserActionClass, which ProblemManager finds for the stored context and this action's
 * name. The argument list is fetched once and then cached. SQL text and the ADR result error are
 * available only when the wrapped action is a CoreUserAction; for other actions they give null or
 * do nothing.
 */
package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.coreDriver.CoreUserAction;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagArg;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTaskDesc;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserAction;

public class UserAction implements IUserAction
{
  public static String MANUAL_INCIDENT_SQL_UA = "SQLTCBU";
  public static String MANUAL_INCIDENT_SQL_UA_POS = "1";

  private IDiagUserAction m_body; //User action
  protected IDiagContext m_context; //Diagnostic Context
  List<IDiagArg> m_args; //User action arguments

  public UserAction(IDiagContext ctx, IDiagUserAction body)
  {
    this.m_context = ctx;
    this.m_body = body;
    this.m_args = null;
  }

  /**
   * Returns false to mark an action instance, as opposed to UserActionClass, which returns true.
   */
  public boolean isUserActionClass()
  {
    return false;
  }

  public long getIncidentID() throws DiagException
  {
    return this.m_body.getIncidentID();
  }

  public int getInvocationID() throws DiagException
  {
    return this.m_body.getInvocationID();
  }

  public String getActionName() throws DiagException
  {
    return this.m_body.getActionName();
  }

  public String getComponentName() throws DiagException
  {
    return this.m_body.getComponentName();
  }

  public int getActionSource() throws DiagException
  {
    return this.m_body.getActionSource();
  }

  public int getStatus() throws DiagException
  {
    return this.m_body.getStatus();
  }

  /**
   * Read from the action class, not the instance, so it throws DiagException when no class matches
   * the action name.
   */
  public String getDescription() throws DiagException
  {
    return getUserActionClass().getDescription();
  }

  public String getDetail() throws DiagException
  {
    return this.m_body.getDetail();
  }

  public Date getInvocationTime() throws DiagException
  {
    return this.m_body.getInvocationTime();
  }

  public Date getFinishTime() throws DiagException
  {
    return this.m_body.getFinishTime();
  }

  public boolean hasUserData() throws DiagException
  {
    return this.m_body.hasUserData();
  }

  public boolean isRecommended() throws DiagException
  {
    return this.m_body.isRecommended();
  }

  public int getResultType() throws DiagException
  {
    return getUserActionClass().getResultType();
  }

  public boolean needDatabase() throws DiagException
  {
    return getUserActionClass().needDatabase();
  }

  /**
   * Fetched from the wrapped action on the first call and reused afterwards; a null result is not
   * kept, so the next call asks again.
   */
  public List<IDiagArg> getArguments() throws DiagException
  {
    if (this.m_args == null)
    {
      this.m_args = this.m_body.getArguments();
    }
    return this.m_args;
  }

  public boolean run(String username, String password, int role) throws DiagException
  {
    return this.m_body.run(username, password, role);
  }

  public IDiagTaskDesc getTaskDesc(List<Object> args)
  {
    return this.m_body.getTaskDesc(args);
  }

  public String getADRResultError()
  {
    String result = null;

    if ((this.m_body instanceof CoreUserAction))
    {
      result = ((CoreUserAction)this.m_body).getADRResultErrorString();
    }

    return result;
  }

  public String getSqlText() {
    if ((this.m_body instanceof CoreUserAction))
    {
      return ((CoreUserAction)this.m_body).getSqlText();
    }
    return null;
  }

  /**
   * Has no effect when the wrapped action is not a CoreUserAction, so a later getSqlText still
   * returns null.
   */
  public void setSqlText(String s) {
    if ((this.m_body instanceof CoreUserAction))
    {
      ((CoreUserAction)this.m_body).setSqlText(s);
    }
  }

  /**
   * Looks the class up again on each call through the ProblemManager singleton, keyed by the
   * context and getActionName, which may itself throw; a missing class becomes a DiagException
   * with I_OPERATION_ERROR.
   */
  private UserActionClass getUserActionClass() throws DiagException
  {
    ProblemManager problemManager = ProblemManager.getInstance();
    UserActionClass userActionClass = problemManager.getUserActionClass(this.m_context, getActionName());
    if (userActionClass == null) throw new DiagException(DiagErrCode.I_OPERATION_ERROR);
    return userActionClass;
  }
}

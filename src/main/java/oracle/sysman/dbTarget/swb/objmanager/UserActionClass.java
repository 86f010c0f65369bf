/*
 * Describes a kind of user action rather than one run of it, passing each query to the wrapped
 * IDiagUserActionInfo. isUserActionClass returns true to tell it apart from UserAction instances,
 * and getInstance yields the IDiagUserAction for a given incident and invocation.
 */
package oracle.sysman.dbTarget.swb.objmanager;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserAction;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserActionInfo;

public class UserActionClass implements IUserAction
{
  private IDiagUserActionInfo m_body;

  public UserActionClass(IDiagUserActionInfo body)
  {
    this.m_body = body;
  }

  public boolean isUserActionClass() {
    return true;
  }

  public String getActionName() throws DiagException
  {
    return this.m_body.getActionName();
  }

  public String getComponentName() throws DiagException
  {
    return this.m_body.getComponentName();
  }

  public String getDescription() throws DiagException
  {
    return this.m_body.getDescription();
  }

  public String getDetail() throws DiagException
  {
    return this.m_body.getDetail();
  }

  public boolean hasUserData()
    throws DiagException
  {
    return this.m_body.hasUserData();
  }

  /**
   * Has no flag of its own, so it asks the info for the instance with incident ID 0 and invocation
   * ID 0 and returns that instance's answer.
   */
  public boolean isRecommended()
    throws DiagException
  {
    IDiagUserAction inst = this.m_body.getInstance(0L, 0);
    return inst.isRecommended();
  }

  public int getResultType()
    throws DiagException
  {
    return this.m_body.getResultType();
  }

  public boolean needDatabase()
    throws DiagException
  {
    return this.m_body.needDatabase();
  }

  public IDiagUserAction getInstance(long incidentID, int invocationID) throws DiagException
  {
    return this.m_body.getInstance(incidentID, invocationID);
  }
}

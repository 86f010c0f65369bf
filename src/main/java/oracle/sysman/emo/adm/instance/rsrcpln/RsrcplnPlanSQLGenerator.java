/*
 * Produces a plan component's statements by handing its parent admin object to the
 * RsrcplnSQLGenerator singleton. A plan is therefore created or edited only through the statements
 * of its resource plan.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.ComponentAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The statements of a plan component (RsrcplnPlanBean): those its resource plan (the parent
 * RsrcplnBean) runs for the plan, from RsrcplnSQLGenerator.
 */
public class RsrcplnPlanSQLGenerator extends EMObjectSQLGenerator
{
  private static RsrcplnPlanSQLGenerator s_instance = null;

  public static RsrcplnPlanSQLGenerator getInstance()
  {
    // Made on the first call; each later call returns the same object.
    if (null == s_instance)
      s_instance = new RsrcplnPlanSQLGenerator();
    return s_instance;
  }

  protected RsrcplnPlanSQLGenerator()
  {
  }

  /**
   * The object must be a ComponentAdminObject; any other type fails here with a
   * ClassCastException.
   */
  private BaseAdminObject parentOf(BaseAdminObject object)
  {
    return (BaseAdminObject) ((ComponentAdminObject) object).getParentAdminObject();
  }

  public String getCreateSQL(BaseAdminObject object)
  {
    // Each of the four methods passes the parent object, never the component itself.
    return RsrcplnSQLGenerator.getInstance().getCreateSQL(parentOf(object));
  }

  public Vector getCreateSQLs(BaseAdminObject object)
  {
    return RsrcplnSQLGenerator.getInstance().getCreateSQLs(parentOf(object));
  }

  public String getEditSQL(BaseAdminObject object)
  {
    return RsrcplnSQLGenerator.getInstance().getEditSQL(parentOf(object));
  }

  public Vector getEditSQLs(BaseAdminObject object)
  {
    return RsrcplnSQLGenerator.getInstance().getEditSQLs(parentOf(object));
  }
}

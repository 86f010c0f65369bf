/*
 * Supplies the RAC variant of the resource plan initializer as one shared instance. Its
 * refreshActivePlan fills the attributes' active instance list with the instances that run the
 * plan as their top plan.
 */
package oracle.sysman.emo.rac.rsrcpln;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.instance.rsrcpln.DBRsrcplnPlanInitializer;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnPlanAttributes;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Singleton class used to initialize the plan attributes that are specific
 * to RAC.
 */
public class RacRsrcplnPlanInitializer extends DBRsrcplnPlanInitializer
{
  public static DBRsrcplnPlanInitializer getInstance()
  {
    // The instance is created on the first call and reused afterward.
    if (null == s_inst)
      s_inst = new RacRsrcplnPlanInitializer();
    return s_inst;
  }

  private RacRsrcplnPlanInitializer()
  {
  }

  /**
   *  Initialize the active instance list information.
   */
  @Override
  protected void refreshActivePlan(RsrcplnPlanAttributes attr, EMConnection conn)
       throws AdminObjectException
  {
    // attr must really be a RacRsrcplnPlanAttributes, otherwise this cast throws
    // ClassCastException.
    RacRsrcplnPlanAttributes att = (RacRsrcplnPlanAttributes)attr;
    // The list is created only when absent. An existing list is reused, and new names are appended
    // to it.
    if (att.actInstList == null)
      att.actInstList = new RacRsrcplnActiveInstanceList();
    try {
      RacRsrcplnActInstInitializer.initializeActInst(att.actInstList, attr.planName, conn);
    } catch ( Exception e){
      throw new AdminObjectException(e.getMessage());
    } 
  }

  private static RacRsrcplnPlanInitializer s_inst = null;
}

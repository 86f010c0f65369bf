package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * The attributes of one resource plan (a row of dba_rsrc_plans): its name, description, CPU and
 * session pool methods, I/O limits (11g), whether it is a subplan, whether it is the active plan
 * and may be switched by the scheduler, its directives (RsrcplnDirectiveAttributes) and the
 * scheduler windows that activate it.
 */
public class RsrcplnPlanAttributes extends ComponentAttributes
{
  public String  planName;
  public String  description;
  public String  cpu_mth;
  public String  active_sess_pool_mth;
  /** "PERCENTAGE" for one CPU level, "ADVANCED" for several. */
  public String  mode = "PERCENTAGE";
  /** The plan's I/O operations and megabytes per second limits; -1 when not set. */
  public int     iops = -1;
  public int     mbps = -1;
  public boolean subPlan = false;
  public boolean activated = false;
  public boolean autoSwitchPlans = true;
  /** The plan's directives. */
  public Vector  selDirectives = new Vector();
  /** The directives there are to choose from (those of the plan's parent attributes). */
  public Vector  availDirectives = new Vector();
  /** Names of the scheduler windows that activate the plan. */
  public Vector  windows = new Vector();

  public RsrcplnPlanAttributes()
  {
  }

  /** A new list of copies of the directives. */
  public static Vector directivesClone(Vector directives)
  {
    Vector copy = new Vector();
    if (null == directives)
      return copy;
    Enumeration e = directives.elements();
    while (e.hasMoreElements())
      copy.addElement(((RsrcplnDirectiveAttributes) e.nextElement()).clone());
    return copy;
  }

  /**
   * Makes both lists share one object per directive: a directive of the plan that is also in the
   * available list takes that one's place there.
   */
  public void reconcileDirectives()
  {
    if (null == availDirectives || null == selDirectives)
      return;
    for (int i = 0; i < selDirectives.size(); i++)
    {
      RsrcplnDirectiveAttributes d = (RsrcplnDirectiveAttributes) selDirectives.get(i);
      int index = d.getDirectiveIndex(availDirectives);
      if (-1 != index)
        availDirectives.set(index, d);
    }
  }

  /** The directives and windows are copied, so editing the copy leaves this one as it is. */
  public Object clone()
  {
    RsrcplnPlanAttributes obj = (RsrcplnPlanAttributes) super.clone();
    obj.selDirectives = directivesClone(selDirectives);
    obj.availDirectives = directivesClone(availDirectives);
    obj.windows = (null == windows) ? new Vector() : (Vector) windows.clone();
    return obj;
  }
}

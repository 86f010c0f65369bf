package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcutil.ColumnComparison;

/**
 * One directive of a resource plan (a row of dba_rsrc_plan_directives): the consumer group or
 * subplan it is for, its CPU levels, parallel degree, session pool, group switching, undo pool and
 * idle time limits. A limit that is not set holds -1 where the database knows "unlimited" (9.2 on),
 * else 0. As a table row its columns are the group or subplan (0) and the CPU levels 1 to 8; the
 * group switching table sorts by the switch group (12), time (13), estimate (14), switch back
 * after the call (23), IO requests (24) and IO megabytes (25).
 */
public class RsrcplnDirectiveAttributes implements Cloneable, ColumnComparison
{
  public String  plan;
  public String  group_or_subplan;
  public String  comments;

  public int     cpu_p1;
  public int     cpu_p2;
  public int     cpu_p3;
  public int     cpu_p4;
  public int     cpu_p5;
  public int     cpu_p6;
  public int     cpu_p7;
  public int     cpu_p8;

  public int     parallel_degree_limit_p1;
  public int     active_sess_pool_p1;
  public int     queueing_p1;
  public String  switch_group;
  public int     switch_time;
  public Boolean switch_estimate = Boolean.FALSE;
  public int     max_est_exec_time;
  public int     undo_pool;
  public int     max_idle_time;
  public int     max_idle_blocker_time;
  /** Whether the session switches back to its group after the call (switch_time_in_call). */
  public Boolean use_time_in_call = Boolean.FALSE;
  public int     switch_io_reqs;
  public int     switch_io_megabytes;

  /** 11g preventive action: "NO_OPERATION" when the estimate is used, else empty. */
  public String  preventiveAction = "";
  /** Whether switching back after the call is not offered for the directive's action. */
  public Boolean disableRevertCall = Boolean.TRUE;

  private boolean m_isPlan = false;
  private boolean m_hasUnlimited;

  /** A new directive of the plan for the group or subplan, its limits not set. */
  public RsrcplnDirectiveAttributes(String planName, String groupOrSubplan, boolean hasUnlimited)
  {
    plan = planName;
    group_or_subplan = groupOrSubplan;
    m_hasUnlimited = hasUnlimited;
    int unset = getUnsetValue();
    parallel_degree_limit_p1 = unset;
    active_sess_pool_p1 = unset;
    queueing_p1 = unset;
    switch_time = unset;
    max_est_exec_time = unset;
    undo_pool = unset;
    max_idle_time = unset;
    max_idle_blocker_time = unset;
    switch_io_reqs = unset;
    switch_io_megabytes = unset;
  }

  /** The value of a limit that is not set. */
  private int getUnsetValue()
  {
    return m_hasUnlimited ? -1 : 0;
  }

  public boolean getIsPlan()
  {
    return m_isPlan;
  }

  public void setIsPlan(boolean isPlan)
  {
    m_isPlan = isPlan;
  }

  /** The number a user entered; an empty or non-numeric text is a limit not set. */
  public int getStringAsInt(String value)
  {
    if (null == value)
      return getUnsetValue();
    try
    {
      return Integer.parseInt(value.trim());
    }
    catch (NumberFormatException e)
    {
      return getUnsetValue();
    }
  }

  /** A limit as the tables show it: empty when not set. */
  public String getIntAsString(int value)
  {
    return (value == getUnsetValue()) ? "" : String.valueOf(value);
  }

  /** Whether the directive gives CPU at a level below the first. */
  public boolean hasMoreCPULevel()
  {
    return 0 != cpu_p2 || 0 != cpu_p3 || 0 != cpu_p4 || 0 != cpu_p5
        || 0 != cpu_p6 || 0 != cpu_p7 || 0 != cpu_p8;
  }

  /** Keeps the preventive action in step with the use of the estimate, as the initializer reads it. */
  public void checkPreventiveCorrectiveAction()
  {
    preventiveAction = (null != switch_estimate && switch_estimate.booleanValue()) ? "NO_OPERATION" : "";
  }

  /** The index of the directive of this group or subplan in the list, or -1. */
  public int getDirectiveIndex(Vector directives)
  {
    return getDirectiveIndex(directives, group_or_subplan);
  }

  /** The index of the directive of the group or subplan in the list, or -1. */
  public static int getDirectiveIndex(Vector directives, String groupOrSubplan)
  {
    if (null == directives || null == groupOrSubplan)
      return -1;
    for (int i = 0; i < directives.size(); i++)
    {
      RsrcplnDirectiveAttributes d = (RsrcplnDirectiveAttributes) directives.get(i);
      if (groupOrSubplan.equals(d.group_or_subplan))
        return i;
    }
    return -1;
  }

  /** Removes the directive of the group or subplan from the list, if there is one. */
  public static void removeDirective(Vector directives, String groupOrSubplan)
  {
    int index = getDirectiveIndex(directives, groupOrSubplan);
    if (-1 != index)
      directives.removeElementAt(index);
  }

  /**
   * A top plan must have a directive for OTHER_GROUPS: adds one to the list when it has none.
   * @return the list
   */
  public static Vector forceOtherGroups(Vector directives, String planName, boolean hasUnlimited)
  {
    if (null == directives)
      directives = new Vector();
    if (-1 == getDirectiveIndex(directives, "OTHER_GROUPS"))
      directives.addElement(new RsrcplnDirectiveAttributes(planName, "OTHER_GROUPS", hasUnlimited));
    return directives;
  }

  public Object getColumnObject(int columnIndex)
  {
    switch (columnIndex)
    {
      case 0: return group_or_subplan;
      case 1: return Integer.valueOf(cpu_p1);
      case 2: return Integer.valueOf(cpu_p2);
      case 3: return Integer.valueOf(cpu_p3);
      case 4: return Integer.valueOf(cpu_p4);
      case 5: return Integer.valueOf(cpu_p5);
      case 6: return Integer.valueOf(cpu_p6);
      case 7: return Integer.valueOf(cpu_p7);
      case 8: return Integer.valueOf(cpu_p8);
      case 12: return switch_group;
      case 13: return Integer.valueOf(switch_time);
      case 14: return switch_estimate;
      case 23: return use_time_in_call;
      case 24: return Integer.valueOf(switch_io_reqs);
      case 25: return Integer.valueOf(switch_io_megabytes);
      default: return null;
    }
  }

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }

  /** Two directives are the same when all their settings are. */
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof RsrcplnDirectiveAttributes))
      return false;
    RsrcplnDirectiveAttributes d = (RsrcplnDirectiveAttributes) obj;
    return same(plan, d.plan) && same(group_or_subplan, d.group_or_subplan)
        && same(comments, d.comments)
        && cpu_p1 == d.cpu_p1 && cpu_p2 == d.cpu_p2 && cpu_p3 == d.cpu_p3 && cpu_p4 == d.cpu_p4
        && cpu_p5 == d.cpu_p5 && cpu_p6 == d.cpu_p6 && cpu_p7 == d.cpu_p7 && cpu_p8 == d.cpu_p8
        && parallel_degree_limit_p1 == d.parallel_degree_limit_p1
        && active_sess_pool_p1 == d.active_sess_pool_p1 && queueing_p1 == d.queueing_p1
        && same(switch_group, d.switch_group) && switch_time == d.switch_time
        && same(switch_estimate, d.switch_estimate) && max_est_exec_time == d.max_est_exec_time
        && undo_pool == d.undo_pool && max_idle_time == d.max_idle_time
        && max_idle_blocker_time == d.max_idle_blocker_time
        && same(use_time_in_call, d.use_time_in_call)
        && switch_io_reqs == d.switch_io_reqs && switch_io_megabytes == d.switch_io_megabytes
        && m_isPlan == d.m_isPlan;
  }

  public int hashCode()
  {
    return (null == group_or_subplan) ? 0 : group_or_subplan.hashCode();
  }

  private static boolean same(Object a, Object b)
  {
    return (null == a) ? (null == b) : a.equals(b);
  }
}

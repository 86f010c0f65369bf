/*
 * Loads a named resource plan from the data dictionary into RsrcplnAttributes. initialize runs its
 * steps in order: it reads the general plan row, then the plan's directives, then whether the plan
 * is the active top plan, then reconciles directives, and finally reads the scheduler windows that
 * name the plan. The server version on the connection decides which query, and so which columns,
 * each step uses. getInstance hands out one shared object whose helper field is re-pointed at the
 * caller's connection on every initialize call.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBRsrcplnPlanInitializer extends EMObjectInitializer
{
  private static DBRsrcplnPlanInitializer s_instance = null;
  /**
   * Its connection is replaced at the start of each initialize, because the single shared instance
   * serves callers with different connections.
   */
  private SQLVecHelper                    m_sqlHelper;

  public static DBRsrcplnPlanInitializer getInstance()
  {
    if (null == s_instance)
      s_instance = new DBRsrcplnPlanInitializer();

    return s_instance;
  }

  protected DBRsrcplnPlanInitializer()
  {
    m_sqlHelper = new SQLVecHelper();
  }

  /**
   * Method initializes RsrcplnPlanAttributes.
   */
  public void initialize(Attributes attributes, EMConnection conn)
      throws AdminObjectException
  {
    m_sqlHelper.setEMConnection(conn);
    RsrcplnAttributes rsrcplnAttributes = (RsrcplnAttributes) attributes;
    RsrcplnPlanAttributes planAttr = rsrcplnAttributes.m_rsrcplnPlanAttributes;
    // -------------------------------------------------------------------
    // General plan information
    // -------------------------------------------------------------------
    RsrcplnSQLPlanHelper sqlPlanHelper = new RsrcplnSQLPlanHelper(conn);
    // The plan helper writes its query results into the given attributes. The name is bound to a
    // LIKE pattern, so % or _ in it also match other plans.
    sqlPlanHelper.setAttributes(attributes);
    String sql = this.getGeneralInitializationSQL(conn);
    Vector args = new Vector();
    args.addElement(rsrcplnAttributes.name);
    sqlPlanHelper.executeQuery(sql, args);
    // -------------------------------------------------------------------
    // Get vector of plan directives 
    // -------------------------------------------------------------------
    this.refreshSelDirectives(planAttr, conn);
    // -------------------------------------------------------------------
    // Get active plan
    // -------------------------------------------------------------------
    this.refreshActivePlan(planAttr, conn);
    // -------------------------------------------------------------------
    // Reconcile directives
    // two list share same directive attributes objects,
    // modification of any directive attributes object affect
    // both.
    // -------------------------------------------------------------------
    planAttr.availDirectives = rsrcplnAttributes.availDirectives;
    // The parent's available list is assigned before reconcileDirectives so reconciliation runs
    // against it rather than against the plan's earlier list.
    planAttr.reconcileDirectives();

    // Windows are read last, so a SQL failure here raises AdminObjectException after planAttr has
    // already been updated by the steps above.
    initializeWindows(planAttr, conn);
  }

  protected String getGeneralInitializationSQL(EMConnection conn)
  {
    String sql = null;
    if (this.getDbVersion11(conn))
    {
      // The IS NULL test is needed because status <> 'PENDING' is not true for a null status, so
      // plans without a status would otherwise drop out.
      sql = "SELECT plan, status, comments FROM sys.dba_rsrc_plans " +
      "WHERE plan like ? AND (status <> 'PENDING' OR status IS NULL)";
    }
    else
    {
      sql = "SELECT plan, status, comments FROM sys.dba_rsrc_plans " +
      "WHERE plan like ? AND (status <> 'PENDING' OR status IS NULL)";
    }
          
          
          
    return sql;
  }
  
  private void refreshSelDirectives(RsrcplnPlanAttributes attr, EMConnection conn)
  {
    //get the conditional options
    Vector args = new Vector();
    args.addElement(attr.planName);
    // hasUnlimited is true from 9.2.0.1.0 on and is passed to both the directive helper and
    // forceOtherGroups.
    boolean hasUnlimited = hasUnlimited(conn);
    boolean isPre901 = getDbVersionPre901(conn);
    boolean is10orGreater = !getDbVersionPre10(conn);

    // This default nineteen-column query serves 9.0.1 up to 10. Before 9.0.1 a twelve-column query
    // is used instead, and from 10 on a twenty-four-column query that adds idle-time and I/O
    // switch limits.
    String sql  = "SELECT group_or_subplan, type, cpu_p1, cpu_p2, cpu_p3, cpu_p4, cpu_p5, " +
                  "cpu_p6, cpu_p7, cpu_p8, parallel_degree_limit_p1, comments, " +
                  "active_sess_pool_p1, queueing_p1, switch_group, switch_time, " +
                  "switch_estimate, max_est_exec_time, undo_pool FROM sys.dba_rsrc_plan_directives " +
                  "WHERE plan = ? AND (status <> 'PENDING' OR status IS NULL)";
    if (isPre901)
    {
      sql = "SELECT group_or_subplan, type, cpu_p1, cpu_p2, cpu_p3, cpu_p4, cpu_p5, " +
            "cpu_p6, cpu_p7, cpu_p8, parallel_degree_limit_p1, comments " +
            "FROM sys.dba_rsrc_plan_directives " +
            "WHERE plan = ? AND (status <> 'PENDING' OR status IS NULL)";
    }
    else if (is10orGreater)
    {
      sql  = "SELECT group_or_subplan, type, cpu_p1, cpu_p2, cpu_p3, cpu_p4, cpu_p5, " +
             "cpu_p6, cpu_p7, cpu_p8, parallel_degree_limit_p1, comments, " +
             "active_sess_pool_p1, queueing_p1, switch_group, switch_time, " +
             "switch_estimate, max_est_exec_time, undo_pool, max_idle_time, " +
             "max_idle_blocker_time, switch_time_in_call," +
             "switch_io_reqs, switch_io_megabytes FROM sys.dba_rsrc_plan_directives " +
             "WHERE plan = ? AND (status <> 'PENDING' OR status IS NULL)";
    }
    // The helper gets the plan name, the plan's current selDirectives and the unlimited flag, and
    // its result is taken as a Vector of directive attributes.
    RsrcplnSQLDirectiveHelper sqlHelper = new RsrcplnSQLDirectiveHelper(
        conn, attr.planName, attr.selDirectives, hasUnlimited);
    
    Vector selDirectives = (Vector) sqlHelper.executeQuery(sql, args);
    // From 11.1 on, the list is kept as read, and a missing OTHER_GROUPS directive marks the plan
    // as a subplan; subPlan is only ever set here, never cleared. Older servers pass the list
    // through forceOtherGroups instead.
    if (this.getDbVersion11(conn))
    {
      attr.selDirectives = selDirectives;
      if (-1 == RsrcplnDirectiveAttributes.getDirectiveIndex(selDirectives,
                                                             "OTHER_GROUPS"))
      {
        // not having OTHER_GROUPS directive is an indication of a subplan
        attr.subPlan = true;
      }
    }
    else
    {                          
      attr.selDirectives = RsrcplnDirectiveAttributes.forceOtherGroups(
                           selDirectives, attr.planName, hasUnlimited);
    }
    // These are the names of all non-pending plans, used to mark which directives point at a plan
    // rather than at a consumer group; contains needs an exact string match.
    sql = "SELECT plan FROM sys.dba_rsrc_plans " +
                      "WHERE (status <> 'PENDING' OR status IS NULL)";  
    SQLVecHelper sqlVecHelper = new SQLVecHelper(conn);
    Vector plans = (Vector)sqlVecHelper.executeQuery(sql, null);
    Enumeration e = attr.selDirectives.elements();
    while (e.hasMoreElements())
    {
      RsrcplnDirectiveAttributes directive = 
                    (RsrcplnDirectiveAttributes) e.nextElement();
      directive.setIsPlan(plans.contains(directive.group_or_subplan));        
      if (this.getDbVersion11(conn))
      {
        // From 11.1 on, a directive with switch_estimate set gets the preventive action
        // NO_OPERATION, and any other directive gets an empty string.
        if (directive.switch_estimate)
        {
          directive.preventiveAction = "NO_OPERATION";
        }
        else
        {
          directive.preventiveAction = "";
        }
        // flip attr.mode based on directive information
        if ("PERCENTAGE".equals(attr.mode))
        {
          // Mode only moves from PERCENTAGE to ADVANCED. With directives A, B and C where only B
          // has more CPU levels, mode becomes ADVANCED at B, and C is not tested.
          attr.mode = directive.hasMoreCPULevel() ? "ADVANCED" : "PERCENTAGE"; 
        }
      }
    }    
    // The sort runs in place on attr.selDirectives after all the flags above are set.
    StringComparator comparator = new StringComparator(0); 
    Collections.sort(attr.selDirectives, comparator);  

  }
  
  private String getActivePlanSQL(EMConnection conn)
  {
    // From 10 on, the active plan is the top plan in v$rsrc_plan; older servers read the
    // resource_manager_plan parameter. Both queries upper-case the name and keep at most one row.
    String sql = "SELECT upper(name) value FROM v$rsrc_plan " +
                 "WHERE is_top_plan='TRUE' AND rownum <= 1 ";
    if (this.getDbVersionPre10(conn))
    {
      sql = "SELECT upper(value) value FROM v$parameter " +
                 "WHERE name = 'resource_manager_plan' AND rownum <= 1 ";
    }
    return sql;
  }
  
  protected void refreshActivePlan(RsrcplnPlanAttributes attr, EMConnection conn)
      throws AdminObjectException
  {
    String sql = getActivePlanSQL(conn);
    SQLVecHelper sqlHelper = new SQLVecHelper(conn);
    String activePlan = "";
    Vector activePlanList = (Vector) sqlHelper.executeQuery(sql, null);
    // With no row, activePlan stays empty and activated ends false. A match needs planName to
    // equal the upper-cased name exactly.
    if (0 < activePlanList.size())
    {
      activePlan = (String) activePlanList.firstElement();
    }
    attr.activated = false;
    if (null != activePlan)
    {
      attr.activated = activePlan.equals(attr.planName);
    }
  }
  
  public boolean hasUnlimited(EMConnection conn)
  {
    return !getDbVersionPre92(conn);
  }
  
  /**
   * Each Pre method returns true when the server is below the given release, while getDbVersion11
   * returns true for 11.1.0 or later.
   */
  public boolean getDbVersionPre92(EMConnection conn)
  {
    boolean v92OrLater = conn.isVersionEqualOrHigher("9.2.0.1.0");
    return !v92OrLater;
  }
  
  public boolean getDbVersionPre901(EMConnection conn)
  {
    boolean v901OrLater = conn.isVersionEqualOrHigher("9.0.1");
    return !v901OrLater;
  }
  
  public boolean getDbVersionPre10(EMConnection conn)
  {
    boolean v10OrLater = conn.isVersionEqualOrHigher("10.0.0");
    return !v10OrLater;
  }
  
  public boolean getDbVersionPre102(EMConnection conn)
  {
    boolean v102OrLater = conn.isVersionEqualOrHigher("10.2.0");
    return !v102OrLater;
  }

  public boolean getDbVersion11(EMConnection conn)
  {
    boolean v11OrLater = conn.isVersionEqualOrHigher("11.1.0");
    return v11OrLater;
  }


  private void initializeWindows(RsrcplnPlanAttributes attributes,
                                 EMConnection conn)
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      //retrieve windows for current plan
      stmt = conn.prepareStatement("select window_name,resource_plan" +
                                   " from sys.all_scheduler_windows " +
                                   "WHERE resource_plan = ? ");
      
      stmt.setString(1, attributes.planName);
      result = stmt.executeQuery();
      // A fresh Vector replaces any earlier windows, so repeated calls do not pile up names; it
      // stays empty when no window uses this exact plan name.
      attributes.windows = new Vector();
      
      while (result.next())
        attributes.windows.addElement(result.getString(1));
    }
    catch (SQLException e)
    {
      // Only the SQL message is kept, and the finally block still closes the statement and result
      // set.
      throw new AdminObjectException(e.getMessage());
    } 
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
}

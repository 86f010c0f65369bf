package oracle.sysman.emo.rac.rsrcpln;

import java.sql.SQLException;
import java.util.List;

import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * 
 * This class implements the method getRows(..) for EMObjChooserPage to get the
 * list of resource plan names and list of instances that each plan is active
 * on, according to the input like pattern. This is the Adapter pattern. Any
 * code that wishes to get this data shall call the method
 * <code>getRows(..)</code> defined by this class.
 */

public class RacRsrcplnMCWInfo extends DBObjectsMCWInfo
{
  public RacRsrcplnMCWInfo(String id, String sql, String[] columnNames,
       int[] columnTypes, String url)
  {
    super(id, sql, columnNames, columnTypes, url);
  }
  
  /**
   * Get resource plan names and active instance list
   * 
   * @return List<String[]> Each row holds the plan name, the comma-separated
   *                    list of instances that the resource plan is active on,
   *                    and the plan comments. Rows are ordered by plan name.
   */
  @Override
  public List getRows(EMConnection emConnection, String sql, 
                      String[] bindings, int length) throws SQLException
  {
    // Pending plans are left out, and bindings supply the LIKE pattern. The second column is
    // selected as null and filled below with the active instances.
    List plans = emConnection.executeQuery(
         "SELECT plan, null, comments FROM sys.dba_rsrc_plans " +
         "WHERE plan like ? AND (status <> 'PENDING' OR status IS NULL) ORDER BY plan",
         bindings, length);
    String tmpSql;
    if (emConnection.isVersionEqualOrHigher("10.0")) {
      tmpSql = "SELECT p.name, instance_name " +
                           "FROM gv$instance i, gv$rsrc_plan p " +
                           "WHERE p.is_top_plan = 'TRUE' AND i.inst_id = p.inst_id " + 
                           "ORDER BY name, instance_name";      
    }
    else {
      tmpSql = "SELECT value, instance_name " +
                          "FROM gv$instance i, gv$parameter p " +
                          "WHERE name = 'resource_manager_plan' AND value IS NOT NULL " +
                          "AND i.inst_id = p.inst_id ORDER BY value, instance_name";
    }
    // Each row is a two-element array holding the plan name and the instance name.
    List activePlans = emConnection.executeQuery(tmpSql, 2);

    // Now activePlans contains all active plan-instance pairs, and is sorted lexically 
    // according to plan names and secondly instance names. Thus we can put the list 
    // of instances for each plan..

    int i=0;
    // j is where the next search in plans starts. Both lists are sorted by plan name, so each
    // lookup resumes after the last match instead of rescanning from 0.
    int j=0;
    String prevPlan = "";
    String curPlan = null;
    String actInstances = "";
    while(i<activePlans.size())
    {
      String rst[] = (String[])activePlans.get(i++); 
      curPlan = rst[0];
      // Rows with a null or empty plan are skipped. An empty string therefore also serves as the
      // "no previous plan" marker in prevPlan.
      if (curPlan == null || curPlan.equals(""))
        continue;
      if (curPlan.equals(prevPlan))
        actInstances += ", " + rst[1];
      else 
      {
        if (!prevPlan.equals(""))
        {
          // A plan that is active but absent from plans, such as one not matching the pattern or
          // still pending, gives -1. The search then restarts at 0.
          j = getRowIndexByPlanName(plans, prevPlan, j);
          if (j>=0)
          {
            String[] row = (String[])plans.get(j++);
            row[1] = actInstances;
          }
          else
            j = 0;
        }
        actInstances = rst[1];
        prevPlan = curPlan;
      }
    }
    // The last plan group is never written inside the loop, so it is written here. For example,
    // pairs (A,i1),(A,i2),(B,i1) give A "i1, i2" in the loop and B "i1" here. Inactive plans keep
    // null.
    if (!prevPlan.equals(""))
    {
      j = getRowIndexByPlanName(plans, prevPlan, j);
      if (j>=0)
      {
        String[] row = (String[])plans.get(j);
        row[1] = actInstances;
      }
    }
    
    return plans;
  }

  private int getRowIndexByPlanName(List plans, String plan, int from)
  {
    for (int i=from; i<plans.size(); i++)
    {
      String[] curRow = (String[])plans.get(i);
      if (plan.equals(curRow[0]))
        return i;
    }
    return -1;
  }
}

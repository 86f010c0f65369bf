/*
 * Fills a RacRsrcplnActiveInstanceList with instance names read from the cluster-wide gv$ views
 * through an EMConnection. initializeActInst keeps only the instances running the given plan, and
 * initializeAllInst takes every instance. Both methods read the first column of each returned row
 * and append the names in the order the query returns them.
 */
package oracle.sysman.emo.rac.rsrcpln;

import java.sql.SQLException;
import java.util.List;

import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class RacRsrcplnActInstInitializer
{
  /**
   * Populates a given RacRsrcplnActiveInstanceList with the names of the
   * instances on which the given resource plan is the active top plan.
   */
  static public void initializeActInst(RacRsrcplnActiveInstanceList lst, String plan, EMConnection conn) throws SQLException {
    List actInstance;
    String sql;
    // From release 10.0 the active top plan is read from gv$rsrc_plan. Earlier releases expose it
    // only through the resource_manager_plan parameter, so the plan name is matched against that
    // parameter's value.
    if (conn.isVersionEqualOrHigher("10.0")) {
      sql = "SELECT instance_name FROM gv$instance i, gv$rsrc_plan p " +
            "WHERE p.is_top_plan = 'TRUE' AND p.name = ? AND i.inst_id = p.inst_id " +
            "ORDER BY instance_name";
    }
    else {
      sql = "SELECT instance_name FROM gv$instance i, gv$parameter p " +
            "WHERE name = 'resource_manager_plan' AND value = ? AND i.inst_id = p.inst_id " +
            "ORDER BY instance_name";
    }
    if ( s_log.isEnabledFor(Priority.INFO))
    {
      s_log.info(" - RacRsrcplnActInstInitializer.initializeActInst - /* OEM_SQL */ " + sql);
      s_log.info(" - RacRsrcplnActInstInitializer.initializeActInst - bound value 1: " + plan);
    } 
    // The plan name is passed as a bind variable. The last argument asks for one column, so each
    // row is a String[] whose element 0 is the instance name.
    actInstance = conn.executeQuery(sql, new String[] {plan}, 1);
    // A null result adds nothing. Nothing here clears lst first, so existing entries stay and new
    // names are appended after them.
    if (actInstance != null)
    {
      for (int i=0; i<actInstance.size(); i++)
      {
        String inst = ((String[])actInstance.get(i))[0];
        lst.addElement(inst);
      }
    }
  }

  /**
   * Populates a given RacRsrcplnActiveInstanceList from the instance_name column of
   * the dynamic performance view gv$instance.
   */
  static public void initializeAllInst(RacRsrcplnActiveInstanceList lst, EMConnection conn) throws SQLException {
    if ( s_log.isEnabledFor(Priority.INFO))
      s_log.info(" - RacRsrcplnActInstInitializer.initializeActInst - /* OEM_SQL */ " +
                     "SELECT instance_name FROM gv$instance");
      
    // This query has no ORDER BY, so names are appended in the order the view returns them.
    List allInstance = conn.executeQuery("SELECT instance_name FROM gv$instance", 1);
    if (allInstance != null)
    {
      for (int i=0; i<allInstance.size(); i++)
      {
        String inst = ((String[])allInstance.get(i))[0];
        lst.addElement(inst);
      }
    }
  }
  
  private static final Category s_log = Category.getInstance("Console.DB.RAC");
}

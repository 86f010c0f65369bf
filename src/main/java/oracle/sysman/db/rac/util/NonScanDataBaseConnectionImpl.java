/*
 * Describes a RAC database without SCAN by building one listener entry per member database
 * instance, taken from repository target properties. initialize finds the member targets of the
 * composite target, reads each member's MachineName, Port and SID, and groups the rows into
 * ListnerInfoBean objects that are passed to addListenerInfoBean.
 */
package oracle.sysman.db.rac.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import oracle.sysman.emo.rac.ListnerInfoBean;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

class NonScanDataBaseConnectionImpl extends RACDBConnection {

  protected NonScanDataBaseConnectionImpl(String serviceName) {
    super(serviceName);
  }

  @Override
  public boolean isScanDatabase() {
    return false;
  }

  @Override
  protected boolean initialize(String target_name, String target_type, Connection conn) {
    if (conn == null) {
      return false;
    }
    PreparedStatement stmt   = null;
    ResultSet         result = null;
    try {
      stmt = conn.prepareStatement("select memTgt.member_target_name, tprop.property_name, tprop.property_value from "+
        " mgmt_target_properties tprop, mgmt_targets tgt, ( select member_target_name from mgmt_target_memberships where composite_target_name = ? "+
        "and composite_target_type =? ) "+
        "memTgt where tgt.target_name = memTgt.member_target_name and tgt.target_type = ? and "+
        " tgt.target_guid = tprop.target_guid and tprop.property_name in ('MachineName','Port','SID') order by memTgt.member_target_name ");
      stmt.setString(1, target_name);
      stmt.setString(2, target_type);
      stmt.setString(3, "oracle_database");
      result = stmt.executeQuery();
      if (result == null) {
        return false;
      }
      else {
        String host = null;
        String port = null;
        String sid = null;
        String tgtName = null;
        // Rows are ordered by member target; one listener bean is built per target.
        while (result.next()) {
          String currTgt = result.getString(1);
          if (tgtName == null) {
            tgtName = currTgt;
          }
          String propName = result.getString(2);
          String propVal = result.getString(3);
          // When the member name changes, the previous member's bean is added before its values
          // are reset. Example: rows for db1 (host h1, port 1521, SID s1) and then db2 add db1's
          // bean when the first db2 row arrives.
          if (!tgtName.equals(currTgt)) {
            ListnerInfoBean lbean = new ListnerInfoBean(host, port, sid);
            addListenerInfoBean(lbean);
            tgtName = currTgt;
            host = null;
            port = null;
            sid = null;
          }
          // A property a member lacks stays null in its bean; a repeated property keeps the last
          // value read.
          if (propName.equals("MachineName")) {
            host = propVal;
          }
          else if (propName.equals("Port")) {
            port = propVal;
          }
          else if (propName.equals("SID")) {
            sid = propVal;
          }
        }
        // Adds the last member after the loop. With no rows, no bean is added.
        if (tgtName != null) {
          ListnerInfoBean lbean = new ListnerInfoBean(host, port, sid);
          addListenerInfoBean(lbean);
        }
        JDBCUtil.close(stmt, result);
      }
    }
    catch (Exception e) {
      ClusterUtil.logStackTrace(s_log, "RacDatabaseUtil:getRacTNSAddress:", e);
      return true;
    }
    finally {
      JDBCUtil.close(stmt, result);
    }
    return true;
  }

  private static Category s_log = Category.getInstance("db.rac");

}

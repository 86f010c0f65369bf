/*
 * Sets up listener entries for a database reached through a cluster SCAN address. initialize runs
 * one union query: its first half reads the cluster's scanName and scanPort properties for the
 * cluster that contains the target's host, and its second half reads the SID property of each
 * member of the target. One ListnerInfoBean is added per distinct SID, and only when the SCAN data
 * is valid. It returns false for a null connection, bad SCAN data, no SIDs or any exception.
 */
package oracle.sysman.db.rac.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashSet;

import oracle.sysman.emo.rac.ListnerInfoBean;
import oracle.sysman.util.jdbc.JDBCUtil;

class ScanDataBaseConnectionImpl extends RACDBConnection {
  protected ScanDataBaseConnectionImpl(String serviceName) {
    super(serviceName);
  }

  @Override
  protected boolean initialize(String target_name, String target_type, Connection conn) {
    boolean retVal = true;
    if (conn == null) {
      return false;
    }
    String scanName = null;
    String scanPort = null;
    // A set, so a SID reported by several members yields one listener bean; its iteration order is
    // not fixed.
    HashSet<String> sids = new HashSet<String>();

    PreparedStatement stmt = null;
    ResultSet result = null;
    try {
      stmt = conn.prepareStatement("select tprop.property_name, tprop.property_value from mgmt_target_properties tprop, mgmt_targets tgt where tgt.target_name = ( select composite_target_name  from mgmt_target_memberships where member_target_name= ( select host_name from mgmt_targets where target_name=? and target_type= ? ) and member_target_type='host' and composite_target_type='cluster' ) and tgt.target_type='cluster' and tgt.target_guid=tprop.target_guid and tprop.property_name in ('scanName','scanPort') union all select property_name, property_value from mgmt$target_properties where target_guid in (select member_target_guid from mgmt_target_memberships where composite_target_name = ? and composite_target_type = ?) and property_name='SID'");
      // The target name and type are bound twice: first to find the host's cluster, then as the
      // composite whose members supply the SIDs.
      stmt.setString(1, target_name);
      stmt.setString(2, target_type);
      stmt.setString(3, target_name);
      stmt.setString(4, target_type);
      result = stmt.executeQuery();
      if (result != null) {
        while (result.next()) {
          String propName = result.getString(1);
          String propVal = result.getString(2);
          if (propName.equals("scanName")) {
            scanName = propVal;
          } else if (propName.equals("scanPort")) {
            scanPort = propVal;
          } else if (propName.equals("SID")) {
            sids.add(propVal);
          } else {
            // property which is not interested in found, ignore it.
          }
        }
        // Beans are added only when name, port and at least one SID are all present; otherwise
        // nothing is added and false is returned.
        if (isValidScanInfo(scanName, scanPort) && !sids.isEmpty()) {
          for (String sid : sids) {
            ListnerInfoBean lbean = new ListnerInfoBean(scanName, scanPort, sid);
            this.addListenerInfoBean(lbean);
          }
        } else {
          retVal = false;
        }
      } else {
        retVal = false;
      }
    }

    catch (Exception e) {
      retVal = false;
    } finally {
      JDBCUtil.close(stmt, result);
    }
    return retVal;
  }

  /**
   * Always true for this SCAN-based connection type.
   */
  public boolean isScanDatabase() {
    return true;
  }

  /**
   * Blank values are rejected after trimming, as are a name of "NA" in any case and a port of
   * exactly "0"; for example " na " fails, while "00" passes.
   */
  private boolean isValidScanInfo(String scanName, String scanPort) {
    boolean retVal = true;
    if (scanName == null || "".equals(scanName.trim()) || "NA".equalsIgnoreCase(scanName.trim())) {
      retVal = false;
    } else if (scanPort == null || "".equals(scanPort.trim()) || "0".equals(scanPort.trim())) {
      retVal = false;
    }
    return retVal;
  }
}

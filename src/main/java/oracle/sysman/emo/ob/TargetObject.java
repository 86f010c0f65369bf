package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emo.hamanager.HALogger;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Class to support target data.
 *
 */
public class TargetObject extends ObObject {

  private HALogger         m_logger     = null;
  private TargetItem       m_targets[]  = null;
  private ArrayList        m_Targets    = null;


  public
  TargetObject(Connection repConn, ResourceBundle obBundle, String target,
               String targetUsername, String targetPassword,
               String osbUsername, String osbPassword, String abPath, HALogger logger) {

	super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername, osbPassword, abPath, logger);
	setAbPath(abPath);
   
	m_logger = logger;
  }

   /**
    *  This method uses the EM Console repository connection and
    *  returns a list of host type target objects.
    * @return ArrayList containing the list of host type target objects
    *                   or an empty ArrayList
    */
 
   public ArrayList 
   getHostList() {

      return
            getHostList(repConn);
   }
   
   /**
    * 
    * @param repConn  Connection to the EM repository
    * @return ArrayList of host type target objects
    */
   public ArrayList 
   getHostList(Connection repConn) {

      ArrayList        results   = new ArrayList();
      PreparedStatement stmt     = null;
      ResultSet         rs       = null;
      String            name		= null;
      TargetItem		item	= null;

      try {

			//build query statement
			String SQL = "select target_name FROM mgmt_targets where target_type = 'host'";
			//execute the query
			stmt = repConn.prepareStatement (SQL);

			//obtain and store the result
			rs = stmt.executeQuery();

			while (rs.next()){
				name = rs.getString(1);
				item = new TargetItem();
				item.setTarget(name);
				results.add(item);
		      }

      } catch (SQLException e){
 			m_logger.error("TargetsDS.getHostList() SQLException: " + e);
      } finally {
			JDBCUtil.close(stmt, rs);
	 	}

      return results;
   }


   /**
    * 
    * @param repConn  Connection to the EM repository
    * @param searchText  Text the host name must contain
    * @return ArrayList of matching host type target objects
    */
   public ArrayList 
   searchHostList(Connection repConn, String searchText) {

      ArrayList        results   = new ArrayList();
      PreparedStatement stmt     = null;
      ResultSet         rs       = null;
      String            name	 = null;
	  StringBuffer      sTxt = new StringBuffer("%");
      TargetItem		item = null;

      sTxt.append(searchText);
	  sTxt.append("%");

      try {

			//build query statement
			String SQL = "select target_name FROM mgmt_targets where target_type = 'host' and target_name like ?";
			//execute the query
			stmt = repConn.prepareStatement (SQL);
			stmt.setString(1, sTxt.toString());

			//obtain and store the result
			rs = stmt.executeQuery();

			while (rs.next()){
				name = rs.getString(1);
				item = new TargetItem();
				item.setTarget(name);
				results.add(item);
		      }

      } catch (SQLException e){
 			m_logger.error("TargetsDS.searchHostList() SQLException: " + e);
      } finally {
			JDBCUtil.close(stmt, rs);
	 	}

      return results;
   }


   /**
    * 
    * @param repConn  Connection to the EM repository
    * @param targetname   Target name
    * @param targettype   Target Type
    * @return ArrayList of MetricItem name/value pairs
    */
   public static ArrayList 
   getTargetInstanceProperties(Connection repConn, String targetname, String targettype, HALogger logger) {

      ArrayList        results = new ArrayList();
      PreparedStatement stmt     = null;
      ResultSet         rs       = null;
      String            name		= null;
	  String            value		= null;
	  MetricItem        item		= null;

      try {

			//build query statement
			String SQL =
		          "select property_name, property_value " +
				  " from mgmt_targets, "  +
				  " mgmt_target_properties" +
		          " where target_name = ?" +
				  " and       target_type = ?" +
				  " and        mgmt_targets.target_guid = mgmt_target_properties.target_guid";
		 

			//execute the query
			stmt = repConn.prepareStatement (SQL);

			stmt.setString(1,targetname);
			stmt.setString(2,targettype);

			//obtain and store the result
			rs = stmt.executeQuery();

			while (rs.next()){
				name = rs.getString("property_name");
				value = rs.getString("property_value");
				
				item = new MetricItem();
				item.setName(name);
				item.setValue(value);

				results.add(item);
		      }

      } catch (SQLException e){
 			logger.error("TargetsDS.getTargetInstanceProperties() SQLException: " + e);
      } finally {
 			JDBCUtil.close(stmt, rs);
	 	}

      return results;
   }



   /**
    * 
    * @param repConn  Connection to the EM repository
    * @param targetname   Target name
    * @param targettype   Target Type
    * @param propertyname Target Property name
    * @return the property value, or null if not found
    */
   public static String 
   getTargetInstanceProperty(Connection repConn, String targetname, String targettype, String propertyname, HALogger logger) {

      PreparedStatement stmt     = null;
      ResultSet         rs       = null;
	  String value = null;

      try {
			//build query statement
			String SQL =
				   "select property_value " +
				   " from mgmt_targets, "  +
				   " mgmt_target_properties" +
				   " where target_name = ?" +
				   " and       target_type = ?" +
				   " and        property_name = ?"+
				   " and        mgmt_targets.target_guid = mgmt_target_properties.target_guid";

			//execute the query
			stmt = repConn.prepareStatement (SQL);

			stmt.setString(1,targetname);
			stmt.setString(2,targettype);
			stmt.setString(3,propertyname);
			//obtain and store the result
			rs = stmt.executeQuery();

			if (rs.next()){
				value = rs.getString(1);
		    }
      } catch (SQLException e){
 			logger.error("TargetsDS.getTargetInstanceProperty() SQLException: " + e);
      }finally {
			JDBCUtil.close(stmt, rs);
	    }

      return value;
   }

   
   /**
    * 
    * @param repConn  Connection to the EM repository
    * @param targetname   Target name
    * @param targettype   Target Type
    * @param metric_name  Target Metric name
    * @return ArrayList of MetricItem key/name/value entries
    */
   public static ArrayList 
   getTargetMetrics(Connection repConn, String targetname, String targettype, String metric_name, HALogger logger) {

      ArrayList        results = new ArrayList();
      PreparedStatement stmt     = null;
      ResultSet         rs       = null;
	  String            key		= null;
      String            name		= null;
	  String            value		= null;
	  MetricItem        item		= null;

      try {

			//build query statement
			String SQL =
		        "select cm.key_value key, metric_column col, cm.value||cm.string_value value " +
				"from mgmt_targets t, mgmt_metrics m, mgmt_current_metrics cm " +
				"where t.target_guid = cm.target_guid and " +
				"      m.target_type = t.target_type and " +
				"      m.type_meta_ver = t.type_meta_ver and " +
				"      m.metric_guid = cm.metric_guid(+) and " +
				"   (m.category_prop_1 = t.category_prop_1 OR m.category_prop_1 = ' ') and " +
				"   (m.category_prop_2 = t.category_prop_2 OR m.category_prop_2 = ' ') and " +
				"   (m.category_prop_3 = t.category_prop_3 OR m.category_prop_3 = ' ') and " +
				"   (m.category_prop_4 = t.category_prop_4 OR m.category_prop_4 = ' ') and " +
				"   (m.category_prop_5 = t.category_prop_5 OR m.category_prop_5 = ' ') and " +
				"      t.target_name = ? and " +
				"      t.target_type = ? and " +
				"      m.metric_name = ? " +
				" order by key, col";

			//execute the query
			stmt = repConn.prepareStatement (SQL);

			stmt.setString(1,targetname);
			stmt.setString(2,targettype);
			stmt.setString(3,metric_name);

			//obtain and store the result
			rs = stmt.executeQuery();

			while (rs.next()){
				key = rs.getString("key");
				name = rs.getString("col");
				value = rs.getString("value");

				item = new MetricItem();
				item.setKey(key);
				item.setName(name);
				item.setValue(value);

				results.add(item);
		      }

      } catch (SQLException e){
 			logger.error("TargetsDS.getTargetMetrics() SQLException: " + e);
      } finally {
			JDBCUtil.close(stmt, rs);
      }

      return results;
   }


   /**
    * 
    * @param repConn  Connection to the EM repository
    * @param targetname   Target name
    * @param targettype   Target Type
    * @param metric_name  Target Metric name
    * @param metric_column  Target Metric column
    * @return ArrayList of MetricItem entries holding the count per metric value
    */
   public static ArrayList 
   getKeyCountOnMetricColumn(Connection repConn, String targetname, String targettype,
		         String metric_name, String metric_column,  HALogger logger) {

      ArrayList        results = new ArrayList();
      PreparedStatement stmt     = null;
      ResultSet         rs       = null;
	  String            key		= null;
      String            value	= null;
	  MetricItem        item		= null;

      try {

			//build query statement
			String SQL =
		        "select count(key), value from " +
				"(select cm.key_value key, cm.value||cm.string_value value " +
				"from mgmt_targets t, mgmt_metrics m, mgmt_current_metrics cm " +
				"where t.target_guid = cm.target_guid and " +
				"      m.target_type = t.target_type and " +
				"      m.type_meta_ver = t.type_meta_ver and " +
				"      m.metric_guid = cm.metric_guid(+) and " +
				"   (m.category_prop_1 = t.category_prop_1 OR m.category_prop_1 = ' ') and " +
				"   (m.category_prop_2 = t.category_prop_2 OR m.category_prop_2 = ' ') and " +
				"   (m.category_prop_3 = t.category_prop_3 OR m.category_prop_3 = ' ') and " +
				"   (m.category_prop_4 = t.category_prop_4 OR m.category_prop_4 = ' ') and " +
				"   (m.category_prop_5 = t.category_prop_5 OR m.category_prop_5 = ' ') and " +
				"      t.target_name = ? and " +
				"      t.target_type = ? and " +
				"      m.metric_name = ? and " +
				"      m.metric_column = ? " +
				") group by value";

			//execute the query
			stmt = repConn.prepareStatement (SQL);

			stmt.setString(1,targetname);
			stmt.setString(2,targettype);
			stmt.setString(3,metric_name);
			stmt.setString(4,metric_column);

			//obtain and store the result
			rs = stmt.executeQuery();

			while (rs.next()){
				value = rs.getString(1);
				key = rs.getString(2);

				item = new MetricItem();
				item.setKey(key);
				item.setValue(value);

				results.add(item);
		      }

      } catch (SQLException e){
 			logger.error("TargetsDS.getKeyCountOnMetricColumn() SQLException: " + e);
      } finally {
			JDBCUtil.close(stmt, rs);
      }

      return results;
   }


   /**
    * 
    * @param repConn  Connection to the EM repository
    * @param targetname	Target name
    * @param targettype Target type
    * @return the host name of the target, or null if not found
    */
   public static String
   getTargetHostName(Connection repConn, String targetname, String targettype, HALogger logger){

	 String      hostname  = null;
     PreparedStatement  stmt      = null;
     ResultSet          rs        = null;

	  try {
			//build query statement
			String SQL =
				   "select host_name" +
				   " FROM mgmt_targets" +
				   " where target_name=?" +
				   " and target_type=?";

			//execute the query
			stmt = repConn.prepareStatement (SQL);
			stmt.setString(1,targetname);
			stmt.setString(2,targettype);

			//obtain and store the result
			rs = stmt.executeQuery();
			if (rs.next()){
				hostname = rs.getString(1);
		    }
      } catch (SQLException e){
 		logger.error("TargetsObject.getTargetHostName() SQLException: " + e);
      } finally {
	    JDBCUtil.close(stmt, rs);
	  }

     return hostname;
   }
}

package oracle.sysman.db.uix;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.ecm.track.util.SnapshotUrls;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * class to handle Sitemap data
 */
public class DBSitemapData implements Constants {

	/**
	 * Puts the Oracle Home location of the given target, and a link to its
	 * inventory page on the given host, into the data.
	 */
  public static void getOracleHomeInventoryInfo(RenderingContext rc, String hostName, String targetName, String targetType,
                                                DictionaryData data) {
	  BajaContext bajaContext = BajaRenderingContext.getBajaContext(rc);
	  String oracleHomeLocation = null;

	  try {
		  // Any failure is logged and treated as a missing home, including exceptions other than
		  // the SQLException handled in getOHome.
		  oracleHomeLocation = getOHome(bajaContext, targetName, targetType)[0];
	  } catch (Throwable t) {
		  s_log.error(t);
	  }

	  // Without a home location the page shows NOT_AVAILABLE, and "oracleHomeInventoryDest" is not
	  // put.
	  if (null == oracleHomeLocation) {
		  oracleHomeLocation = NOT_AVAILABLE;
	  } else {
		String oracleHomeDest = SnapshotUrls.getOracleHomePageURL(bajaContext, hostName, "host", null, null, oracleHomeLocation);
		data.put("oracleHomeInventoryDest", oracleHomeDest);

	  }

	  data.put("oracleHomeLocation", oracleHomeLocation);
  }
  
  /***
   * 
   * @param bajaContext
   * @param targetName
   * @param targetType
   * @return An array of Strings
   * The first element has the oracle home location
   * The second element has the DISPLAY_NAME of the target
   * The third element has the TYPE_DISPLAY_NAME of the target
   * Elements stay null if no row is found or the query fails
   */
	public static String[] getOHome(BajaContext bajaContext,String targetName,String targetType) {
		ConnectionService connSrv = (ConnectionService)(ServiceUtil.getService(bajaContext,ConnectionService.class.getName()));	
		// The result always has three entries and is never null; the entries stay null when no row
		// matches.
		String[] returnStrings=new String[3];
		Connection conn=null;
		PreparedStatement stmt=null;
		ResultSet result=null;
		try{
			conn=connSrv.getConnection(bajaContext.getServletRequest());	
			stmt=conn.prepareStatement("" +
					"select p.property_value, t.DISPLAY_NAME, t.TYPE_DISPLAY_NAME from " +
					"mgmt_target_properties p, mgmt_targets t where " +
					"t.target_name=? and t.target_type=? and " +
					" t.target_guid = p.target_guid and p.property_name='OracleHome'");
			stmt.setString(1, targetName);
			stmt.setString(2, targetType);
			result=stmt.executeQuery();
			// If several rows match, the last row read wins.
			while(result.next()){
				returnStrings[0]=result.getString(1);
				returnStrings[1]=result.getString(2);
				returnStrings[2]=result.getString(3);
			}
		}catch(SQLException e){
			s_log.error(e);
			return returnStrings;
		}finally{
			// Runs on every path, including the early return from the catch block.
			JDBCUtil.close(conn,stmt,result);
		}
		return returnStrings;
	}	
	
	/**
	 * Read once when the class loads, using the default locale rather than the request's locale.
	 */
	public static final String NOT_AVAILABLE=ResourceBundle.getBundle(MntrResourceBundle.class.getName()).getString("NOT_AVAILABLE");
	private static Category s_log = Category.getInstance("em.db.perf.sitemap");
  
}

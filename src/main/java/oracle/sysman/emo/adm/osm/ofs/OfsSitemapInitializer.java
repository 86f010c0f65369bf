/*
 * Fills an OfsSitemap with summary, space and alert data read from the repository database over an
 * EMConnection. initialize runs three loaders in a fixed order: a summary stored procedure that
 * also returns an array of serviced hosts and a cursor of space-usage history, a second stored
 * procedure for current space figures, and a SQL query for current alert severities. Each loader
 * catches its own exceptions and only logs them at debug level, so one failure leaves that
 * loader's fields as they were and the next loader still runs. The state shared across calls is
 * the single lazily created instance and one date formatter, which is guarded by synchronization.
 */
package oracle.sysman.emo.adm.osm.ofs;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.STRUCT;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emo.smap.DBInstanceInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class OfsSitemapInitializer
{

	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static OfsSitemapInitializer s_instance = null;

	/**
	 * Shared by every call on the singleton; SimpleDateFormat keeps mutable parse state, so its
	 * use below is wrapped in a synchronized block.
	 */
	private SimpleDateFormat m_dateFormat = new SimpleDateFormat("MM/dd/yy", Locale.US);

	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static OfsSitemapInitializer getInstance()
	{
		if(s_instance == null)
		{
			s_instance = new OfsSitemapInitializer();
		}
		return (s_instance);
	}

	/**
	 * The three steps write disjoint fields of the sitemap, so the order only decides which data
	 * is fetched first; a failure in one step does not skip the later ones.
	 */
	public void initialize(OfsSitemap attribute, EMConnection con)
	{
		initializeGeneral(attribute, con);
		initializeCurrentSpaceInfo(attribute, con);
		initializeAlerts(attribute, con);
	}

	private void initializeGeneral(OfsSitemap attribute, EMConnection con)
	{
		OracleCallableStatement stmt = null;
		ResultSet spaceUsageCur = null;

		try
		{
			// A null connection is turned into an SQLException so it takes the same debug-log path
			// and leaves the sitemap fields untouched.
			if(con == null) throw new SQLException();
			// Parameters 1 to 4 are inputs (device, mount point, host, cluster); 5 to 12 are
			// outputs read after execute.
			String plSql = "begin emd_osm.getOfsSummary(?,?,?,?,?,?,?,?,?,?,?,?); end;";
			stmt = (OracleCallableStatement) con.prepareCall(plSql);
			stmt.setString(1, attribute.m_volumeDevice);
			stmt.setString(2, attribute.m_mountPoint);			
			stmt.setString(3, attribute.m_hostName);
			stmt.setString(4, attribute.m_clusterName);
			stmt.registerOutParameter(5, java.sql.Types.CHAR);
			stmt.registerOutParameter(6, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(7, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(8, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(9, java.sql.Types.CHAR);	
			stmt.registerOutParameter(10, java.sql.Types.CHAR);
			// The type name must match the database collection type; each element is later read as
			// a STRUCT.
			stmt.registerOutParameter(11, OracleTypes.ARRAY,
					"SMP_EMD_OFSHOSTS_INFO_ARRAY");
			stmt.registerOutParameter(12, OracleTypes.CURSOR);	
			stmt.execute();
			
			attribute.m_lastUpdatedTime = stmt.getString(5);
			attribute.m_currentStatus = stmt.getShort(6);

			// A status of -1 returns at once: the host list, volume name, corrupt flag and space
			// history keep their previous values, while the finally block still closes the
			// statement.
			if(attribute.m_currentStatus == -1) return;
			attribute.m_iAvailOnHosts=stmt.getInt(7);
			attribute.m_iNoneAvailOnHosts=stmt.getInt(8);
			attribute.m_corrupt = 
				getOFSCorruptString(attribute,stmt.getString(9));			
			attribute.m_volumeName = stmt.getString(10);
			ARRAY servicedHosts = stmt.getARRAY(11);
			Object[] servicedHostsAttributes = (Object[])servicedHosts.getArray();
			// The cursor is consumed in the next calls, before the finally block closes the
			// statement that owns it.
			spaceUsageCur = stmt.getCursor(12);
			initializeServicedHostsAttributes(servicedHostsAttributes, attribute);
			initializeSpaceUsageHistoryChartData(spaceUsageCur, attribute);			
		}
		catch(SQLException e)
		{
			if(s_log.isDebugEnabled())
				s_log.debug("Failed general initialize of object: " + e.getMessage());
		}
		catch(Exception e)
		{
			if(s_log.isDebugEnabled())
				s_log.debug("Failed general initialize of object: " + e.getMessage());
		}
		finally
		{
			try
			{
				if(stmt != null) stmt.close();
				JDBCUtil.close(spaceUsageCur);
			}
			catch(SQLException e)
			{

			}
		}
	}
	
	/**
	 * Maps the text flag case-insensitively to localized labels: "false" gives NO, "TRUE" gives
	 * YES, and null or any other text gives NA.
	 */
	private String getOFSCorruptString(OfsSitemap current, String sqlValue)
	{
		ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(),
				current.getLocale());
		String value = rb.getString("NA");
		if(sqlValue != null){			
			if(sqlValue.equalsIgnoreCase("FALSE"))
				value = rb.getString("NO");
			else if(sqlValue.equalsIgnoreCase("TRUE"))
				value = rb.getString("YES");
		}		
		return value;
	}

	/**
	 * Case-insensitive "AVAILABLE" gives 1, any other non-null text gives 0.
	 */
	private short getStatusShortValue(String sqlResult)
	{
		short iStatus = -1;

		if(sqlResult != null)
		{
			iStatus = sqlResult.equalsIgnoreCase("AVAILABLE")
					? new Short("1").shortValue()
					: 0;
			
		}
		// else: no SQL result, status stays -1
		return iStatus;
	}	

	/**
	 * Builds one String[] row per STRUCT in the array, in array order, with null attributes stored
	 * as empty strings so later column checks never see null.
	 */
	private void initializeServicedHostsAttributes(Object[] servicedHostsAttr,
			OfsSitemap current)
	{
		// The list is replaced on every call, so rows from an earlier initialization do not
		// accumulate.
		current.m_servicedHostInfoList = new ArrayList<>();
		for(int i = 0; i < servicedHostsAttr.length; i++)
		{
			// An SQLException while reading one element skips only that host; the remaining
			// elements are still processed.
			try
			{
				STRUCT attrStruct = (STRUCT) servicedHostsAttr[i];
				Object[] hostsAttr = attrStruct.getAttributes();
				String[] oneRow = new String[hostsAttr.length];
				for(int j = 0; j < hostsAttr.length; j++)
				{					
					if(hostsAttr[j] != null) oneRow[j] = hostsAttr[j].toString();
					else oneRow[j] = "";
				}
				
				
				current.m_servicedHostInfoList.add(oneRow);
				
				// set uptime attributes for hosts where the file system is mounted
				if (util.isValidString (oneRow[4]) &&
					OracleFileSystem.STATE_MOUNTED.equalsIgnoreCase (oneRow [4]))
				{
					// Column 3 holds the up-since value; a null result leaves the up-since time
					// unchanged for this host.
					Date dateUpSinceTime = util.getDateFromYearMonthDay (oneRow [3]);
					
					// keep the earliest up-since time
					if (dateUpSinceTime != null && (!current.isUpSinceTimeInitialized() || dateUpSinceTime.before (current.getUpSinceTime()))) {
						current.setUpSinceTime (dateUpSinceTime);
					}
					// remember the first mounted host and its target
					if (current.m_hostname_UP == null)
					{
						// Column 0 supplies the host name and column 5 the target for the first
						// mounted row only; later mounted rows do not overwrite them.
						current.m_hostname_UP = oneRow [0];
						current.m_target_UP = oneRow [5];
					}
				}
			}
			catch(SQLException e)
			{
			}
		}
	}

	/**
	 * Each cursor row adds two entries of the form {label, date, value}: one labelled
	 * TOTAL_SIZE_GB with the total and one labelled USED_GB with the used amount, so a cursor of 3
	 * rows yields 6 entries in row order.
	 */
	private void initializeSpaceUsageHistoryChartData(ResultSet spaceUsageResultSet,
			OfsSitemap current)
	{
		
		ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(),
				current.getLocale());
		
		// The existing list is cleared rather than replaced, so any holder of the old reference
		// sees the refreshed data.
		if(current.m_spaceUsageTrendData == null)
			current.m_spaceUsageTrendData = new ArrayList<>();
		else
			current.m_spaceUsageTrendData.clear();		
		
		try
		{
			// An SQLException part way through stops the loop but keeps the entries already added.
			while(spaceUsageResultSet.next()){				
				String dateStr = spaceUsageResultSet.getString(1);
				float total = spaceUsageResultSet.getFloat(2);
				float used = spaceUsageResultSet.getFloat(3);
				// Defaults to the current time; the ParseException is swallowed, so a row whose
				// text does not fit MM/dd/yy is charted at the time of loading.
				Date date = new Date();				
				try
				{
					synchronized(m_dateFormat) { date = m_dateFormat.parse(dateStr); }
				}
				catch(ParseException e)
				{
				}
				Object[] totalSize = new Object[3];
				totalSize[0] = rb.getString("TOTAL_SIZE_GB");
				totalSize[1] = date;
				totalSize[2] = new Double(total);
				current.m_spaceUsageTrendData.add(totalSize);
				Object[] usedSize = new Object[3];
				usedSize[0] = rb.getString("USED_GB");
				usedSize[1] = date;
				usedSize[2] = new Double(used);
				current.m_spaceUsageTrendData.add(usedSize);
			}
		}
		catch(SQLException e)
		{}
	}	

	private void initializeGeneral(	Object[] osmSiteMapAttributes,					
					OfsSitemap current, EMConnection conn)
	{
		String dateStr;
		dateStr = new String();
	}
	
	/**
	 * Reads current space figures; note the input order here is host, cluster, device, mount
	 * point, unlike the summary call.
	 */
	private void initializeCurrentSpaceInfo(OfsSitemap attribute, EMConnection con)
	{
		OracleCallableStatement stmt = null;		

		try
		{
			if(con == null) throw new SQLException();
			String plSql = "begin emd_osm.getOFSSpaceInfo(?,?,?,?,?,?,?,?,?,?); end;";
			stmt = (OracleCallableStatement) con.prepareCall(plSql);
			stmt.setString(1, attribute.m_hostName);
			stmt.setString(2, attribute.m_clusterName);			
			stmt.setString(3, attribute.m_volumeDevice);		
			stmt.setString(4, attribute.m_mountPoint);
			stmt.registerOutParameter(5, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(6, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(7, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(8, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(9, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(10, java.sql.Types.NUMERIC);
			stmt.execute();
			
			// getDouble returns 0.0 for a SQL NULL, so a missing figure shows as zero rather than
			// failing.
			attribute.m_dgAllocSizeGB = stmt.getDouble(5);
			attribute.m_sizeGB =  stmt.getDouble(6);
			attribute.m_usedGB = stmt.getDouble(7);
			attribute.m_freeGB = stmt.getDouble(8);			
			attribute.m_usedPct = stmt.getDouble(9);
			attribute.m_snap_SpaceMB = stmt.getDouble(10);			
		}
		catch(SQLException e)
		{
			if(s_log.isDebugEnabled())
				s_log.debug("Failed general initialize of object: " + e.getMessage());
		}
		catch(Exception e)
		{
			if(s_log.isDebugEnabled())
				s_log.debug("Failed general initialize of object: " + e.getMessage());
		}
		finally
		{
			try
			{
				if(stmt != null) stmt.close();
			}
			catch(SQLException e)
			{

			}
		}
	}	
	
	
	/**
	 * Linear search returning the index of the first String[] row whose compareIndex column equals
	 * value, or -1; value must be non-null because equals is called on it.
	 */
	private int getIndex (String value, ArrayList list, int compareIndex) 
	{
		for (int i = 0; i < list.size(); ++ i) {
			String[] row = (String[])list.get(i);
			if (value.equals(row [compareIndex])) {
				return i;
			}
		}
		return -1;
	}	

	/**
	 * Same search over a Vector of Vector rows, comparing the element at compareIndex.
	 */
	private int getIndex (String value, Vector list, int compareIndex) 
	{
		for (int i = 0; i < list.size(); ++ i) {
			Vector row = (Vector)list.get(i);
			if (value.equals((String)row.elementAt(compareIndex))) {
				return i;
			}
		}
		return -1;
	}

	private void initializeAlerts(OfsSitemap attribute, EMConnection con)
	{
		PreparedStatement sqlStmt = null;
		ResultSet resultSet = null;
		// Created before the try so that the finally block always assigns a list; after this
		// method m_alerts is never null, only possibly empty.
		ArrayList al = new ArrayList();

		try
		{	
			if(con == null)
			{
				if(s_log.isDebugEnabled()) 
					s_log.debug("OSM Connection is null");
				throw new SQLException();
			}			
			
			
			// Binds target name, target type and volume device (matched against the first
			// composite key part), restricted to two metric names and sorted by severity code
			// descending. Each category_prop condition accepts a metric row whose value equals the
			// target's or is a single space, which acts as a match-any value; the inner view e
			// supplies the metric label NLS id from the row whose metric_column is a single space.
			sqlStmt = con
				   .prepareStatement("select severity_code, message, b.collection_timestamp, d.value, d.collection_timestamp, c.metric_name, metric_column, b.key_value, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params, NULL as impact, e.metric_label_nlsid, c.column_label_nlsid from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d, mgmt_metrics_composite_keys f, (select category_prop_1, category_prop_2, category_prop_3,  category_prop_4, category_prop_5,metric_name, target_type,  type_meta_ver, metric_label_nlsid from mgmt_metrics where metric_column =' ') e where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid and b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+) and e.target_type = a.target_type and e.metric_name = c.metric_name and b.key_value = d.key_value(+) and a.target_name = ? and a.target_type = ? and c.metric_name IN ('OFS_State', 'Single_Instance_OFS_Summary') and b.target_guid = f.target_guid and b.key_value = f.composite_key and f.key_part1_value = ? and c.type_meta_ver = e.type_meta_ver AND c.type_meta_ver = a.type_meta_ver AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ') AND (e.category_prop_1 = a.category_prop_1 OR          e.category_prop_1 = ' ')     AND (e.category_prop_2 = a.category_prop_2 OR          e.category_prop_2 = ' ')     AND (e.category_prop_3 = a.category_prop_3 OR          e.category_prop_3 = ' ')     AND (e.category_prop_4 = a.category_prop_4 OR          e.category_prop_4 = ' ')     AND (e.category_prop_5 = a.category_prop_5 OR          e.category_prop_5 = ' ') ORDER BY 1 desc");			
			System.out.println("**** " + attribute.getTargetName());
			System.out.println("**** " + attribute.getTargetType());
			System.out.println("**** " + attribute.getVolumeDevice());
			sqlStmt.setString(1, attribute.getTargetName());
			sqlStmt.setString(2, attribute.getTargetType());
			sqlStmt.setString(3, attribute.getVolumeDevice());
			resultSet = sqlStmt.executeQuery();
			while(resultSet.next())
			{
				System.out.println("**** In resultset");
				// Each row is handed, with the shared list al, to
				// DBInstanceInitializer.initializeAlerts together with the target type, locale and
				// servlet request used for formatting.
				DBInstanceInitializer.initializeAlerts(resultSet, al,
						       attribute.getTargetType(), attribute.getLocale(),
						       attribute.getBajaContext().getServletRequest());

			}
			
		} 
		catch(SQLException e)
		{
			if(s_log.isDebugEnabled()) 
				s_log.debug("Failed alert initialize of object: " + e.getMessage());
		}
		catch(Exception e)
		{
			if(s_log.isDebugEnabled()) 
				s_log.debug("Failed alert initialize of object: " + e.getMessage());
		}
		finally
		{
		        // Assigned in finally so alerts gathered before an exception are still kept.
		        attribute.m_alerts = al;
				try
				{
					if(sqlStmt != null) sqlStmt.close();
					JDBCUtil.close(resultSet);
				}
				catch(SQLException e)
				{

				}
		}

	}

	/**
	 * Logger used only for debug messages when a loader fails.
	 */
	private static Category s_log = Category.getInstance("oracle.sysman.emo.adm.osm.OfsSitemapInitializer");

	static final int OSMSITEMAP_TYPE_DISPLAY_NAME = 0;
	static final int OSMSITEMAP_LAST_UPDATED_TIME = 1;
	static final int OSMSITEMAP_CURRENT_STATUS = 2;
	static final int OSMSITEMAP_AVAIL_PCT = 3;
	static final int OSMSITEMAP_START_TIMESTAMP = 4;

	// for instance attributes
	static final int OSMSITEMAP_INSTANCE_NAME = 5;
	static final int OSMSITEMAP_INSTANCE_STARTTIME = 6;
	static final int OSMSITEMAP_INSTANCE_STARTSTR = 7;
	static final int OSMSITEMAP_INSTANCE_VERSION = 8;

	// for alert log attributes
	static final int OSMSITEMAP_ALERTLOG_TIMESTAMP = 9;
	static final int OSMSITEMAP_ALERTLOG_SEVERITY = 10;
	static final int OSMSITEMAP_HOST_NAME = 11;
	static final int OSMSITEMAP_TARGET_GUID = 12;
	static final int OSMSITEMAP_META_VER = 13;
	static final int OSMSITEMAP_CAT_PROP_1 = 14;
	static final int OSMSITEMAP_CAT_PROP_2 = 15;
	static final int OSMSITEMAP_CAT_PROP_3 = 16;
	static final int OSMSITEMAP_CAT_PROP_4 = 17;
	static final int OSMSITEMAP_CAT_PROP_5 = 18;
	static final int OSMSITEMAP_ATTRIBUTES_LENGTH = 19;	
	static final int SERVICED_OFS_ATTRIBUTES_LENGTH = 11;
	private static int NUM_UNAVAILABLE = -1;
	
}

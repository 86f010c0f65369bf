/*
 * Fetches one metric's time-series details from the repository through a stored procedure call and
 * exposes the returned cursor one row at a time. The caller first runs init to store the request
 * parameters. It then calls populate to get a connection, bind the target and key arrays, execute
 * the call and keep the cursor. getPointData then walks that cursor, and close releases the
 * connection, statement and cursor together. The inner PointData reads the parent's result set
 * directly, so it needs populate to have succeeded first and must be finished before close.
 */
package oracle.sysman.dbTarget.db.emlOverride.mntr.metrics;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DetailTSBaseDB;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.GetDataException;
import oracle.sysman.dbTarget.db.emlOverride.mntr.util.MntrUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DetailTSReposDB extends DetailTSBaseDB 
{
	String               m_targetType;
	String               m_targetName;
	ConnectionService    m_connSrv;
	ResultSet            m_result;
	HttpServletRequest   m_request;
	String               m_keyValue;
	String               m_pageType;
	String               m_metricName;
	String               m_metricColumn;
	String[]             m_targets;
	String[]             m_keyValues;
	OracleConnection       m_conn = null; 
	OracleCallableStatement   m_stmt     = null;
	int                  m_mode         = 0;
	String               m_startDateTime = null;
	String               m_endDateTime   = null;
	int 		     m_multiKeyValues = 0;
		
		
	private static final Category m_log = Category.getInstance(DetailTSReposDB.class);

	public DetailTSReposDB()
	{
	}

	/**
	 * Delegates to the full init with multiKeyValues set to zero, which becomes the twelfth bind
	 * of the procedure call.
	 */
	public void init( ServletContext servletContext
	                , HttpServletRequest request
	                , String targetName
		        , String targetType
		        , String metricName
		        , String metricColumn
		        , String keyValue
		        , int timePeriod
	                , String[] targets
	                , String[] keyValues
	                , int mode
	                , String startDateTime
	                , String endDateTime
		        )
	{
		init(servletContext,
			  request,
			  targetName,
			  targetType,
			  metricName,
			  metricColumn,
			  keyValue,
			  timePeriod, 
			  targets,
			  keyValues,
			  mode,
			  startDateTime,
			  endDateTime,
			  0
		       );
	}

	public void init( ServletContext servletContext
	                , HttpServletRequest request
	                , String targetName
		        , String targetType
		        , String metricName
		        , String metricColumn
		        , String keyValue
		        , int timePeriod
	                , String[] targets
	                , String[] keyValues
	                , int mode
	                , String startDateTime
	                , String endDateTime
	                , int multiKeyValues
		        )
	{
		// The connection service is resolved here, and populate uses it to get its connection, so
		// init has to run before populate.
		m_connSrv        = (ConnectionService) ServiceUtil.getService(servletContext, ConnectionService.class.getName());
		m_request        = request;
		m_targetType     = targetType;
		m_targetName     = targetName;
		m_metricName     = metricName;
		m_metricColumn   = metricColumn;
		m_keyValue       = keyValue;
		// The time period becomes a page type string, and PointData compares it against "byDay"
		// and "byCustom" to decide which columns to read.
		m_pageType       = MntrUtil.timePeriodToPageType(timePeriod);
		m_targets        = targets;
		m_keyValues      = keyValues;
		m_mode           = mode;
		m_startDateTime  = startDateTime;
		m_endDateTime    = endDateTime;
		m_multiKeyValues = multiKeyValues;
	}

	public boolean populate() throws GetDataException
	{
		if (m_log.isDebugEnabled())
		{
			m_log.debug("Inside populate of DetailTSReposDB");
			m_log.debug("Populating databean from EM REPOS");
		}
		// bSucc is never set back to a returned false, because each failure path throws
		// GetDataException instead.
		boolean      bSucc = true;
	
		try
		{
			Vector<Object>    binds = new Vector<Object> ();
			ARRAY        targetsArray  = null;
			ARRAY        keyValuesArray = null;
	
			m_conn = (OracleConnection)m_connSrv.getConnection(m_request);
	
			
			// The twelve placeholders are, in order: target name, type, metric, column, key value,
			// page type, the targets array, the key values array, the cursor out parameter, start
			// and end date-time strings, and the multi-key flag.
			m_stmt = (OracleCallableStatement)m_conn.prepareCall(
			    "begin " + 
			    "emd_mntr.get_metric_details_ts_mk(?,?,?,?,?,?,?,?,?,?,?, ?); end;"
			   );

			// Both Java string arrays are wrapped as the database collection type
			// SMP_EMD_STRING_ARRAY so they can be bound with setARRAY.
			ArrayDescriptor desc = ArrayDescriptor.createDescriptor("SMP_EMD_STRING_ARRAY", m_conn); 
			targetsArray        = new ARRAY( desc, m_conn, m_targets);
			desc = ArrayDescriptor.createDescriptor("SMP_EMD_STRING_ARRAY", m_conn);
			keyValuesArray        = new ARRAY( desc, m_conn, m_keyValues);
			
			m_stmt.clearParameters();
			
			m_stmt.setString(1,m_targetName);
			m_stmt.setString(2,m_targetType);
			m_stmt.setString(3,m_metricName);
			m_stmt.setString(4,m_metricColumn);
			m_stmt.setString(5,m_keyValue);
			m_stmt.setString(6,m_pageType);
			m_stmt.setARRAY (7,targetsArray);
			m_stmt.setARRAY (8,keyValuesArray);
			m_stmt.registerOutParameter(9,OracleTypes.CURSOR);
			m_stmt.setString(10, m_startDateTime);
			m_stmt.setString(11, m_endDateTime);
			m_stmt.setInt   (12, m_multiKeyValues);
	
			m_stmt.execute();
	
			// Only the cursor is kept; the connection and statement stay open because reading the
			// cursor depends on them until close runs.
			m_result = m_stmt.getCursor(9);
		}
		catch (SQLException e)
		{
			// Both handlers log the error, record it with setException and rethrow it wrapped, so
			// callers see a GetDataException for any failure.
			m_log.error(e.getMessage(), e);
			bSucc = false;
			setException(e);
			throw new GetDataException(e);
		}
		catch (Exception e)
		{
			m_log.error(e.getMessage(), e);
			bSucc = false;
			setException(e);
			throw new GetDataException(e);
		}
		return bSucc;
	}

	public DetailTSBaseDB.PointData getPointData()
	{
		PointData pd = new PointData(this);
		return pd;
	}

	public void close()
	{
		// Releases connection, statement and cursor in one call; it should come only after all
		// PointData reading is done.
		JDBCUtil.close(m_conn, m_stmt, m_result);
	}

	/**
	 * Row-by-row view of the parent's cursor, where each getter reads the current row after next
	 * has returned true.
	 */
	public class PointData extends DetailTSBaseDB.PointData
	{
		DetailTSReposDB   m_parent;
		ResultSet  m_result;
		int        m_timestampIdx;
		int        m_valueIdx;

		public PointData(DetailTSReposDB parent)
		{
			m_parent = parent;
			m_result = m_parent.m_result;

			try
			{
				// Column choice by page type: "byDay" reads collection_timestamp and value,
				// "byCustom" reads custom_timestamp and custom_value, and any other type reads
				// rollup_timestamp and value_average. If a column is missing, the error is only
				// logged and its index stays at zero.
				if ( m_parent.m_pageType.equals("byDay") )
				{
					m_timestampIdx  = m_result.findColumn("collection_timestamp");
					m_valueIdx      = m_result.findColumn("value");
				}
				else if ( m_parent.m_pageType.equals("byCustom") )
				{
					m_timestampIdx  = m_result.findColumn("custom_timestamp");
					m_valueIdx      = m_result.findColumn("custom_value");
				}
				else
				{
					m_timestampIdx = m_result.findColumn("rollup_timestamp");
					m_valueIdx     = m_result.findColumn("value_average");
				}
			}
			catch (SQLException e)
			{
				m_log.error(e.getMessage(), e);
			}
		}

		/**
		 * Advances the shared cursor and returns false at the end of the rows or on an SQL error,
		 * which is logged rather than thrown.
		 */
		public boolean next()
		{
			boolean result = false;

			try
			{
				result = m_result.next();
			}
			catch (SQLException e)
			{
				m_log.error(e.getMessage(), e);
			}

			return result;
		}

		public Timestamp getTimestamp()
		{
			try
			{
				return m_result.getTimestamp( m_timestampIdx );
			}
			catch (SQLException e)
			{
				m_log.error(e.getMessage(), e);
				return null;
			}
		}

		/**
		 * Unlike timestamp and value, target_name is looked up by column name on every call
		 * instead of through a cached index.
		 */
		public String getTargetName()
		{
			try
			{
				return m_result.getString( m_result.findColumn("target_name") );
			}
			catch (SQLException e)
			{
				m_log.error(e.getMessage(), e);
				return null;
			}
		}

		public String getValue()
		{
			try
			{
				return m_result.getString( m_valueIdx );
			}
			catch (SQLException e)
			{
				m_log.error(e.getMessage(), e);
				return null;
			}
		}

		public String getMaxValue()
		{
			try
			{
				return m_result.getString( m_result.findColumn("value_maximum") );
			}
			catch (SQLException e)
			{
				m_log.error(e.getMessage(), e);
				return null;
			}
		}

		public String getMinValue()
		{
			try
			{
				return m_result.getString( m_result.findColumn("value_minimum") );
			}
			catch (SQLException e)
			{
				m_log.error(e.getMessage(), e);
				return null;
			}
		}

		public String getKey()
		{
			try
			{
				return m_result.getString( m_result.findColumn("key_value") );
			}
			catch (SQLException e)
			{
				m_log.error(e.getMessage(), e);
				return null;
			}
		}

		/**
		 * Passes the current row's num_keys count to the parent helper, and a failed read of that
		 * count passes zero.
		 */
		public String[] getCompKey()
		{
			return m_parent.getCompKey(m_result, getNumKeys());
		}

		public int getNumKeys()
		{
			try
			{
				// Returns 0 when num_keys cannot be read, so callers can't tell a failure apart
				// from a row with no keys.
				return m_result.getInt( m_result.findColumn("num_keys") );
			}
			catch (SQLException e)
			{
				m_log.error(e.getMessage(), e);
				return 0;
			}
		}
	}
}

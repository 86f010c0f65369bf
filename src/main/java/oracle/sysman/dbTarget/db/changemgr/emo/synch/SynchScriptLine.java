/*
 * Loads one line of a synchronization script, identified by synchronization guid, version and line
 * number, for a detail page. The constructor checks its arguments and then initialize does all
 * work at once: it sets up the locale bundle, console path, title and a VIEW-mode ListComm, then
 * reads the line's type, object type, schema, object name and text from the repository. After that
 * the getters only return stored fields. The CacheBindingListener callbacks do nothing.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.synch;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sql.BLOB;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.ListComm;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svc.cache.CacheBindingEvent;
import oracle.sysman.emSDK.svc.cache.CacheBindingListener;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class SynchScriptLine implements CacheBindingListener
{
	private HttpServletRequest m_request;
	private ServletContext m_context;
	private Locale m_locale;
	private String m_console;
	private ResourceBundle m_cmrb;
	private String m_titleString;
	private String m_synchScriptLineDestination;
	private ListComm m_listComm;
	private String m_guid;
	private int m_version;
	private int m_scriptLineNumber;
	private String m_scriptLineType;
	private String m_objectType;
	private String m_objectName;
	private String m_schema;
	private String m_scriptLine;
	
	public SynchScriptLine(HttpServletRequest request, ServletContext context, String guid, int version, int scriptLineNumber) throws IllegalArgumentException, Exception
	{
		assertInitParams(request, context, guid, version, scriptLineNumber);
		initialize(request, context, guid, version, scriptLineNumber);
	}
	
	protected void assertInitParams(HttpServletRequest request, ServletContext context, String guid, int version, int lineNumber) throws IllegalArgumentException
	{
		// Only the references are checked; version and line number may take any value, and a line
		// number with no row is not an error.
		if (request == null || guid == null || context == null)
		{
			throw new IllegalArgumentException("One or more invalid init params for SynchScriptLine.  guid=" + guid + ", version=" + version + ", script line no.=" + lineNumber);
		}
	}
	
	private void initialize(HttpServletRequest request, ServletContext context, String guid, int version, int lineNumber) throws Exception
	{
		m_request = request;
		m_context = context;
		m_locale = m_request.getLocale();
		m_cmrb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
		m_console = EMServletUtil.getConsoleServletPath(m_context);
		m_synchScriptLineDestination = m_console + "/database/changemgr/synch/synchScriptLine";
		m_guid = guid;
		m_version = version;
		m_scriptLineNumber = lineNumber;
		// The ListComm is opened in VIEW mode; getName reads the synchronization name from it.
		m_listComm = new ListComm(m_request, m_context, m_guid, SpecType.SYNCHRONIZATIONS, m_version, "VIEW");
		m_titleString = CMUIUtils.getDisplayString(m_cmrb, "SCRIPT_LINE_DETAILS");

		Connection repConn = CMDBUtils.getRepConnection(m_request, m_context);
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			// Object type codes are turned into names in SQL; any code not listed becomes UNKNOWN,
			// and a code with no row leaves that field null.
			stmt = repConn.prepareStatement("select script_line_type, " + 
											"decode (object_type , " +
											"0, 'TABLE' , " +
											"1, 'INDEX' , " +
											"2, 'VIEW' , " +
											"3, 'TRIGGER' , " +
											"4, 'SYNONYM' , " +
											"5, 'PACKAGE' , " +
											"6, 'PACKAGE BODY' , " +
											"7, 'PROCEDURE' , " +
											"8, 'FUNCTION' , " +
											"9, 'SEQUENCE' , " +
											"10, 'DATABASE LINK' , " +
											"11, 'MATERIALIZED VIEW' , " +
											"12, 'MATERIALIZED VIEW LOG' , " + 
											"13, 'CLUSTER' , " +
											"19, 'USER DEFINED TYPE' , " +
											"14, 'TABLESPACE' , " +
											"15, 'ROLLBACK SEGMENT' , " +
											"16, 'USER' , " +
											"17, 'ROLE' , " +
											"18, 'PROFILE' , " +
											"'UNKNOWN') as object_type, " +
											"object_schema, object_name, script_line " +
											"from mgmt_cm_synch_scripts " +
											"where synch_guid = hextoraw(?) " +
											"and synch_version = ? " +
											"and script_line_no = ? ");
			stmt.setString(1, m_guid);
			stmt.setInt(2, m_version);
			stmt.setInt(3, m_scriptLineNumber);
			rs = stmt.executeQuery();
			TRDBResultSet trdbrs = new TRDBResultSet(rs);			
			// With no matching row every line field stays null and the page gets nulls from the
			// getters.
			if (trdbrs.next())
			{
				String lineType = rs.getString("script_line_type");
				// A blank or missing line type leaves m_scriptLineType null; otherwise the stored
				// value is used as a resource key for a localized label.
				if (lineType != null && lineType.trim().length() > 0)
				{
					m_scriptLineType = CMUIUtils.getDisplayString(m_cmrb, lineType);
				}
				m_objectType = rs.getString("object_type");
				m_schema = rs.getString("object_schema");
				m_objectName = rs.getString("object_name");
				// Column 5 is script_line, read as a BLOB in chunks of the BLOB's buffer size.
				BLOB lineBlob = trdbrs.getBlob(5);
				InputStream is = lineBlob.getBinaryStream();
				byte[] b = new byte[lineBlob.getBufferSize()];
				int cnt = 0;
				// collect all bytes first so multi-byte characters are not split between reads
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				while ((cnt = is.read(b)) != -1)
				{
					bytes.write(b, 0, cnt);
				}
				is.close();
				// The text is decoded as UTF-8 only after every chunk is collected.
				m_scriptLine = new String(bytes.toByteArray(), "UTF-8");
			}					
		}
		catch (SQLException e)
		{
			throw e;
		}
		finally
		{
			JDBCUtil.close(repConn, stmt, rs);
		}
	}

	public void setRequestContext(HttpServletRequest request, ServletContext context)
	{
		// Only the request and context fields change; the ListComm made in initialize keeps the
		// ones it was built with.
		m_request = request;
		m_context = context;
	}

	public ListComm getListComm()
	{
		return m_listComm;
	}

	public String getGuid()
	{
		return m_guid;
	}

	public String getVersion()
	{
		// Version is kept as an int but returned as text for the page.
		return Integer.toString(m_version);
	}

	public String getName()
	{
		// Null when no ListComm exists.
		return (m_listComm != null)?m_listComm.getName():null;
	}

	public String getObjectName()
	{
		return m_objectName;
	}

	public String getObjectType()
	{
		return m_objectType;
	}

	public String getSchema()
	{
		return m_schema;
	}

	public String getScriptLine()
	{
		return m_scriptLine;
	}

	public String getScriptLineType()
	{
		return m_scriptLineType;
	}

	public String getTitleString()
	{
		return m_titleString;
	}

	public String getBrowserTitle()
	{
		// The browser title is the same as the page title.
		return getTitleString();
	}
	
	public String getSynchScriptLineDestination()
	{
		return m_synchScriptLineDestination;
	}
	
	/**
	 * Nothing is done when the bean is added to or removed from the cache.
	 */
	public void cacheAdded(CacheBindingEvent event)
	{
	}
	
	public void cacheRemoved(CacheBindingEvent event)
	{
	}

	private static Category s_log  = Category.getInstance(SynchScriptLine.class); 

}

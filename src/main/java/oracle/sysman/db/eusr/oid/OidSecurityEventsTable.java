/*
 * Builds a five-column table of directory-server security events for a monitored target, with rows
 * loaded once when the constructor runs. A "Real Time" request takes the first result of a metric
 * query through an agent client and reorders each value row's fields into table columns. Any other
 * time value calls a database procedure and groups its cursor rows into table rows. Column labels
 * come from the message resource, and failures are logged, leaving whatever rows were already
 * collected.
 */
package oracle.sysman.db.eusr.oid;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.eusr.rsc.OidMsg;
import oracle.sysman.db.eusr.rsc.OidMsgID;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.MetricResultSet;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class OidSecurityEventsTable extends OidTable implements OidConstants,OidMsgID
{
	/**
	 * Field initializers, including the empty m_rows, run before this body, so loading can append
	 * to it; szTime must not be null, since it is compared with equals.
	 */
	public OidSecurityEventsTable(PageInfo pageInfo,String szTime)
	{
		s_log.debug("OidSecurityEventsTable:entered...");

		retriveEvents(pageInfo,szTime);
	}

	public  int getColumnCount()
	{
		return columnNames.length;
	}

	public  int getRowCount()
	{
		return m_rows.size();
	}

	/**
	 * Cursor-built rows hold as many values as their group had, so col must be below that row's
	 * size even if getColumnCount allows more.
	 */
	public  Object getDataAt(int row, int col)
	{
        ArrayList rowData = (ArrayList)m_rows.get(row);
		return rowData.get(col);
	}

	public  String[] getColumnNames()
	{
		return columnNames;
	}

	public  int getColumnType(int col)
	{
		return columnTypes[col];
	}

	/**
	 * No cell carries a link, so every position returns null; getImageAt does the same for images.
	 */
	public String getUrlAt(int row, int col)
	{
		return null;
	}


	/**
	 * Returns the live list, not a copy, so callers' changes show up in this table.
	 */
	public ArrayList getTableRows()
	{
		return m_rows;
	}


	public String getImageAt(int row, int col)
	{
		return null;
	}

private void retriveEvents(PageInfo pageInfo,String szTime)
{
	HttpServletRequest req = pageInfo.getServletRequest();
	ServletContext ctx = pageInfo.getServletContext();
	Map props = pageInfo.getProperties();

	// Without properties there is no target to query, and the table stays empty.
	if(props == null)
		return ;

	String targetName = (String)props.get("target");
	String targetType = (String)props.get("type");
	s_log.debug("retriveEvents:target=" + targetName);
	s_log.debug("retriveEvents:targetType = " + targetType);

	if(szTime.equals("Real Time"))
	{
		getRealTimeData(req,ctx,targetName,targetType);
	}
	else
 {


	    ResultSet detailsResult = null;
      OracleConnection conn = null;
      OracleCallableStatement stmt = null;

		ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(ctx,
      																				ConnectionService.class.getName());
      // No connection service means no database access, so the table stays empty.
      if (connSrv == null)
      {
         s_log.debug("retriveEvents: connectionService = " + connSrv);
         return ;
      }

      try
      {
         String query = "begin ldap_mntr.get_security_event_info(?,?,?,?); end;";
         s_log.debug("Query: "+query);
         conn = (OracleConnection)connSrv.getConnection(req);

         // These early returns still pass through the finally block, which closes whatever was
         // opened.
         if (conn == null)
			return;
		  stmt = (OracleCallableStatement)conn.prepareCall(query);

		  if(stmt == null)
				return;

		 // Set the parameters
		  stmt.clearParameters();
		  stmt.setString(1, targetName);
          stmt.setString(2,targetType);
          stmt.setString(3, szTime);
          // Parameter 4 is the procedure's output, a ref cursor read back below with getCursor.
          stmt.registerOutParameter(4,OracleTypes.CURSOR);

          boolean ignore = stmt.execute();
          s_log.debug("retriveEvents:ignore: " + ignore);
          detailsResult = stmt.getCursor(4);
          s_log.debug("retriveEvent: detailsResult = " + detailsResult);

			//parse result
			ArrayList myRow = new ArrayList();
			String szKey = "";
			boolean isFirst = true;
			// Consecutive cursor rows that share column 1 form one table row of their column 2
			// values, e.g. (A,x),(A,y),(B,z) gives [x,y] and [z]; a key that comes back after
			// another key starts a new row.
			while(detailsResult != null && detailsResult.next())
			{
				String szValue = detailsResult.getString(2);
				String szSample = detailsResult.getString(1);

				s_log.debug("retriveEvent: szSample = " + szSample);
				if(isFirst)
				{
					szKey = szSample ;
					isFirst = false;
				}

				if(szKey.equals(szSample))
				{
					myRow.add(szValue);
				}
				else
				{
					// A changed key closes the current group before the new value starts the next
					// one.
					m_rows.add(myRow);
					myRow =  new ArrayList();
					szKey = szSample;
					myRow.add(szValue);
				}

			}

			// Adds the last group. With an empty cursor no row is added.
			if(!isFirst)
				m_rows.add(myRow);


      }
      catch(Exception ex)
      {
         ex.printStackTrace();
         s_log.debug("retriveEvent:Exception " + ex.getMessage());
      }
      finally
      {
			// cleanup
			JDBCUtil.close(detailsResult);
			// The cursor is closed before its statement and connection.
			JDBCUtil.close(conn, stmt);
      }


 }
}

private void getRealTimeData(HttpServletRequest req,ServletContext ctx,String tgtName,String tgtType)
{

	EMDClient emd = OidAdmin.getEmdClient(req,ctx,tgtName,tgtType);

	s_log.debug("getRealTimeData:EMDClient =" + emd);

	if(emd != null)
	{
		ArrayList tableData =  new ArrayList();

		MetricQuery query = null;
		Vector queries = new Vector();

		query = new MetricQuery(tgtType,tgtName,"OIDserverSecRefreshEvents");
		queries.addElement(query);


		try
		{
			// One query is sent, so result index 0 is its metric result.
			MetricResultSet rsEMD = emd.getMetrics(queries, false);
			s_log.debug("getRealTimeData:rsEmd = " + rsEMD);
			//Create a handle to the metric result object.
			MetricResult res = rsEMD.getResult(0);
			s_log.debug("getRealTimeData:Metric Result = " + res);
			getSecurityEvents(res,tableData);

			// m_rows is replaced only after parsing finishes; on an exception the initially empty
			// list stays in place.
			m_rows = tableData;
		}
		catch(Exception e)
		{
			s_log.debug("retriveInstances: exception:" + e.getMessage());
			e.printStackTrace();
		}


	}


}

/**
 * Each non-null value row becomes a five-entry table row taken from its value positions 0, 2, 5, 4
 * and 3 in that order, so the n-th entry lands under the n-th entry of columnNames; null value
 * rows are skipped.
 */
private void getSecurityEvents(MetricResult res,ArrayList tableData )
{
	if(res != null)
	{
		Vector rows = res.getValueRows();
		if(rows != null)
		{
			s_log.debug("getSecurityEvents:rows size =" + rows.size());
			int nSize = rows.size();
			ArrayList rowData = null;
			for(int i = 0;i < nSize;i++)
			{

				ValueRow row = (ValueRow)rows.elementAt(i);
				if(row != null)
				{
					s_log.debug("getSecurityEvents: ValueRow not null");
					rowData = new ArrayList();

					String szTmp = row.getValue(0);
					s_log.debug("getSecurityEvents:value =" + szTmp);
					rowData.add(szTmp);
					szTmp = row.getValue(2);
					s_log.debug("getSecurityEvents:value =" + szTmp);
					rowData.add(szTmp);
					szTmp = row.getValue(5);
					s_log.debug("getSecurityEvents:value =" + szTmp);
					rowData.add(szTmp);
					szTmp = row.getValue(4);
					s_log.debug("getSecurityEvents:value =" + szTmp);
					rowData.add(szTmp);
					szTmp = row.getValue(3);
					s_log.debug("getSecurityEvents:value =" + szTmp);
					rowData.add(szTmp);

					tableData.add(rowData);
				}
			}

		}

	}


}

	/**
	 * Declared before columnNames because field initializers run in text order and columnNames
	 * reads this resource.
	 */
	private OidMsg  m_rsc = new OidMsg();

	private String[] columnNames = { m_rsc.getString("LABEL_INSTANCE_NUMBER"),
			                         m_rsc.getString("LABEL_EVENT_TIME"),
			                         m_rsc.getString("LABEL_USER_DN"),
			                         m_rsc.getString("LABEL_EVENT_RESULT"),
			                         m_rsc.getString("LABEL_EVENT_NAME")	     };

	/**
	 * One type code per column; all five are 0.
	 */
	private int[] columnTypes = {
									0,
									0,
									0,
									0,
									0
								};

	private ArrayList  m_rows = new ArrayList();

	private static final Category s_log = Category.getInstance(OidSecurityEventsTable.class);



}

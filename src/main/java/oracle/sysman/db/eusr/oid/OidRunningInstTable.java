package oracle.sysman.db.eusr.oid;

import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.rsc.OidMsg;
import oracle.sysman.db.eusr.rsc.OidMsgID;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.MetricResultSet;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * This class is used to get OID running instance table data and display on the jsp
 */
public class OidRunningInstTable extends OidTable implements OidConstants,OidMsgID
{
	/**
	 * OidRunningInstTable
	 * @param pageInfo PageInfo object of function which call this constructor
	 * @param targetName display name of target
	 * @param targetType target type
	 */
	public OidRunningInstTable(PageInfo pageInfo,String targetName,String targetType)
	{
		s_log.debug("OidRunningInstTable:entered...");

		HttpServletRequest req = pageInfo.getServletRequest();
		// The request is used without a null check, so pageInfo must carry a servlet request.
		m_context = req.getContextPath();

		m_tgtName = targetName;
		m_tgtType = targetType;

		// If no agent client is found or the fetch fails, m_rows stays an empty list.
		retriveInstances(pageInfo);

	}

	/**
	 * This function is used to get column number.
	 */
	public  int getColumnCount()
	{
		return columnNames.length;
	}
	/**
	 * This function is used to get row count.
	 */
	public  int getRowCount()
	{
		return m_rows.size();
	}
	/**
	 * This function is used to get object.
	 * @param row int
	 * @param col int
	 * @return Object Object in the specific cell
	 */
	public  Object getDataAt(int row, int col)
	{
        ArrayList rowData = (ArrayList)m_rows.get(row);
		return rowData.get(col);
	}
	/**
	 * This function is used to get column names
	 * @return String[] column names
	 */
	public  String[] getColumnNames()
	{
		return columnNames;
	}

	/**
	 * This function is used to get column type
	 * @param col int
	 * @return int column type
	 */
	public  int getColumnType(int col)
	{
		return columnTypes[col];
	}
	/**
	 * This function is used to get URL link in the table cell
	 * @param row int
	 * @param col int
	 * @return String target url
	 */
	public String getUrlAt(int row, int col)
	{
		String szInst = (String)getDataAt(row,col);
		// Column 5 holds the config set number, so the link combines the clicked cell with that
		// column of the same row.
		String szConfigSet = (String)getDataAt(row,5);
		String szURL = "oidConfigSet";
		Map myProp = OidUtil.getTargetProp(m_tgtName,m_tgtType) ;
		// getTargetProp returns a new map on every call, so these extra keys do not affect other
		// URLs.
		myProp.put("instanceNum",szInst);
		myProp.put("configSetNum",szConfigSet);
		szURL = URLUtil.getURL(szURL,myProp);
		return szURL;
	}

	public ArrayList getTableRows()
	{
		return m_rows;
	}

	public boolean  isOidRun()
	{
		return m_bOidRun;
	}
	/**
	 * This function is used to get image in the table cell if needed.
	 * @param row int
	 * @param col int
	 * @return String URL of the image in table cell
	 */
	public String getImageAt(int row, int col)
	{

		// Only the last column (status) gets an image; every other column returns null.
		if(col < (getColumnCount() -1))
			return null;

		String status = (String)getDataAt(row,col);
		// These strings must match the status values written by getRunningInstData and
		// getStopedInstData.
		if(status.equals("running")) {
			return m_context + "/images/up.gif";
		} else if (status.equals("stoped")) {
			return m_context + "/images/down.gif";
		} else {
			return "/images/unknown.gif";
		}

	}

	private void retriveInstances(PageInfo pageInfo)
	{
		HttpServletRequest req = pageInfo.getServletRequest();
		ServletContext ctx = pageInfo.getServletContext();
		EMDClient emd = OidAdmin.getEmdClient(req,ctx,m_tgtName,m_tgtType);
		s_log.debug("retriveInstances:targetType/Name = " + m_tgtType +"/" + m_tgtName);

		s_log.debug("retriveInstances:EMDClient =" + emd);

		if(emd != null)
		{
			ArrayList tableData =  new ArrayList();

			MetricQuery query = null;
			Vector queries = new Vector();

			// Query order sets result order: result 0 is running instances and result 1 is stopped
			// ones, so running rows come first.
			query = new MetricQuery(m_tgtType,m_tgtName,"LDAPserverRunningInstances");
			queries.addElement(query);

			query = new MetricQuery(m_tgtType,m_tgtName,"OIDserverNotRunningInstances");
			queries.addElement(query);

			try
			{
				s_log.debug("retriveInstances:getting RunningInstances...");
				MetricResultSet rsEMD = emd.getMetrics(queries, false);
				s_log.debug("retriveInstances:rsEmd = " + rsEMD);
				//Create a handle to the metric result object.
				MetricResult res = rsEMD.getResult(0);
				s_log.debug("retriveInstances:Metric Result1 = " + res);
				getRunningInstData(res,tableData);

				res = rsEMD.getResult(1);
				s_log.debug("retriveInstances:Metric Result2 = " + res);
				getStopedInstData(res,tableData);

				// Rows are replaced only after both results are parsed. On an exception the partly
				// filled list is dropped.
				m_rows = tableData;
			}
			catch(Exception e)
			{
				s_log.debug("retriveInstances: exception:" + e.getMessage());
				e.printStackTrace();
			}


		}

	}

	private void getRunningInstData(MetricResult res,ArrayList tableData )
	{
		if(res != null)
		{
			Vector rows = res.getValueRows();
			if(rows != null)
			{
				s_log.debug("getRunningInstData:rows size =" + rows.size());
				int nSize = rows.size();
				ArrayList rowData = null;
				for(int i = 0;i < nSize;i++)
				{

					ValueRow row = (ValueRow)rows.elementAt(i);
					if(row != null)
					{
						s_log.debug("getRunningInstData: ValueRow not null");
						int rowSize = row.getValues().size();
						if(rowSize > 0)
						{
							// Set when any running-instance row has values.
							m_bOidRun = true;
							s_log.debug("getRunningInstData: at least one running instance");
						}
						s_log.debug("getRunningInstData: row " + i + "size=" + row.getValues().size());
						rowData = new ArrayList();

						// first column, instance number
						int nTmp = (int)row.getNumValue(0);
						rowData.add(new Integer(nTmp).toString());

						// middle columns
						for(int j = 1;j< rowSize -1;j++)
						{
							String szTmp = row.getValue(j);
							s_log.debug("getRunningInstData:value =" + szTmp);
							rowData.add(szTmp);
						}

							// last column, config set number
							nTmp = (int)row.getNumValue(rowSize-1);
							rowData.add(new Integer(nTmp).toString());

						// running status
						rowData.add("running");
						tableData.add(rowData);
					}
				}

			}

		}

	}

	private void getStopedInstData(MetricResult res,ArrayList tableData )
	{
		s_log.debug("getStopedInstData:entered..");
		if(res != null)
		{
			Vector rows = res.getValueRows();
			if(rows != null)
			{
				s_log.debug("getStopedInstData:rows size =" + rows.size());
				int nSize = rows.size();
				ArrayList rowData = null;
				for(int i = 0;i < nSize;i++)
				{
					ValueRow row = (ValueRow)rows.elementAt(i);
					if(row != null)
					{
						s_log.debug("getStopedInstData: ValueRow not null");
						int rowSize = row.getValues().size();

						s_log.debug("getStopedInstData: row " + i + "size=" + row.getValues().size());
						rowData = new ArrayList();
						// all columns but the last, starting with instance number
						for(int j = 0;j< rowSize -1;j++)
						{
							String szTmp = row.getValue(j);
							s_log.debug("getStopedInstData:value =" + szTmp);
							rowData.add(szTmp);
						}

						// then add three n/a
						for(int d =0; d<3; d++)
						{
							rowData.add(m_rsc.getString("LABEL_NA"));
						}
							// last column, config set number
							int nTmp = (int)row.getNumValue(rowSize-1);
							rowData.add(new Integer(nTmp).toString());

						// stopped status
						rowData.add("stoped");
						tableData.add(rowData);
					}
				}

			}

		}


	}

	/**
	 * Must stay declared before columnNames because field initializers run in textual order.
	 */
	private OidMsg  m_rsc = new OidMsg();
	/**
	 * Order must match how rows are built. getUrlAt reads index 5 and getImageAt reads the last
	 * column.
	 */
	private String[] columnNames = {
									m_rsc.getString("LABEL_INSTANCE_NUMBER"),
									m_rsc.getString("LABEL_HOST_NAME"),
									m_rsc.getString("LABEL_PORT_NUMBER"),
									m_rsc.getString("LABEL_UP_SINCE"),
									m_rsc.getString("LABEL_DOWNTIME_COUNT"),
									m_rsc.getString("LABEL_CONFIG_SET_NUMBER"),
									m_rsc.getString("LABEL_CURRENT_STATUS")
								     };

	/**
	 * Parallel to columnNames, indexed by column, so both arrays must have the same length.
	 */
	private int[] columnTypes = {
									100,
									0,
									0,
									0,
									0,
									0,
									101
								};

	private ArrayList  m_rows = new ArrayList();
	private String m_tgtName = "";
	private String m_tgtType = "";
	private String m_context = "";
	private boolean m_bOidRun = false;

	private static final Category s_log = Category.getInstance(OidRunningInstTable.class);
}

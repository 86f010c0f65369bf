/*
 * Page bean for one configuration set of a directory server instance. setConfigSetData reads the
 * target and type from the page properties and instanceNum and configSetNum from the request. It
 * then builds a title and queries the OIDserverConfigurationSets metric through an agent client.
 * The row whose first column matches the requested set number is copied into string fields, which
 * the getters expose. All fields start empty, and a failed query sets isError and errorMsg instead
 * of throwing.
 */
package oracle.sysman.db.eusr.oid;

import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.rsc.OidMsg;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.MetricResultSet;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class OidConfigSetData implements OidConstants 
{
	/**
	 * Does nothing if the page properties or the request are missing, and the bean then keeps its
	 * empty defaults.
	 */
	public void setConfigSetData(PageInfo pageInfo)
	{
        s_log.debug("setConfigSetData:entered...");
		HttpServletRequest req = pageInfo.getServletRequest();
		Map props = pageInfo.getProperties();

		if(props != null && req != null)
		{
			String szTgt = (String) props.get("target");
			String szTgtType = (String) props.get("type");
			String szInst = req.getParameter("instanceNum");
			String szConfigSetNum = req.getParameter("configSetNum");
			s_log.debug("setConfigSetData:target="+szTgt);
			s_log.debug("setConfigSetData:targetType = "+szTgtType);
			s_log.debug("setConfigSetData:instNUm="+szInst);
			s_log.debug("setConfigSetData:configSetNum = "+szConfigSetNum);
			setConfigSetTitle(szInst);
			retriveConfigSet(pageInfo,szTgt,szTgtType,szInst,szConfigSetNum);
		}
	}
	public String getConfigSetTitle()
	{
		return this.configSetTitle;
	}
	public String getConfigSetNum()
	{
		return this.configSetNum;
	}
	public String getNonSSLPort()
	{
		return this.nonSSLPort;
	}

	public String getMaxDBConnect()
	{
		return this.maxDBConnect;
	}
	public String getNumServerProcess()
 	{
		return this.numServerProcess;
	}
	public String getSslEnable()
	{
		return this.sslEnable;
	}
	public String getSslPort()
	{
		return this.sslPort;
	}
	public String getSslVersion()
	{
		return this.sslVersion;
	}
	public String getsslWalletUrl()
	{
		return this.sslWalletUrl;
	}
	public String getSslAuthType()
	{
		return this.sslAuthType;
	}
	public boolean getIsError()
	{
		return this.isError;
	}
	public String getErrorMsg()
	{
		return this.errorMsg;
	}


	/**
	 * When no client can be created, no error flag is set and every field stays empty.
	 */
	private void retriveConfigSet(PageInfo pageInfo,String targetName,String targetType,
					 			   String szInst,String szConfigSet)
	{
		s_log.debug("retriveConfigSet: entered");
		HttpServletRequest req = pageInfo.getServletRequest();
		ServletContext ctx = pageInfo.getServletContext();
		EMDClient emd = OidAdmin.getEmdClient(req,ctx,targetName,targetType);
		MetricQuery query;
		s_log.debug("retriveConfigSet:EMDClient ="+emd);
		if(emd != null)
		{
			ArrayList oArray = new ArrayList();
			Vector queries = new Vector();
			query = new MetricQuery(targetType, targetName, "OIDserverConfigurationSets");
			queries.addElement(query);
		try{
			s_log.debug("retriveConfigSet:getting configset data..");
			MetricResultSet rsEMD = emd.getMetrics(queries, false);
			s_log.debug("retriveConfigSet:rsEmd = "+rsEMD);
			// The single query means the first result is the only one read.
			MetricResult res = rsEMD.getResult(0);
			s_log.debug("retriveConfigSet:Metric Result = "+res);
			this.getConfigSetData(res,szConfigSet);
			}
        catch(Exception e)
        {
           s_log.debug("retriveConfigSet: exception:"+e.getMessage());
           e.printStackTrace();
           this.errorMsg = (new OidMsg()).getString("LABEL_GETMETRIC_ERR") + e.getMessage();
           this.isError = true;
        }
		}
	}

	/**
	 * Scans the rows in order and stops at the first whose column 0 equals szConfigSetNum. If no
	 * row matches, the fields keep their empty defaults and isError stays false.
	 */
	private void getConfigSetData(MetricResult res, String szConfigSetNum)
	{
		if(res != null)
		{
		 	Vector rows = res.getValueRows();
			if(rows != null)
			{
			 	s_log.debug("getConfigSetData:row size ="+rows.size());

				int nSize = rows.size();
            	for(int i=0;i<nSize;i++)
            	{
					
                	ValueRow row = (ValueRow)rows.elementAt(i);
                	if(row != null)
					{
						s_log.debug("getConfigSetData: ValueRow not null");
                    	String szConfig = row.getValue(0);
						if(szConfig.equals(szConfigSetNum))
						{
                 			// Column layout: 0 set id, 1 non-SSL port, 2 maximum database
                 			// connections, 3 server processes, 4 SSL enabled, 5 SSL port, 6 wallet
                 			// URL, 7 SSL version, 8 SSL authentication type.
                 			this.configSetNum = szConfig;
							this.nonSSLPort = row.getValue(1);
							this.maxDBConnect = row.getValue(2);
							this.numServerProcess = row.getValue(3);
							this.sslEnable = row.getValue(4);
							this.sslPort = row.getValue(5);
							this.sslWalletUrl = row.getValue(6);
							this.sslVersion = row.getValue(7);
							this.sslAuthType = row.getValue(8);
							return;
						}
					}
				}
			}
		}
	}

	/**
	 * For instance "1" the title is the config-set label, ": ", the instance label, a space and
	 * "1".
	 */
	private void setConfigSetTitle(String szInst)
	{
		this.configSetTitle = (new OidMsg()).getString("LABEL_CONFIG_SET")+":"+" ";
		this.configSetTitle += (new OidMsg()).getString("LABEL_INSTANCE")+" "+szInst;
	}

	private String configSetTitle = "";
	private String configSetNum = ""; // configSet id
	private String nonSSLPort = "";
	private String maxDBConnect = "";
	private String numServerProcess = "";
	private String sslEnable = "";
	private String sslPort  = "";
	private String sslWalletUrl = "";
	private String sslVersion  = "";
	private String sslAuthType = "";
	private String errorMsg = "";
	private boolean isError = false;
	private static final Category s_log = Category.getInstance(OidConfigSetData.class);
}

package oracle.sysman.wlm.client;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Built for each request, from that request's target.
 */
public class WLMClientProperties {

	/**
	 * The cluster name comes from the "target" request parameter and is used when no system id is
	 * configured.
	 */
	private WLMClientProperties(PageInfo pageInfo)
	{
		m_cfgmgr = ConfigManager.getInstance(pageInfo.getServletContext());
		m_clusterName = pageInfo.getServletRequest().getParameter("target");
	}
	public static WLMClientProperties getInstance(PageInfo pageInfo)
	{
		return new WLMClientProperties(pageInfo);
	}
	public String getFactoryMBeanName(){
		// A missing or empty property falls back to an object name pattern matching any factory.
		String factMBean = m_cfgmgr.getProperty("oracle.sysman.appqos.client.FactoryMBeanName");
		if (factMBean == null || factMBean.length() == 0) {
			// hard coded for now. Could throw exception if it is still empty
			factMBean = "dbwlm:type=factory,*";  // pick the first and only one
		}
		return factMBean;
	}
	public String getServerName(){
		String serverName = m_cfgmgr.getProperty("oracle.sysman.appqos.client.serverName");
		return serverName;
	}
	public int getJMXDBPort(){
		String jmxDBPort = m_cfgmgr.getProperty("oracle.sysman.appqos.client.jmxDBPort");
		// A missing or non-numeric port property yields 0.
		int port = 0;
		try {
			port = Integer.parseInt(jmxDBPort);
		} catch (Exception e){
			
		}
		return port;

	}
	public String getSystemID(){
		String systemID = m_cfgmgr.getProperty("oracle.sysman.appqos.client.systemID");
		if (systemID == null || systemID.length() == 0) {
			// fall back to the target cluster name of the request
			systemID = m_clusterName;
		}
		return systemID;
	}
	public String getStubMode()
	{
		String stubMode = m_cfgmgr.getProperty("oracle.sysman.appqos.client.stubMode");
		return stubMode;
	}
	
	private ConfigManager m_cfgmgr = null;
	private String m_clusterName =null;
}

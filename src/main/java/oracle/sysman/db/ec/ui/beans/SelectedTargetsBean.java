/*
 * Backs an editable host-selection table for extending a cluster. setData turns a map of host
 * beans into rows holding the public name, VIP name, work directory, an agent-push flag, a remove
 * action and empty message slots. Later requests edit those rows in place through
 * updateTableValues and updateErrorMessage, and the getters read columns back as lists or as a
 * host-to-work-directory map. The DHCP flag passed to setData is kept in a field that later row
 * updates and isDHCPEnabledCluster read. hideShowDisclosed must be set through initialiseBean or
 * its setter before updateTableValues runs.
 */
package oracle.sysman.db.ec.ui.beans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.action.FirePartialAction;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.NamedStringComparator;

import org.apache.log4j.Category;

public class SelectedTargetsBean extends ExtendClusterBaseBean
{
	/**
	 * Holds "true" or "false" as text; updateTableValues compares it with "true" to decide whether
	 * the host name and work directory are editable.
	 */
	private String hideShowDisclosed;
	private String ccfButtonOnClick;
	private String addButtonOnClick;
	private String autoDiscovernOnClick;
	
	/**
	 * Set on each setData call; when true, VIP names are forced to "AUTO" both at row creation and
	 * on every later row update.
	 */
	private boolean bDHCPEnabledCluster;
	
	private static final int NO_OF_COL = 4;
	public static final String TABLE_BINDING_HOST_NAME = "HOST_NAME";
	public static final String TABLE_BINDING_VIP_HOST = "VIP_HOST";
	public static final String TABLE_BINDING_TMP_DIR = "TMP_DIR";
	public static final String TABLE_BINDING_AGENT_PUSH = "AP";
	public static final String TABLE_BINDING_REMOVE_DEST = "REMOVE_DEST";
	
	public static final String TABLE_BINDING_PUBLICHOST_MSG_TYPE = "PUBLICHOST_MSG_TYPE";
	public static final String TABLE_BINDING_PUBLICHOST_MSG = "PUBLICHOST_MSG ";
	
	public static final String TABLE_BINDING_VIP_MSG_TYPE = "VIP_MSG_TYPE";
	public static final String TABLE_BINDING_VIP_MSG = "VIP_MSG";
	
	public static final String TABLE_BINDING_TMP_MSG_TYPE = "TMP_MSG_TYPE";
	public static final String TABLE_BINDING_TMP_MSG = "TMP_MSG ";
	public static final String EVENT_REMOVE_THIS_HOST = "removeThisHost_";
	
	
	public SelectedTargetsBean(HttpServletRequest request)
	{
		super(request);
		// Subclasses that override setColHeaders get their override called here, so their column
		// layout replaces this one.
		setColHeaders();
	}

	private static final Category LOGGER = Category
	.getInstance(SelectedTargetsBean.class);



	@Override
	public void setColHeaders()
	{
		//Prepare ColumnInfo for Managed Table
		ColumnInfo[] colInfo = new ColumnInfo[NO_OF_COL];
		colInfo[0] = new ColumnInfo(m_paRB
				.getString("TARGET_SELECTION_TABLE_COLUMN_HOST"),
				new NamedStringComparator(SelectedTargetsBean.TABLE_BINDING_HOST_NAME), true);
		colInfo[1] = new ColumnInfo(m_paRB
				.getString("TARGET_SELECTION_TABLE_COLUMN_VIP_NAME"),
				new NamedStringComparator(SelectedTargetsBean.TABLE_BINDING_VIP_HOST), true);
		colInfo[2] = new ColumnInfo(m_paRB
				.getString("TARGET_SELECTION_TABLE_COLUMN_TMP_DIR"),
				new NamedStringComparator(SelectedTargetsBean.TABLE_BINDING_TMP_DIR), true);
		colInfo[3] = new ColumnInfo(m_paRB
				.getString("TARGET_SELECTION_TABLE_COLUMN_REMOVE"),
				new NamedStringComparator("PLATFORM_KEY"), true);
		m_table.setColumnInfo(colInfo);
	}

	
	public void initialiseBean()
	{
		initialiseBean(true);
	}
	
	/**
	 * new Boolean(x).toString() yields exactly "true" or "false", which is the form
	 * updateTableValues expects.
	 */
	public void initialiseBean(boolean hideShowDisclosed)
	{
		setHideShowDisclosed(new Boolean(hideShowDisclosed).toString());
	}
	
	/**
	 * Marks one cell of row index as an error: sColName picks the host, VIP or work-directory
	 * message slot by a case-insensitive match, and errMessage is a resource-bundle key, not
	 * display text. An index of -1 or any other column name changes nothing.
	 */
	public void updateErrorMessage(String sColName, String errMessage, int index)
	{
		if ((m_table != null) && (index != -1))
		{
			DictionaryData data = (DictionaryData) m_table.getActualItem(index);
			if (data != null)
			{
				if (sColName.equalsIgnoreCase(SelectedTargetsBean.TABLE_BINDING_HOST_NAME ))
				{
					data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_PUBLICHOST_MSG_TYPE, "error");
					data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_PUBLICHOST_MSG , m_paRB.getString(errMessage));
				}
		    	else if (sColName.equalsIgnoreCase(SelectedTargetsBean.TABLE_BINDING_VIP_HOST))
				{
					data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_VIP_MSG_TYPE, "error");
					data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_VIP_MSG, m_paRB.getString(errMessage));
				}
				else if (sColName.equalsIgnoreCase(SelectedTargetsBean.TABLE_BINDING_TMP_DIR))
				{
					data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_TMP_MSG_TYPE, "error");
					data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_TMP_MSG , m_paRB.getString(errMessage));
				}	
			}
		}
	}
		
	public void setHideShowDisclosed(String hideShowDisclosed)
	{
		this.hideShowDisclosed = hideShowDisclosed;
	}

	public String getHideShowDisclosed()
	{
		return hideShowDisclosed;
	}

	/**
	 * @param ccfButtonOnClick The ccfButtonOnClick to set.
	 */
	public void setCcfButtonOnClick(String ccfButtonOnClick)
	{
		this.ccfButtonOnClick = ccfButtonOnClick;
	}
	/**
	 * @return Returns the ccfButtonOnClick.
	 */
	public String getCcfButtonOnClick()
	{
		return this.ccfButtonOnClick;
	}
	/**
	 * @param addButtonOnClick The addButtonOnClick to set.
	 */
	public void setAddButtonOnClick(String addButtonOnClick)
	{
		this.addButtonOnClick = addButtonOnClick;
	}
	
	/**
	 * Copies edited values back into row rowCount. A row without a "rowDisabled" value reads as
	 * null, and new Boolean(null) is false, so such a row counts as enabled. Every message slot is
	 * reset to "" so earlier errors disappear until updateErrorMessage sets them again.
	 */
	public void updateTableValues(String sPubHostName, String privHostname, String privIp, String vipHostname, String vipIp, String workDir,
			int rowCount)
	{
		DictionaryData data = null;
		String disStr = "false";
		boolean isRowDisabled = false;
		if ( rowCount <= m_table.getMax() )
		{ 
			data = (DictionaryData) m_table.getActualItem(rowCount);
			if (data != null)
			{
				disStr = (String) data.selectValue(null, "rowDisabled");
				isRowDisabled = new Boolean(disStr).booleanValue();
				// Throws if hideShowDisclosed was never set, since equals is called on the stored
				// value.
				if (getHideShowDisclosed().equals("true"))
				{
					if (!isRowDisabled)
						data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_HOST_NAME, sPubHostName );
					data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_TMP_DIR, workDir );
				}
				
				if (!isRowDisabled)
					data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_VIP_HOST, vipHostname );
				if (bDHCPEnabledCluster)
					data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_VIP_HOST, "AUTO" );
				
				data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_HOST_NAME, sPubHostName );
				
				// The remove action is rebuilt from the possibly changed host name so that the
				// event fired for this row names the current host.
				data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_REMOVE_DEST, 
						new FirePartialAction(EVENT_REMOVE_THIS_HOST+sPubHostName, true ,new String[] {"hostTable"}));
				data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_PUBLICHOST_MSG , "");
				data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_PUBLICHOST_MSG_TYPE, "");
				data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_VIP_MSG, "");
				data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_VIP_MSG_TYPE, "");
				data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_TMP_MSG , "");
				data.updateValue(null, SelectedTargetsBean.TABLE_BINDING_TMP_MSG_TYPE, "");
			}
		}
	}
	
	/**
	 * Appends rows only for hosts not yet in the table. For example, if the table holds node1 and
	 * the map keys are node1 and node2, only node2 is added. Every new row then gets the default
	 * work directory "/tmp". clusterTgts must be non-null because it is queried for each new host.
	 */
	public void setData(Map selectedTargets, List clusterTgts, String workDir, boolean isDHCPenabledCluster)
	{
		System.out.println("SelectedTargetsBean.setData : Method Entry");
		bDHCPEnabledCluster = isDHCPenabledCluster;
		Iterator it = selectedTargets.values().iterator();
		while (it.hasNext()) {
			it.next();
		}
		
		DictionaryData aData = null;
		// The host column, read before any row is added, is the list used below to skip
		// duplicates.
		List existingTgts = getSelectedTargetsList();
		Iterator it1 = existingTgts.iterator();
		while (it1.hasNext()) {
			it1.next();
		}

		
		List selectedTgtsList = new ArrayList(selectedTargets.keySet());
		Iterator it2 = selectedTgtsList.iterator();
		while (it2.hasNext()) {
			it2.next();
		}

		
		// only add hosts that are not already in the table
		selectedTgtsList.removeAll(existingTgts);
		
		for (Iterator ite = selectedTgtsList.iterator(); ite.hasNext();)
		{
			String hostName = (String)ite.next();
			ProvCommonRACHostDataBean hostBean = 
				(ProvCommonRACHostDataBean)selectedTargets.get(hostName);
			if (hostBean != null)
			{
				aData = new DictionaryData();
				
				aData.put(SelectedTargetsBean.TABLE_BINDING_HOST_NAME, hostBean.getPublicNodeName().trim());
				
				aData.put(SelectedTargetsBean.TABLE_BINDING_VIP_HOST, hostBean.getVipNodeName().trim());
				
				aData.put(SelectedTargetsBean.TABLE_BINDING_TMP_DIR, "/tmp");
				
				aData.put(SelectedTargetsBean.TABLE_BINDING_AGENT_PUSH, Boolean.toString(hostBean.isEmManaged()));
				
				aData.put(SelectedTargetsBean.TABLE_BINDING_REMOVE_DEST, 
						new FirePartialAction(EVENT_REMOVE_THIS_HOST+hostBean.getPublicNodeName().trim(), true ,new String[] {"hostTable"}));
				
				// Hosts that are already cluster members get the whole row disabled;
				// updateTableValues reads "rowDisabled" to leave their host and VIP names
				// unchanged.
				if(clusterTgts.contains(hostBean.getPublicNodeName().trim())) 
				{
					aData.put("rowDisabled", "true");
					aData.put("colDisabled", "true");
				}
				// Runs after the cluster check, so with DHCP the VIP column is disabled and set to
				// "AUTO" for every new row.
				if(bDHCPEnabledCluster) 
				{
					aData.put("colDisabled", "true");
					aData.put(SelectedTargetsBean.TABLE_BINDING_VIP_HOST, "AUTO");
				}
				
				// Empty message slots are created up front so that updateErrorMessage and the page
				// always find these keys.
				aData.put(SelectedTargetsBean.TABLE_BINDING_PUBLICHOST_MSG , "");
				aData.put(SelectedTargetsBean.TABLE_BINDING_PUBLICHOST_MSG_TYPE, "");
				aData.put(SelectedTargetsBean.TABLE_BINDING_VIP_MSG, "");
				aData.put(SelectedTargetsBean.TABLE_BINDING_VIP_MSG_TYPE, "");
				aData.put(SelectedTargetsBean.TABLE_BINDING_TMP_MSG , "");
				aData.put(SelectedTargetsBean.TABLE_BINDING_TMP_MSG_TYPE, "");
				m_table.addItem(aData);
			}
			
		}
		
		m_table.sort(0);
		System.out.println("SelectedTargetsBean.setData : Method Exit");
	}
	
	
	public List getSelectedTargetsList()
	{
		System.out.println("SelectedTargetsBean.getSelectedTargetsList : Method Entry");
		List retList = getRowValuesForColumn(SelectedTargetsBean.TABLE_BINDING_HOST_NAME);
		System.out.println("SelectedTargetsBean.getSelectedTargetsList : Method Exit");
		return retList;
	}
	
	/**
	 * Finds the row whose host column holds hostName and reads its TMP_DIR value.
	 */
	public String getWorkDirForSelTarget(String hostName)
	{
		return getColumnValue(SelectedTargetsBean.TABLE_BINDING_HOST_NAME, hostName,
				SelectedTargetsBean.TABLE_BINDING_TMP_DIR);
	}
	
	public List getSelectedTargetsPubHostNameList()
	{
		return getRowValuesForColumn(SelectedTargetsBean.TABLE_BINDING_HOST_NAME );
	}
	
	public List getSelectedTargetsVIPHostNameList()
	{
		return getRowValuesForColumn(SelectedTargetsBean.TABLE_BINDING_VIP_HOST );
	}
	
	/**
	 * Builds a host-to-work-directory map from the host column. A host name that appears twice
	 * yields a single key, and the map's iteration order is not the table order.
	 */
	public Map getSelHostsWorkDirBindings()
	{
		Map retMap = new HashMap();
		List selHosts = null;
		selHosts = getSelectedTargetsList();
		for(Iterator ite = selHosts.iterator(); ite.hasNext(); )
		{
			String hostName = (String)ite.next();
			String workDir = getWorkDirForSelTarget(hostName);
			retMap.put(hostName, workDir);
		}
		System.out.println("Map of Selected Hosts Vs Work Dir bindings : " + retMap);
		return retMap;
	}
	
	
	/**
	 * Matches on the host column and reads that same column, so the result is the stored host name
	 * of the matching row.
	 */
	public String getPublicNodeNameForHost(String hostName)
	{
		 return getColumnValue(SelectedTargetsBean.TABLE_BINDING_HOST_NAME, hostName,
                 SelectedTargetsBean.TABLE_BINDING_HOST_NAME );
	}
	
	public String getVirtualNodeNameForHost(String hostName)
	{
		return  getColumnValue(SelectedTargetsBean.TABLE_BINDING_HOST_NAME, hostName,
		             SelectedTargetsBean.TABLE_BINDING_VIP_HOST);
	}
	
	public boolean isDHCPEnabledCluster()
	{
		return bDHCPEnabledCluster;
	}
	
}

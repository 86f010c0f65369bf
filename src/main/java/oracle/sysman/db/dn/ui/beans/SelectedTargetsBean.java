/*
 * Backs a page for choosing cluster nodes and showing per-host network details. It keeps two
 * option lists of node names, available and selected, and a host table (m_table, from the base
 * class) with one row per chosen host. setAvblNodeList and setSelNodeList turn plain name lists
 * into option rows. setData(Map, List) appends only hosts not already in the table and then sorts
 * by host name. The other methods read columns back out, edit rows in place, or report button
 * state as "true"/"false" strings.
 */
package oracle.sysman.db.dn.ui.beans;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.action.FirePartialAction;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.db.common.ui.beans.ProvCommonBaseBean;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.NamedStringComparator;

public class SelectedTargetsBean extends ProvCommonBaseBean
{

  // List available nodes in cluster.
  private ListDataObjectList m_availableNodeList = new ListDataObjectList();

  // List of selected nodes in cluster.
  private ListDataObjectList m_selectedNodeList  = new ListDataObjectList();

  // List of all nodes in cluster.
  private List               m_totalNodesInCluster  = new ArrayList();

  // List of all available nodes in cluster.
  private List               m_availNodesInCluster  = new ArrayList();

  // List of all selected nodes in cluster.
  private List               m_selNodesInCluster  = new ArrayList();

  /**
   * These three strings hold page state as text; initialiseBean writes hideShowDisclosed as "true"
   * or "false".
   */
  private String             hideShowDisclosed, ccfButtonOnClick, addButtonOnClick;

  /**
   * Must equal the number of entries filled in setColHeaders; the AP and REMOVE_DEST bindings get
   * no column header.
   */
  private static final int   NO_OF_COL = 6;

  // bindings for node table
  public static final String TABLE_BINDING_HOST_NAME = "HOST_NAME";

  public static final String TABLE_BINDING_PRIV_HOST = "PRIV_HOST";

  public static final String TABLE_BINDING_PRIV_IP   = "PRIV_IP";

  public static final String TABLE_BINDING_VIP_HOST  = "VIP_HOST";

  public static final String TABLE_BINDING_VIP_IP    = "VIP_IP";

  public static final String TABLE_BINDING_TMP_DIR   = "TMP_DIR";

  public static final String TABLE_BINDING_AGENT_PUSH = "AP";

  public static final String TABLE_BINDING_REMOVE_DEST         = "REMOVE_DEST";

  /**
   * A public node name is appended to this prefix to give each row's remove event its own name,
   * e.g. "removeThisHost_hostA".
   */
  public static final String EVENT_REMOVE_THIS_HOST   = "removeThisHost_";

  /**
   * Keys for the text and value entries of available-list options; the SEL_ pair below does the
   * same for the selected list.
   */
  private static final String AVL_OPTION_TXT = "avlNodeTxt";

  private static final String AVL_OPTION_VAL = "avlNodeVal";

  private static final String SEL_OPTION_TXT = "selNodeTxt";

  private static final String SEL_OPTION_VAL = "selNodeVal";

  /**
   * Public static and not final, so any reassignment changes the initial m_selectedNodeNames of
   * every bean built after it.
   */
  public static String SELECTED_NODE_LIST = "selectedNodes";

  private String m_selectedNodeNames = SELECTED_NODE_LIST;

  public SelectedTargetsBean(HttpServletRequest request)
  {
    super(request);
  }

  @Override
  public void setColHeaders()
  {
	// Each column gets a header text from m_paRB, a comparator on its binding and a true flag.
	// Index 0 must stay the host name column because setData sorts on column 0.
	ColumnInfo[] colInfo = new ColumnInfo[NO_OF_COL];

	colInfo[0] = new ColumnInfo(m_paRB
		.getString("TARGET_SELECTION_TABLE_COLUMN_HOST"),
		new NamedStringComparator(TABLE_BINDING_HOST_NAME), true);

	colInfo[1] = new ColumnInfo(m_paRB
		.getString("TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME"),
		new NamedStringComparator(TABLE_BINDING_PRIV_HOST), true);

	colInfo[2] = new ColumnInfo(m_paRB
		.getString("TARGET_SELECTION_TABLE_COLUMN_PRIV_IP"),
		new NamedStringComparator(TABLE_BINDING_PRIV_IP), true);

	colInfo[3] = new ColumnInfo(m_paRB
		.getString("TARGET_SELECTION_TABLE_COLUMN_VIP_NAME"),
		new NamedStringComparator(TABLE_BINDING_VIP_HOST), true);

	colInfo[4] = new ColumnInfo(m_paRB
		.getString("TARGET_SELECTION_TABLE_COLUMN_VIP_IP"),
		new NamedStringComparator(TABLE_BINDING_VIP_IP), true);
	
	colInfo[5] = new ColumnInfo(m_paRB
			.getString("TARGET_SELECTION_TABLE_COLUMN_TMP_DIR"),
			new NamedStringComparator(TABLE_BINDING_TMP_DIR), true);
	 m_table.setColumnInfo( colInfo);
  }

  public void setSelectedNodeNames(String nodeList)
  {
    m_selectedNodeNames = nodeList;
  }

  public String getSelectedNodeNames()
  {
    return m_selectedNodeNames;
  }

  public void initialiseBean()
  {
    initialiseBean(false);
  }

  public void initialiseBean(boolean hideShowDisclosed)
  {
    this.setHideShowDisclosed(new Boolean(hideShowDisclosed).toString());
  }

  public ListDataObjectList getSelectedNodeList()
  {
    return m_selectedNodeList;
  }

  public void setSelectedNodeList(ListDataObjectList ll)
  {
    m_selectedNodeList = ll;
  }

  public void setSelNodeList(List nodeList)
  {

    // The raw list is kept by reference before the option rows are built. A null list is stored
    // first and then throws NullPointerException at size(). The old option list is cleared before
    // a new one replaces it.
    setSelNodesInCluster(nodeList);
    m_selectedNodeList.clear();
    ListDataObjectList ll = new ListDataObjectList();
    for (int i = 0; i < nodeList.size(); i++)
    {
      DictionaryData aRow = new DictionaryData();
      // Text and value are both the node name, so an option shows and carries the same string; a
      // non-String element fails the cast.
      aRow.put(SEL_OPTION_TXT, (String) nodeList.get(i));
      aRow.put(SEL_OPTION_VAL, (String) nodeList.get(i));
      ll.addItem(aRow);
    }
    setSelectedNodeList(ll);
  }

  public ListDataObjectList getAvailableNodeList()
  {
    return m_availableNodeList;
  }

  public void setAvailableNodeList(ListDataObjectList objList)
  {
    m_availableNodeList = objList;
  }

  public void setAvblNodeList(List nodeList)
  {
    // Same steps as setSelNodeList: the raw list is kept, the old option list is cleared, and a
    // new list with one option row per name is installed.
    setAvailNodesInCluster(nodeList);

    ListDataObjectList ll = new ListDataObjectList();
    m_availableNodeList.clear();
    for (int i = 0; i < nodeList.size(); i++)
    {
      DictionaryData aRow = new DictionaryData();
      aRow.put(AVL_OPTION_TXT, (String) nodeList.get(i));
      aRow.put(AVL_OPTION_VAL, (String) nodeList.get(i));
      ll.addItem(aRow);
    }
    setAvailableNodeList(ll);
  }

  public void setTotalNodesInCluster(List nodeList)
  {
    this.m_totalNodesInCluster = nodeList;
  }

  public List getTotalNodesInCluster()
  {
    return this.m_totalNodesInCluster;
  }

  public void setSelNodesInCluster(List nodeList)
  {
    this.m_selNodesInCluster = nodeList;
  }

  public List getSelNodesInCluster()
  {
    return this.m_selNodesInCluster;
  }

  public void setAvailNodesInCluster(List nodeList)
  {
    this.m_availNodesInCluster = nodeList;
  }

  public List getAvailNodesInCluster()
  {
    return this.m_availNodesInCluster;
  }



  public void setData()
  {
    // Fills the available list with the five names "node0" to "node4" and logs entry and exit to
    // standard output.
    System.out.println("SelectedTargetsBean.setData : Method Entry");
    List nodeList = new ArrayList();
    for (int cnt = 0; cnt < 5; cnt++)
    {
      nodeList.add("node" + cnt);
    }
    setAvblNodeList(nodeList);
    System.out.println("SelectedTargetsBean.setData : Method Exit");
  }

  public void setHideShowDisclosed(String hideShowDisclosed)
  {
    this.hideShowDisclosed = hideShowDisclosed;
  }

  public String getHideShowDisclosed()
  {
    return hideShowDisclosed;
  }

  public void setCcfButtonOnClick(String ccfButtonOnClick)
  {
    this.ccfButtonOnClick = ccfButtonOnClick;
  }

  public String getCcfButtonOnClick()
  {
    return ccfButtonOnClick;
  }

  public void setAddButtonOnClick(String addButtonOnClick)
  {
    this.addButtonOnClick = addButtonOnClick;
  }

  public String getAddButtonOnClick()
  {
    return addButtonOnClick;
  }
  
  /**
   * Updates the table elements in the rows
   * @param privHostname
   * @param privIp
   * @param vipHostname
   * @param vipIp
   * @param workDir
   * @param rowCount
   */
  public void updateTableValues(String privHostname,String privIp,String vipHostname, String vipIp, String workDir,int rowCount)
  {
		// Only rows whose index is no greater than m_table.getMax() are looked at, and a null row
		// is left alone. Any argument that is null or blank after trimming leaves its column
		// unchanged; for example, privIp "  " trims to "" and keeps the old IP.
		if(rowCount <= m_table.getMax())
		{
		  DictionaryData data = (DictionaryData)m_table.getActualItem(rowCount);
		  if(data != null)
		  {
			// Update the values in the rows.
			if (privHostname!=null && !(privHostname.trim().equals("")))
			  		data.updateValue(null, TABLE_BINDING_PRIV_HOST, privHostname);
			if (privIp!=null && !(privIp.trim().equals("")))
			  		data.updateValue(null, TABLE_BINDING_PRIV_IP, privIp);
			if (vipHostname!=null && !(vipHostname.trim().equals("")))
			  	    data.updateValue(null, TABLE_BINDING_VIP_HOST, vipHostname);
			if (vipIp!=null && !(vipIp.trim().equals("")))
		  		    data.updateValue(null, TABLE_BINDING_VIP_IP, vipIp);
			if (workDir!=null && !(workDir.trim().equals("")))
				    data.updateValue(null, TABLE_BINDING_TMP_DIR, workDir);
		  }
		}
  }

  public void setData(Map selectedTargets, List clusterTgts)
  {
    System.out.println("SelectedTargetsBean.setData : Method Entry");
	
	DictionaryData aData = null;
	// Map keys are compared with the HOST_NAME column, which holds public node names. A host is
	// only skipped as already present when its key equals that name. Example: if the table holds
	// hostA and the map has hostA and hostB, only hostB is added.
	List existingTgts = getSelectedTargetsList();
	List selectedTgtsList = new ArrayList(selectedTargets.keySet());
	selectedTgtsList.removeAll(existingTgts);
	Iterator ite = selectedTgtsList.iterator();
	while(ite.hasNext())
	{
	  String hostName = (String)ite.next();
	  ProvCommonRACHostDataBean hostBean = (ProvCommonRACHostDataBean)selectedTargets.get(hostName);
	  // Map entries with a null value are skipped without a row.
	  if(hostBean != null)
	  {
		aData = new DictionaryData();
		aData.put(TABLE_BINDING_HOST_NAME,hostBean.getPublicNodeName());
	    aData.put(TABLE_BINDING_PRIV_IP,hostBean.getPrivateInetAddress());
	    aData.put(TABLE_BINDING_PRIV_HOST,hostBean.getPrivateNodeName());
	    aData.put(TABLE_BINDING_VIP_HOST,hostBean.getVipNodeName());
	    aData.put(TABLE_BINDING_VIP_IP,hostBean.getVipInetAddress());
	    // New rows always start with "/tmp" as work directory; updateTableValues can replace it
	    // later.
	    aData.put(TABLE_BINDING_TMP_DIR,"/tmp");
	    // Stored as the text "true" or "false", which getNodesNotManagedByEM compares as a string.
	    aData.put(TABLE_BINDING_AGENT_PUSH,Boolean.toString(hostBean.isEmManaged()));
	    // The action fires the per-host remove event, with true as its flag, and names "hostTable"
	    // as the partial target.
	    aData.put(TABLE_BINDING_REMOVE_DEST, new oracle.cabo.ui.action.FirePartialAction(EVENT_REMOVE_THIS_HOST + hostBean.getPublicNodeName(), true, new String[] {"hostTable"}));
	    //Disable the row if the node is already available in the cluster.
	    if(clusterTgts.contains(hostBean.getPublicNodeName()))
	    	aData.put("rowDisabled","true");
	  
	    m_table.addItem(aData);
	  }
	  
	}
	// sort table on the first column (host name)
	m_table.sort(0);
    System.out.println("SelectedTargetsBean.setData : Method Exit");
  }
  
  /**
   * This method returns a list of selected nodes for which
   * Agent Push is disabled. i.e Nodes not managed by EM.
   * @return names of the nodes not managed by EM
   */
  public List getNodesNotManagedByEM()
  {
  	System.out.println("SelectedTargetsBean.getNodesNotManagedByEM : Method Entry");
  	List retList = new ArrayList();
  	// Rows from 0 to getMax() - 1 are scanned, and null rows are skipped. Only an AP value of
  	// exactly "false" adds the host, so a row without AP is never listed.
  	for(int i=0;i<m_table.getMax();i++)
  	{
  	  DictionaryData data = (DictionaryData)m_table.getActualItem(i);
  	  if(data != null)
  	  {
  	    String nodeName = (String)data.selectValue(null,TABLE_BINDING_HOST_NAME);
  	    String isManaged = (String)data.selectValue(null,TABLE_BINDING_AGENT_PUSH);
  	    System.out.println("Node name : " + nodeName);
  	    System.out.println("Is EM Managed : " + isManaged);
  	    if(isManaged != null && isManaged.equals("false"))
  	    {
  	      retList.add(nodeName);
  	    }
  	  }
     }
  
    System.out.println("List of targets not managed by EM : " + retList);
    System.out.println("SelectedTargetsBean.getNodesNotManagedByEM : Method Exit");
  	return retList;
  }

  public List getSelectedTargetsList()
  {
    System.out.println("SelectedTargetsBean.getSelectedTargetsList : Method Entry");
    List retList = getRowValuesForColumn(TABLE_BINDING_HOST_NAME);
    System.out.println("SelectedTargetsBean.getSelectedTargetsList : Method Exit");
    return retList;
  }
  
  public String getWorkDirForSelTarget(String hostName)
  {
    // Finds the row whose HOST_NAME equals hostName through the base-class getColumnValue and
    // returns that row's TMP_DIR.
    return getColumnValue(TABLE_BINDING_HOST_NAME,hostName, TABLE_BINDING_TMP_DIR);
  }

  public List getSelectedTargetsPrivHostNameList()
  {
    // This getter and the three below return one column's values through getRowValuesForColumn,
    // just as getSelectedTargetsList does for host names.
    return getRowValuesForColumn(TABLE_BINDING_PRIV_HOST);
  }

  public List getSelectedTargetsPrivIPList()
  {
    return getRowValuesForColumn(TABLE_BINDING_PRIV_IP);
  }

  public List getSelectedTargetsVIPHostNameList()
  {
    return getRowValuesForColumn(TABLE_BINDING_VIP_HOST);
  }

  public List getSelectedTargetsVIPIPList()
  {
    return getRowValuesForColumn(TABLE_BINDING_VIP_IP);
  }

  public String getRemoveAllButtonDisabled()
  {
	  String ret = "false";
	  // A missing or empty table disables Remove All by returning "true".
	  if(m_table == null || m_table.getLength() == 0)
		  ret = "true";
	  
	  return ret;
  }
  
  public String getMoveButtonDisabled()
  {
	  String ret = "false";
	  // Depends only on the list given to setTotalNodesInCluster, not on the available or selected
	  // lists; a null or empty list returns "true".
	  if(this.m_totalNodesInCluster == null || m_totalNodesInCluster.size() == 0)
		  ret = "true";
	  
	  return ret;
  }
 }

package oracle.sysman.has.stateChange;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.has.HASBaseObject;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.has.util.StateChangeXMLParser;

/**
 *  This class extends HASBaseObject to load the clusterware state of the
 * cluster nodes and to start or stop the clusterware on them.
 */

public class StateChangeObject extends HASBaseObject
{
  ResourceBundle         m_scBundle              = null;

  protected StateChangeTable m_scTable;
  private Vector             m_crsNodes            = null;
  private Vector             m_selectedCRSNodes;
  private boolean            m_useSUForRoot = false; // run the CRS command through su with the host credentials
  
  public void setUseSUForRoot(boolean b) 
  {
	  m_useSUForRoot = b;
  }
  /**
   * Constructor
   * 
   * @param pageInfo
   *          The pageInfo object
   */
  public StateChangeObject(PageInfo pageInfo, ResourceBundle rb)
  {
    super(pageInfo);
    m_scBundle = rb;
  }

  @Override
  public SimpleTableUIDataSource getTableDataSource()
  {
    return m_scTable;
  }

  public void setSelectedCRSNodes(Vector vSelected)
  {
    m_selectedCRSNodes = vSelected;
  }

  public Vector getSelectedCRSNodes()
  {
    return m_selectedCRSNodes;
  }

  /**
   * Returns the statechange table
   * 
   * @return the state change table for this object.
   */
  public StateChangeTable getStateChangeTable()
  {
    if (m_scTable == null)
    {
      // The table is created on first use. resetStateChangeTable forces a new one on the next
      // call.
      m_scTable = new StateChangeTable(this, m_scBundle, m_sdkBundle);
    }

    return m_scTable;
  }

  /**
   * Sets the StateChangeTable for this object
   * 
   * @param t
   *          the new table
   * 
   */
  public void setStateChangeTable(StateChangeTable t)
  {
    m_scTable = t;
  }

  public void resetStateChangeTable()
  {
    m_scTable = null;
  }

  /**
   * Returns the state change list for this object
   * 
   * @return the state change list for this object
   */
  protected Vector getStateChangeList()
  {
    // The state list is loaded on first use only.
    if (m_crsNodes == null)
    {
      initStateChangeList();
    }
    return m_crsNodes;
  }

  /**
   * Initializes CRSNode objects with host name and clusterware status for all
   * hosts in the cluster.
   * 
   */
  public void initStateChangeList()
  {
    // After a start or stop, the results it produced are kept so they can be shown with the
    // reloaded list.
    if (!isInitAfterRemoteOp())
    {
      m_remoteOpResults = new Hashtable();
    }
     

    m_crsNodes = new Vector();
    remoteOperation("&hasadm_main('hasadm_allnodes_with_crsstatus'); \n", true);
    // The list is parsed from the output of the remote operation just run. Parser errors go into
    // the same results table.
    StateChangeXMLParser scp = new StateChangeXMLParser(m_xmlDocumentContents, m_remoteOpResults, m_hasBundle);
    scp.populateTableData(m_crsNodes);
  }

  /**
   * Based on the operation requested it performs the start or stop operation.
   */
  public void startStopCRS()
  {
    // Each run starts with an empty results table.
    m_remoteOpResults = new Hashtable();
    String crsCommand = getStartStopCommand();

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("StateChangeObject.startStop(): " + "CRS command = " + crsCommand);
    }


    // With su, the host user and password are passed to the remote command together with the CRS
    // command.
    if( m_useSUForRoot)
    {
    	remoteOperation("&hasadm_main('hasadm_run_crs_command_su','" + escapePerlLiteral(getHostUser()) + "','" + escapePerlLiteral(getHostPassword()) +"','" + escapePerlLiteral(crsCommand) + "'); \n", false);
    }
    else 
    {
    	remoteOperation("&hasadm_main('hasadm_run_crs_command','" + escapePerlLiteral(crsCommand) + "'); \n", false);
    }

    commandSucceeded();
  }

  /**
   * Determines the CRS command based on the type of the operation.
   * 
   * @return Returns the String containing the CRS command.
   */
  public String getStartStopCommand()
  {
    Vector vSelected = m_selectedCRSNodes;
    new StringBuffer();

    String crsCommand = null;
    String action = null;
    String opType = getRemoteOperation();
    String nodeList = "";

    // "All" operations use -all and ignore the selection. Otherwise the selected hosts follow -n.
    if (opType.indexOf("All") != -1)
    {
      nodeList = "-all";
    }
    else
    {
      nodeList = "-n " + HASUtil.getCommaSeparatedStringFromVector(vSelected);
    }

    // Any operation name without "Start" is treated as a stop.
    if (opType.indexOf("Start") != -1)
    {
      action = "start ";
    }
    else
    {
      action = "stop ";
    }

    // For example, "ShutdownAll" gives "crsctl  stop  clusterware -all".
    crsCommand = "crsctl  " + action + " clusterware " + nodeList;

    return crsCommand;
  }
}

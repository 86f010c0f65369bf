/*
 * Builds the rows of a cluster identification table from a map of cluster data beans and a map of
 * host data beans. setData asks ProvCommonRegClustersHelper for the RAC databases and fills a
 * private list. Index 0 holds the first database's row and index 1 holds its cluster row, when
 * that row exists. addTableRows then turns those two rows into label and value rows of the
 * inherited table, with one format entry per row, and populateAdvancedFields fills the reference
 * target choices and the default work directory. The getSelected methods read only those first two
 * private rows, and delete-node mode, set through initialiseBean, switches labels and hides the
 * advanced header.
 */
package oracle.sysman.db.common.ui.rac.beans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.common.rac.databeans.ProvCommonClusterDataBean;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACDatabaseDataBean;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.db.common.rac.helper.ProvCommonRACHelper;
import oracle.sysman.db.common.rac.helper.ProvCommonRegClustersHelper;
import oracle.sysman.db.common.ui.beans.ProvCommonBaseBean;
import oracle.sysman.db.common.ui.beans.ProvCommonExcludeFilesBean;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.oii.oiix.OiixFunctionOps;

public class ProvCommonRegClustersSegBean extends ProvCommonBaseBean
{
  public static final String HOSTS_ATTR           = "HOSTS_ATTR"; // Targets in the cluster
  public static final String HOME_ATTR            = "HOME_ATTR"; // Oracle Home location.
  public static final String HOME_NAME_ATTR       = "HOME_NAME_ATTR"; // Oracle Home Name.
  public static final String PTFORM_ATTR          = "PTFORM_ATTR"; // Platform
  public static final String ARU_ID_ATTR          = "ARU_ID_ATTR"; // Platform
  public static final String PDT_ATTR             = "PDT_ATTR"; // Product
  public static final String RAC_ATTR             = "RAC_ATTR"; // RAC Data.
  public static final String SID_ATTR             = "SID_ATTR"; // SID Data.
  public static final String CRS_ATTR             = "CRS_ATTR"; // CRS Data.
  public static final String ASM_ATTR             = "ASM_ATTR"; // ASM Data.
  public static final String CRS_VER_ATTR         = "CRS_VER_ATTR"; // CRS Data.
  public static final String RAC_VER_ATTR         = "RAC_VER_ATTR"; // RAC Data.
  public static final String ASM_VER_ATTR         = "ASM_VER_ATTR"; // ASM Data.
  public static final String RAC_ATTR_TEXT        = "RAC_ATTR_TEXT"; // RAC Data.
  public static final String CRS_ATTR_TEXT        = "CRS_ATTR_TEXT"; // CRS Data.
  /**
   * Key in every row-format entry; addTableRows always sets it to Boolean.FALSE.
   */
  public static final String DISPLAY_GRID_KEY     = "displayGrid";
  /**
   * Working rows built by setData: index 0 is read as the database row and index 1 as the cluster
   * row, and every getSelected method reads them through getRACData and getCRSData.
   */
  private GenDataObjectList  m_localTable         = new GenDataObjectList(true, 10);
  // CRS and RAC are shown in one table, so every row uses the same format.
  private GenDataObjectList  m_rowFormatTable     = new GenDataObjectList(true, 10);
  public static final String EVENT_CHANGE_CLUSTER_SELECTION = "changeClusterSel_";

  public static final String REF_TGT_TYPE_TEXT = "REF_TGT_TYPE_TEXT";    // Bean key..
  public static final String REF_TGT_TYPE_VAL = "REF_TGT_TYPE_VAL";      // Bean value..
  private String              advancedHeaderDisclosed = "false";         // Disclosed property for the Advanced Disosure Label
  private ListDataObjectList  refTgtList;                                // List of Ref. Tgts.
  private String              refTgtListSelVal;                          // Ref. Tgt selected..
  private String              refTgtWorkDir;                             // Working Directory of remote Node.
  /**
   * Starts true, so isDataAvailable reports true until setData has run on an empty database list.
   */
  private boolean             bDataAvailable = true;
  /**
   * Filled by setClustersMap; populateAdvancedFields always looks the selected database up in this
   * field, even when setData was given a different map.
   */
  private Map                 clustersMap = new HashMap();
  /**
   * Filled by setClusterHostsMap; the no-argument setData passes it on as the host map.
   */
  private Map                 clusterHostsMap = new HashMap();
  private List                partialParentTargets = new ArrayList();
  private boolean             isExcludedFilesTableRendered = false;
  private ProvCommonExcludeFilesBean excludeBean = null;
  /**
   * Overwritten in setData by each row-building database that has a cluster bean, so it ends with
   * the last such cluster's GNS setting.
   */
  private boolean bGPnPCluster = true;
  private boolean policyManagedDB = false;
  /**
   * Set only through initialiseBean; it selects the delete labels in addTableRows and hides the
   * advanced header.
   */
  private boolean bDeleteNode = false;

  public ProvCommonRegClustersSegBean(HttpServletRequest request)
    {
      super(request);
    }
  /**
   * Rebuilds only when both stored maps hold entries; otherwise it does nothing and the rows from
   * any earlier call stay in place.
   */
  public void setData()
  {
    if (getClustersMap() != null && !getClustersMap().isEmpty() && 
        getClusterHostsMap() != null && !getClusterHostsMap().isEmpty())
    setData(getClustersMap(), getClusterHostsMap());
  }
  /**
   * Both GPnP getters read the flag that setData last set from a cluster bean, or the default true
   * when no cluster bean was found.
   */
  public boolean getGPnPEnabledCluster()
  {
    return bGPnPCluster;
  }
  public boolean getGPnPNotEnabledCluster()
  {
    return !bGPnPCluster;
  }
  /**
   * For each RAC database the helper returns, it adds a database row and then, if a cluster holds
   * that database, a cluster row. After the first entry, a database gets rows only if it is not
   * policy managed. Example: databases A (admin managed), B (policy managed) and C (admin managed)
   * give rows A, A's cluster, C and C's cluster. Only indexes 0 and 1 are read later, so the first
   * database and its cluster drive everything shown.
   */
  public void setData(Map clusterMap, Map hostsMap)
  {
    clearRowsData();
    // A new list is made on each call, so indexes 0 and 1 always refer to this call's rows and not
    // to rows from an earlier call.
    m_localTable = new GenDataObjectList(true, 10);
    ProvCommonRACDatabaseDataBean racDB = null;
    ProvCommonClusterDataBean clusterBean = null;
    ProvCommonRACHostDataBean hostBean = null;
    ProvCommonRegClustersHelper helper = ProvCommonRegClustersHelper.getInstance();
    List clusterDBList = helper.getRACDatabases(clusterMap);
    DictionaryData aData = null;
    Boolean rowPolicyManaged = null;
    for (int i=0;i<clusterDBList.size();i++)
    {
      racDB = (ProvCommonRACDatabaseDataBean)clusterDBList.get(i);
      if (racDB != null)
      {
        String racDBTarget = racDB.getRacTargetName();
        setPolicyManagedDB(racDB.isServiceCentric());
        System.out.println("IS POLICY MANAGED : "+ isPolicyManagedDB() + " : "+i+""); 
        // Rows are always built for the first list entry. Later entries get rows only while the
        // current database is not policy managed. Line 98 resets the flag from each database, and
        // after the loop it is set back to the value of the database that built row 0, which
        // addTableRows and populateAdvancedFields use.
        if (i <= 0 || !isPolicyManagedDB())
        {
          // Records the policy-managed flag of the first database that builds rows; the flag is
          // restored from this value once the loop ends.
          if (rowPolicyManaged == null)
            rowPolicyManaged = Boolean.valueOf(isPolicyManagedDB());
          // Member nodes are joined with ", "; the list getters later split HOSTS_ATTR on the same
          // ", " to rebuild the list.
          String targets = OiixFunctionOps.implodeList(
            (String[]) racDB.getMemberNodes()
            .toArray(new String[0]),
            ", ");
          String racOH = racDB.getOracleHome();
          String racOHName = racDB.getOracleHomeName();
          String ptform = racDB.getPlatForm();
          String aruId = racDB.getPlatForm();
          String version = racDB.getRacDBVersion();
          String sid = racDB.getRacDBSID();
          String numInst = String.valueOf(racDB.getDbInstances()
                                              .size());
                      String osSummary = null;
          // The cluster is found by the database's target name; when none holds it, no cluster row
          // follows and the OS summary comes from the database bean.
          clusterBean = helper.getClusterHavingRACTarget(clusterMap, racDB.getRacTargetName());
          if (clusterBean != null)
          {
              bGPnPCluster = clusterBean.isGNSConfiguredCluster();
                          // The host map is keyed by node name, and only the cluster's first
                          // member node is looked up; that host's target version is taken as the
                          // OS summary.
                          hostBean = (ProvCommonRACHostDataBean)hostsMap.get(clusterBean.getMemberNodes().get(0));
            if (hostBean != null)
            {
                              osSummary = hostBean.getTgtVersion();
            }
          }
          if (osSummary == null)
          {
                              osSummary = racDB.getOsSummary();                  
                }

          // A non-empty OS summary replaces the database's own platform. A null or empty summary
          // keeps the platform from getPlatForm.
          ptform = (osSummary != null && !osSummary.equals(""))?osSummary:ptform;
          System.out.println("OS SUMMARY : "+ osSummary + " Platform : "+ ptform);
          // For admin-managed databases the chosen OS summary is written back into the database
          // bean.
          if(!isPolicyManagedDB()){
            racDB.setOsSummary(osSummary);
          }

          aData = new DictionaryData();
          aData.put(HOSTS_ATTR, targets);
          aData.put(HOME_ATTR, racOH);
          aData.put(HOME_NAME_ATTR, racOHName);
          aData.put(RAC_ATTR, racDBTarget);
          aData.put(PTFORM_ATTR, ptform);
          aData.put(ARU_ID_ATTR, aruId);
                      aData.put(SID_ATTR, sid);
          aData.put(PDT_ATTR, "Oracle Database " + version);
          aData.put(RAC_VER_ATTR, version);
          
          // For policy managed databases, list all RAC database targets.
          if (isPolicyManagedDB())
          {
            System.out.println("policy managed db so append the entries");
            StringBuffer sb = new StringBuffer();
            // Joins every database name in the helper's list with "," and no space, so A, B and C
            // give "A,B,C". That text replaces RAC_ATTR, and populateAdvancedFields splits it
            // again to take "A".
            for (int j=0;j<clusterDBList.size();j++)
            {
              ProvCommonRACDatabaseDataBean dbbean = (ProvCommonRACDatabaseDataBean)clusterDBList.get(j); 
              sb.append(dbbean.getRacTargetName());
              if (j!=clusterDBList.size()-1)
                sb.append(",");
                
            }
            System.out.println("value of rac db target : "+ sb.toString());
            aData.put(RAC_ATTR, sb.toString());
          }
          

          // Appended before the cluster row, which keeps the database row at even position 0 for
          // the first database.
          m_localTable.addItem(aData);
          
          
          // Add respective CRS to this table
          if (clusterBean != null)
          {
            String clusterName = clusterBean.getClusterName();
            String nodeNo = String.valueOf(clusterBean.getMemberNodes()
                                                      .size());
            String clusterOH = clusterBean.getOracleHome();
            String clusterOHName = clusterBean.getOracleHomeName();
            String versionCRS = clusterBean.getVersion();
            String crsPtform = clusterBean.getPlatForm();
            // A null or blank cluster version falls back to 11.2.0.0.0, so the product label reads
            // "Oracle Clusterware 11.2.0.0.0".
            if (null==versionCRS || (null!=versionCRS && versionCRS.trim().length()==0))
              versionCRS="11.2.0.0.0";
            String tgtsCRS = OiixFunctionOps.implodeList(
              (String[]) clusterBean.getMemberNodes()
              .toArray(new String[0]),
              ", ");
              
              // The cluster row shows the same OS summary as its database row whenever one was
              // found.
              crsPtform = (osSummary != null && !osSummary.equals(""))?osSummary:crsPtform;
              
            // Add the Cluster data, now..
            aData = new DictionaryData();
            aData.put(CRS_ATTR, clusterName);
            aData.put(HOSTS_ATTR, tgtsCRS);
            aData.put(HOME_ATTR, clusterOH);
            aData.put(HOME_NAME_ATTR, clusterOHName);
            aData.put(PTFORM_ATTR, crsPtform);
            aData.put(PDT_ATTR,
              "Oracle Clusterware " +
              versionCRS);
            aData.put(CRS_VER_ATTR, versionCRS);
  
            m_localTable.addItem(aData);
          }
        }
      }
      
    }
    // The loop may have reset the flag from later databases, so it is set back to the first
    // row-building database's value before the advanced fields and table rows are built.
    if (rowPolicyManaged != null)
      setPolicyManagedDB(rowPolicyManaged.booleanValue());
    // Availability depends on the helper's list size, not on how many rows were built, so a list
    // of null entries still counts as data.
    if (null != clusterDBList && clusterDBList.size() > 0)
    {
      bDataAvailable = true;
      populateAdvancedFields();
      addTableRows();
    }
    else
      bDataAvailable = false;
    System.out.println("SelectedTargetsBean.setData : Method Exit");

  }
  
  public boolean isDataAvailable()
  {
    return bDataAvailable;
  }


  /**
   * Each value row added to the inherited table is matched by one format entry in
   * m_rowFormatTable, so the two lists keep the same length. Policy-managed databases get four
   * rows, starting with a single home row. Admin-managed databases get five rows, starting with a
   * name row and a home row.
   */
  private void addTableRows()
  {
    String sSpace=" ";
    getRACData();
    getCRSData();
    DictionaryData aData = new DictionaryData();
    DictionaryData rowData = new DictionaryData();
    String labelText="";
    
    // For policy-managed databases the name row is left out; the first row shows both Oracle homes
    // under the extend label, or the delete label in delete-node mode.
    if (isPolicyManagedDB())
    {
      labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_EXTEND");
      if(bDeleteNode)
        labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_DELETE");
      aData.put(RAC_ATTR_TEXT,labelText + sSpace);
      aData.put(RAC_ATTR, getSelectedRACOH());
      labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_EXTEND");
      if(bDeleteNode)
        labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_DELETE");
      aData.put(CRS_ATTR_TEXT,labelText + sSpace);
      aData.put(CRS_ATTR, getSelectedCRSOH());
  
  
      // Format entry for the row added just below; the format list is appended to by each call and
      // is not cleared here.
      rowData = new DictionaryData();
      rowData.put(DISPLAY_GRID_KEY, Boolean.FALSE);
      m_rowFormatTable.addItem(rowData);
      m_table.addItem(aData);
    }
    else
    {
      // Admin-managed layout: a row of target names first, then a row of home locations under the
      // plain home label, which has no delete variant.
      labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME");
      if(bDeleteNode)
        labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME_DELETE");
      aData.put(RAC_ATTR_TEXT,labelText + sSpace);
      aData.put(RAC_ATTR, getSelectedRACTargetName());
      labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME");
      if(bDeleteNode)
        labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME_DELETE");
      aData.put(CRS_ATTR_TEXT,labelText + sSpace);
      aData.put(CRS_ATTR, getSelectedCRSTargetName());
  
  
      rowData = new DictionaryData();
      rowData.put(DISPLAY_GRID_KEY, Boolean.FALSE);
      m_rowFormatTable.addItem(rowData);
      m_table.addItem(aData);
  
      aData = new DictionaryData();
      labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_HGRID_COLUMN_HOME");
      aData.put(RAC_ATTR_TEXT,labelText + sSpace);
      aData.put(RAC_ATTR, getSelectedRACOH());
      labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_HGRID_COLUMN_HOME");
      aData.put(CRS_ATTR_TEXT,labelText + sSpace);
      aData.put(CRS_ATTR, getSelectedCRSOH());
  
      rowData = new DictionaryData();
      rowData.put(DISPLAY_GRID_KEY, Boolean.FALSE);
      m_rowFormatTable.addItem(rowData);
      m_table.addItem(aData);
      
    }


    // Host lists have their domains removed by getSelectedRACHosts and getSelectedCRSHosts before
    // they are displayed.
    aData = new DictionaryData();
    labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_HGRID_COLUMN_NODES");
    aData.put(RAC_ATTR_TEXT, labelText + sSpace);
    aData.put(RAC_ATTR, getSelectedRACHosts());
    labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_HGRID_COLUMN_NODES");
    aData.put(CRS_ATTR_TEXT, labelText + sSpace);
    aData.put(CRS_ATTR, getSelectedCRSHosts());


    rowData = new DictionaryData();
    rowData.put(DISPLAY_GRID_KEY, Boolean.FALSE);
    m_rowFormatTable.addItem(rowData);
    m_table.addItem(aData);

    aData = new DictionaryData();
    // Both columns show the database row's platform, which setData has already replaced with the
    // OS summary when one was found.
    labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_HGRID_COLUMN_PTFORM");
    aData.put(RAC_ATTR_TEXT, labelText + sSpace);
    aData.put(RAC_ATTR, getSelectedHostPlatform());
    labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_HGRID_COLUMN_PTFORM");
    aData.put(CRS_ATTR_TEXT, labelText + sSpace);
    aData.put(CRS_ATTR, getSelectedHostPlatform());


    rowData = new DictionaryData();
    rowData.put(DISPLAY_GRID_KEY, Boolean.FALSE);
    m_rowFormatTable.addItem(rowData);
    m_table.addItem(aData);

    aData = new DictionaryData();
    labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_HGRID_COLUMN_PDT");
    aData.put(RAC_ATTR_TEXT, labelText+ sSpace);
    aData.put(RAC_ATTR, getSelectedRACProduct());
    labelText = m_paRB.getString("CLUSTER_IDENTIFICATION_HGRID_COLUMN_PDT");
    aData.put(CRS_ATTR_TEXT, labelText+ sSpace);
    aData.put(CRS_ATTR, getSelectedCRSProduct());


    rowData = new DictionaryData();
    rowData.put(DISPLAY_GRID_KEY, Boolean.FALSE);
    m_rowFormatTable.addItem(rowData);
    m_table.addItem(aData);
    

  }
  /**
   * Format list that runs in parallel with the inherited table, one entry per value row that
   * addTableRows adds.
   */
  public DataObjectList getRowFormat()
  {
    return m_rowFormatTable;

  }
  /**
   * Rebuilds the reference target choices from the member nodes of the selected database, found in
   * clustersMap, and selects the first node. If that database is not found or has no nodes, the
   * list stays empty and any earlier selected value is left in place.
   */
  public void populateAdvancedFields()
  {
    System.out.println("RegisteredClustersBean.populateAdvancedFields : Method Entry");

    DictionaryData aData = null;
    refTgtList = new ListDataObjectList();
    String selectedRAC = getSelectedRACTargetName();
    String osSummary = getSelectedHostPlatform();
    String workDirDefault = "/tmp";
    if (isPolicyManagedDB())
    {
        // In policy-managed mode RAC_ATTR holds a comma-joined list of names, so only the first
        // name is used for the lookup.
        String [] racList = OiixFunctionOps.explodeString(selectedRAC, ",");
      if (null !=racList && racList.length > 0)
        selectedRAC = racList[0];
      
    }
    System.out.println("Selected RAC target is = "+selectedRAC);
    System.out.println("Selected RAC target Platform is = "+osSummary);
    ProvCommonRegClustersHelper helper = ProvCommonRegClustersHelper.getInstance();
    ProvCommonRACDatabaseDataBean racBean = helper.getRACDBDataBean(getClustersMap(), selectedRAC);
    if (racBean != null)
    {
      System.out.println("Found Bean for Selected RAC Target : "+selectedRAC);
      boolean addRefTgt = true;
      //loop through and add it
      for (int i=0;i<racBean.getMemberNodes().size();i++)
      {
        String tgt = (String)racBean.getMemberNodes().get(i);
        aData = new DictionaryData();
        // The target is used both as the text and as the value.
        aData.put(REF_TGT_TYPE_TEXT, tgt);
        aData.put(REF_TGT_TYPE_VAL, tgt);
        refTgtList.addItem(aData);
        System.out.println("Added as a choice : "+ tgt);
        // Only the first member node becomes the selected value; the flag stops later nodes from
        // overriding it.
        if (addRefTgt)
        {
          System.out.println("SET REF TGT LIST SEL VAL :"+ tgt);
          setRefTgtListSelVal(tgt);
          addRefTgt = false;
        }
      }

    }
    

    // Default the work directory according to the platform.
    if(null!=osSummary && osSummary.toLowerCase().indexOf("windows")!=-1)
        workDirDefault = "C:\\temp";
    // The platform text is lowercased before it is checked for "windows", so a match in any letter
    // case gives C:\temp and any other text, or null, gives /tmp.
    setRefTgtWorkDir(workDirDefault);
    System.out.println("RegisteredClustersBean.populateAdvancedFields : Method Exit");
  }
  public void setRefTgtList(ListDataObjectList refTgtList)
  {
    this.refTgtList = refTgtList;
  }
  public ListDataObjectList getRefTgtList()
  {
    return refTgtList;
  }
  public void setRefTgtListSelVal(String refTgtListSelVal)
  {
    this.refTgtListSelVal = refTgtListSelVal;
  }
  public String getRefTgtListSelVal()
  {
    return refTgtListSelVal;
  }
  public void setRefTgtWorkDir(String refTgtWorkDir)
  {
    this.refTgtWorkDir = refTgtWorkDir;
  }
  public String getRefTgtWorkDir()
  {
    return refTgtWorkDir;
  }

  public void setAdvancedHeaderDisclosed(String advancedHeaderDisclosed)
  {
    this.advancedHeaderDisclosed = advancedHeaderDisclosed;
  }
  public String getAdvancedHeaderDisclosed()
  {
    return advancedHeaderDisclosed;
  }
  /**
   * Label text for the advanced section, read from the resource bundle each time it is called.
   */
  public String getAdvancedHeaderText()
  {
    String res = m_paRB.getString("CLUSTER_IDENTIFICATION_ADVANCED_HEADER");
    return res;
  }
  /**
   * Left empty; this bean sets its labels per row in addTableRows, not as column headers.
   */
  @Override
  public void setColHeaders() 
  {
  }
  public void initialiseBean()
  {
    initialiseBean(false);
  }
  /**
   * Must be called before setData for delete-node labels to appear, since addTableRows reads the
   * flag while it builds rows; the no-argument form turns delete-node mode off.
   */
  public void initialiseBean(boolean bDelNode)
  {
    bDeleteNode = bDelNode;
  }
  /**
   * Returned as the string "true" or "false" rather than a boolean; delete-node mode hides the
   * advanced header.
   */
  public String getAdvancedHeaderRendered()
  {
    if(bDeleteNode) 
      return "false";
    return "true";
  }
  /**
   * Database row of the first database, read by every RAC getter below.
   */
  private DictionaryData getRACData()
  {
    return (DictionaryData) m_localTable.getActualItem(0);
  }
  /**
   * Index 1 is only taken as the cluster row if it has a CRS_ATTR entry. If the first database had
   * no cluster, index 1 may be the next database's row, which has none, so null is returned.
   */
  private DictionaryData getCRSData()
  {
    if (m_localTable.getLength() < 2)
      return null;
    DictionaryData crs = (DictionaryData) m_localTable.getActualItem(1);
    return (crs != null && crs.selectValue(null, CRS_ATTR) != null) ? crs : null;
  }
  /**
   * The single-value RAC getters return "" when there is no database row; in policy-managed mode
   * this name is the comma-joined list built in setData.
   */
  public String getSelectedRACTargetName()
  {if(null!=getRACData())
      return (String) getRACData().selectValue(null, RAC_ATTR);
    return "";
  }
  public String getSelectedRACProduct()
  {if(null!=getRACData())
      return (String) getRACData().selectValue(null, PDT_ATTR);
    return "";
  }
  public String getSelectedCRSProduct()
  {if(null!=getCRSData())
      return (String) getCRSData().selectValue(null, PDT_ATTR);
    return "";
  }
  public String getSelectedRACOH()
  {if(null!=getRACData())
      return (String) getRACData().selectValue(null, HOME_ATTR);
    return "";
  }
  public String getSelectedRACOHName()
  {if(null!=getRACData())
      return (String) getRACData().selectValue(null, HOME_NAME_ATTR);
    return "";
  }
  
  public String getSelectedRACSID()
  {if(null!=getRACData())
      return (String) getRACData().selectValue(null, SID_ATTR);
    return "";
  }
  /**
   * The array forms return null when there is no database row, otherwise one element; a
   * policy-managed name list stays joined inside that one element.
   */
  public String [] getSelectedRACTargetNames()
  {
    if(null!=getRACData())
      return new String[]{(String) getRACData().selectValue(null, RAC_ATTR)};
    return null;
  }
  public String [] getSelectedRACOHs()
  {
    if(null!=getRACData())
      return new String[]{(String) getRACData().selectValue(null, HOME_ATTR)};
    return null;
  }

  public String [] getSelectedRACOHNames()
  {
    if(null!=getRACData())
      return new String[]{(String) getRACData().selectValue(null, HOME_NAME_ATTR)};
    return null;
  }
  /**
   * The CRS name and product getters return "", while the CRS home, home name and version getters
   * return null when there is no cluster row.
   */
  public String getSelectedCRSTargetName()
  {
    if(null!=getCRSData())
        return (String) getCRSData().selectValue(null, CRS_ATTR);
    return "";
  }
  /**
   * Splits the stored node list on the same ", " used to join it, and returns an empty list, never
   * null, when there is no cluster row or the list is empty.
   */
  public List getSelectedCRSTargetList()
  {
    String crsTgts = null;
    List retList = new ArrayList();
    DictionaryData crs = getCRSData();
    if (crs != null)
    {
      crsTgts = (String) crs.selectValue(null, HOSTS_ATTR);
      if (crsTgts != null && !crsTgts.equals(""))
        retList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(crsTgts, ", ")));
    }
    return retList;
  }
  /**
   * Splits on "," and passes each part through getHostNameSansDomain, then joins the results with
   * "," and no space; blank or missing lists come back unchanged or as "".
   */
  public String getSelectedCRSHosts()
  {
    String crsTgts = "";
    DictionaryData crs = getCRSData();
    if (crs != null)
    {
      crsTgts = (String) crs.selectValue(null, HOSTS_ATTR);
      if(null!=crsTgts && crsTgts.trim().length()>0)
      {
        String [] crsTgtsStrArr = OiixFunctionOps.explodeString(crsTgts,",");
        String [] updatedCrsTgts = null;
        if(null!=crsTgtsStrArr && crsTgtsStrArr.length>0)
        {
           updatedCrsTgts = new String[crsTgtsStrArr.length];
           for(int i=0;i<crsTgtsStrArr.length;i++)
              updatedCrsTgts[i]= ProvCommonRACHelper.getInstance().getHostNameSansDomain(crsTgtsStrArr[i]);
           crsTgts = OiixFunctionOps.implodeList(updatedCrsTgts,",");
        }

      }
    }
    return crsTgts;    
  }

  /**
   * Same domain-removal steps as getSelectedCRSHosts, but applied to the database row's node list.
   */
  public String getSelectedRACHosts()
  {
    String racTgts = "";
    if(null!=getRACData())
      racTgts =  (String) getRACData().selectValue(null, HOSTS_ATTR);
    if(null!=racTgts && racTgts.trim().length()>0)
    {
      String [] racTgtsStrArr = OiixFunctionOps.explodeString(racTgts,",");
      String [] updatedRacTgts = null;
      if(null!=racTgtsStrArr && racTgtsStrArr.length>0)
      {
         updatedRacTgts = new String[racTgtsStrArr.length];
         for(int i=0;i<racTgtsStrArr.length;i++)
            updatedRacTgts[i]=ProvCommonRACHelper.getInstance().getHostNameSansDomain(racTgtsStrArr[i]);
         racTgts = OiixFunctionOps.implodeList(updatedRacTgts,",");
      }

    }

    return racTgts;
  }

  /**
   * The three list forms below split the database row's nodes on ", "; the home argument of
   * getSelectedRACTargetListsForHome is not used when the list is built.
   */
  public List getSelectedRACTargetList()
  {
    String racTgts = null;
    List retList = new ArrayList();
    if(null!=getRACData())
      racTgts =  (String) getRACData().selectValue(null, HOSTS_ATTR);
    if (racTgts != null && !racTgts.equals(""))
      retList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(racTgts, ", ")));
    
    return retList;
  }

  public List getSelectedRACTargetListsForHome(String oh)
  {
    String racTgts = null;
    List retList = new ArrayList();
    if(null!=getRACData())
      racTgts =  (String) getRACData().selectValue(null, HOSTS_ATTR);
    if (racTgts != null && !racTgts.equals(""))
      retList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(racTgts, ", ")));
    
    return retList;
  }

  /**
   * Wraps the one node list in a Vector, which is empty when there are no nodes.
   */
  public Vector getSelectedRACTargetLists()
  {
    Vector retTgtList = new Vector();
    String racTgts = null;
    if(null!=getRACData())
      racTgts = (String) getRACData().selectValue(null, HOSTS_ATTR);
    if (racTgts != null && !racTgts.equals(""))
      retTgtList.add(new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(racTgts, ", "))));
    return retTgtList;
  }

  /**
   * Returns null rather than "" when there is no cluster row; addTableRows places that null
   * directly into the CRS column.
   */
  public String getSelectedCRSOH()
  {
    String crsName = null;
    DictionaryData crs = getCRSData();
    if (crs != null)
      crsName = (String) crs.selectValue(null, HOME_ATTR);
    return crsName;
  }

  public String getSelectedCRSOHName()
  {
    String ohName = null;
    DictionaryData crs = getCRSData();
    if (crs != null)
      ohName = (String) crs.selectValue(null, HOME_NAME_ATTR);
    return ohName;
  }
  public Map getClusterHostsMap()
  {
    return clusterHostsMap;
  }

  /**
   * Merges the given entries into the existing map and never removes earlier keys, so successive
   * calls build up hosts.
   */
  public void setClusterHostsMap(Map clusterHostsMap)
  {
    this.clusterHostsMap.putAll(clusterHostsMap);
  }

  public Map getClustersMap()
  {
    return clustersMap;
  }

  /**
   * Merges into the existing map in the same way; clusters from earlier calls remain visible to
   * setData and populateAdvancedFields.
   */
  public void setClustersMap(Map clustersMap)
  {
    this.clustersMap.putAll(clustersMap);
  }

  public List getPartialParentTargets()
  {
    return partialParentTargets;
  }

  /**
   * Replaces the list reference itself, unlike the map setters, which merge.
   */
  public void setPartialParentTargets(List partialParentTargets)
  {
    this.partialParentTargets = partialParentTargets;
  }
  
  /**
   * Platform of the database row, which is the OS summary whenever setData found a non-empty one.
   */
  public String getSelectedHostPlatform()
  {if(null!=getRACData())
    return (String) getRACData().selectValue(null, PTFORM_ATTR);
    return "";
  }
  
  public String getSelectedHostARUID()
  {if(null!=getRACData())
    return (String) getRACData().selectValue(null, ARU_ID_ATTR);
    return "";
  }
  
  public String getSelectedRACVersion()
  {if(null!=getRACData())
    return (String) getRACData().selectValue(null, RAC_VER_ATTR);
    return "";
  }
  
  /**
   * Version stored in the cluster row, which setData has already defaulted when it was blank.
   */
  public String getSelectedCRSVersion()
  {
    String crsVersion = null;
    DictionaryData crs = getCRSData();
    if (crs != null)
    {
      crsVersion = (String) crs.selectValue(null, CRS_VER_ATTR);
    }
    return crsVersion;
  }

  public boolean isExcludedFilesTableRendered()
  {
    return isExcludedFilesTableRendered;
  }
  
    /**
     * Rendered only when the flag is set and a bean is present, returned as the string "true" or
     * "false".
     */
    public String getDisplayExcludeFilesTable()
    {
        boolean isDisplayTrue = isExcludedFilesTableRendered() && getExcludeFilesBean()!= null;
        return String.valueOf(isDisplayTrue);
    }    

  public void setExcludedFilesTableRendered(boolean displayExcludeFilesTable)
  {
    isExcludedFilesTableRendered = displayExcludeFilesTable;
      
  }
    public ProvCommonExcludeFilesBean getExcludeFilesBean()
    {
        return excludeBean;        //returns the bean that would have data
    }
    /**
     * Marks the table as rendered even for a null bean; getDisplayExcludeFilesTable still reports
     * "false" in that case because it also checks the bean.
     */
    public void setExcludeFilesBean(ProvCommonExcludeFilesBean excludeBean)
    {
        this.excludeBean = excludeBean;
        setExcludedFilesTableRendered(true);
    }

    
    /**
     * Returns null when no exclude bean is set; otherwise it reads the pattern for the given home
     * type from that bean.
     */
    public String getFileExclusionPattern(String oracleHomeType)
    {
        if(getExcludeFilesBean()!= null)
        {
            return getExcludeFilesBean().getFileExclusions(oracleHomeType).getExcludeFilesPattern();
        }
        else
        {
            return null;
        }
    }
    
    public void setPolicyManagedDB(boolean policyManagedDB) {
        this.policyManagedDB = policyManagedDB;
        
    }

    public boolean isPolicyManagedDB() {
        return policyManagedDB;
    }
    /**
     * Same value as isPolicyManagedDB, also printed to standard output; getAdminManagedDB returns
     * its negation.
     */
    public boolean getPolicyManagedDB(){
      System.out.println("POLICY MANAGED DB ??? :"+policyManagedDB);
      return policyManagedDB;
    }

    public boolean getAdminManagedDB(){
      System.out.println("ADMIN MANAGED DB ??? :"+(!policyManagedDB));
      return (!policyManagedDB);
    }

    /**
     * The label follows the policy-managed flag: the extend home label for policy-managed
     * databases and the plain home label otherwise, with no delete-node variant.
     */
    public String getAltOracleHomeText(){
      System.out.println("getAltOracleHomeText ??? ");
      if (isPolicyManagedDB())
      {
        return m_paRB.getString("CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_EXTEND");
      }else{
        return m_paRB.getString("CLUSTER_IDENTIFICATION_HGRID_COLUMN_HOME");
      }
    }
}

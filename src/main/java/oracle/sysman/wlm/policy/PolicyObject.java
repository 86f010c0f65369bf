package oracle.sysman.wlm.policy;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.wlm.WLMBaseObject;
import oracle.sysman.wlm.WLMUtil;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.sysman.wlm.xml.policyset.PerformanceClass;
import oracle.sysman.wlm.xml.policyset.PolicySet;
import oracle.wlm.schemas.status.CurSvrPoolType;

/**
 * The page object of the policy set editor (/console/wlm/wlmpolicy): the policy set being edited
 * (PolicyDocObj, read from the workload management server), the server pools the set manages,
 * the performance classes with their work request classes and classifiers, the performance
 * policies and the policy being edited (PolicyDtlObject), the tables of the editor's pages, and
 * the saving of the set on the server with the policy to activate.
 */
public class PolicyObject extends WLMBaseObject
{
  private PolicyDocObj m_policyDocObj;
  private PolicyDtlObject m_policyDtlObject;
  private PerfClassDS m_perfClassDS;
  private AddClassifierDS m_classifierTable;
  private PerformancePolicyDS m_policyData;
  private HashMap m_spMap;
  private HashMap m_spManageMap;
  private ArrayList<String> m_serviceList = new ArrayList<String>();
  private String m_activePolicy;
  private int m_selPolicyIndex = -1;
  private boolean m_isEditPolicySet = true;
  private boolean m_refPolPage = true;
  private boolean m_refClsfrPage = true;
  private boolean m_showSG;
  private String m_disablePCName = "false";

  public PolicyObject(PageInfo pageInfo, ResourceBundle resourceBundle)
  {
    super(pageInfo, resourceBundle);
  }

  public ResourceBundle getWLMBundle(PageInfo pageInfo)
  {
    return super.getWLMBundle(pageInfo);
  }

  /** Starts the editing anew: the set is read again from the server when next needed. */
  public void resetValues(PageInfo pageInfo)
  {
    setPageInfo(pageInfo);
    m_policyDocObj = null;
    m_policyDtlObject = null;
    m_perfClassDS = null;
    m_classifierTable = null;
    m_policyData = null;
    m_spMap = null;
    m_spManageMap = null;
    m_selPolicyIndex = -1;
    m_refPolPage = true;
    m_refClsfrPage = true;
    m_showSG = false;
    m_disablePCName = "false";
  }

  /** The services of the cluster's databases, which classifiers can name. */
  public void setServiceList(PageInfo pageInfo, EMConnection conn)
  {
    m_serviceList = new ArrayList<String>();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("select name from dba_services order by name");
      rs = stmt.executeQuery();
      while (rs.next())
        m_serviceList.add(rs.getString(1));
    }
    catch (SQLException e)
    {
      WLMUtil.showError(pageInfo, "WLM_SERVER_ERROR", e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public ArrayList<String> getServiceList()
  {
    return m_serviceList;
  }

  /** The destination of the service selector of the classifier pages (a request attribute). */
  public void setServiceDest(PageInfo pageInfo)
  {
    pageInfo.getServletRequest().setAttribute("serviceDest", getPolicyContURI(pageInfo) + "&event=selectService");
  }

  /** The policy set editor's URL for the request's target. */
  public String getPolicyContURI(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    if (request.getParameter("target") != null)
      params.put("target", request.getParameter("target"));
    if (request.getParameter("type") != null)
      params.put("type", request.getParameter("type"));
    return URLUtil.getURL(request.getContextPath() + "/console/wlm/wlmpolicy", params);
  }

  /** The step names of the editor's train: general, performance classes, classifiers, policies, policy, review. */
  public String[] getTrainLinks()
  {
    ResourceBundle rb = getWLMBundle(getPageInfo());
    return new String[] { rb.getString("TRAIN_GENERAL"), rb.getString("TRAIN_PERF_CLASS"), rb.getString("TRAIN_CLSFR"),
                          rb.getString("TRAIN_PERF_POLL"), rb.getString("TRAIN_POL_DTL"), rb.getString("TRAIN_REVIEW") };
  }

  public boolean getIsEditPolicySet()
  {
    return m_isEditPolicySet;
  }

  public void setIsEditPOlicySet(boolean isEdit)
  {
    m_isEditPolicySet = isEdit;
  }

  public PolicyDocObj getPolicyDocObj()
  {
    if (m_policyDocObj == null)
      m_policyDocObj = new PolicyDocObj(getWLMServerBean(getPageInfo()), getPageInfo());
    return m_policyDocObj;
  }

  // ------------------------------------------------------------ server pools

  /** The server pools the server knows, by name (their current directives). */
  public HashMap getSPMap()
  {
    if (m_spMap == null)
    {
      m_spMap = new HashMap();
      try
      {
        List<CurSvrPoolType> pools = getWLMServerBean(getPageInfo()).fetchStatus().getKnownSP();
        for (CurSvrPoolType sp : pools)
          m_spMap.put(sp.getName(), sp);
      }
      catch (Exception e)
      {
        WLMUtil.showError(getPageInfo(), "WLM_SERVER_ERROR", e);
      }
    }
    return m_spMap;
  }

  /** Whether the policy set manages each server pool (all pools until the first page says otherwise). */
  public HashMap getSPManageMap()
  {
    if (m_spManageMap == null)
    {
      m_spManageMap = new HashMap();
      for (Object name : getSPMap().keySet())
        m_spManageMap.put(name, Boolean.TRUE);
    }
    return m_spManageMap;
  }

  /** Keeps the server pools the first page marks as managed ("serverGroupTable:manage:<row>"). */
  public void saveSGDir(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    String length = req.getParameter("serverGroupTable:length");
    if (length == null)
      return;
    HashMap manage = getSPManageMap();
    for (int i = 0; i < Integer.parseInt(length); i++)
    {
      String name = req.getParameter("serverGroupTable:sgval:" + i);
      if (name != null)
        manage.put(name, Boolean.valueOf(req.getParameter("serverGroupTable:manage:" + i) != null));
    }
  }

  public void setShowSG(boolean showSG)
  {
    m_showSG = showSG;
  }

  public boolean getShowSG()
  {
    return m_showSG;
  }

  // ------------------------------------------------------------ performance classes and classifiers

  public PerfClassDS getPerfClassDS()
  {
    if (m_perfClassDS == null)
      m_perfClassDS = new PerfClassDS(getPageInfo(), this);
    return m_perfClassDS;
  }

  public AddClassifierDS getClassifierTable()
  {
    if (m_classifierTable == null)
      m_classifierTable = new AddClassifierDS(new ArrayList(), this);
    return m_classifierTable;
  }

  /** The rows of the classifiers table. */
  public GenDataObjectList getClassifierData()
  {
    return getClassifierTable().getClassifierTable();
  }

  /** Whether the name of the performance class may not be changed on the add page ("true"/"false"). */
  public void disablePCName(String disable)
  {
    m_disablePCName = disable;
  }

  public String getDisablePCName()
  {
    return m_disablePCName;
  }

  /** Saves the classifiers of the work request class the classifier page shows. */
  public void saveClassifier()
  {
    PerfClassDS pcds = getPerfClassDS();
    if (pcds.getSelPCName() != null && pcds.getSelPCName().length() > 0)
      getClassifierTable().saveClassifiersToPol(pcds.getSelWRCName(), pcds.getSelPCName(), getPageInfo());
  }

  public void setRefClsfrPage(boolean refresh)
  {
    m_refClsfrPage = refresh;
    if (refresh)
      m_perfClassDS = null;
  }

  public String addPC(PageInfo pageInfo, String pcName)
  {
    return addPC(pageInfo, pcName, false);
  }

  /**
   * Adds the performance class, or renames the one selected in the tree to the name (rename);
   * the id of the error message, empty when it is done.
   */
  public String addPC(PageInfo pageInfo, String pcName, boolean rename)
  {
    PolicySet ps = getPolicyDocObj().getPolicySet();
    if (ps == null)
      return "WLM_SERVER_ERROR";
    if (ps.hasPerformanceClass(pcName))
      return "PC_NAME_ALREADY_EXISTS";
    try
    {
      if (rename)
        ps.getPerformanceClass(getPerfClassDS().getSelPCName()).setName(pcName);
      else
        ps.addPerformanceClass(pcName);
    }
    catch (WLMLibException e)
    {
      return "SELECT_PC_ROW";
    }
    m_perfClassDS = null;
    return "";
  }

  public String addWRCToPC(String pcName, String wrcName, PageInfo pageInfo)
  {
    return addWRCToPc(pcName, wrcName, false);
  }

  /**
   * Adds the work request class to the performance class, or renames the class's one of the old
   * name (rename; the work request class of a performance class is named after it); the id of
   * the error message, empty when it is done.
   */
  public String addWRCToPc(String pcName, String wrcName, boolean rename)
  {
    PolicySet ps = getPolicyDocObj().getPolicySet();
    if (ps == null)
      return "WLM_SERVER_ERROR";
    try
    {
      PerformanceClass pc = ps.getPerformanceClass(rename ? wrcName : pcName);
      if (rename)
        pc.getWorkRequestClass(pcName).setName(wrcName);
      else if (!pc.hasWorkRequestClass(wrcName))
        pc.addWorkRequestClass(wrcName);
    }
    catch (WLMLibException e)
    {
      return "SELECT_PC_ROW";
    }
    m_perfClassDS = null;
    return "";
  }

  /** Deletes the performance classes checked in the tree ("perfCls:selected:<row>", "perfCls:perfcls:<row>"). */
  public void deletePCs(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    PolicySet ps = getPolicyDocObj().getPolicySet();
    String length = req.getParameter("perfCls:length");
    if (ps == null || length == null)
      return;
    for (int i = 0; i < Integer.parseInt(length); i++)
      if (req.getParameter("perfCls:selected:" + i) != null)
        ps.removePerformanceClass(req.getParameter("perfCls:perfcls:" + i));
    m_perfClassDS = null;
  }

  // ------------------------------------------------------------ performance policies

  /** The policies table; made anew after the policies changed. */
  public PerformancePolicyDS getPolicyData()
  {
    if (m_policyData == null || m_refPolPage)
    {
      PerformancePolicyDS ds = new PerformancePolicyDS(new ArrayList(), this);
      PolicySet ps = getPolicyDocObj().getPolicySet();
      if (ps != null)
        ds.setObjects(ps.getAllPerformancePolicies());
      if (m_policyData != null)
        ds.setSelectedIndex(m_policyData.getSelectedIndex());
      m_policyData = ds;
    }
    return m_policyData;
  }

  public void setRefPolPage(boolean refresh)
  {
    m_refPolPage = refresh;
  }

  public void setSelPolicyIndex(int index)
  {
    m_selPolicyIndex = index;
  }

  public int getSelPolicyIndex()
  {
    return m_selPolicyIndex;
  }

  /** The policy to activate when the set is saved. */
  public void setActivePolicy(String policyName)
  {
    m_activePolicy = policyName;
  }

  public String getActivePolicy()
  {
    return m_activePolicy;
  }

  /** The policy selected in the policies table becomes the one to activate. */
  public void setDefPolicy()
  {
    String name = getPolicyData().getSelPolicyName();
    if (name != null)
      m_activePolicy = name;
  }

  /** Deletes the policy selected in the policies table. */
  public void delPolicy()
  {
    String name = getPolicyData().getSelPolicyName();
    PolicySet ps = getPolicyDocObj().getPolicySet();
    if (ps != null && name != null)
      ps.removePerformancePolicy(name);
    m_refPolPage = true;
  }

  public void createPolDtlObject(PageInfo pageInfo, String polName, PolicyDtlObject.PolicyMode mode)
  {
    setPageInfo(pageInfo);
    m_policyDtlObject = new PolicyDtlObject(polName, this, mode);
  }

  public PolicyDtlObject getPolicyDtlObject()
  {
    return m_policyDtlObject;
  }

  public void setPolDesc(String desc)
  {
    m_policyDtlObject.setPolDesc(desc);
  }

  public void loadPerfDefObjFromPS(PageInfo pageInfo)
  {
    m_policyDtlObject.loadPerfDefObjFromPS(pageInfo, this);
  }

  public void loadSPOverFromPS(PageInfo pageInfo)
  {
    m_policyDtlObject.loadSPOverFromPS(pageInfo, this);
  }

  public void loadPerfDefObjFromReq(PageInfo pageInfo)
  {
    m_policyDtlObject.loadPerfDefObjFromReq(pageInfo);
  }

  public void loadSPObjFromReq(PageInfo pageInfo)
  {
    m_policyDtlObject.loadSPObjFromReq(pageInfo);
  }

  public boolean validateMinMaxOverride()
  {
    return m_policyDtlObject.validateMinMaxOverride(this);
  }

  /** Puts the policy edited into the set; the id of the error message, or null. */
  public String savePolDtlToPS()
  {
    String error = m_policyDtlObject.saveObjToPS(this);
    m_refPolPage = true;
    return error;
  }

  /** Enables the set edited on the server, with the policy to activate; false (and the error shown) when it fails. */
  public boolean savePolicySet(PageInfo pageInfo)
  {
    try
    {
      PolicySet ps = getPolicyDocObj().getPolicySet();
      if (ps == null)
        return false;
      getWLMServerBean(pageInfo).enablePolicySet(ps, (m_activePolicy == null) ? "DefaultPolicy" : m_activePolicy);
      return true;
    }
    catch (WLMLibException e)
    {
      WLMUtil.showError(pageInfo, "PS_SAVE_MSG", e);
      return false;
    }
    catch (NullPointerException e)
    {
      WLMUtil.showError(pageInfo, "WLM_SERVER_ERROR", e);
      return false;
    }
  }
}

package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.inst.MemoryMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.initparam.InitParamSqlList;
import oracle.sysman.emo.adm.instance.initparam.InitParameters;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The initialization parameters page (database/instance/initParameters, the links of LinkingUtil,
 * DBMonitoringLinkFactory, the undo advisor and the Streams and replication parameter pages): the
 * instance's current parameters and, when it runs from a server parameter file, that file's
 * parameters (InitParameters). Opened (its link, doLoad or redisplay) the parameters are read
 * again; search and findParameter show those whose name holds "initParamName" (findParameter's
 * "newParamValue" is put in the found parameter's field); apply sets the values posted in the
 * shown table's cells ("current:value:row", or "spfile:value:row" with "tab" spfile; a read-only
 * parameter's cell is not taken) and applies
 * them to the running instance (SCOPE=MEMORY) or the file, to both where "applyToBothModes"; each
 * change the database refuses is shown with its message and its value is set back.
 */
public class InitParametersController extends DBController
{
  public static final String PAGE = "/database/instance/initparam/initParameters";
  private static final String BEAN = "initParameters";
  private static final String SHOWN = "initParametersShown";
  private static final String SHOWN_SP = "initParametersShownSP";

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return PAGE;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    InitParameters bean = (InitParameters) getCachedObject(pageInfo, BEAN);
    return (bean == null) ? readBean(pageInfo) : bean;
  }

  protected Object getMainBean(PageInfo pageInfo)
  {
    return getBean(pageInfo);
  }

  /** Reads the parameters into a new object, which all of them are shown from; null on an error. */
  private InitParameters readBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      InitParameters bean = (InitParameters) AdminObjectFactory.getExistingObject(
        InitParameters.class.getName(), "", new AdminObjectContext(), false);
      EMConnection conn = getEMConnection(pageInfo);
      bean.setEMConnection(conn);
      bean.setTargetName(request.getParameter("target"));
      bean.setUseSPFile(usesSPFile(conn));
      bean.reinitialize();
      setCachedObject(pageInfo, BEAN, bean);
      setCachedObject(pageInfo, SHOWN, bean.getAllParameterList());
      setCachedObject(pageInfo, SHOWN_SP, bean.getAllSPParameterList());
      return bean;
    }
    catch (AdminObjectException e)
    {
      logException(e);
      setMessage(pageInfo, "errors", "DATABASEERROR", String.valueOf(e.getMessage()));
      return null;
    }
  }

  /** Whether the instance runs from a server parameter file (its spfile parameter is set). */
  private boolean usesSPFile(EMConnection conn) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = conn.prepareStatement(InitParamSqlList.getSQLItem("GetParameterValueFromv$parameter"));
      stmt.setString(1, "spfile");
      result = stmt.executeQuery();
      String spfile = result.next() ? result.getString(1) : null;
      return spfile != null && spfile.trim().length() > 0;
    }
    catch (java.sql.SQLException e)
    {
      throw new AdminObjectException(e.toString());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  private void setMessage(PageInfo pageInfo, String attribute, String titleKey, String text)
  {
    ResourceBundle rb = NLSUtil.getBundle(MemoryMsg.class.getName(), pageInfo.getServletRequest());
    Hashtable message = new Hashtable();
    message.put("titleText", rb.getString(titleKey));
    message.put("mainText", text);
    pageInfo.getServletRequest().setAttribute(attribute, message);
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if ("".equals(event) || "doLoad".equals(event) || "redisplay".equals(event))
    {
      readBean(pageInfo);
      return PAGE;
    }
    InitParameters bean = (InitParameters) getBean(pageInfo);
    if (bean != null && ("search".equals(event) || "findParameter".equals(event)))
    {
      String name = request.getParameter("initParamName");
      String pattern = "%" + ((name == null) ? "" : name.trim().toLowerCase()) + "%";
      try
      {
        InitParametersAttributesList found = bean.searchRunningParameters(pattern);
        setCachedObject(pageInfo, SHOWN, found);
        setCachedObject(pageInfo, SHOWN_SP, bean.getUseSPFile()
          ? bean.searchConfiguredParameters(pattern) : new InitParametersAttributesList());
        String newValue = request.getParameter("newParamValue");
        int index = (newValue == null || name == null) ? -1 : found.findParameter(name.trim().toLowerCase());
        if (index >= 0)
          ((OneInitParameterAttribute) found.elementAt(index)).value = newValue;
      }
      catch (AdminObjectException e)
      {
        logException(e);
        setMessage(pageInfo, "errors", "DATABASEERROR", String.valueOf(e.getMessage()));
      }
    }
    return PAGE;
  }

  /**
   * Sets the posted cells' values on the shown parameters and applies the changes; the database's
   * refusals are shown and their values set back, the changes made confirmed.
   */
  protected String handleApply(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    InitParameters bean = (InitParameters) getBean(pageInfo);
    if (bean == null)
      return PAGE;
    boolean spfile = "spfile".equals(request.getParameter("tab")) && bean.getUseSPFile();
    bean.setApplyToBothModes("true".equals(request.getParameter("applyToBothModes")));
    Vector shown = (Vector) getCachedObject(pageInfo, spfile ? SHOWN_SP : SHOWN);
    String prefix = (spfile ? "spfile" : "current") + ":value:";
    for (Enumeration names = request.getParameterNames(); names.hasMoreElements(); )
    {
      String name = (String) names.nextElement();
      if (!name.startsWith(prefix))
        continue;
      int row;
      try
      {
        row = Integer.parseInt(name.substring(prefix.length()));
      }
      catch (NumberFormatException e)
      {
        continue;
      }
      OneInitParameterAttribute att = (shown != null && row >= 0 && row < shown.size())
        ? (OneInitParameterAttribute) shown.elementAt(row) : null;
      if (att != null && !att.isReadOnly)
        att.value = request.getParameter(name).trim();
    }
    Vector sucSqls = new Vector();
    Vector failSqls = new Vector();
    Vector failMsgs = new Vector();
    Vector failParams = new Vector();
    bean.commitChanges(sucSqls, null, failSqls, failMsgs, failParams, spfile ? 1 : 0);
    StringBuffer refused = new StringBuffer();
    for (int i = 0; i < failParams.size(); i++)
    {
      OneInitParameterAttribute att = (OneInitParameterAttribute) failParams.elementAt(i);
      InitParametersAttributesList orig = spfile ? bean.getOrigAllSPParameterList() : bean.getOrigAllParameterList();
      int o = orig.findParameter(att);
      if (o >= 0)
        att.value = ((OneInitParameterAttribute) orig.elementAt(o)).value;
      refused.append(refused.length() == 0 ? "" : "\n").append(att.name).append(": ").append(failMsgs.elementAt(i));
    }
    if (refused.length() > 0)
      setMessage(pageInfo, "errors", "DATABASEERROR", refused.toString());
    if (!sucSqls.isEmpty())
    {
      ResourceBundle rb = NLSUtil.getBundle(MemoryMsg.class.getName(), request);
      setMessage(pageInfo, "info", "CONFIRMATION", rb.getString("CHANGEMADEMSG"));
      request.setAttribute("appliedSql", sucSqls);
    }
    return PAGE;
  }

  /** The shown parameters of each list, a row each with the fields the page's tables show. */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    InitParameters bean = (InitParameters) getCachedObject(pageInfo, BEAN);
    if (bean == null)
      return;
    request.setAttribute("useSPFile", Boolean.valueOf(bean.getUseSPFile()));
    request.setAttribute("currentParameters", rows((Vector) getCachedObject(pageInfo, SHOWN)));
    if (bean.getUseSPFile())
      request.setAttribute("spfileParameters", rows((Vector) getCachedObject(pageInfo, SHOWN_SP)));
  }

  private static List rows(Vector params)
  {
    List rows = new ArrayList();
    for (int i = 0; params != null && i < params.size(); i++)
    {
      OneInitParameterAttribute att = (OneInitParameterAttribute) params.elementAt(i);
      HashMap row = new HashMap();
      row.put("name", att.name);
      row.put("value", att.value);
      row.put("type", att.type);
      row.put("isDefault", Boolean.valueOf(att.isDefault));
      row.put("isDynamic", Boolean.valueOf(att.isDynamic > 0));
      row.put("isReadOnly", Boolean.valueOf(att.isReadOnly));
      row.put("category", att.category);
      row.put("description", att.description);
      rows.add(row);
    }
    return rows;
  }
}

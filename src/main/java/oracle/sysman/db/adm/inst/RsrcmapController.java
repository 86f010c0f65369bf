package oracle.sysman.db.adm.inst;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.inst.rsrcmgr.RsrcmgrController;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapBean;
import oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapMapAttributes;
import oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapMapTableBean;
import oracle.sysman.emo.adm.instance.rsrcmap.RsrcmapMapTableDataSource;

/**
 * The consumer group mappings page (database/instance/rsrcmap, the cluster database services
 * page's resourceMgmtURL): the rules of each session attribute as a table (RsrcmapMapTableBean of
 * the mapping object RsrcmapBean, request attribute the attribute's name). The posted cells
 * ("ATTRIBUTE:value:row", "ATTRIBUTE:group:row") are taken at each event; addRow adds a rule to
 * the table of "mapType", removeRow removes its row "selectedRow"; the posted "mapPriorities" (the
 * attributes, highest priority first) reorder the attributes' priorities; apply refuses a table with
 * an empty or a repeated value, else runs the mapping object's statements and reads the rules and
 * priorities again.
 */
public class RsrcmapController extends RsrcmgrController
{
  public static final String PAGE = "/database/instance/rsrcmap/rsrcmap";
  private static final String BEAN = "rsrcmapBean";
  private static final String TABLES = "rsrcmapTables";
  /** The attributes in the order of their priority after EXPLICIT, as the page shows and posts them. */
  private static final String PRIORITIES = "mapPriorities";

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return PAGE;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    RsrcmapBean bean = (RsrcmapBean) getCachedObject(pageInfo, BEAN);
    if (bean != null)
      return bean;
    bean = new RsrcmapBean();
    bean.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    bean.setEMConnection(getEMConnection(pageInfo));
    bean.setEditMode();
    try
    {
      bean.initializeAll();
      setCachedObject(pageInfo, BEAN, bean);
    }
    catch (AdminObjectException e)
    {
      logException(e);
      pageInfo.getServletRequest().setAttribute("errors", message("SQL_ERROR", e.getMessage(), pageInfo));
    }
    return bean;
  }

  /** The mappings as edited: the rules and the attributes' priorities. */
  private RsrcmapMapAttributes getMapAttributes(PageInfo pageInfo)
  {
    return (RsrcmapMapAttributes) ((RsrcmapBean) getBean(pageInfo)).getRsrcmapMapBean().getCurrentAttributes();
  }

  /** The table of each session attribute, by its index, kept with the bean. */
  private RsrcmapMapTableBean[] getTables(PageInfo pageInfo)
  {
    RsrcmapBean bean = (RsrcmapBean) getBean(pageInfo);
    RsrcmapMapTableBean[] tables = (RsrcmapMapTableBean[]) getCachedObject(pageInfo, TABLES);
    if (tables != null)
      return tables;
    HttpServletRequest request = pageInfo.getServletRequest();
    tables = new RsrcmapMapTableBean[((RsrcmapMapAttributes) bean.getRsrcmapMapBean().getCurrentAttributes()).mapLists.length];
    for (int i = 0; i < tables.length; i++)
    {
      tables[i] = new RsrcmapMapTableBean();
      tables[i].setParentBean(bean);
      tables[i].setMapIndex(i);
      tables[i].setEMConnection(getEMConnection(pageInfo));
      tables[i].setValueColumnName(bean.getString(RsrcmapMapAttributes.getMapAttribute(i)));
      tables[i].setTargetAndType(request.getParameter("target"), request.getParameter("type"));
      tables[i].getTable();
    }
    setCachedObject(pageInfo, TABLES, tables);
    return tables;
  }

  /** The posted cells into their tables' rows. */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RsrcmapMapTableBean[] tables = getTables(pageInfo);
    if (request.getParameterValues(PRIORITIES) != null)
      getMapAttributes(pageInfo).mapPriorities = new Vector(Arrays.asList(request.getParameterValues(PRIORITIES)));
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      String[] cell = name.split(":");
      int index = (cell.length == 3) ? RsrcmapMapAttributes.getMapIndex(cell[0]) : -1;
      if (index < 0 || !cell[2].matches("\\d+") || Integer.parseInt(cell[2]) >= tables[index].getMapRows().size())
        continue;
      int column = "group".equals(cell[1]) ? RsrcmapMapTableDataSource.GROUP_COL : RsrcmapMapTableDataSource.VALUE_COL;
      tables[index].getTable().setDataAt(Integer.parseInt(cell[2]), column, request.getParameter(name));
    }
    return new Hashtable();
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    onSubmitForm(pageInfo);
    int index = RsrcmapMapAttributes.getMapIndex(request.getParameter("mapType"));
    if (index < 0)
      return PAGE;
    Vector rows = getTables(pageInfo)[index].getMapRows();
    String row = request.getParameter("selectedRow");
    if ("addRow".equals(event))
      getTables(pageInfo)[index].getTable().addRows(1);
    else if ("removeRow".equals(event) && row != null && row.matches("\\d+") && Integer.parseInt(row) < rows.size())
      rows.removeElementAt(Integer.parseInt(row));
    return PAGE;
  }

  /** Refuses a table with an empty or repeated value; else saves the rules and reads them again. */
  protected Hashtable onApply(PageInfo pageInfo)
  {
    RsrcmapBean bean = (RsrcmapBean) getBean(pageInfo);
    RsrcmapMapTableBean[] tables = getTables(pageInfo);
    for (int i = 0; i < tables.length; i++)
    {
      String check = tables[i].hasEmptyValues() ? "EMPTY_IN_COLUMN_MSG"
                     : tables[i].hasDuplicateValues() ? "DUPLICATE_IN_COLUMN_MSG" : null;
      if (check != null)
        return message("VALIDATION_ERROR", MessageFormat.format(bean.getString(check),
          bean.getString(RsrcmapMapAttributes.getMapAttribute(i))), pageInfo);
    }
    try
    {
      bean.commit();
    }
    catch (AdminObjectException e)
    {
      logException(e);
      return message("SQL_ERROR", e.getMessage(), pageInfo);
    }
    removeCachedObject(pageInfo, BEAN);
    removeCachedObject(pageInfo, TABLES);
    getTables(pageInfo);
    pageInfo.getServletRequest().setAttribute("info", message("CONFIRMATION", bean.getString("MAP_MODIFIED_MSG"), pageInfo));
    return new Hashtable();
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    RsrcmapMapTableBean[] tables = getTables(pageInfo);
    request.setAttribute(BEAN, getBean(pageInfo));
    request.setAttribute(PRIORITIES, getMapAttributes(pageInfo).mapPriorities);
    for (int i = 0; i < tables.length; i++)
      request.setAttribute(RsrcmapMapAttributes.getMapAttribute(i), tables[i].getTable());
  }
}

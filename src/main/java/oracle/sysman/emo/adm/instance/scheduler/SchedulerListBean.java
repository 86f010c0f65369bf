package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.NamedStringComparator;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A scheduler objects page's list (classes, chains): the rows of its query, a row each (keys are
 * the query's column names in lower case), shown 25 at a time, sorted by any column, with the
 * links to each object's pages. The list is read once and again when the connection changes.
 */
abstract class SchedulerListBean
{
  protected EMConnection m_conn;
  private GenDataObjectList m_list = null;
  private Date m_date = null;

  protected SchedulerListBean(EMConnection conn)
  {
    m_conn = conn;
  }

  /** The query of the list; its first columns are the owner (if any) and the name. */
  protected abstract String getQuery();

  /** The page (under database/instance/schr) that shows one object. */
  protected abstract String getObjectPage();

  /** Whether the objects belong to a schema ("owner" column). */
  protected abstract boolean hasOwner();

  public void checkConnection(EMConnection conn, PageInfo pageInfo)
  {
    if (conn != m_conn)
    {
      m_conn = conn;
      m_list = null;
    }
  }

  public void init(PageInfo pageInfo)
  {
    if (m_list != null)
      return;
    m_date = new Date();
    m_list = new GenDataObjectList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_conn.prepareStatement(getQuery());
      rs = stmt.executeQuery();
      ResultSetMetaData md = rs.getMetaData();
      while (rs.next())
      {
        DictionaryData row = new DictionaryData();
        for (int i = 1; i <= md.getColumnCount(); i++)
        {
          String value = rs.getString(i);
          row.put(md.getColumnLabel(i).toLowerCase(), value == null ? "" : value);
        }
        m_list.addItem(row);
      }
    }
    catch (SQLException e)
    {
      // the page shows an empty list
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    String[] keys = hasOwner() ? new String[] { "name", "owner" } : new String[] { "name" };
    ColumnInfo[] columns = new ColumnInfo[keys.length];
    for (int i = 0; i < keys.length; i++)
      columns[i] = new ColumnInfo(keys[i], new NamedStringComparator(keys[i]), true);
    m_list.setColumnInfo(columns);
    m_list.setBlockSize(25);
    m_list.setStart(0);
  }

  /** The list (there is one, whatever its name). */
  public GenDataObjectList getList(String name)
  {
    return m_list;
  }

  public Date getDate()
  {
    return m_date;
  }

  protected String value(String name, int row, String key)
  {
    DictionaryData data = (DictionaryData) getList(name).getItem(row);
    return (String) data.selectValue(null, key);
  }

  public String getSchemaName(String name, int row)
  {
    return hasOwner() ? value(name, row, "owner") : null;
  }

  protected String objectURL(PageInfo pageInfo, int index, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("event", event);
    props.put("oname", value(null, index, "name"));
    if (hasOwner())
      props.put("sname", value(null, index, "owner"));
    String url = URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/database/instance/schr/"
                                + getObjectPage(), props, null, true);
    return ParamUtil.appendParams(url, "target,type", request);
  }

  public String getEditURL(PageInfo pageInfo, int index)
  {
    return objectURL(pageInfo, index, "edit");
  }

  public String getViewURL(PageInfo pageInfo, int index)
  {
    return objectURL(pageInfo, index, "view");
  }

  public String getCreateLikeURL(PageInfo pageInfo, int index)
  {
    return objectURL(pageInfo, index, "create_like");
  }

  /** Sorts by the "value" column, ascending unless the list was sorted ascending ("state"). */
  public void handleSort(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int column = 0;
    try
    {
      column = Integer.parseInt(request.getParameter("value"));
    }
    catch (Exception e)
    {
    }
    boolean descending = "ascending".equals(request.getParameter("state"));
    m_list.sort(column, !descending);
    m_list.setSortState(column, !descending);
  }

  /** Shows the block that begins with the "value" row (from 1). */
  public void handleNavigation(PageInfo pageInfo)
  {
    int start = 1;
    try
    {
      start = Integer.parseInt(pageInfo.getServletRequest().getParameter("value"));
    }
    catch (Exception e)
    {
    }
    if (m_list.getMax() > m_list.getBlockSize())
      m_list.setStart(start - 1);
  }

  /** Runs a scheduler call and reads the list again. */
  protected void run(String sql, String[] bindings) throws SQLException
  {
    PreparedStatement stmt = m_conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < bindings.length; i++)
        stmt.setString(i + 1, bindings[i]);
      stmt.execute();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    m_list = null;
  }
}

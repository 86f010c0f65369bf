package oracle.sysman.emo.adm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * DBObjectDescriptors map identifiers between EMO "public" types and
 * DBA_OBJECTS types. They keep track of the EMO class, the command handler,
 * the supported operations, the detail page url and the table column indexes
 * for a database object type.
 * 
 */
public class DBObjectDescriptor implements Cloneable
{
  private String m_id;
  private String m_internalName;
  private int m_internalId;
  private String m_className;
  private String[] m_operationIds;
  private DBObjectCommandHandler m_commandHandler;
  private String m_url;
  private DBObjectsMCWInfo m_mcw;
  /**
   * -1 means the listing has no such column; getUrlAt then leaves out "oname" or "sname".
   */
  private int m_nameColumnIndex;
  private int m_schemaColumnIndex;
  /**
   * Return pages for the search screen. The em2go variant is chosen when EMServletUtil reports the
   * em2go app.
   */
  public static final String SEARCH_PG_REDISPLAY = "/console/database/databaseObjectsSearch?event=redisplay";
  public static final String EM2GO_SEARCH_PG_REDISPLAY = "/console/database/em2go/databaseObjectsSearch?event=redisplay";
  /**
   * Comma-separated request parameter names handed to ParamUtil.appendParams when the cancel URL
   * is built.
   */
  public static final String SEARCH_PG_PARAMS = "target,type,objectType,otype";


  public DBObjectDescriptor(String id, String internalName, int internalId,
      String className, String url, String[] operationIds,
      DBObjectCommandHandler commandHandler, DBObjectsMCWInfo mcw,
      int nameColumnIndex, int schemaColumnIndex)
  {
    m_id = id;
    m_internalName = internalName;
    m_internalId = internalId;
    m_className = className;
    m_commandHandler = commandHandler;
    m_mcw = mcw;
    m_url = url;
    m_operationIds = operationIds;
    m_nameColumnIndex = nameColumnIndex;
    m_schemaColumnIndex = schemaColumnIndex;
  }

  /**
   * Get the ID, the public name of this object type.
   * 
   * @return The ID.
   */
  public String getId()
  {
    return m_id;
  }

  /**
   * Get the name of the corresponding EMO class.
   * 
   * @return The fully-qualified class name.
   */
  public String getEMOClassName()
  {
    return m_className;
  }

  /**
   * Get the "display" name for this object type. This is the same thing as the
   * ID, or public name.
   * 
   * @return The display name.
   */
  public String getDisplayName()
  {
    return m_id;
  }

  /**
   * Get the name of the corresponding type in DBA_OBJECTS.
   * 
   * @return The dictionary name.
   */
  public String getDBDictionaryName()
  {
    return m_internalName;
  }

  /**
   * Get the dictionary id that defines this object in DBA_OBJECTS.
   * 
   * @return The dictionary id.
   */
  public int getDBDictionaryId()
  {
    return m_internalId;
  }

  /**
   * Get the list of operation ids associated with commands that can be executed
   * by some other portion of the EMO code.
   * 
   * @return Associated operation command Ids.
   */
  public String[] getOperationIds()
  {
    return m_operationIds;
  }

  /**
   * Get the command handler associated with this descriptor. If there is no
   * handler, then null will be returned.
   * 
   * @return A particular DBObjectCommandHandler subclass.
   */
  public DBObjectCommandHandler getCommandHandler()
  {
    return m_commandHandler;
  }

  /**
   * get a list of operations to be shown in a page.
   */
  public String[] getOperations()
  {
    return m_operationIds;
  }

  public String getUrl()
  {
    return m_url;
  }
  
  /**
   * Get the url of the designated cell based on the passed-in UI DataSource.
   * @param rowIndex
   * @param colIndex
   * @param uiDataSource
   * @return string with the cell url, or empty string for a metric column
   *         without an object name
   */
  public String getUrlAt(int rowIndex, int colIndex, DBObjectsTwoDUIDataSource uiDataSource)
  {
    // Get index into specific 2D DataSource's table, and object name
    int onameColumnIndex = getNameColumnIndex();
    String objectName = "";
    DBObjectsDataSource dataSource = (DBObjectsDataSource) uiDataSource.getTwoDDataSource();
    HttpServletRequest request = dataSource.getPageInfo().getServletRequest();
    String cancelUrl = null;
    if (EMServletUtil.isEm2goApp(request))
    {
      cancelUrl = ParamUtil.appendParams(request.getContextPath()+ DBObjectDescriptor.EM2GO_SEARCH_PG_REDISPLAY, DBObjectDescriptor.SEARCH_PG_PARAMS, request);
    }
    else
    {
      cancelUrl = ParamUtil.appendParams(request.getContextPath()+ DBObjectDescriptor.SEARCH_PG_REDISPLAY, DBObjectDescriptor.SEARCH_PG_PARAMS, request);
    }
    
    if (onameColumnIndex != -1)
    {
      // Actually get the name (select via OnExecute) if there is one
      objectName = (String) uiDataSource.getDataAt(rowIndex, onameColumnIndex);
    }

    // USER rows link columns 3 and 4 to tablespace pages by fixed position. Before 10.0 both link
    // to TABLESPACE.
    if (getId().equals("USER"))
    {
      EMConnection emconn = dataSource.getEMConnection();
      if (emconn != null)
      {
        // On 10.0 and later, column 4 is linked as a temporary tablespace group (TMPTBSGRP) only
        // if dba_tablespace_groups matches the clicked cell's value; otherwise both columns link
        // to TABLESPACE.
        if (emconn.isVersionEqualOrHigher("10.0")) // 10.0 and later may use temporary tablespace groups
        {
          boolean tmptbsgrpfound = false;
          PreparedStatement stmt = null;
          ResultSet result = null;
          try
          {
            stmt = emconn.prepareStatement("select group_name from dba_tablespace_groups where group_name like ? ");
            stmt.setString(1, (String) uiDataSource.getDataAt(rowIndex, colIndex));
            result = stmt.executeQuery();
            while (result.next())
            {
              tmptbsgrpfound = true;
            }
          } catch (SQLException e)
          {
            // A failed group lookup is only logged; tmptbsgrpfound stays false, so the cell falls
            // back to a TABLESPACE link.
            logStackTrace(e);
          } finally
          {
            JDBCUtil.close(stmt, result);
          }

          // USER cells other than 3 and 4, or USER rows without a connection, fall through to the
          // general handling below.
          if (tmptbsgrpfound)
          {
            if (colIndex == 3)
            {
              HashMap props = new HashMap();
              props.put("oname", uiDataSource.getDataAt(rowIndex, colIndex));
              props.put("event", "view");
              props.put("otype", "TABLESPACE");
              props.put("cancelURL", cancelUrl);
              String url = DBObjectDescriptors.getDescriptor("TABLESPACE").getUrl();
              return oracle.sysman.emSDK.util.jdk.URLUtil.getURL(url, props);
            } else if (colIndex == 4)
            {
              HashMap props = new HashMap();
              props.put("oname", uiDataSource.getDataAt(rowIndex, colIndex));
              props.put("event", "view");
              props.put("otype", "TMPTBSGRP");
              props.put("cancelURL", cancelUrl);
              String url = DBObjectDescriptors.getDescriptor("TMPTBSGRP").getUrl();
              return oracle.sysman.emSDK.util.jdk.URLUtil.getURL(url, props);
            }
          } else
          {

            if (colIndex == 3 || colIndex == 4)
            {
              HashMap props = new HashMap();
              props.put("oname", uiDataSource.getDataAt(rowIndex, colIndex));
              props.put("event", "view");
              props.put("otype", "TABLESPACE");
              props.put("cancelURL", cancelUrl);
              String url = DBObjectDescriptors.getDescriptor("TABLESPACE").getUrl();
              return oracle.sysman.emSDK.util.jdk.URLUtil.getURL(url, props);
            }

          }
        } else
        {

          if (colIndex == 3 || colIndex == 4)
          {
            HashMap props = new HashMap();
            props.put("oname", uiDataSource.getDataAt(rowIndex, colIndex));
            props.put("event", "view");
            props.put("otype", "TABLESPACE");
            props.put("cancelURL", cancelUrl);
            String url = DBObjectDescriptors.getDescriptor("TABLESPACE").getUrl();
            return oracle.sysman.emSDK.util.jdk.URLUtil.getURL(url, props);
          }

        }
      }
    }


    // Only the tablespace percent-used column links to the metric detail page. Without an object
    // name there is nothing to key the metric on, so the cell gets "" (no link).
    if (requiresMntrIntg(getId(), colIndex))
    {
      // Special URL column that links to the metric detail page
      if (objectName.length() > 0)
      {
        return getMntrIntgUrl(uiDataSource, objectName, "monitoring/metricDetail", "problemTbsp",
            "pctUsed", "byDay", "doLoad");
      } else
      {
        return "";
      }
    } else
    // Normal case: find "sname" column and add that to the URL parameters
    {
      HashMap props = new HashMap();
      // Get index into specific 2D DataSource's table, and schename...
      int columnIndex = getSchemaColumnIndex();

      // The schema is added only when the type has a schema column.
      if (columnIndex != -1)
      {
        // Actually get the schema name (select via OnExecute)
        props.put("sname", (String) uiDataSource.getDataAt(rowIndex, columnIndex));
      }
      // An empty name, from a type with no name column, is left out rather than sent as an empty
      // "oname".
      if (objectName.length() > 0)
      {
        props.put("oname", objectName);
      }

      props.put("event", "view");
      props.put("otype", getId());
      props.put("cancelURL", cancelUrl);
      String url = getUrl();
      return oracle.sysman.emSDK.util.jdk.URLUtil.getURL(url, props);
    }
  }

  /**
   * Get the MCW info object.
   * 
   * @return The MCW info object.
   */
  public DBObjectsMCWInfo getMCWInfo()
  {
    return m_mcw;
  }

  /**
   * A copy of this descriptor with its own MCW info, so that the SQL set on the copy stays the
   * copy's.
   */
  public DBObjectDescriptor copy()
  {
    try
    {
      DBObjectDescriptor copy = (DBObjectDescriptor) clone();
      if (m_mcw != null)
        copy.m_mcw = (DBObjectsMCWInfo) m_mcw.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }

  /**
   * Get the name column index.
   * 
   * @return The name column index.
   */
  public int getNameColumnIndex()
  {
    return m_nameColumnIndex;
  }

  /**
   * Get the schema column index.
   * 
   * @return The schema column index.
   */
  public int getSchemaColumnIndex()
  {
    return m_schemaColumnIndex;
  }

  /**
   * Build an url string from a Page Name, and name-value and name-value pair
   * lists. The url string is unencoded.
   * 
   * @param pageName
   *          the page to go to without the context root and webapp root
   * @param pageProperties
   *          the properties for the Page Meta Data
   * @param eventParams
   *          the query parameters as name-values pairs
   */
  public static String getUnencodedDestination(String pageName,
      Dictionary pageProperties, Dictionary eventParams)
  {
    StringBuffer dest = new StringBuffer(100);
    if (pageName != null)
    {
      dest.append(pageName);
    }

    // Page properties are written as "$key=value" after the page name. Example: page "p",
    // properties {a=1}, params {x=1,y=2} gives "p$a=1?x=1&y=2". Key order follows the Dictionary's
    // enumeration, which Hashtable does not define.
    if (pageProperties != null && !pageProperties.isEmpty())
    {
      Enumeration theEnum = pageProperties.keys();
      while (theEnum.hasMoreElements())
      {
        String key = (String) theEnum.nextElement();
        dest.append('$');
        dest.append(key);
        dest.append('=');
        String val = (String) pageProperties.get(key);
        dest.append(val);
      }
    }

    if (eventParams != null && !eventParams.isEmpty())
    {
      dest.append('?');
      int keycnt = eventParams.size();
      int count = 0;
      Enumeration theEnum = eventParams.keys();
      while (theEnum.hasMoreElements())
      {
        String key = (String) theEnum.nextElement();
        dest.append(key);
        dest.append('=');
        String val = (String) eventParams.get(key);
        dest.append(val);
        // Counting against size() puts '&' only between pairs, never after the last one.
        if (count < keycnt - 1)
        {
          dest.append('&');
        }
        count++;
      }
    }

    return dest.toString();
  }

  // ---- For logging error stack traces
  private static Category s_log   = Category.getInstance("emo.adm.DBObjectDescriptor");

  /**
   * Writes the whole stack trace as a single error entry instead of one entry per frame.
   */
  public static final void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }

  protected static String getMntrIntgUrl(DBObjectsTwoDUIDataSource uiDataSource, String oname,
      String pageName, String metricName, String metricColumn, String pageType, String event)
  {
    // get the target name, type from the twod datasource
    DBObjectsDataSource dataSource = (DBObjectsDataSource) uiDataSource.getTwoDDataSource();
    HttpServletRequest request = dataSource.getPageInfo().getServletRequest();
    // The target and type come from the request parameter first, with the request attribute as
    // fallback.
    String target = request.getParameter("target");
    if (target == null)
    {
      target = (String) request.getAttribute("target");
    }
    String type = request.getParameter("type");
    if (type == null)
    {
      type = (String) request.getAttribute("type");
    }

    // create a keyworded dest
    Hashtable eventParams = new Hashtable(1, 1.0F);
    Hashtable mdMap = new Hashtable(6, 1.0F);

    // setup the event param map
    eventParams.put("event", event);

    // setup the meta data map
    if (metricColumn != null)
    {
      mdMap.put("metricColumn", metricColumn);
    }

    if (metricName != null)
    {
      mdMap.put("metric", metricName);
    }

    if (type != null)
    {
      mdMap.put("type", type);
    }

    if (target != null)
    {
      mdMap.put("target", target);
    }

    if (pageType != null)
    {
      mdMap.put("pageType", pageType);
    }

    if (oname != null)
    {
      mdMap.put("keyValue", oname);
    }

    return (PageUtil.getDestination(EMServletUtil.getConsoleServletPath(
        dataSource.getPageInfo().getServletContext())
        + "/" + pageName, mdMap, eventParams));
  }

  /**
   * A colIndex past the end of the column names gives false instead of an index error.
   * getMCWInfo() must be non-null for any type that reaches this check.
   */
  protected boolean requiresMntrIntg(String otype, int colIndex)
  {
    // find column names
    String names[] = getMCWInfo().getColumnNames();
    if (names != null && names.length > colIndex)
    {
      // find out if this column requires monitoring integration
      return "TABLESPACE".equals(otype)
          && "ALLOCATED_SPACE_USED_PCT".equals(names[colIndex]);
    }
    return false;
  }

}

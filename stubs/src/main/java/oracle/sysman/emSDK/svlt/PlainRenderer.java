/*
 * Stand-in for the console framework's page renderer (the view files are not in the project and
 * the renderer is not rebuilt): renders a plain HTML page with the file name of the view the
 * handler chose, then each request attribute, bean and data source the handler set, with its
 * rows, then the page segments. All values are HTML-escaped; passwords (bean properties, request
 * attributes and the request's parameters with a password's name) are masked.
 */
package oracle.sysman.emSDK.svlt;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;

public class PlainRenderer
{
  /** Request attributes of rendered page segments start with this. */
  public static final String SEGMENT_ATTR_PREFIX = "oracle.sysman.emSDK.svlt.segment.";

  /** Nesting depth up to which beans are shown property by property. */
  private static final int MAX_DEPTH = 3;
  /** Rows shown of one list or data source. */
  private static final int MAX_ROWS = 200;

  public static void render(String fileName, HttpServletRequest request, HttpServletResponse response)
    throws IOException
  {
    response.setContentType("text/html; charset=UTF-8");
    PrintWriter out = response.getWriter();
    out.println("<html><head><title>" + esc(fileName) + "</title></head><body>");
    out.println("<h1 class=\"view\">" + esc(fileName) + "</h1>");
    s_view.set(fileName);

    List names = new ArrayList();
    for (Enumeration e = request.getAttributeNames(); e.hasMoreElements(); )
      names.add(e.nextElement());
    Collections.sort(names);
    List segments = new ArrayList();
    for (Iterator it = names.iterator(); it.hasNext(); )
    {
      String name = (String) it.next();
      Object value = request.getAttribute(name);
      if (name.startsWith(SEGMENT_ATTR_PREFIX))
      {
        segments.add(value);
        continue;
      }
      if (name.startsWith("javax.servlet.") || name.startsWith("org.eclipse.")
          || name.equals(EMServlet.SERVLET_ATTR) || name.equals(PageHandler.PAGE_SEGMENT_CONTEXTS_ATTR)
          || name.equals(PageHandler.PAGE_INFO_ATTR))
        continue;
      out.println("<div class=\"attribute\"><h2>" + esc(name) + "</h2>");
      renderValue(out, secret(name, value) ? SECRET : value, 0);
      out.println("</div>");
    }
    for (Iterator it = segments.iterator(); it.hasNext(); )
    {
      PageSegmentContext psc = (PageSegmentContext) it.next();
      out.println("<div class=\"segment\"><h2>segment " + esc(psc.getRefID()) + ": "
                  + esc(psc.getFileName()) + "</h2>");
      renderValue(out, psc.getAttributes(), 1);
      if (psc.getPageSegmentBean() != null)
        renderValue(out, psc.getPageSegmentBean(), 1);
      out.println("</div>");
    }
    out.println("</body></html>");
    out.flush();
  }

  public static void renderError(HttpServletRequest request, HttpServletResponse response,
                                 int status, String reason, Throwable t)
    throws IOException
  {
    response.setStatus(status);
    response.setContentType("text/html; charset=UTF-8");
    PrintWriter out = response.getWriter();
    out.println("<html><head><title>Error</title></head><body>");
    out.println("<h1 class=\"error\">Error</h1>");
    out.println("<p class=\"reason\">" + esc(reason) + "</p>");
    if (t != null)
    {
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      out.println("<pre>" + esc(sw.toString()) + "</pre>");
    }
    out.println("</body></html>");
    out.flush();
  }

  static void renderValue(PrintWriter out, Object value, int depth)
  {
    if (value == null)
    {
      out.print("<span class=\"null\">(none)</span>");
      return;
    }
    if (!isSimple(value) && !s_shown.get().add(value))
    {
      // a value that holds itself (a tree node's parent): shown once, on its first level
      out.print("<span class=\"value\">" + esc(value.getClass().getName()) + "</span>");
      return;
    }
    try
    {
      if (value == SECRET)
      {
        out.print("<span class=\"secret\">******</span>");
      }
      else if (isSimple(value))
      {
        out.print("<span class=\"value\">" + esc(String.valueOf(value)) + "</span>");
      }
      else if (value instanceof TwoDDataSource)
      {
        renderDataSource(out, (TwoDDataSource) value, depth);
      }
      else if (value instanceof DataObjectList)
      {
        DataObjectList list = (DataObjectList) value;
        int n = list.getLength();
        out.println("<ol class=\"rows\">");
        for (int i = 0; i < n && i < MAX_ROWS; i++)
        {
          out.print("<li>");
          renderValue(out, list.getItem(i), depth + 1);
          out.println("</li>");
        }
        out.println("</ol>");
      }
      else if (value instanceof Map)
      {
        out.println("<table class=\"map\" border=\"1\">");
        for (Iterator it = ((Map) value).entrySet().iterator(); it.hasNext(); )
        {
          Map.Entry e = (Map.Entry) it.next();
          out.print("<tr><th>" + esc(String.valueOf(e.getKey())) + "</th><td>");
          renderValue(out, e.getValue(), depth + 1);
          out.println("</td></tr>");
        }
        out.println("</table>");
      }
      else if (value instanceof Collection || value instanceof Iterator
               || value instanceof Enumeration || value.getClass().isArray())
      {
        renderRows(out, value, depth);
      }
      else if (value instanceof DataObject)
      {
        renderDataObject(out, (DataObject) value, depth);
      }
      else if (value instanceof ResourceBundle)
      {
        out.print("<span class=\"bundle\">" + esc(value.getClass().getName()) + "</span>");
      }
      else if (depth < MAX_DEPTH && isBean(value))
      {
        renderBean(out, value, depth);
      }
      else
      {
        out.print("<span class=\"value\">" + esc(String.valueOf(value)) + "</span>");
      }
    }
    catch (Throwable t)
    {
      out.print("<span class=\"error\">" + esc(describe(t)) + "</span>");
    }
    finally
    {
      if (!isSimple(value))
        s_shown.get().remove(value);
    }
  }

  /** The view file of the page being rendered. */
  private static final ThreadLocal<String> s_view = new ThreadLocal<String>();

  /** The values being shown, from the page's attribute down to the present one. */
  private static final ThreadLocal<java.util.Set> s_shown = new ThreadLocal<java.util.Set>()
  {
    protected java.util.Set initialValue()
    {
      return java.util.Collections.newSetFromMap(new java.util.IdentityHashMap());
    }
  };

  private static void renderRows(PrintWriter out, Object value, int depth)
  {
    Iterator it;
    if (value instanceof Collection)
      it = ((Collection) value).iterator();
    else if (value instanceof Iterator)
      it = (Iterator) value;
    else if (value instanceof Enumeration)
      it = Collections.list((Enumeration) value).iterator();
    else
    {
      List l = new ArrayList();
      for (int i = 0; i < Array.getLength(value); i++)
        l.add(Array.get(value, i));
      it = l.iterator();
    }
    out.println("<ol class=\"rows\">");
    for (int i = 0; it.hasNext() && i < MAX_ROWS; i++)
    {
      out.print("<li>");
      renderValue(out, it.next(), depth + 1);
      out.println("</li>");
    }
    out.println("</ol>");
  }

  private static void renderDataSource(PrintWriter out, TwoDDataSource ds, int depth)
  {
    int cols = allHidden(ds) ? 0 : ds.getColumnCount();
    int rows = ds.getRowCount();
    out.println("<table class=\"datasource\" border=\"1\">");
    out.print("<tr>");
    for (int c = 0; c < cols; c++)
      out.print("<th>" + esc(columnName(ds, c)) + "</th>");
    out.println("</tr>");
    for (int r = 0; r < rows && r < MAX_ROWS; r++)
    {
      out.print("<tr>");
      for (int c = 0; c < cols; c++)
      {
        out.print("<td>");
        renderValue(out, ds.getDataAt(r, c), depth + 1);
        out.print("</td>");
      }
      out.println("</tr>");
    }
    out.println("</table>");
  }

  /**
   * Whether the data source hides each of its columns (isColumnHidden), as the replay's divergences
   * do before a grouping is chosen: the view shows no column of it.
   */
  private static boolean allHidden(TwoDDataSource ds)
  {
    try
    {
      Method hidden = ds.getClass().getMethod("isColumnHidden", int.class);
      int cols = ds.getColumnCount();
      for (int c = 0; c < cols; c++)
        if (!Boolean.TRUE.equals(hidden.invoke(ds, c)))
          return false;
      return cols > 0;
    }
    catch (Exception e)
    {
      return false;
    }
  }

  private static String columnName(TwoDDataSource ds, int c)
  {
    try
    {
      String[] names = ds.getColumnNames();
      if (names != null && c < names.length && names[c] != null)
        return names[c];
    }
    catch (Throwable t)
    {
    }
    return String.valueOf(c);
  }

  /** A data object shows its keyed values where it can list its keys, else its text. */
  private static void renderDataObject(PrintWriter out, DataObject data, int depth)
    throws Exception
  {
    Method keys = null;
    try
    {
      keys = data.getClass().getMethod("keys", new Class[] { oracle.cabo.ui.RenderingContext.class });
    }
    catch (NoSuchMethodException e)
    {
    }
    if (keys == null || !Enumeration.class.isAssignableFrom(keys.getReturnType()))
    {
      out.print("<span class=\"value\">" + esc(String.valueOf(data)) + "</span>");
      return;
    }
    Enumeration e = (Enumeration) keys.invoke(data, new Object[] { null });
    out.println("<table class=\"dataobject\" border=\"1\">");
    while (e != null && e.hasMoreElements())
    {
      Object key = e.nextElement();
      out.print("<tr><th>" + esc(String.valueOf(key)) + "</th><td>");
      renderValue(out, data.selectValue(null, key), depth + 1);
      out.println("</td></tr>");
    }
    out.println("</table>");
  }

  /** The readable properties of a bean, each with its value. */
  private static void renderBean(PrintWriter out, Object bean, int depth) throws Exception
  {
    BeanInfo info = Introspector.getBeanInfo(bean.getClass(), Object.class);
    PropertyDescriptor[] props = info.getPropertyDescriptors();
    out.println("<table class=\"bean\" border=\"1\"><caption>" + esc(bean.getClass().getName())
                + "</caption>");
    for (int i = 0; i < props.length; i++)
    {
      Method read = props[i].getReadMethod();
      // a getter that runs an operation on the host (getDbStatusRemoteOp, ...) is no value a view reads
      if (read == null || read.getParameterTypes().length > 0 || read.getName().endsWith("RemoteOp"))
        continue;
      // the recovery catalog's and virtual private catalog's views show the catalog, not the
      // database's backup scope that their bean (a backup object) reads with the catalog's login
      String view = s_view.get();
      if (view != null && (view.indexOf("rec/catalog/") >= 0 || view.indexOf("rec/vpc/") >= 0)
          && read.getName().matches("get(Tablespaces|Datafiles|ExcludedTablespaces)"))
        continue;
      // nor one that logs on to the recovery catalog (getRcConnection: with no catalog, with no login)
      if (read.getName().equals("getRcConnection"))
        continue;
      // a cluster database's bean keeps the single instance's host chart (getRunqChartGIF,
      // getYAxisLabel: its host metric DB_HOST, which a cluster database has not); its view charts the
      // cluster's hosts
      if ((read.getName().equals("getRunqChartGIF") || read.getName().equals("getYAxisLabel"))
          && "rac_database".equals(call(bean, "getTargetType")))
        continue;
      // nor a cluster's charts' data source (RacCluster.getRacChartDataSource), which its performance
      // page builds for its charts' feed (rac/util/racFlex, its hosts' charts) alone: its view draws
      // the feed's charts, and the data source's other charts are a cluster database's
      if (bean instanceof oracle.sysman.emo.rac.cluster.RacCluster && read.getName().equals("getRacChartDataSource"))
        continue;
      // nor a cluster database's table of its instances' values (getLogArchiveTraceRAC, ...) where
      // the bean is no cluster database (isRAC false)
      if (read.getName().endsWith("RAC") && !read.getReturnType().isPrimitive()
          && Boolean.FALSE.equals(call(bean, "isRAC")))
        continue;
      // nor a job object's work for its submission, which the job system takes at submit: its script
      // and parameters (the host's platform asked with the host login), the next number of the
      // repository's job sequence, the host's agent and RMAN release
      if (bean instanceof oracle.sysman.emo.util.DBJobObject && read.getName().matches(
          "get(JobParameters|JobPerlScript|JobScript|LargeJobParameterValues?|NextID|JobID|RemoteEMDClient|RmanVersion)"))
        continue;
      // nor a virtual private catalog's checks that its controller makes with the catalog's logins,
      // nor its list of the users that a privileged user's login gives but on the page that lists them
      if (bean instanceof oracle.sysman.emo.util.rec.vpc.VpcObject
          && (read.getName().matches("getRegisterDatabasePriv|isVpcAlreadyExist") || read.getName().equals("getDataSource")
              && (view == null || view.indexOf("rec/vpc/selectUser") < 0)))
        continue;
      // nor the cluster's hosts of a cluster conversion's or instance wizard's bean on its credentials
      // page, whose login finds them (its controller reads them on the host selection page alone)
      if (bean instanceof oracle.sysman.emo.util.rconfig.RconfigObject && view != null
          && view.indexOf("rconfig/credentials") >= 0 && read.getName().matches("getHostList(DataSource)?"))
        continue;
      // nor, on the Data Guard processing page, which shows the process's progress, a database's
      // broker status report (read from the broker, which a removal has just emptied)
      if (bean instanceof oracle.sysman.db.dg.util.DBInfo && view != null && view.endsWith("dataguard/processing")
          && read.getName().matches("getStatusReport|getRestartButton(Text|Tip)|getLogTransportStatus"))
        continue;
      // nor there a configuration's lags (getMetricData: each standby's target, which a standby being
      // created gets only once its creation job is submitted)
      if (bean instanceof oracle.sysman.db.dg.ConfigBean && view != null && view.endsWith("dataguard/processing")
          && read.getName().equals("getMetricData"))
        continue;
      // nor, on the Data Guard page and its redirect, the configuration's standby redo log table,
      // which the protection mode's pages show (read from the primary, which a removal has just let go)
      if (bean instanceof oracle.sysman.db.dg.ConfigBean && view != null
          && view.matches(".*dataguard/(dataguardConfig|dgRedirect)") && read.getName().equals("getStandbyRedoLogsTable"))
        continue;
      // nor a disk group's file tree read anew (getRootTree), which would fold the tree that its files
      // page shows and expands (getFileTree)
      if (bean instanceof oracle.sysman.emo.adm.osm.DiskGroup && read.getName().equals("getRootTree"))
        continue;
      out.print("<tr><th>" + esc(props[i].getName()) + "</th><td>");
      if (secret(props[i].getName(), props[i].getPropertyType()))
      {
        out.println("<span class=\"secret\">******</span></td></tr>");
        continue;
      }
      try
      {
        read.setAccessible(true);
        Object v = read.invoke(bean, new Object[0]);
        // the request's parameters (its query string, parameter map, the page's query parameters) show
        // their passwords masked; other maps show theirs as they are (a message box: a field's message)
        if (v instanceof String && props[i].getName().equals("queryString"))
          v = java.util.regex.Pattern.compile("([^&=]+)=([^&]*)").matcher((String) v).replaceAll(
            m -> java.util.regex.Matcher.quoteReplacement(secret(m.group(1), String.class) ? m.group(1) + "=******" : m.group()));
        if (v instanceof Map && props[i].getName().matches("parameterMap|queryParams"))
        {
          v = new java.util.LinkedHashMap((Map) v);
          for (Iterator it = ((Map) v).entrySet().iterator(); it.hasNext(); )
          {
            Map.Entry e = (Map.Entry) it.next();
            if (secret(String.valueOf(e.getKey()), e.getValue()))
              e.setValue(SECRET);
          }
        }
        renderValue(out, v, depth + 1);
      }
      catch (InvocationTargetException e)
      {
        out.print("<span class=\"error\">" + esc(describe(e.getTargetException())) + "</span>");
      }
      catch (Throwable t)
      {
        out.print("<span class=\"error\">" + esc(describe(t)) + "</span>");
      }
      out.println("</td></tr>");
    }
    out.println("</table>");
  }

  /** Shown in place of a password's value. */
  private static final Object SECRET = new Object();

  /**
   * Whether a value of this name and type is a password: as a view's secret field, it is shown
   * masked and its value stays out of the page. A request's parameters (String[]) count as text.
   */
  private static boolean secret(String name, Object value)
  {
    return secret(name, value == null ? null : value.getClass());
  }

  private static boolean secret(String name, Class type)
  {
    return name.toLowerCase().indexOf("password") >= 0
        || (type == String.class || type == String[].class) && name.matches("(?i).*(passwd|pwd|pass|passphrase)");
  }

  /** What the bean's method of no arguments gives, or null where it has none or it fails. */
  private static Object call(Object bean, String method)
  {
    try
    {
      return bean.getClass().getMethod(method).invoke(bean);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  private static boolean isSimple(Object value)
  {
    return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
        || value instanceof Character || value instanceof Date || value instanceof Enum
        || value instanceof Class || value instanceof Throwable;
  }

  /** Objects of the project and its stand-ins are shown as beans; library objects as text. */
  private static boolean isBean(Object value)
  {
    String name = value.getClass().getName();
    return !(name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("org.")
             || name.startsWith("sun.") || name.startsWith("com.") || name.startsWith("jdk."));
  }

  private static String describe(Throwable t)
  {
    return t.getClass().getName() + (t.getMessage() != null ? ": " + t.getMessage() : "");
  }

  public static String esc(String s)
  {
    if (s == null)
      return "";
    StringBuffer out = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '&': out.append("&amp;"); break;
        case '"': out.append("&quot;"); break;
        case '\'': out.append("&#39;"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }
}

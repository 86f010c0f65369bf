/*
 * Stands in for the server package DBMS_DRS (the standby configuration's broker, which commands the
 * configuration's databases and is not rebuilt): its alias DBMS_DRS.DO_CONTROL_RAW in the database
 * replacement (seed file seed/dist-dg.sql). It answers the broker's XML requests from the seed's
 * configuration tables: REPLACEMENT_DG_CONFIG (the configuration), REPLACEMENT_DG_DATABASES (its
 * databases, one row an instance) and REPLACEMENT_DG_PROPERTIES (the objects' other properties; a
 * value that starts with <TABLE is a table property, answered as it stands).
 * - GET_DRC: the configuration with its databases and their instances; ENUM_DRC: also its sites;
 *   GET_SITE: one database with its instances; with no configuration, ORA-16532.
 * - PROPERTY: StatusSummary is computed from the databases' status rows and the protection mode,
 *   a database's StatusReport from its status, its XMLCONFIGURATIONPROPERTIES from its plain
 *   properties, a standby's SbyLogInfo from its log sequence numbers and its receive queue, a
 *   database's InconsistentProperties from its properties that set initialization parameters, the
 *   primary's InconsistentLogXptProps from its archive destinations to the standbys;
 *   ENABLED and INTENDED_STATE from the database's row; any other from the properties table,
 *   ORA-16606 where an object has no such property.
 * - DO_COMMAND GetStatus: the object's status (SUCCESS, or a WARNING / FAILURE with its error);
 *   Enable and Disable set the database's enabled flag; STATE its intended state; EDIT_DRC the
 *   protection mode; EDIT_RESOURCE a property; DO_MOVE (switchover, failover) makes the named
 *   database the primary and the primary a physical standby, the roles' properties going with
 *   them; VERIFY checks nothing more;
 *   REMOVE_DRC removes the configuration (its databases leave it; they themselves stay);
 *   ADD of a database (the standby creation's) makes it a database of the configuration, with
 *   its instances, numbered after the others, enabled unless explicit_disable says YES.
 * - Any other request (removing databases, the observer, conversions) is refused with
 *   ORA-16501, as the broker refuses an operation it cannot carry out.
 * The answer comes in one piece: request id 0.
 * dataGuardStatus is the agent's Data Guard status metric of a database (aliases
 * AGENT_METRICS.DATAGUARD and the collections that hold it), standbyPerformance its standby
 * performance metric (AGENT_METRICS.DATAGUARD_SPERF), read from the same tables.
 */
package oracle.jdbc.server;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.h2.tools.SimpleResultSet;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DbmsDrs
{
  private DbmsDrs()
  {
  }

  /**
   * Do_Control_Raw(request, response, request id, piece): the OUT values in that order, as one
   * value (H2 holds an array of one element type only).
   */
  public static ResultSet doControlRaw(Connection conn, byte[] request, byte[] response,
                                       Integer requestId, Integer piece) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("OUT_VALUES", Types.JAVA_OBJECT, 0, 0);
    if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rs; // H2 asks for the columns only
    rs.addRow((Object) new Object[] { request, answer(conn, request).getBytes(), Integer.valueOf(0),
                                      piece });
    return rs;
  }

  /** Do_Control_Raw with the database's context: the same answer. */
  public static ResultSet doControlRaw(Connection conn, byte[] request, byte[] response,
                                       Integer requestId, Integer piece, String context)
    throws SQLException
  {
    return doControlRaw(conn, request, response, requestId, piece);
  }

  /**
   * The Data Guard status of the target's database as the agent collects it (dg_status): Normal,
   * or its status and error (Warning: ORA-16809: ...); no row for a database outside the
   * configuration. Called with the target's name and type and the fetch's parameters.
   */
  public static ResultSet dataGuardStatus(Connection conn, String target, String type, String args)
    throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("DG_STATUS", Types.VARCHAR, 4000, 0);
    if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rs;
    PreparedStatement st = conn.prepareStatement("SELECT DISTINCT STATUS, STATUS_TEXT "
      + "FROM PUBLIC.REPLACEMENT_DG_DATABASES WHERE NAME = ?");
    try
    {
      st.setString(1, target);
      ResultSet r = st.executeQuery();
      while (r.next())
      {
        String status = r.getString(1);
        rs.addRow("SUCCESS".equals(status) ? "Normal"
                  : status.charAt(0) + status.substring(1).toLowerCase() + ": " + r.getString(2));
      }
    }
    finally
    {
      st.close();
    }
    return rs;
  }

  /** The time a failover to a standby takes once its redo is applied, as the seed's standbys give it. */
  private static final int FAILOVER_SECONDS = 15;

  /**
   * The standby performance metric of the target's database as the agent computes it where the
   * seed holds no rows of it (dataguard_sperf: estimated failover time, apply lag and transport lag
   * in seconds): for a standby of the configuration, its transport lag the redo it has not received yet
   * (PotentialDataLoss), its apply lag that and its apply delay (DelayMins), each none where the
   * broker holds no such property, and a failover of FAILOVER_SECONDS; no row for another database.
   */
  public static ResultSet standbyPerformance(Connection conn, String target, String type, String args)
    throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    String[] columns = { "dg_fot", "dg_lag", "dg_pdl" };
    for (String c : columns)
      rs.addColumn(c.toUpperCase(), Types.VARCHAR, 64, 0);
    if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rs;
    PreparedStatement st = conn.prepareStatement("SELECT DISTINCT CAST(COALESCE(L.PROPERTY_VALUE, '0') AS BIGINT) + "
      + "60 * CAST(COALESCE(A.PROPERTY_VALUE, '0') AS BIGINT), CAST(COALESCE(L.PROPERTY_VALUE, '0') AS BIGINT) "
      + "FROM PUBLIC.REPLACEMENT_DG_DATABASES D LEFT JOIN PUBLIC.REPLACEMENT_DG_PROPERTIES L ON L.OBJECT_ID = "
      + "D.OBJECT_ID AND L.NAME = 'PotentialDataLoss' LEFT JOIN PUBLIC.REPLACEMENT_DG_PROPERTIES A ON A.OBJECT_ID = "
      + "D.OBJECT_ID AND A.NAME = 'DelayMins' WHERE D.NAME = ? AND D.ROLE LIKE '%STANDBY'");
    try
    {
      st.setString(1, target);
      ResultSet r = st.executeQuery();
      while (r.next())
        rs.addRow("" + FAILOVER_SECONDS, r.getString(1), r.getString(2));
    }
    finally
    {
      st.close();
    }
    return rs;
  }

  static String answer(Connection conn, byte[] request) throws SQLException
  {
    Element req;
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new ByteArrayInputStream(request));
      req = firstChild(doc.getDocumentElement());
    }
    catch (Exception e)
    {
      return failure(16500, "ORA-16500: the broker cannot read the request: " + e.getMessage());
    }
    String op = (req == null) ? "" : req.getNodeName();
    String[] config = config(conn);
    if (config == null && !op.equals("ADD"))
      return failure(16532, "ORA-16532: Data Guard broker configuration does not exist");
    if (op.equals("GET_DRC") || op.equals("ENUM_DRC"))
      return drc(conn, config, op.equals("ENUM_DRC"));
    if (op.equals("GET_SITE"))
    {
      String site = database(conn, req.getAttribute("site_id"), true);
      return (site != null) ? site : failure(16541, "ORA-16541: site is not enabled");
    }
    if (op.equals("PROPERTY"))
      return property(conn, config, req.getAttribute("object_id"), req.getAttribute("name"));
    if (op.equals("DO_COMMAND"))
      return command(conn, req.getAttribute("type"), req.getAttribute("object_id"));
    if (op.equals("STATE"))
      return update(conn, "UPDATE REPLACEMENT_DG_DATABASES SET INTENDED_STATE = ? WHERE OBJECT_ID = ?",
                    req.getAttribute("intended_state"), req.getAttribute("object_id"));
    if (op.equals("EDIT_DRC") && req.hasAttribute("protect_mode"))
      return update(conn, "UPDATE REPLACEMENT_DG_CONFIG SET PROTECT_MODE = ? WHERE ? IS NOT NULL",
                    req.getAttribute("protect_mode"), "x");
    if (op.equals("EDIT_RESOURCE"))
    {
      Element p = firstChild(req);
      String id = req.getAttribute("res_id");
      update(conn, "DELETE FROM REPLACEMENT_DG_PROPERTIES WHERE OBJECT_ID = ? AND NAME = ?", id,
             p.getAttribute("name"));
      return update(conn, "INSERT INTO REPLACEMENT_DG_PROPERTIES VALUES (?, ?, ?)", id,
                    p.getAttribute("name"), p.getAttribute("value"));
    }
    if (op.equals("Switchover") || op.equals("Failover"))
      return move(conn, req.getAttribute("name"));
    if (op.equals("REMOVE_DRC"))
    {
      update(conn, "DELETE FROM REPLACEMENT_DG_PROPERTIES");
      update(conn, "DELETE FROM REPLACEMENT_DG_DATABASES");
      return update(conn, "DELETE FROM REPLACEMENT_DG_CONFIG");
    }
    if (op.equals("VERIFY") || op.equals("INTERVAL"))
      return success();
    if (op.equals("ADD") && config != null && firstChild(req) != null)
      return add(conn, firstChild(req));
    return failure(16501, "ORA-16501: the Data Guard broker operation failed: " + op
                   + " is not carried out by this configuration");
  }

  private static Element firstChild(Element e)
  {
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE)
        return (Element) n;
    return null;
  }

  private static Element nextSibling(Element e)
  {
    for (Node n = e.getNextSibling(); n != null; n = n.getNextSibling())
      if (n.getNodeType() == Node.ELEMENT_NODE)
        return (Element) n;
    return null;
  }

  /** The configuration's name, id, protection mode, fast-start failover, enabled flag, status. */
  private static String[] config(Connection conn) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement("SELECT NAME, CONFIG_ID, PROTECT_MODE, "
      + "FAST_START_FAILOVER, ENABLED, STATUS FROM REPLACEMENT_DG_CONFIG");
    try
    {
      ResultSet rs = st.executeQuery();
      if (!rs.next())
        return null;
      String[] c = new String[6];
      for (int i = 0; i < c.length; i++)
        c[i] = rs.getString(i + 1);
      return c;
    }
    finally
    {
      st.close();
    }
  }

  private static String drc(Connection conn, String[] c, boolean withSites) throws SQLException
  {
    StringBuilder sb = new StringBuilder("<DRC");
    attr(sb, "name", c[0]);
    attr(sb, "config_id", c[1]);
    attr(sb, "protect_mode", c[2]);
    attr(sb, "fast_start_failover", c[3]);
    attr(sb, "enabled", c[4]);
    attr(sb, "STATUS", c[5]);
    sb.append('>');
    PreparedStatement st = conn.prepareStatement("SELECT DISTINCT SITE_ID, NAME, ROLE "
      + "FROM REPLACEMENT_DG_DATABASES ORDER BY ROLE DESC, SITE_ID");
    try
    {
      ResultSet rs = st.executeQuery();
      while (rs.next())
      {
        if (withSites)
        {
          sb.append("<SITE");
          attr(sb, "name", rs.getString(2));
          attr(sb, "site_id", rs.getString(1));
          sb.append("/>");
        }
        sb.append(database(conn, rs.getString(1), false));
      }
    }
    finally
    {
      st.close();
    }
    return sb.append("</DRC>").toString();
  }

  /** A database (SITE or DATABASE element) with its instances, or null where there is none. */
  private static String database(Connection conn, String siteId, boolean asSite) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement("SELECT NAME, OBJECT_ID, ROLE, STANDBY_TYPE, "
      + "CONNECT_ID, ENABLED, INTENDED_STATE, STATUS, ERROR_NUM, INSTANCE_ID, INSTANCE_NAME, HOST, "
      + "SID FROM REPLACEMENT_DG_DATABASES WHERE SITE_ID = ? ORDER BY INSTANCE_ID");
    try
    {
      st.setString(1, siteId);
      ResultSet rs = st.executeQuery();
      StringBuilder sb = null;
      String tag = asSite ? "SITE" : "DATABASE";
      while (rs.next())
      {
        if (sb == null)
        {
          sb = new StringBuilder("<").append(tag);
          attr(sb, "name", rs.getString(1));
          attr(sb, "site_id", siteId);
          attr(sb, "object_id", rs.getString(2));
          attr(sb, "role", rs.getString(3));
          attr(sb, "standby_type", rs.getString(4));
          attr(sb, "connect", rs.getString(5));
          attr(sb, "RAC", "NO");
          attr(sb, "enabled", rs.getString(6));
          attr(sb, "intended_state", rs.getString(7));
          attr(sb, "STATUS", rs.getString(8));
          attr(sb, "error_num", rs.getString(9));
          sb.append('>');
        }
        sb.append("<INSTANCE");
        attr(sb, "object_id", rs.getString(10));
        attr(sb, "name", rs.getString(11));
        attr(sb, "host", rs.getString(12));
        attr(sb, "sid", rs.getString(13));
        attr(sb, "enabled", rs.getString(6));
        attr(sb, "STATUS", rs.getString(8));
        sb.append("/>");
      }
      return (sb == null) ? null : sb.append("</").append(tag).append('>').toString();
    }
    finally
    {
      st.close();
    }
  }

  private static String property(Connection conn, String[] config, String id, String name)
    throws SQLException
  {
    if ("StatusSummary".equals(name))
    {
      // a row a database (its name, severity and status text), then the protection level
      StringBuilder sb = new StringBuilder("<TABLE name=\"StatusSummary\"><DESCRIPTION>"
        + "<COLUMN name=\"NAME\"/><COLUMN name=\"SEVERITY\"/><COLUMN name=\"TEXT\"/></DESCRIPTION>");
      PreparedStatement st = conn.prepareStatement("SELECT DISTINCT NAME, STATUS, STATUS_TEXT, ROLE "
        + "FROM REPLACEMENT_DG_DATABASES ORDER BY ROLE DESC, NAME");
      try
      {
        ResultSet rs = st.executeQuery();
        while (rs.next())
          row(sb, rs.getString(1), rs.getString(2), rs.getString(3));
      }
      finally
      {
        st.close();
      }
      row(sb, "PROTECTION LEVEL", config[2], "");
      return sb.append("</TABLE>").toString();
    }
    if ("StatusReport".equals(name))
    {
      // the database's problems: its status when it is not SUCCESS, with its error
      StringBuilder sb = new StringBuilder("<TABLE name=\"StatusReport\"><DESCRIPTION>"
        + "<COLUMN name=\"INSTANCE_NAME\"/><COLUMN name=\"SEVERITY\"/><COLUMN name=\"ERROR_TEXT\"/>"
        + "<COLUMN name=\"DATABASE\"/><COLUMN name=\"ERROR_NUM\"/></DESCRIPTION>");
      PreparedStatement st = conn.prepareStatement("SELECT INSTANCE_NAME, STATUS, STATUS_TEXT, NAME, "
        + "ERROR_NUM FROM REPLACEMENT_DG_DATABASES WHERE (OBJECT_ID = ? OR INSTANCE_ID = ?) "
        + "AND STATUS <> 'SUCCESS'");
      try
      {
        st.setString(1, id);
        st.setString(2, id);
        ResultSet rs = st.executeQuery();
        while (rs.next())
        {
          row(sb, rs.getString(1), rs.getString(2), rs.getString(3));
          sb.insert(sb.length() - "</TR>".length(), "<TD>" + esc(rs.getString(4)) + "</TD><TD>"
                    + rs.getInt(5) + "</TD>");
        }
      }
      finally
      {
        st.close();
      }
      return sb.append("</TABLE>").toString();
    }
    if ("XMLCONFIGURATIONPROPERTIES".equals(name))
    {
      // the database's configurable properties: each of its plain values, by name
      StringBuilder sb = new StringBuilder("<TABLE name=\"XMLCONFIGURATIONPROPERTIES\"><DESCRIPTION>"
        + "<COLUMN name=\"PROPERTY_NAME\"/><COLUMN name=\"PROPERTY_VALUE\"/></DESCRIPTION>");
      PreparedStatement st = conn.prepareStatement("SELECT NAME, PROPERTY_VALUE FROM REPLACEMENT_DG_PROPERTIES "
        + "WHERE OBJECT_ID IN (SELECT ? FROM DUAL UNION SELECT OBJECT_ID FROM REPLACEMENT_DG_DATABASES "
        + "WHERE INSTANCE_ID = ?) AND (PROPERTY_VALUE IS NULL OR PROPERTY_VALUE NOT LIKE '<TABLE%') ORDER BY NAME");
      try
      {
        st.setString(1, id);
        st.setString(2, id);
        ResultSet rs = st.executeQuery();
        while (rs.next())
          sb.append("<TR><TD>").append(esc(rs.getString(1))).append("</TD><TD>")
            .append(esc(rs.getString(2))).append("</TD></TR>");
      }
      finally
      {
        st.close();
      }
      return sb.append("</TABLE>").toString();
    }
    if ("InconsistentProperties".equals(name))
      return inconsistentProperties(conn, id);
    if ("InconsistentLogXptProps".equals(name))
      return inconsistentLogXptProps(conn, id);
    if ("SbyLogInfo".equals(name))
    {
      String info = standbyLogInfo(lookup(conn, id, "SbyLogSeqNumbers"), lookup(conn, id, "RecvQEntries"));
      if (info != null)
        return value(name, info);
    }
    String column = "ENABLED".equals(name) ? "ENABLED"
      : "INTENDED_STATE".equals(name) ? "INTENDED_STATE" : null;
    // a database's property, asked for by the database's or by its instance's id
    PreparedStatement st = (column != null)
      ? conn.prepareStatement("SELECT " + column + " FROM REPLACEMENT_DG_DATABASES "
                              + "WHERE (OBJECT_ID = ? OR INSTANCE_ID = ?) AND ? IS NOT NULL")
      : conn.prepareStatement("SELECT PROPERTY_VALUE FROM REPLACEMENT_DG_PROPERTIES WHERE OBJECT_ID "
                              + "IN (SELECT ? FROM DUAL UNION SELECT OBJECT_ID FROM "
                              + "REPLACEMENT_DG_DATABASES WHERE INSTANCE_ID = ?) AND NAME = ?");
    try
    {
      st.setString(1, id);
      st.setString(2, id);
      st.setString(3, name);
      ResultSet rs = st.executeQuery();
      if (!rs.next())
        return failure(16606, "ORA-16606: unable to find property \"" + name + "\"");
      String value = rs.getString(1);
      return (value != null && value.startsWith("<TABLE")) ? value : value(name, value);
    }
    finally
    {
      st.close();
    }
  }

  /** The broker's properties that set an initialization parameter of the database, with it. */
  private static final String[][] PARAMETERS = { { "ArchiveLagTarget", "archive_lag_target" },
    { "DbFileNameConvert", "db_file_name_convert" }, { "LogArchiveFormat", "log_archive_format" },
    { "LogArchiveMaxProcesses", "log_archive_max_processes" },
    { "LogArchiveMinSucceedDest", "log_archive_min_succeed_dest" }, { "LogArchiveTrace", "log_archive_trace" },
    { "LogFileNameConvert", "log_file_name_convert" }, { "StandbyFileManagement", "standby_file_management" } };

  /**
   * A database's InconsistentProperties: each of its properties that sets an initialization
   * parameter whose running value (V$PARAMETER), or its entry in the server parameter file where it
   * has one (V$SPPARAMETER), differs from the broker's value; a row gives the instance, the
   * property, the running value, the file's value and the broker's.
   */
  private static String inconsistentProperties(Connection conn, String id) throws SQLException
  {
    StringBuilder sb = new StringBuilder("<TABLE name=\"InconsistentProperties\"><DESCRIPTION>"
      + "<COLUMN name=\"INSTANCE_NAME\"/><COLUMN name=\"PROPERTY_NAME\"/><COLUMN name=\"MEMORY_VALUE\"/>"
      + "<COLUMN name=\"SPFILE_VALUE\"/><COLUMN name=\"BROKER_VALUE\"/></DESCRIPTION>");
    PreparedStatement st = conn.prepareStatement("SELECT D.INSTANCE_NAME, P.NAME, P.PROPERTY_VALUE, "
      + "(SELECT VALUE FROM V$PARAMETER WHERE NAME = ?), (SELECT MAX(VALUE) FROM V$SPPARAMETER WHERE NAME = ? "
      + "AND ISSPECIFIED = 'TRUE') FROM REPLACEMENT_DG_PROPERTIES P JOIN REPLACEMENT_DG_DATABASES D "
      + "ON D.OBJECT_ID = P.OBJECT_ID WHERE (D.OBJECT_ID = ? OR D.INSTANCE_ID = ?) AND P.NAME = ?");
    try
    {
      for (String[] p : PARAMETERS)
      {
        st.setString(1, p[1]);
        st.setString(2, p[1]);
        st.setString(3, id);
        st.setString(4, id);
        st.setString(5, p[0]);
        ResultSet rs = st.executeQuery();
        while (rs.next())
        {
          String broker = (rs.getString(3) == null) ? "" : rs.getString(3);
          String memory = (rs.getString(4) == null) ? "" : rs.getString(4);
          String spfile = rs.getString(5);
          if (!broker.equalsIgnoreCase(memory) || (spfile != null && !broker.equalsIgnoreCase(spfile)))
            sb.append("<TR><TD>").append(esc(rs.getString(1))).append("</TD><TD>").append(esc(p[0]))
              .append("</TD><TD>").append(esc(memory)).append("</TD><TD>").append(esc(spfile))
              .append("</TD><TD>").append(esc(broker)).append("</TD></TR>");
        }
      }
    }
    finally
    {
      st.close();
    }
    return sb.append("</TABLE>").toString();
  }

  /**
   * The primary's InconsistentLogXptProps: for each of its archive destinations (log_archive_dest_n)
   * that sends redo to a standby of the configuration (its SERVICE or DB_UNIQUE_NAME), each of the
   * standby's log transport properties that the destination sets otherwise (LogXptMode: SYNC, ASYNC
   * or ARCH; DelayMins: DELAY; ReopenSecs: REOPEN; MaxFailure: MAX_FAILURE; NetTimeout:
   * NET_TIMEOUT); a row gives the primary's instance, the standby, the property, the destination's
   * value and the broker's. A property that the destination leaves out is not compared.
   */
  private static String inconsistentLogXptProps(Connection conn, String id) throws SQLException
  {
    StringBuilder sb = new StringBuilder("<TABLE name=\"InconsistentLogXptProps\"><DESCRIPTION>"
      + "<COLUMN name=\"INSTANCE_NAME\"/><COLUMN name=\"STANDBY_NAME\"/><COLUMN name=\"PROPERTY_NAME\"/>"
      + "<COLUMN name=\"MEMORY_VALUE\"/><COLUMN name=\"BROKER_VALUE\"/></DESCRIPTION>");
    PreparedStatement st = conn.prepareStatement("SELECT P.INSTANCE_NAME, S.NAME, S.OBJECT_ID, D.VALUE "
      + "FROM REPLACEMENT_DG_DATABASES P, REPLACEMENT_DG_DATABASES S, V$PARAMETER D WHERE (P.OBJECT_ID = ? "
      + "OR P.INSTANCE_ID = ?) AND P.ROLE = 'PRIMARY' AND S.ROLE <> 'PRIMARY' AND D.NAME LIKE 'log_archive_dest_%' "
      + "AND D.NAME NOT LIKE 'log_archive_dest_state%' AND D.VALUE IS NOT NULL");
    String[][] attrs = { { "DelayMins", "DELAY" }, { "ReopenSecs", "REOPEN" }, { "MaxFailure", "MAX_FAILURE" },
                         { "NetTimeout", "NET_TIMEOUT" } };
    try
    {
      st.setString(1, id);
      st.setString(2, id);
      ResultSet rs = st.executeQuery();
      while (rs.next())
      {
        String dest = " " + rs.getString(4).toUpperCase().replace("\"", "") + " ";
        String standby = rs.getString(2);
        if (!dest.matches("(?s).*\\b(SERVICE|DB_UNIQUE_NAME)\\s*=\\s*" + Pattern.quote(standby.toUpperCase())
                          + "\\b.*"))
          continue;
        Map<String, String> set = new LinkedHashMap<String, String>();
        Matcher mode = Pattern.compile("\\s(SYNC|ASYNC|ARCH)\\s").matcher(dest);
        if (mode.find())
          set.put("LogXptMode", mode.group(1));
        for (String[] a : attrs)
        {
          Matcher m = Pattern.compile("\\s" + a[1] + "\\s*=\\s*(\\d+)").matcher(dest);
          if (m.find())
            set.put(a[0], m.group(1));
        }
        for (Map.Entry<String, String> e : set.entrySet())
        {
          String broker = lookup(conn, rs.getString(3), e.getKey());
          if (broker != null && !broker.equalsIgnoreCase(e.getValue()))
            sb.append("<TR><TD>").append(esc(rs.getString(1))).append("</TD><TD>").append(esc(standby))
              .append("</TD><TD>").append(e.getKey()).append("</TD><TD>").append(esc(e.getValue()))
              .append("</TD><TD>").append(esc(broker)).append("</TD></TR>");
        }
      }
    }
    finally
    {
      st.close();
    }
    return sb.append("</TABLE>").toString();
  }

  private static String value(String name, String value)
  {
    StringBuilder sb = new StringBuilder("<VALUE");
    attr(sb, "property_name", name);
    attr(sb, "value", (value == null) ? "" : value);
    return sb.append("/>").toString();
  }

  /** A database's property from the properties table, asked for by its or its instance's id; null where none. */
  private static String lookup(Connection conn, String id, String name) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement("SELECT PROPERTY_VALUE FROM REPLACEMENT_DG_PROPERTIES "
      + "WHERE OBJECT_ID IN (SELECT ? FROM DUAL UNION SELECT OBJECT_ID FROM REPLACEMENT_DG_DATABASES "
      + "WHERE INSTANCE_ID = ?) AND NAME = ?");
    try
    {
      st.setString(1, id);
      st.setString(2, id);
      st.setString(3, name);
      ResultSet rs = st.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      st.close();
    }
  }

  /**
   * A standby's SbyLogInfo: for the redo thread of its receive queue, thread###resetlogs id###last
   * applied log###the received log's size in 512-byte redo blocks###resetlogs id###last received
   * log, from its log sequence numbers (received,applied) and the first log of its receive queue;
   * null where it has neither (a primary).
   */
  private static String standbyLogInfo(String seqNumbers, String queue)
  {
    if (seqNumbers == null || seqNumbers.indexOf(',') < 0 || queue == null)
      return null;
    try
    {
      Element table = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new ByteArrayInputStream(queue.getBytes("UTF-8"))).getDocumentElement();
      org.w3c.dom.NodeList columns = table.getElementsByTagName("COLUMN");
      org.w3c.dom.NodeList rows = table.getElementsByTagName("TR");
      if (rows.getLength() == 0)
        return null;
      org.w3c.dom.NodeList cells = ((Element) rows.item(0)).getElementsByTagName("TD");
      java.util.Map<String, String> log = new java.util.HashMap<String, String>();
      for (int i = 0; i < columns.getLength() && i < cells.getLength(); i++)
        log.put(((Element) columns.item(i)).getAttribute("name"), cells.item(i).getTextContent());
      String[] seq = seqNumbers.split(",");
      String resetlogs = log.get("RESETLOGS_ID");
      long blocks = Long.parseLong(log.get("SIZE (KBs)").trim()) * 1024 / 512;
      return log.get("THREAD") + "###" + resetlogs + "###" + seq[1].trim() + "###" + blocks + "###"
        + resetlogs + "###" + seq[0].trim();
    }
    catch (Exception e)
    {
      return null;
    }
  }

  private static String command(Connection conn, String type, String id) throws SQLException
  {
    if ("Enable".equals(type) || "Disable".equals(type))
      return update(conn, "UPDATE REPLACEMENT_DG_DATABASES SET ENABLED = ? WHERE OBJECT_ID = ?",
                    "Enable".equals(type) ? "YES" : "NO", id);
    if (!"GetStatus".equals(type))
      return failure(16501, "ORA-16501: the Data Guard broker operation failed: " + type
                     + " is not carried out by this configuration");
    PreparedStatement st = conn.prepareStatement("SELECT STATUS, ERROR_NUM, STATUS_TEXT "
      + "FROM REPLACEMENT_DG_DATABASES WHERE OBJECT_ID = ? OR INSTANCE_ID = ? "
      + "UNION ALL SELECT STATUS, NULL, NULL FROM REPLACEMENT_DG_CONFIG WHERE CONFIG_ID = ?");
    try
    {
      st.setString(1, id);
      st.setString(2, id);
      st.setString(3, id);
      ResultSet rs = st.executeQuery();
      if (!rs.next())
        return failure(16532, "ORA-16532: Data Guard broker configuration does not exist");
      String status = rs.getString(1);
      if (status == null || status.equals("SUCCESS"))
        return success();
      return message(status, rs.getInt(2), rs.getString(3));
    }
    finally
    {
      st.close();
    }
  }

  /**
   * The named database becomes the primary, the primary a physical standby; the properties that
   * the broker keeps for a role (the primary's log sequence numbers and send queue, a standby's
   * log sequence numbers, receive queue, lags and apply state) go with the role.
   */
  private static String move(Connection conn, String name) throws SQLException
  {
    update(conn, "UPDATE REPLACEMENT_DG_PROPERTIES P SET OBJECT_ID = (SELECT MIN(D.OBJECT_ID) FROM "
           + "REPLACEMENT_DG_DATABASES D WHERE D.OBJECT_ID <> P.OBJECT_ID AND (D.ROLE = ? OR D.NAME = ?)) "
           + "WHERE OBJECT_ID IN (SELECT OBJECT_ID FROM REPLACEMENT_DG_DATABASES WHERE ROLE = ? OR NAME = ?) "
           + "AND NAME IN ('PrimaryLogSeqNumbers', 'SendQEntries', 'SbyLogSeqNumbers', 'RecvQEntries', "
           + "'PotentialDataLoss', 'RedoNotApplied', 'LogApplyInitStatus') AND NOT EXISTS (SELECT 1 FROM "
           + "REPLACEMENT_DG_DATABASES WHERE ROLE = ? AND NAME = ?)", "PRIMARY", name, "PRIMARY", name, "PRIMARY", name);
    update(conn, "UPDATE REPLACEMENT_DG_DATABASES SET ROLE = 'PHYSICAL STANDBY', "
           + "STANDBY_TYPE = 'PHYSICAL', INTENDED_STATE = 'PHYSICAL-APPLY-ON' WHERE ROLE = ? AND NAME <> ?",
           "PRIMARY", name);
    return update(conn, "UPDATE REPLACEMENT_DG_DATABASES SET ROLE = ?, STANDBY_TYPE = NULL, "
                  + "INTENDED_STATE = 'READ-WRITE-XPTON' WHERE NAME = ?", "PRIMARY", name);
  }

  private static String update(Connection conn, String sql, String... values) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < values.length; i++)
        st.setString(i + 1, values[i]);
      st.executeUpdate();
    }
    finally
    {
      st.close();
    }
    return success();
  }

  private static void row(StringBuilder sb, String a, String b, String c)
  {
    sb.append("<TR><TD>").append(esc(a)).append("</TD><TD>").append(esc(b)).append("</TD><TD>")
      .append(esc(c)).append("</TD></TR>");
  }

  private static void attr(StringBuilder sb, String name, String value)
  {
    if (value != null)
      sb.append(' ').append(name).append("=\"").append(esc(value)).append('"');
  }

  private static String esc(String s)
  {
    return (s == null) ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
  }

  /** The database of an ADD request as the configuration's next database, one row an instance. */
  private static String add(Connection conn, Element db) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(
      "SELECT COALESCE(MAX(CAST(SITE_ID AS BIGINT)), 0) + 16777216 FROM REPLACEMENT_DG_DATABASES");
    ResultSet rs = ps.executeQuery();
    rs.next();
    long site = rs.getLong(1);
    ps.close();
    String type = db.getAttribute("standby_type").toUpperCase();
    String name = db.getAttribute("name");
    Element inst = firstChild(db);
    do
    {
      update(conn, "INSERT INTO REPLACEMENT_DG_DATABASES VALUES (?, ?, ?, ?, ?, ?, ?, ?, 'SUCCESS', 0, "
             + "'Normal', ?, ?, ?, ?)", "" + site, "" + (site + 1), name, type + " STANDBY", type,
             db.getAttribute("connect"), "YES".equals(db.getAttribute("explicit_disable")) ? "NO" : "YES",
             type + "-APPLY-ON", "" + (site + 2), (inst == null) ? name : inst.getAttribute("name"),
             (inst == null) ? "" : inst.getAttribute("host"), (inst == null) ? name : inst.getAttribute("sid"));
      inst = (inst == null) ? null : nextSibling(inst);
    } while (inst != null);
    return success();
  }

  private static String success()
  {
    return "<RESULT><MESSAGE><SUCCESS/></MESSAGE></RESULT>";
  }

  private static String failure(int error, String text)
  {
    return message("FAILURE", error, text);
  }

  private static String message(String severity, int error, String text)
  {
    return "<RESULT><MESSAGE><" + severity + " error_num=\"" + error + "\"><ERROR_TEXT>" + esc(text)
      + "</ERROR_TEXT></" + severity + "></MESSAGE></RESULT>";
  }
}

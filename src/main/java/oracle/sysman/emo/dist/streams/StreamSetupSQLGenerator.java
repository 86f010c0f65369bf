package oracle.sysman.emo.dist.streams;

import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;
import java.util.regex.Matcher;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * The SQL of the Streams setup wizard, from what the wizard gathered in StreamSetupBean:
 * <ul>
 * <li>for databases of 10.2 and later, the DBMS_STREAMS_ADM.MAINTAIN_GLOBAL, MAINTAIN_SCHEMAS,
 * MAINTAIN_TABLES or MAINTAIN_TTS call that sets the replication up (or, run with
 * perform_actions FALSE at the source, writes the script that does it, which is read back for the
 * user to edit);</li>
 * <li>for older databases, the queues and rules the setup makes one by one (SET_UP_QUEUE, the
 * ADD_..._RULES and ADD_..._PROPAGATION_RULES procedures);</li>
 * <li>the Streams administrator of a database before 10g and the privileges of a 9i one.</li>
 * </ul>
 * Values are written into the SQL text as quoted literals, since the text is handed to a job or
 * shown to the user.
 */
public class StreamSetupSQLGenerator
{
  /** The longest script the setup reads back from the source's directory. */
  static final int MAX_SCRIPT_LENGTH = 32000;

  static final String READ_SCRIPT =
    "DECLARE\n  f BFILE := BFILENAME(?, ?);\n  c CLOB;\nBEGIN\n  DBMS_LOB.CREATETEMPORARY(c, TRUE);\n"
    + "  DBMS_LOB.FILEOPEN(f, DBMS_LOB.FILE_READONLY);\n  DBMS_LOB.LOADFROMFILE(c, f, DBMS_LOB.GETLENGTH(f));\n"
    + "  DBMS_LOB.FILECLOSE(f);\n  ? := c;\nEND;";

  static final String[] RULE_PRIVILEGES = { "CREATE_RULE_SET_OBJ", "CREATE_RULE_OBJ", "CREATE_EVALUATION_CONTEXT_OBJ" };

  private static StreamSetupSQLGenerator s_instance = null;

  private StreamSetupSQLGenerator()
  {
  }

  public static StreamSetupSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new StreamSetupSQLGenerator();
    return s_instance;
  }

  /** Whether the version is 10.1 or later. */
  public boolean isVersionEqualOrHigherTo10g(String version)
  {
    return version != null && version.trim().length() > 0 && VersionUtil.compareVersion(version.trim(), "10.1") >= 0;
  }

  /** A value as a quoted SQL literal, or NULL. */
  static String literal(String value)
  {
    return (value == null || value.length() == 0) ? "NULL" : "'" + value.replace("'", "''") + "'";
  }

  /**
   * Names the files of this setup, where the wizard has not named them yet: the setup script,
   * the export dump and its log, after the source database and the time.
   */
  public void setFileParameters(StreamSetupBean bean)
  {
    String stamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    String base = "strm_" + stamp;
    if (bean.getSetupScriptName() == null || bean.getSetupScriptName().length() == 0)
      bean.setSetupScriptName(base + "_setup.sql");
    if (bean.getDmpFile() == null || bean.getDmpFile().length() == 0)
      bean.setDmpFile(base + ".dmp");
    if (bean.getLogFile() == null || bean.getLogFile().length() == 0)
      bean.setLogFile(base + ".log");
  }

  /**
   * Where a file of the setup is at the source host: in the source directory object's path (or
   * the path given instead of a directory object), joined with the separator that path uses. When
   * the directory object's path cannot be read, the file is named in the directory object.
   */
  public String getScriptPath(StreamSetupBean bean, String fileName)
  {
    String dir = bean.getSourceDirectoryObject();
    if (bean.isUsingDirObject())
    {
      try
      {
        String path = StreamSetupCommandHandler.getInstance().getDirectoryPath(bean.getEMConnection(), dir);
        if (path != null)
          dir = path;
      }
      catch (SQLException e)
      {
        // the directory object's name stands for its path
      }
    }
    if (dir == null)
      return fileName;
    if (dir.endsWith("/") || dir.endsWith("\\"))
      return dir + fileName;
    return dir + (dir.indexOf('\\') >= 0 ? "\\" : "/") + fileName;
  }

  // ------------------------------------------------------------------------------------------
  // 10.2 and later: DBMS_STREAMS_ADM.MAINTAIN_...
  // ------------------------------------------------------------------------------------------

  /** The PL/SQL list of the objects replicated: schemas, tables (owner.table) or tablespaces. */
  private static String objectList(Vector names)
  {
    StringBuffer list = new StringBuffer();
    for (int i = 0; names != null && i < names.size(); i++)
      list.append(i == 0 ? "" : ",").append(names.elementAt(i));
    return literal(list.toString());
  }

  /**
   * The MAINTAIN_ call of the replication mode, from sourceDatabase (at the database the call runs
   * in) to the destination; with performActions FALSE it writes the script scriptName into the
   * source directory object instead of setting the replication up.
   */
  String getMaintainSQL(StreamSetupBean bean, String sourceDatabase, String performActions, String scriptName)
  {
    String mode = bean.getReplicationMode();
    StringBuffer sql = new StringBuffer("BEGIN\n  DBMS_STREAMS_ADM.");
    String instantiation;
    if ("schema".equals(mode))
    {
      sql.append("MAINTAIN_SCHEMAS(\n    schema_names => ").append(objectList(bean.getIncludedSchemas())).append(",\n");
      instantiation = bean.isCopyData() ? "INSTANTIATION_SCHEMA" : "INSTANTIATION_NONE";
    }
    else if ("table".equals(mode))
    {
      sql.append("MAINTAIN_TABLES(\n    table_names => ").append(objectList(bean.getIncludeTableDataSource().getTables()))
         .append(",\n");
      instantiation = bean.isCopyData() ? "INSTANTIATION_TABLE" : "INSTANTIATION_NONE";
    }
    else if ("tts".equals(mode))
    {
      sql.append("MAINTAIN_TTS(\n    tablespace_names => ").append(objectList(bean.getSelectedTS())).append(",\n");
      instantiation = null;
    }
    else
    {
      sql.append("MAINTAIN_GLOBAL(\n");
      instantiation = bean.isCopyData() ? "INSTANTIATION_FULL" : "INSTANTIATION_NONE";
    }
    sql.append("    source_directory_object => ").append(literal(bean.getSourceDirectoryObject())).append(",\n")
       .append("    destination_directory_object => ").append(literal(bean.getDestDirectoryObject())).append(",\n")
       .append("    source_database => ").append(literal(sourceDatabase)).append(",\n")
       .append("    destination_database => ").append(literal(bean.getDestGlobalName())).append(",\n")
       .append("    perform_actions => ").append(performActions).append(",\n");
    if (scriptName != null)
      sql.append("    script_name => ").append(literal(scriptName)).append(",\n")
         .append("    script_directory_object => ").append(literal(bean.getSourceDirectoryObject())).append(",\n");
    sql.append("    dump_file_name => ").append(literal(bean.getDmpFile())).append(",\n")
       .append("    capture_name => ").append(literal(bean.getCaptureName())).append(",\n")
       .append("    capture_queue_name => ").append(literal(bean.getSrcQueueName())).append(",\n")
       .append("    propagation_name => ").append(literal(bean.getPropagateName())).append(",\n")
       .append("    apply_name => ").append(literal(bean.getApplyName())).append(",\n")
       .append("    apply_queue_name => ").append(literal(bean.getDestQueueName())).append(",\n")
       .append("    log_file => ").append(literal(bean.getLogFile())).append(",\n")
       .append("    bi_directional => ").append(bean.getBidirectional() ? "TRUE" : "FALSE").append(",\n")
       .append("    include_ddl => ").append(bean.isDDLChanges() ? "TRUE" : "FALSE");
    if (instantiation != null)
      sql.append(",\n    instantiation => DBMS_STREAMS_ADM.").append(instantiation);
    return sql.append(");\nEND;\n").toString();
  }

  /** The call that sets the replication up (databases of 10.2 and later), as the wizard says. */
  public String getReplicateSQL(StreamSetupBean bean, PageInfo pageInfo, boolean forJob)
  {
    return getMaintainSQL(bean, bean.getDBName(), "TRUE".equalsIgnoreCase(bean.getPerformAction()) ? "TRUE" : "FALSE", null);
  }

  /** The call that sets the replication up with the capture at the downstream database. */
  public String getDownstreamCaptureSetupSQL(StreamSetupBean bean, PageInfo pageInfo)
  {
    return getMaintainSQL(bean, bean.getDwnSrcGlobalName(), "TRUE", null);
  }

  /**
   * Has the source database write the setup script (perform_actions FALSE) into its directory
   * object, and reads it back: the script the user may edit. A script longer than the setup can
   * hand on is refused ("REMOTE SCRIPT TOO BIG 32000").
   */
  public String getReplicationSetupScript(StreamSetupBean bean) throws Exception
  {
    if (bean.getSetupScriptName() == null)
      setFileParameters(bean);
    EMConnection conn = bean.getEMConnection();
    Statement stmt = null;
    CallableStatement read = null;
    try
    {
      stmt = conn.createStatement();
      stmt.execute(getMaintainSQL(bean, bean.getDBName(), "FALSE", bean.getSetupScriptName()));
      read = conn.prepareCall(READ_SCRIPT);
      read.setString(1, bean.getSourceDirectoryObject());
      read.setString(2, bean.getSetupScriptName());
      read.registerOutParameter(3, Types.CLOB);
      read.execute();
      Clob script = read.getClob(3);
      if (script == null)
        return null;
      if (script.length() > MAX_SCRIPT_LENGTH)
        throw new Exception("REMOTE SCRIPT TOO BIG " + MAX_SCRIPT_LENGTH);
      return script.getSubString(1, (int)script.length());
    }
    finally
    {
      JDBCUtil.close(stmt, read);
    }
  }

  /**
   * The setup script as the user edited it, as the setup keeps it to run: with line ends of one
   * kind and a line end after the last line.
   */
  public String updateSetupScript(String script, StreamSetupBean bean)
  {
    String updated = script.replace("\r\n", "\n");
    return updated.endsWith("\n") ? updated : updated + "\n";
  }

  // ------------------------------------------------------------------------------------------
  // 10.1 and earlier: queues and rules one by one
  // ------------------------------------------------------------------------------------------

  /** An ADD_..._RULES or ADD_..._PROPAGATION_RULES call of the template with the values put in. */
  private static String fill(String template, String[] values)
  {
    StringBuffer sql = new StringBuffer();
    int from = 0;
    for (int i = 0; i < values.length; i++)
    {
      int mark = template.indexOf('?', from);
      sql.append(template.substring(from, mark)).append(values[i]);
      from = mark + 1;
    }
    return sql.append(template.substring(from)).toString();
  }

  /** The rules of one process (capture or apply) or of the propagation, for the replication mode. */
  private static void addRules(StringBuffer sql, StreamSetupBean bean, String streamsType, String streamsName,
                               String queue, String destQueue)
  {
    boolean propagation = destQueue != null;
    String dml = bean.isDMLChanges() ? "TRUE" : "FALSE";
    String ddl = bean.isDDLChanges() ? "TRUE" : "FALSE";
    String source = literal(bean.getDBName());
    String mode = bean.getReplicationMode();
    if ("schema".equals(mode))
    {
      Vector schemas = bean.getIncludedSchemas();
      for (int i = 0; schemas != null && i < schemas.size(); i++)
      {
        String schema = literal((String)schemas.elementAt(i));
        sql.append(propagation
          ? fill(StreamSetupSQLList.addSchemaPropagationRule, new String[] { schema, streamsName, queue, destQueue, dml, ddl, source, "TRUE" })
          : fill(StreamSetupSQLList.addSchemaRule, new String[] { schema, streamsType, streamsName, queue, dml, ddl, source, "TRUE" }))
          .append("/\n");
      }
    }
    else if ("table".equals(mode))
    {
      HashMap subsets = bean.getIncludeTableDataSource().getTablesWithSubsets();
      Vector tables = bean.getIncludeTableDataSource().getTables();
      for (int i = 0; tables != null && i < tables.size(); i++)
      {
        String table = literal((String)tables.elementAt(i));
        Object condition = subsets.get(tables.elementAt(i));
        if (condition != null)
          sql.append(propagation
            ? fill(StreamSetupSQLList.addSubsetPropagationRule, new String[] { table, literal(condition.toString()), streamsName, queue, destQueue, dml, ddl, source, "TRUE" })
            : fill(StreamSetupSQLList.addSubsetRule, new String[] { table, literal(condition.toString()), streamsType, streamsName, queue, dml, ddl, "TRUE" }));
        else
          sql.append(propagation
            ? fill(StreamSetupSQLList.addTablePropagationRule, new String[] { table, streamsName, queue, destQueue, dml, ddl, source, "TRUE" })
            : fill(StreamSetupSQLList.addTableRule, new String[] { table, streamsType, streamsName, queue, dml, ddl, source, "TRUE" }));
        sql.append("/\n");
      }
    }
    else
    {
      sql.append(propagation
        ? fill(StreamSetupSQLList.addGlobalPropagationRule, new String[] { streamsName, queue, destQueue, dml, ddl, "TRUE" })
        : fill(StreamSetupSQLList.addGlobalRule, new String[] { streamsType, streamsName, queue, dml, ddl, "TRUE" }))
        .append("/\n");
      // the schemas and tables left out of a global replication
      Vector schemas = bean.getExcludedSchemas();
      for (int i = 0; !propagation && schemas != null && i < schemas.size(); i++)
        sql.append(fill(StreamSetupSQLList.addSchemaRule, new String[] { literal((String)schemas.elementAt(i)), streamsType, streamsName, queue, dml, ddl, source, "FALSE" }))
           .append("/\n");
    }
  }

  /**
   * The setup of a replication to or from a database of 10.1 or earlier: at the source its queue,
   * the capture rules and the propagation rules to the destination's queue (over the database link
   * named as the destination), at the destination its queue and the apply rules.
   */
  public String getReplicateSQLFor101OrBelow(StreamSetupBean bean, PageInfo pageInfo, boolean forJob)
  {
    String srcQueue = literal(bean.getSrcStrmUser() + "." + bean.getSrcQueueName());
    String destQueue = literal(bean.getDestStrmUser() + "." + bean.getDestQueueName() + "@" + bean.getDestGlobalName());
    StringBuffer sql = new StringBuffer("-- source database ").append(bean.getDBName()).append("\n");
    sql.append(fill(StreamSetupSQLList.setupQueue, new String[] { literal(bean.getSrcStrmUser()) })).append("\n/\n");
    addRules(sql, bean, "'capture'", literal(bean.getCaptureName()), srcQueue, null);
    addRules(sql, bean, null, literal(bean.getPropagateName()), srcQueue, destQueue);
    sql.append("-- destination database ").append(bean.getDestGlobalName()).append("\n");
    sql.append(fill(StreamSetupSQLList.setupQueue, new String[] { literal(bean.getDestStrmUser()) })).append("\n/\n");
    addRules(sql, bean, "'apply'", literal(bean.getApplyName()),
             literal(bean.getDestStrmUser() + "." + bean.getDestQueueName()), null);
    return sql.toString();
  }

  // ------------------------------------------------------------------------------------------
  // Streams administrators of older databases
  // ------------------------------------------------------------------------------------------

  /** The user and the roles of a Streams administrator before 10g. */
  private static String createPre10gUserSQL(String user, String password)
  {
    return StreamSetupSQLList.createUser.replaceFirst("%user%", Matcher.quoteReplacement(user))
      .replaceFirst("%pwd%", Matcher.quoteReplacement(password)) + ";\n"
      + StreamSetupSQLList.grantPrivsPre10g.replaceFirst("%user%", Matcher.quoteReplacement(user)) + ";\n";
  }

  /** The rule privileges a Streams administrator before 10g needs. */
  private static String rulePrivilegesSQL(String user)
  {
    StringBuffer sql = new StringBuffer("BEGIN\n");
    for (int i = 0; i < RULE_PRIVILEGES.length; i++)
      sql.append("  DBMS_RULE_ADM.GRANT_SYSTEM_PRIVILEGE(privilege => DBMS_RULE_ADM.").append(RULE_PRIVILEGES[i])
         .append(", grantee => ").append(literal(user)).append(", grant_option => FALSE);\n");
    return sql.append("END;\n").toString();
  }

  /** Creates a Streams administrator in a database before 10g. */
  public void createPre10gStrmAdmin(EMConnection conn, String user, String password) throws SQLException
  {
    Statement stmt = conn.createStatement();
    try
    {
      stmt.executeUpdate(StreamSetupSQLList.createUser.replaceFirst("%user%", Matcher.quoteReplacement(user))
        .replaceFirst("%pwd%", Matcher.quoteReplacement(password)));
      stmt.executeUpdate(StreamSetupSQLList.grantPrivsPre10g.replaceFirst("%user%", Matcher.quoteReplacement(user)));
      stmt.executeUpdate(rulePrivilegesSQL(user));
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /** The source's 9i Streams administrator: the user and its roles. */
  public String getSrcCreateSQL1For9i(PageInfo pageInfo, StreamSetupBean bean)
  {
    return createPre10gUserSQL(bean.getSrcStrmUser(), bean.getSrcStrmPwd());
  }

  /** The source's 9i Streams administrator: its rule privileges. */
  public String getSrcCreateSQL2For9i(PageInfo pageInfo, StreamSetupBean bean)
  {
    return rulePrivilegesSQL(bean.getSrcStrmUser());
  }

  /** The destination's 9i Streams administrator: the user and its roles. */
  public String getDestCreateSQL1For9i(PageInfo pageInfo, StreamSetupBean bean)
  {
    return createPre10gUserSQL(bean.getDestStrmUser(), bean.getDestStrmPwd());
  }

  /** The destination's 9i Streams administrator: its rule privileges. */
  public String getDestCreateSQL2For9i(PageInfo pageInfo, StreamSetupBean bean)
  {
    return rulePrivilegesSQL(bean.getDestStrmUser());
  }
}

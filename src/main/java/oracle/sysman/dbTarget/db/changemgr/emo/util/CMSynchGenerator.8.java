package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.BLOB;
import oracle.sql.ROWID;
import oracle.sysman.emo.cmu.CMFPClient;
import oracle.sysman.emo.cmu.CMImpactReporter;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBResultSet;
import oracle.sysman.emo.trb.eng.TRScriptOutputWriter;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class saves generated synch scripts and their lines in the repository. It lists comparison
 * objects in a fixed type order.
 */
public class CMSynchGenerator extends CMComparison
                          implements CMImpactReporter,
                                     TRScriptOutputWriter,
                                     CMScriptGenerator,
                                     CMFPClient
{
  private static int m_numTypes = 0;
  private static int[] m_orderedTypes;
  private static HashMap m_typeSortMap;
  private static String m_typeSortDecode;
  /**
   * This block must stay above every query built from m_typeSortDecode. Those strings are built in
   * text order during class initialisation, and StringBuilder would append the word "null" if this
   * block had not run yet.
   */
  static
  {
    m_typeSortMap = new HashMap();

    // Sort position of each object type; the pairs also make up the
    // DECODE list used in the ORDER BY clauses below
    int sortOrder = 0;

    m_typeSortMap.put(new Integer(14), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(18), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(16), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(17), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(10), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(9), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(4), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(13), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(19), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(0), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(1), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(5), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(2), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(12), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(11), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(8), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(7), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(3), new Integer(sortOrder++));
    m_typeSortMap.put(new Integer(6), new Integer(sortOrder++));

    // m_numTypes is 19 here. Putting the same type twice would replace its position but still
    // advance sortOrder. That would leave a slot of m_orderedTypes at 0 and make m_numTypes larger
    // than the map.
    m_numTypes = sortOrder;
    m_orderedTypes = new int[m_numTypes];
    StringBuffer sb = new StringBuffer();
    Set entries = m_typeSortMap.entrySet();
    Iterator iter = entries.iterator();
    boolean first = true;
    // HashMap iteration order is unspecified, so the DECODE pairs come out in no fixed order. That
    // is harmless, because each type travels with its own sort value. The SQL stays the same as
    // long as each pair is written as key then value.
    while (iter.hasNext())
    {
      Map.Entry entry = (Map.Entry)iter.next();
      Integer type = (Integer)entry.getKey();
      Integer sort = (Integer)entry.getValue();
      if (!first) sb.append(", ");
      first = false;
      // Each entry adds "type, sort", which gives a DECODE list such as "14, 0, 18, 1, ...". A
      // type that is not in the map falls through to the -1 default in the queries. Sorted
      // ascending, such a type comes before every listed type.
      sb.append(type.intValue()).append(", ").append(sort.intValue());
      // This builds the inverse of the map, indexed by sort position. With the puts above,
      // m_orderedTypes[0] = 14, m_orderedTypes[1] = 18 and m_orderedTypes[18] = 6.
      m_orderedTypes[sort.intValue()] = type.intValue();
    }
    m_typeSortDecode = new String(sb);
  }

  // Oracle default users and roles
  private static HashSet s_oracleUsersAndRoles;
  static
  {
    // Names are stored in upper case, and HashSet lookups are case-sensitive, so a name must be
    // upper-cased before it is checked against this set.
    s_oracleUsersAndRoles = new HashSet();
    s_oracleUsersAndRoles.add("DBA");
    s_oracleUsersAndRoles.add("RESOURCE");
    s_oracleUsersAndRoles.add("CONNECT");
    s_oracleUsersAndRoles.add("XDBADMIN");
    s_oracleUsersAndRoles.add("CTXAPP");
    s_oracleUsersAndRoles.add("CTXSYS");
    s_oracleUsersAndRoles.add("XDB");
    s_oracleUsersAndRoles.add("SYSMAN");
    s_oracleUsersAndRoles.add("OUTLN");
    s_oracleUsersAndRoles.add("XDBTEST");
    s_oracleUsersAndRoles.add("DBSNMP");
    s_oracleUsersAndRoles.add("IX");
    s_oracleUsersAndRoles.add("ANONYMOUS");
    s_oracleUsersAndRoles.add("ORACLE_OCM");
    s_oracleUsersAndRoles.add("TSMSYS");
    s_oracleUsersAndRoles.add("TS$NULL");
    s_oracleUsersAndRoles.add("DIP");
    s_oracleUsersAndRoles.add("MDSYS");
    s_oracleUsersAndRoles.add("ORDSYS");
    s_oracleUsersAndRoles.add("EXFSYS");
    s_oracleUsersAndRoles.add("WMSYS");
    s_oracleUsersAndRoles.add("WKSYS");
    s_oracleUsersAndRoles.add("ORDPLUGINS");
    s_oracleUsersAndRoles.add("SI_INFORMTN_SCHEMA");
    s_oracleUsersAndRoles.add("SELECT_CATALOG_ROLE");
    s_oracleUsersAndRoles.add("EXECUTE_CATALOG_ROLE");
    s_oracleUsersAndRoles.add("DELETE_CATALOG_ROLE");
    s_oracleUsersAndRoles.add("EXP_FULL_DATABASE");
    s_oracleUsersAndRoles.add("IMP_FULL_DATABASE");
    s_oracleUsersAndRoles.add("LOGSTDBY_ADMINISTRATOR");
    s_oracleUsersAndRoles.add("AQ_ADMINISTRATOR_ROLE");
    s_oracleUsersAndRoles.add("AQ_USER_ROLE");
    s_oracleUsersAndRoles.add("DATAPUMP_EXP_FULL_DATABASE");
    s_oracleUsersAndRoles.add("DATAPUMP_IMP_FULL_DATABASE");
    s_oracleUsersAndRoles.add("GATHER_SYSTEM_STATISTICS");
    s_oracleUsersAndRoles.add("RECOVERY_CATALOG_OWNER");
    s_oracleUsersAndRoles.add("SCHEDULER_ADMIN");
    s_oracleUsersAndRoles.add("HS_ADMIN_ROLE");
    s_oracleUsersAndRoles.add("GLOBAL_AQ_USER_ROLE");
    s_oracleUsersAndRoles.add("OEM_ADVISOR");
    s_oracleUsersAndRoles.add("OEM_MONITOR");
    s_oracleUsersAndRoles.add("WM_ADMIN_ROLE");
    s_oracleUsersAndRoles.add("JAVAUSERPRIV");
    s_oracleUsersAndRoles.add("JAVAIDPRIV");
    s_oracleUsersAndRoles.add("JAVASYSPRIV");
    s_oracleUsersAndRoles.add("JAVADEBUGPRIV");
    s_oracleUsersAndRoles.add("EJBCLIENT");
    s_oracleUsersAndRoles.add("JMXSERVER");
    s_oracleUsersAndRoles.add("JAVA_ADMIN");
    s_oracleUsersAndRoles.add("JAVA_DEPLOY");
    s_oracleUsersAndRoles.add("XDB_SET_INVOKER");
    s_oracleUsersAndRoles.add("AUTHENTICATEDUSER");
    s_oracleUsersAndRoles.add("XDB_WEBSERVICES");
    s_oracleUsersAndRoles.add("XDB_WEBSERVICES_WITH_PUBLIC");
    s_oracleUsersAndRoles.add("XDB_WEBSERVICES_OVER_HTTP");
    s_oracleUsersAndRoles.add("ORDADMIN");
  }

  /**
   * Each of these holds the most recent statement created by its method, and cleanup closes them.
   */
  OracleCallableStatement m_writeScriptStepStmt = null;
  OracleCallableStatement m_writeScriptDdlStmt = null;
  OracleCallableStatement m_updateScriptDdlStmt = null;
  OracleCallableStatement m_getScriptSummaryStmt = null;
  OracleCallableStatement m_getScriptPLSQLStmt = null;
  OracleCallableStatement m_writeImpactEntryStmt = null;

  // To store generated name mappings
  private static Hashtable m_genNamesHash = null;

  // Queries
  // Get the previous version to which the CM object should be compared
  private static String s_getPrevVersion = 
    "select max(synch_version) from mgmt_cm_synch_versions " +
    "where synch_guid = hextoraw(?) and " +
    "synch_version < ? and " +
    "version_status = 'OK'";

  // Function to get the base line object's definition
  private static String s_getBLObjDef = 
    "begin ? := mgmt_cm.get_baseline_obj_definition( ?, ?, ?, ?, ? ); end;";

  // Procedure to remove the object from the CM object
  private static String s_removeObjFromSynchSQL = 
    "begin mgmt_cm.remove_obj_from_synch( hextoraw(?), ?, ?, ?, ?); end;";

  // Script DDL SQL Statements
  // To save the script line and get a lob locator from which you can do the chunking
  private static final String s_writeScriptDdlSQL =
    "declare " +
    "  procedure ins_returning ( " +
    "    p_synch_guid in varchar2, " +
    "    p_synch_version in number, " +
    "    p_object_type in number, " +
    "    p_object_schema in varchar2, " +
    "    p_object_name in varchar2, " +
    "    p_script_line out blob, " +
    "    p_rowid out rowid ) " +
    "  is " +
    "begin " + 
    "    insert into mgmt_cm_synch_scripts ( " +
    "     synch_guid, synch_version, object_type, object_schema, object_name, " +
    "      script_line_no, script_step_no, script_line_type, script_section, " +
    "      line_edited, script_line) " +
    "    values (hextoraw(p_synch_guid), p_synch_version, p_object_type, " +
    "            p_object_schema, p_object_name, " +
    "            -1, -1, 'SQL', 'PROCEED', 'N', empty_blob()) " +
    "    returning script_line, rowid into p_script_line, p_rowid; " +
    "  end ins_returning; " +
    "begin " +
    "  ins_returning(?, ?, ?, ?, ?, ?, ?); end;";
  // The parameters are as follows:
  // 1. synch guid - raw guid
  // 2. synch version
  // 3. object type
  // 4. object schema
  // 5. object name
  // 6. place holder to store the slave lob locator
  // 7. place holder to store the slave rowid

  // SQL to update a script DDL line
  private static final String s_updateScriptDdlSQL =
    "update mgmt_cm_synch_scripts " +
    "  set script_line_no = ?, script_step_no = ? " +
    "  where rowid = ?";

  // To write into the impact report
  private static final String s_writeImpactEntrySQL =
    "begin mgmt_cm.add_synch_impact_entry (hextoraw(?), ?, ?, ?, ?, ?, ?, ?); end;";

  // Get the PL/SQL summary
  private static final String s_getScriptSummarySQL =
    "select script_line_type, script_line from mgmt_cm_synch_scripts " +
    "where synch_guid = hextoraw(?) and synch_version = ? " +
    "and (script_section = 'PROCEED' OR script_section = 'COMMENT' ) " +
    "order by decode(script_section, 'COMMENT', 0, 'PROCEED', 1, 1), " +
    "script_line_no ASC";

  // Get the PL/SQL generation script steps
  private static final String s_getScriptPLSQLGenSQL =
    "select script_step_no, script_line_type, script_section, script_line, object_schema " +
    "from mgmt_cm_synch_scripts " +
    "where synch_guid = hextoraw(?) and synch_version = ? " +
    "ORDER BY " +
    "DECODE(script_section, 'ERROR', 0, 'PROCEED', 1, 'HANDLER', 2, 'CLEANUP', 3, 4), " +
    "script_line_no ASC";
  // Get the differences
  private static final String s_diffStmtSQL =
    "begin ? := compare_sxml_clobs( ?, ?, ? ); end;";

  // Generate alter sxml
  private static final String s_alterXmlStmtSQL =
    "begin ? := generate_sxml_alter( ?, ? ); end;";
  // The parameters are as follows:
  // 1. returned clob(LOB) - bind using bindclob()
  // 2. differences(CLOB) - bind using bindclob()
  // 3. upgrade_cm_obj (BIT)

  // SQL statement to add a component to a synch object
  private static final String s_compInsSQL =
    "begin ? := mgmt_cm.add_obj_to_synch(  hextoraw(?), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? ); end;";

  // For updating the hash values in the synch objects table in the baseline
  private static final String s_updateObjectHashValues =
    "update mgmt_cm_synch_objects " + 
    "set source_hash_value = ?, target_hash_value = ? " +
    "where synch_guid = hextoraw(?) and " + 
    "object_type = ? " +
    "  and object_schema = ? and " + 
    "object_name = ? " + 
    "  and last_version = 99999";

  // SQL to set state of the process 
  private static final String s_setProcState = 
    "update mgmt_cm_synch_versions set version_state = ? where " +
    "synch_guid = hextoraw(?) and synch_version = ?";

  // SQL to get the synch objects info
  private static final String s_getSynchObjects =
    new StringBuilder( "select object_type, object_schema, object_name, comp_state, addnl_info, " +
    "sxml_document, source_hash_value, target_hash_value, comments_diff_hash, excluded from mgmt_cm_synch_objects " +
                       "where synch_guid = hextoraw(?) and " +
                       "first_version <= ? and " + 
                       "last_version >= ? " + 
                       "order by DECODE ( object_type, " ).
                       append( m_typeSortDecode ).
                       append( ", -1 ) ASC, " ).
                       append( "object_schema ASC, object_name ASC" ).
                       toString();

  /**
   * This list carries the same ordering and binds as the comparison query above it: the guid as
   * hex, then the version twice, as first_version <= v and last_version >= v. Rows of one object
   * type come out together, in the order of m_typeSortMap.
   */
  private static final String s_getSynchObjectsForScriptGen =
    new StringBuilder( "select object_type, object_schema, object_name, comp_state, addnl_info, " +
    "sxml_document, excluded from mgmt_cm_synch_objects " +
                       "where synch_guid = hextoraw(?) and " +
                       "first_version <= ? and " + 
                       "last_version >= ? " + 
                       "order by DECODE ( object_type, " ).
                       append( m_typeSortDecode ).
                       append( ", -1 ) ASC, " ).
                       append( "object_schema ASC, object_name ASC" ).
                       toString();

  // Size of the buffer to write into the stream
  private static final int FILE_BUFF_SIZE = 8192;

  // Oracle case sensitive login query
  private static final String s_caseSensitiveLogin =
     "SELECT value FROM v$PARAMETER where name = 'sec_case_sensitive_logon'";

  private static final Category s_log =
    Category.getInstance(CMSynchGenerator.class);

  /**
   * Closing a statement also closes any ResultSet it produced. Call this only after the result
   * sets handed out by getScriptSummaryResultSet and getResultSetForPLSQLGen have been read.
   */
  public void cleanup()
  {
    JDBCUtil.close(m_writeScriptStepStmt);
    JDBCUtil.close(m_writeScriptDdlStmt);
    JDBCUtil.close(m_updateScriptDdlStmt);
    JDBCUtil.close(m_getScriptSummaryStmt);
    JDBCUtil.close(m_getScriptPLSQLStmt);
    JDBCUtil.close(m_writeImpactEntryStmt);   
  }

  /**
   * The statement is kept in a field, not closed here, because the returned result set is read
   * after this method returns.
   */
  public TRDBResultSet getScriptSummaryResultSet()
    throws TRDBAccessException
  {
    TRDBResultSet trdbrs = null;
    ResultSet rs = null;
    Connection repConn = getReposConnection();
    try
    {
      m_getScriptSummaryStmt =
        (OracleCallableStatement)repConn.prepareCall(s_getScriptSummarySQL);
      // The id is bound as hex text and converted by hextoraw in the SQL. The query returns
      // COMMENT lines first, then PROCEED lines, each ordered by script_line_no.
      m_getScriptSummaryStmt.setString(1, getCMObjectID());
      m_getScriptSummaryStmt.setInt(2, getVersion());
      rs = m_getScriptSummaryStmt.executeQuery();
      trdbrs = new TRDBResultSet(rs);
    }
    catch (SQLException se)
    {
      TRDBAccess.throwAccessException(se);
    }
    return trdbrs;
  }

  /**
   * Rows come ordered by section: ERROR, then PROCEED, HANDLER and CLEANUP, with any other section
   * last, and by script_line_no within each section. The statement stays open until cleanup.
   */
  public TRDBResultSet getResultSetForPLSQLGen()
  throws TRDBAccessException
  {
    TRDBResultSet trdbrs = null;
    ResultSet rs = null;
    Connection repConn = getReposConnection();
    try
    {
      m_getScriptPLSQLStmt =
        (OracleCallableStatement)repConn.prepareCall(s_getScriptPLSQLGenSQL);
      m_getScriptPLSQLStmt.setString(1, getCMObjectID());
      m_getScriptPLSQLStmt.setInt(2, getVersion());
      rs = m_getScriptPLSQLStmt.executeQuery();
      trdbrs = new TRDBResultSet(rs);
    }
    catch (SQLException se)
    {
      TRDBAccess.throwAccessException(se);
    }
    return trdbrs;
  }

  /**
   * This must run before saveLine or saveDDL, because they use these statements without checking
   * for null. Each call replaces the statement held in each field.
   */
  public void startSaveScript()
    throws TRDBAccessException
  {
    Connection repConn = getReposConnection();
    try
    {
      // Parameter 1 receives the BLOB locator of the new script line. Parameters 2 to 11 are bound
      // by saveLine.
      m_writeScriptStepStmt = (OracleCallableStatement)repConn.prepareCall
        ("begin ? := mgmt_cm.add_synch_script_line " +
         "(hextoraw(?), ?, ?, ?, ?, ?, ?, ?, ?, ?); end;");
      m_writeScriptDdlStmt = (OracleCallableStatement)repConn.prepareCall
        (s_writeScriptDdlSQL);
      m_updateScriptDdlStmt =
        (OracleCallableStatement)repConn.prepareCall(s_updateScriptDdlSQL);
    }
    catch (SQLException se)
    {
      TRDBAccess.throwAccessException(se);
    }
  }

  /**
   * This stores one script line and writes its text, UTF-8 encoded, into the BLOB that the
   * repository function returns. line must not be null, because getBytes is called on it.
   */
  public void saveLine(int lineNo, int stepNo, String stepType, String line,
                       String section, int objType, String objSchema,
                       String objName)
    throws TRDBAccessException
  {
    try
    {
      // The one statement is reused for every line, so the bindings from the previous line are
      // cleared first.
      m_writeScriptStepStmt.clearParameters();
      m_writeScriptStepStmt.setString(2, getCMObjectID());
      m_writeScriptStepStmt.setInt(3, getVersion());
      m_writeScriptStepStmt.setInt(4, objType);
      m_writeScriptStepStmt.setString(5, objSchema);
      m_writeScriptStepStmt.setString(6, objName);
      m_writeScriptStepStmt.setInt(7, lineNo);
      m_writeScriptStepStmt.setInt(8, stepNo);
      m_writeScriptStepStmt.setString(9, stepType);
      m_writeScriptStepStmt.setString(10, section);
      m_writeScriptStepStmt.setString(11, "N");  // Line not edited
      m_writeScriptStepStmt.registerOutParameter(1, OracleTypes.BLOB);
      m_writeScriptStepStmt.execute();
      // The text goes through the returned locator rather than as a bind value. The locator points
      // at the row just inserted.
      BLOB theLineBlob = m_writeScriptStepStmt.getBLOB(1);
      OutputStream bos = theLineBlob.setBinaryStream(0L);
      byte[] bytearray = null;
      try
      { // encode as UTF-8, falling back to the default charset
        bytearray = line.getBytes("UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        bytearray = line.getBytes();
      }
      bos.write(bytearray);
      bos.close();
    }
    catch (SQLException se)
    {
      TRDBAccess.throwAccessException(se);
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * This inserts a placeholder script row with line and step numbers of -1. It returns the row's
   * ROWID so that those numbers can be set later through s_updateScriptDdlSQL. The row is inserted
   * even when line is null, and it then keeps its empty BLOB.
   */
  ROWID saveDDL(String line, int objType, String objSchema, String objName)
  throws SQLException
  {
    ROWID rid = null;
    m_writeScriptDdlStmt.clearParameters();
    m_writeScriptDdlStmt.setString(1, getCMObjectID());
    m_writeScriptDdlStmt.setInt(2, getVersion());
    m_writeScriptDdlStmt.setInt(3, objType);
    m_writeScriptDdlStmt.setString(4, objSchema);
    m_writeScriptDdlStmt.setString(5, objName);
    m_writeScriptDdlStmt.registerOutParameter(6, OracleTypes.BLOB);
    m_writeScriptDdlStmt.registerOutParameter(7, OracleTypes.ROWID);
    m_writeScriptDdlStmt.execute();
    // The ROWID is read before the BLOB is written, so it is returned even if the write fails with
    // an IOException, which is only printed.
    rid = m_writeScriptDdlStmt.getROWID(7);
    // Only a non-null line is written. An empty string writes zero bytes and leaves the BLOB
    // empty.
    if (line != null)
    {
      BLOB theLineBlob = m_writeScriptDdlStmt.getBLOB(6);
      OutputStream bos = theLineBlob.setBinaryStream(0L);
      byte[] bytearray = null;
      try
      { // encode as UTF-8, falling back to the default charset
        bytearray = line.getBytes("UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        bytearray = line.getBytes();
      }
      try
      {
        bos.write(bytearray);
        bos.close();
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
    }
    return rid;
  }

  /**
   * There are three binds: the baseline guid, then the version twice, for first_version <= v and
   * last_version >= v.
   */
  private String getTargetResultSetSQL()
  {
    String sql = new StringBuilder (
      "SELECT bo.object_type, bo.object_schema, bo.object_name, " + 
      "  bo.last_ddl_time, bo.hash_value, bo.addnl_info, bo.definition " + 
      "FROM mgmt_cm_baseline_objects bo " +
      "WHERE bo.baseline_guid = ? " +
      "  AND bo.first_version <= ? " +
      "  AND bo.last_version >= ? " + 
      "ORDER BY DECODE ( bo.object_type, " ).
      append( m_typeSortDecode ).
      append( ", -1 ) ASC, " ).
      append( "  object_schema ASC, object_name ASC" ).toString();

    return sql;
  }

  /**
   * Baseline objects that have a schema take the mapped left_schema in place of their own. A
   * schema with no row in the mapping view is dropped by the join. Objects with a null schema are
   * passed through unchanged. There are six binds: guid, version and version for each branch of
   * the UNION ALL.
   */
  private String getSourceTempBLResultSetSQL()
  {
    // Baseline objects whose schema is mapped through the schema map,
    // plus the objects that have no schema
    String sql = new StringBuilder(
       "SELECT object_type, object_schema, object_name, " +
       "  last_ddl_time, hash_value, addnl_info, definition " +
       "FROM ( " +
       "SELECT bo.object_type \"OBJECT_TYPE\", vsm.left_schema \"OBJECT_SCHEMA\",  " +
       "bo.object_name, " +
       "  bo.last_ddl_time, bo.hash_value, bo.addnl_info, bo.definition " +
       "FROM mgmt_cm_baseline_objects bo, ")
       .append(getVSMQuery()).append(" vsm ")
       .append("WHERE bo.baseline_guid = ? ")
       .append("  AND bo.object_schema = vsm.right_schema AND bo.object_schema IS NOT NULL ")
       .append("  AND bo.first_version <= ? ")
       .append("  AND bo.last_version >= ? ")
       .append("UNION ALL ")
       .append("SELECT bo.object_type \"OBJECT_TYPE\", null \"OBJECT_SCHEMA\",  bo.object_name, ")
       .append("  bo.last_ddl_time, bo.hash_value, bo.addnl_info, bo.definition ")
       .append("FROM mgmt_cm_baseline_objects bo ")
       .append("WHERE bo.baseline_guid = ? ")
       .append("  AND bo.object_schema IS NULL ")
       .append("  AND bo.first_version <= ? ")
       .append("  AND bo.last_version >= ?) ")
       .append("ORDER BY DECODE ( object_type, ")
       .append(m_typeSortDecode)
       .append( ", -1 ) ASC, ")
       .append("  object_schema ASC, object_name ASC").toString();

    return sql;
  }
}

/*
 * Compares database objects between two sides, each either a live database connection or a
 * captured baseline version in the repository, and supplies the shared machinery its subclasses
 * use. Before any comparison it builds a left-to-right schema map from repository rows and fills
 * it out with identity entries taken from the scope spec or from each side's schema list. For
 * sides that need a fresh snapshot it builds a transient scope spec on a new repository
 * connection, creates a temporary or relative baseline, and runs a CMCaptureProcessor either
 * inline or on its own thread. Comments are merged per object from two ordered cursors that must
 * advance in step with the comparison cursor. process() closes every per-side connection and
 * statement once the parent run ends.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;
import java.util.zip.InflaterInputStream;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sql.BLOB;
import oracle.sql.RAW;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCreds;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.GenMdDDLBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.dbTarget.db.changemgr.emo.job.ChangeMgrJob;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMDiff;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMStylesheetCache;
import oracle.sysman.dbTarget.db.changemgr.emo.xdiffer.CMXSLParameter;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.apache.log4j.Category;

/**
 * Abstract base: subclasses set the side type, id, version and connection through the setters
 * before calling initSchemaMapHashMap. In include-all mode that method calls equals on m_leftType
 * and m_rightType, and it reads from the side connections or baselines they select.
 */
public abstract class CMComparison
  extends CMProcessor
{
  ///////////////////// database / baseline connections

  // connections to get left/right objects for comparison
  private Connection m_leftConn;
  /**
   * Used to list schemas in initSchemaMapHashMap and to prepare the per-object dictionary comment
   * query; getOneObjCommentsStmt casts it to EMConnection. This class never closes it in
   * process().
   */
  private Connection m_rightConn;
  // types and ids for calling left and right CMProcessor for captures
  private String     m_leftType;
  /**
   * Bound as the baseline guid in getCommentsForOneBlObject when the side is a baseline.
   */
  private RAW        m_leftID;
  /**
   * Bound twice as the version in "first_version <= ? and last_version >= ?" filters, which select
   * rows alive at that version.
   */
  private int        m_leftVersion;
  private String     m_rightType;
  private RAW        m_rightID;
  private int        m_rightVersion;
  /**
   * Side type codes. initSchemaMapHashMap treats any type other than "B" as a database, while
   * compareCommentsForObject treats any type other than "D" as a baseline.
   */
  protected static final String BASELINE_T = "B";
  protected static final String DATABASE_T = "D";

  ///////////////////// schema maps

  private boolean m_hasSchemaMap      = false;
  /**
   * Set only when a map row has different left and right names; m_hasSchemaMap turns true on any
   * map row or any identity entry added later.
   */
  private boolean m_hasMappedEntries  = false;
  /**
   * Forward map from left to right schema. The reverse map gets only the repository rows, not the
   * identity entries added by the mode-specific steps, so unmapSchema falls through and returns
   * its argument for those names.
   */
  private HashMap m_schemaMapHashMap  = null;
  private HashMap m_schemaMapRevHashMap  = null;
  /**
   * Cached on first use by getLeftSchemasList and getRightSchemasList; later changes to the map do
   * not reach these strings.
   */
  private String  m_leftSchemas;
  private String  m_rightSchemas;

  ///////////////////// "remap_schema" parameters for xmlcompare
  private String[][] m_remapParams = (String[][])null;
  /**
   * Null unless at least one mapped row exists; otherwise a list of two-element arrays holding a
   * parameter name and a double-quoted schema value.
   */
  protected String[][] getRemapParams() {return m_remapParams;}

  ///////////////////// comparison objects

  private EMConnection m_leftTempBLConn = null;
  private EMConnection m_rightTempBLConn = null;
  /**
   * Capture threads started by captureTempBL and createRelativeBL; this class starts them and does
   * not join them, so the getters let callers wait for capture to finish.
   */
  private Thread m_leftBLThread = null;
  private Thread m_rightBLThread = null;
  private Thread m_leftRelativeBLThread = null;
  private Thread m_rightRelativeBLThread = null;
  private EMConnection m_leftRelativeBLConn = null;
  private EMConnection m_rightRelativeBLConn = null;
  /**
   * Source database connection for a relative baseline, obtained from stored credentials in
   * createRelativeBL and closed in process().
   */
  private Connection m_leftRelativeSrcConn = null;
  private Connection m_rightRelativeSrcConn = null;

  /**
   * Cursor over the objects being compared; columns 1 to 3 hold type, schema and name, and
   * initCompCMO reads them.
   */
  protected OracleResultSet m_compRS = null;
  protected CMDBObjID       m_compCMO = new CMDBObjID(this);

  /**
   * Non-null only after getCommentsRSFromBL has run for this side. When it is null,
   * compareCommentsForObject runs a separate query for each object.
   */
  private ResultSet     m_leftCommentsRS = null;
  /**
   * Current row of the side's comparison-wide comment cursor; its valid flag goes false once the
   * cursor runs out.
   */
  private CMDBObjID     m_leftCommentsDBObj = null;
  private ResultSet     m_rightCommentsRS = null;
  private CMDBObjID     m_rightCommentsDBObj = null;
  private PreparedStatement m_leftCommentsStmt = null;
  private PreparedStatement m_rightCommentsStmt = null;
  /**
   * Per-object comment statements are prepared lazily, reused for every object, and have their
   * parameters cleared before each use.
   */
  private OracleCallableStatement m_leftOneBlObjCommentsStmt = null;
  private OracleCallableStatement m_rightOneBlObjCommentsStmt = null;
  private PreparedStatement m_leftOneObjCommentsStmt = null;
  private PreparedStatement m_rightOneObjCommentsStmt = null;


  private static final Category s_log = Category.getInstance( CMComparison.class );


  /**
   * Objects on both sides are the same.
   */
  public static final int BOTH_SAME = 3;
  /**
   * Differences were seen between objects on both sides.
   */
  public static final int BOTH_DIFFERENT = 4;
  /**
   * It is unknown whether objects only on one side are identically present on
   * the other side or not.
   */
  public static final int BOTH_UNKNOWN = 5;

  ///////////////////// baseline version flags
  protected static final int LATEST_VERSION     = 0;     // latest available
  /**
   * resolveRelativeVersion adds a relative version to the latest OK version, so LATEST_VERSION (0)
   * gives the latest and -1 the one before it. FIRST_VERSION is tested separately and resolves to
   * the earliest OK version.
   */
  public static final int FIRST_VERSION       = -99999;// oldest available


  ///////////////////// include / exclude mode
  protected static final int INCLUDE_MODE = 1;  // select only "included"
  /**
   * These values also serve as the createTempBL mode and are inlined as literals into the
   * schema-mode comment SQL, where they are compared with the bound include mode.
   */
  protected static final int EXCLUDE_MODE = 2;  // select only "not excluded"
  
  ///////////////////// version status modes
  protected static final int BL_VERSION_OK = 0;
  protected static final int BL_VERSION_BAD = 2;
  /**
   * Results of getBLVersionStatus: OK when the status column reads "OK", BAD for any other or null
   * status, MISSING when the version has no row.
   */
  protected static final int BL_VERSION_MISSING = 3;

  ///////////////////// schema elements extract modes
  protected static final int ALL_OBJECTS = 1;
  protected static final int MTIME_ONLY = 2;
  protected static final int NONSCHEMA_OBJECTS = 3;
  /**
   * Extract modes passed to createTempBL. ALL_OBJECTS and MTIME_ONLY share the values 1 and 2 with
   * INCLUDE_MODE and EXCLUDE_MODE, so createTempBL's public-synonym test accepts them too.
   */
  protected static final int NONSCHEMA_NONMTIME_OBJECTS = 4;


  ///////////////////// stylesheet processing variables
  protected XSLProcessor     m_cmxslProcessor;
  protected XSLStylesheet    m_cmsst;
  protected CMStylesheetCache m_cmsstCache;
  /**
   * Set by setDiffXSLProcessor. compareCommentsForObject adds comment DDL to m_differ, so
   * setDiffXSLProcessor must run before comments are compared.
   */
  protected CMDiff            m_differ;


  protected void initCompCMO() throws SQLException
  {
    // Advances the shared comparison cursor into the shared m_compCMO.
    initCompCMO(m_compCMO);
  }


  protected void initCompCMO(CMDBObjID theCMO) throws SQLException
  {
    // Reads one row of m_compRS; at the end of the rows it marks the object invalid, so callers
    // loop while the object is valid. m_compRS must already be open.
    if (m_compRS.next())
    {
      theCMO.setType(m_compRS.getInt(1));
      theCMO.setSchema(m_compRS.getString(2));
      theCMO.setName(m_compRS.getString(3));
      theCMO.setValid(true);
    }
    else
    {
      theCMO.setValid(false);
    }
  }


  protected boolean hasSchemaMap()
  {
    return m_hasSchemaMap;
  }
  
  
  protected boolean hasSchemaMapEntries()
  {
    return m_hasMappedEntries;
  }


  protected HashMap getSchemaMapRevHashMap()
  {
    // Null until initSchemaMapHashMap has run.
    return m_schemaMapRevHashMap;
  }


  protected HashMap getSchemaMapHashMap()
  {
    return m_schemaMapHashMap;
  }


  protected String getLeftSchemas()
  {
    return m_leftSchemas;
  }


  protected String getRightSchemas()
  {
    return m_rightSchemas;
  }


  String mapSchema(String schema)
  {
    // Calls get on the map with no null check, so initSchemaMapHashMap must run first. A name that
    // is not mapped comes back unchanged: with the map {APP -> APP_T}, "APP" gives "APP_T" and
    // "OTHER" gives "OTHER".
    String mappedSchema = (String) getSchemaMapHashMap().get(schema);
    return (mappedSchema == null) ? schema : mappedSchema;
  }


  String unmapSchema(String mappedSchema)
  {
    // Reverse lookup. Identity entries are missing from the reverse map, but for those names the
    // fallback returns the same name anyway.
    String unmappedSchema = (String) getSchemaMapRevHashMap().get(mappedSchema);
    return (unmappedSchema == null) ? mappedSchema : unmappedSchema;
  }


  protected String getMappedSchema(String leftSchema)
  {
    // Same lookup as mapSchema, but a null map is allowed and gives back the left name.
    String rightSchema = leftSchema;
    if (getSchemaMapHashMap() != null)
    {
      String rs = (String)getSchemaMapHashMap().get(leftSchema);
      if (rs != null)
      {
        rightSchema = rs;
      }
    }
    return rightSchema;
  }


  protected String getBaselineDBVersion(RAW blID, int blVersion) throws SQLException
  {
    // Returns null when no version row exists for this baseline and version. Subclasses may store
    // the result in m_leftDBVersion or m_rightDBVersion for buildDiffXSLTParameters.
    String dbV = null;
    OracleCallableStatement stmt = null;
    ResultSet rs = null;
    Connection repConn = getReposConnection();
    try
    {
      stmt = (OracleCallableStatement)repConn.prepareCall(s_getBaselineDBVersion);
      stmt.setRAW(1, blID);
      stmt.setInt(2, blVersion);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        dbV = rs.getString(1);
      }
    }
    finally
    {
      // The statement and result set are closed even when the query throws.
      JDBCUtil.close(stmt, rs);
    }
    return dbV;
  }


  protected Thread getLeftTempBLThread()
  {
    return m_leftBLThread;
  }

  protected void setLeftTempBLThread(Thread t)
  {
    m_leftBLThread = t;
  }

  protected Thread getRightTempBLThread()
  {
    return m_rightBLThread;
  }

  protected void setRightTempBLThread(Thread t)
  {
    m_rightBLThread = t;
  }

  /**
   * Assigned by both createTempBL and captureTempBL.
   */
  protected EMConnection getLeftTempBLConn()
  {
    return m_leftTempBLConn;
  }

  protected EMConnection getRightTempBLConn()
  {
    return m_rightTempBLConn;
  }

  protected Thread getLeftRelativeBLThread()
  {
    return m_leftRelativeBLThread;
  }

  protected void setLeftRelativeBLThread(Thread t)
  {
    m_leftRelativeBLThread = t;
  }

  protected Thread getRightRelativeBLThread()
  {
    return m_rightRelativeBLThread;
  }

  protected void setRightRelativeBLThread(Thread t)
  {
    m_rightRelativeBLThread = t;
  }

  protected EMConnection getLeftRelativeBLConn()
  {
    return m_leftRelativeBLConn;
  }

  protected EMConnection getRightRelativeBLConn()
  {
    return m_rightRelativeBLConn;
  }

  protected Connection getLeftRelativeSrcConn()
  {
    return m_leftRelativeSrcConn;
  }

  protected Connection getRightRelativeSrcConn()
  {
    return m_rightRelativeSrcConn;
  }

  protected Connection getLeftConnection()
  {
    return m_leftConn;
  }

  protected void setLeftConnection(Connection conn)
  {
    m_leftConn = conn;
  }

  protected Connection getRightConnection()
  {
    return m_rightConn;
  }

  protected void setRightConnection(Connection conn)
  {
    m_rightConn = conn;
  }

  protected String getLeftType()
  {
    return m_leftType;
  }

  protected void setLeftType(String t)
  {
    m_leftType = t;
  }

  protected String getRightType()
  {
    return m_rightType;
  }

  protected void setRightType(String t)
  {
    m_rightType = t;
  }

  protected RAW getLeftID()
  {
    return m_leftID;
  }

  protected void setLeftID(RAW id)
  {
    m_leftID = id;
  }

  protected RAW getRightID()
  {
    return m_rightID;
  }

  protected void setRightID(RAW id)
  {
    m_rightID = id;
  }

  protected int getLeftVersion()
  {
    return m_leftVersion;
  }

  protected void setLeftVersion(int v)
  {
    m_leftVersion = v;
  }

  protected int getRightVersion()
  {
    return m_rightVersion;
  }

  protected void setRightVersion(int v)
  {
    m_rightVersion = v;
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * Constructs a newly allocated CMComparison.
   *
   */
  public CMComparison(RAW id, Connection reposConn)
  {
    super(id, reposConn);
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * Constructs a newly allocated CMComparison.
   *
   */
  public CMComparison(String id, String execID, Connection reposConn, ServletContext sc, Locale locale)
  {
    super (id, execID, reposConn, sc, locale);
  }

  ///////////////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * Runs a CMComparison.
   *
   */
   public void process() throws SQLException, Exception
   {
     // Runs the parent processing; the finally block closes every helper connection and comment
     // statement this class may have opened, whether the run succeeded or threw.
     try
     {
       super.process();
     }
     finally
     {
       // Only the connections this class opened are closed here; m_leftConn and m_rightConn are
       // set from outside and stay open.
       JDBCUtil.close(m_leftTempBLConn);
       JDBCUtil.close(m_rightTempBLConn);
       JDBCUtil.close(m_leftRelativeBLConn);
       JDBCUtil.close(m_rightRelativeBLConn);
       JDBCUtil.close(m_leftRelativeSrcConn);
       JDBCUtil.close(m_rightRelativeSrcConn);

       // Unlike closeCommentStmtsEtc, these fields are not reset to null.
       JDBCUtil.close(m_leftCommentsStmt, m_leftCommentsRS);
       JDBCUtil.close(m_leftOneObjCommentsStmt);
       JDBCUtil.close(m_leftOneBlObjCommentsStmt);
       JDBCUtil.close(m_rightCommentsStmt, m_rightCommentsRS);
       JDBCUtil.close(m_rightOneObjCommentsStmt);
       JDBCUtil.close(m_rightOneBlObjCommentsStmt);
     }
   }


   /**
    * Closes the comment cursors and statements and resets them to null. A later
    * compareCommentsForObject then sees no shared cursor and runs per-object queries, and the lazy
    * statement getters prepare new statements.
    */
   protected void closeCommentStmtsEtc()
   {
     JDBCUtil.close(m_leftCommentsStmt, m_leftCommentsRS);
     m_leftCommentsStmt = null;
     m_leftCommentsRS = null;
     JDBCUtil.close(m_rightCommentsStmt, m_rightCommentsRS);
     m_rightCommentsStmt = null;
     m_rightCommentsRS = null;
     JDBCUtil.close(m_leftOneObjCommentsStmt);
     m_leftOneObjCommentsStmt = null;
     JDBCUtil.close(m_rightOneObjCommentsStmt);
     m_rightOneObjCommentsStmt = null;
     JDBCUtil.close(m_leftOneBlObjCommentsStmt);
     m_leftOneBlObjCommentsStmt = null;
     JDBCUtil.close(m_rightOneBlObjCommentsStmt);
     m_rightOneBlObjCommentsStmt = null;
   }


   /**
    * Process the schema map for this comparison.
    *
    */
    protected void initSchemaMapHashMap() throws SQLException
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      OracleCallableStatement call = null;

      // Both maps are rebuilt on each call, before the repository is read.
      m_schemaMapHashMap = new HashMap();
      m_schemaMapRevHashMap = new HashMap();
      
      try
      {
        // first, read the schema map entries of this comparison
        stmt = getReposConnection().prepareStatement(s_getSchemaMapEntriesSQL);
        stmt.setString(1, getCMObjectID());
        rs = stmt.executeQuery();

        // Right-side names of real mappings; the identity steps below skip these names, so a
        // schema that is already a mapping target is never also mapped to itself.
        HashSet mappedRightEntries =  new HashSet();
        Vector remapParams = new Vector();
        // Numbers each mapped pair; it runs from 1 to 9 and then starts again at 1.
        int remapIndex = 1;

        while (rs.next())
        {
          // we know we have a schema map if we get any rows back
          m_hasSchemaMap = true;
          String left = rs.getString(1);
          String right = rs.getString(2);
          // Rows whose two names are equal go into both maps but produce no remap parameters.
          if (!left.equals(right))
          {
            m_hasMappedEntries = true;
            mappedRightEntries.add(right);
            // generate remap parameter for remap_schema
            
            String[] remapParam = new String[2];
            // The "O" parameter carries the right name and the "N" parameter the left name, both
            // in double quotes. Rows (A,B) then (C,D) give REMAP_SCHEMAO1="B", REMAP_SCHEMAN1="A",
            // REMAP_SCHEMAO2="D", REMAP_SCHEMAN2="C".
            remapParam[0] = "REMAP_SCHEMAO" + remapIndex;
            remapParam[1] = "\"" + right + "\"";
            remapParams.addElement(remapParam);
            remapParam = new String[2];
            remapParam[0] = "REMAP_SCHEMAN" + remapIndex++;
            remapParam[1] = "\"" + left + "\"";
            remapParams.addElement(remapParam);
            // After the ninth mapped row the post-increment makes the index 10, so it is set back
            // to 1 and the tenth pair reuses suffix 1. Only suffixes 1 to 9 ever appear.
            if (remapIndex == 10)
            {
              remapIndex = 1;
            }
          }
          // A repeated left name overwrites its earlier right name, and a repeated right name
          // overwrites its reverse entry.
          m_schemaMapHashMap.put(left, right);
          m_schemaMapRevHashMap.put(right, left);
        }
        // Closed here so the statement is released before the mode-specific queries. stmt is not
        // set to null, so the finally block closes it a second time.
        JDBCUtil.close(stmt, rs);
        int numParams = remapParams.size();
        if (numParams > 0)
        {
          // Copies the pairs into an array in the order they were read, two parameters per mapped
          // row.
          m_remapParams = new String[numParams][2];
          for (int i = 0; i < numParams; i++)
          {
            m_remapParams[i] = (String[])remapParams.elementAt(i);
          }
        }

        // if includeall mode, add the rest of the schemas
        if (getIncludeAllMode())
        {
          // In include-all mode the configured schema set is an exclusion list; in the other
          // branch the same getter supplies the schemas to include.
          HashSet excludeSchemas = getSchemaHashSet();
          // exclude any schemas excluded globally
          // for each baseline, select as appropriate for type
          if (m_leftType.equals(BASELINE_T))
          {
            // Each side's schema list depends on its type: distinct schemas of objects alive at
            // that baseline version, or all users plus PUBLIC from the live database.
            rs = getBaselineVersionSchemas(m_leftID, m_leftVersion, call);
          }
          else
          {
            rs = getDatabaseSchemas(m_leftConn, call);
          }
          // The helpers assign their statement only to their own parameter, so the caller takes it
          // back from the result set in order to close it.
          call = (OracleCallableStatement)rs.getStatement();
          while (rs.next())
          {
            String schema = rs.getString(1);
            // A schema becomes an identity entry only if it is not excluded, is not already a
            // mapping target and is not already a key, so explicit mappings always win. With {A ->
            // B} and a left list of A, B and C, only C -> C is added.
            if (!excludeSchemas.contains(schema) &&
                !mappedRightEntries.contains(schema) &&
                !m_schemaMapHashMap.containsKey(schema))
            {
              m_hasSchemaMap = true;
              m_schemaMapHashMap.put(schema, schema);
            }
          }
          JDBCUtil.close(call, rs);
          // The right side's schemas go through the same filter, so a schema found only on the
          // right still gets an identity entry.
          if (m_rightType.equals(BASELINE_T))
          {
            rs = getBaselineVersionSchemas(m_rightID, m_rightVersion, call);
          }
          else
          {
            rs = getDatabaseSchemas(m_rightConn, call);
          }
          call = (OracleCallableStatement)rs.getStatement();
          while (rs.next())
          {
            String schema = rs.getString(1);
            if (!excludeSchemas.contains(schema) &&
                !mappedRightEntries.contains(schema) &&
                !m_schemaMapHashMap.containsKey(schema))
            {
              m_hasSchemaMap = true;
              m_schemaMapHashMap.put(schema, schema);
            }
          }
        }
        else
        {
          // if includemode, add the included schemas
          HashSet includeSchemas = null;
          // Object mode: the schemas are the distinct non-null schemas of the scope spec's object
          // names.
          if (getObjectMode())
          {
            String ssStmt = s_getObjModeSSSchemasSQL;
            call = (OracleCallableStatement)getReposConnection().prepareCall(ssStmt);
            call.setRAW(1, getScopeSpecID());
            rs = call.executeQuery();
            includeSchemas = new HashSet();
            while (rs != null && rs.next())
            {
              String schema = rs.getString(1);
              includeSchemas.add(schema);            
            }
            JDBCUtil.close(call, rs);
          }
          else
          {
            // Schema mode: the configured schema set is used directly and may be null, in which
            // case no identity entries are added.
            includeSchemas = getSchemaHashSet();
          }

          if (includeSchemas != null)
          {
            Iterator si = includeSchemas.iterator();
            while (si.hasNext())
            {
              String schema = (String) si.next();
              // This branch does not check the global exclusions; it only keeps explicit mappings
              // in front.
              if (!mappedRightEntries.contains(schema) &&
                  !m_schemaMapHashMap.containsKey(schema))
              {
                m_hasSchemaMap = true;
                m_schemaMapHashMap.put(schema, schema);
              }
            }
          }
        }
      }
      finally
      {
        JDBCUtil.close(rs);
        JDBCUtil.close(stmt);
        JDBCUtil.close(call);
      }
    }


    protected String getLeftSchemasList()
    {
      // Built once from the forward map's keys through getSchemasList, then cached; the map must
      // already exist.
      if (m_leftSchemas == null)
      {
        Collection leftSchemaColl = getSchemaMapHashMap().keySet();
        m_leftSchemas = getSchemasList(leftSchemaColl);
      }
      return m_leftSchemas;
    }

    protected String getRightSchemasList()
    {
      if (m_rightSchemas == null)
      {
        // Built from the map's values, so a right name that several left names map to appears once
        // for each of them.
        Collection rightSchemaColl = getSchemaMapHashMap().values();
        m_rightSchemas = getSchemasList(rightSchemaColl);
      }
      return m_rightSchemas;
    }


    private ResultSet getBaselineVersionSchemas(RAW blID, int blVersion, OracleCallableStatement call) throws SQLException
    {
      // The version is bound twice to pick objects alive at that version. The statement is
      // reachable only through the returned result set.
      call = (OracleCallableStatement)getReposConnection().prepareCall(s_getBaselineVersionSchemas);
      call.setRAW(1, blID);
      call.setInt(2, blVersion);
      call.setInt(3, blVersion);
      ResultSet rs = call.executeQuery();
      return rs;
    }


    private ResultSet getDatabaseSchemas(Connection dbConn, OracleCallableStatement call) throws SQLException
    {
      // Runs the schema query on the side's own database connection rather than on the repository.
      call = (OracleCallableStatement)dbConn.prepareCall(s_getDatabaseSchemas);
      ResultSet rs = call.executeQuery();
      return rs;
    }



  ///////////////////////////////////////////////////////////////////////////////////////////////////////////
  /**
   * Creates a temporary (transitory) baseline for the given database.
   * @param dbID id of the database object in the repository
   *
   */
  protected RAW createTempBL (RAW dbID, Connection srcConn, int mode, boolean rightSide, boolean useThread, ChangeMgrJob cmJob) throws SQLException, Exception
  {
    // Delegates with forSynch false, so the temporary baseline DDL and no description are used.
    return createTempBL (dbID, srcConn, mode, rightSide, useThread, cmJob, false, null);
  }


  /**
   * Steps: open a new repository connection, create a transient scope spec from the type mask and
   * flags, copy object names, schemas or patterns into it, create the baseline, then start its
   * capture. The result is the new baseline id; when threaded, the method returns before the
   * capture ends.
   */
  protected RAW createTempBL (RAW dbID, Connection srcConn, int mode, boolean rightSide, boolean useThread, ChangeMgrJob cmJob, boolean forSynch, String synchBlDescription) throws SQLException, Exception
  {
     RAW tempBLID = null;
     OracleCallableStatement call = null;
     // getNewConnection() - can return null if the jdbc driver cannot be loaded
     EMConnection newRepConn = getNewConnection((EMConnection) getReposConnection());
     if (rightSide)
     {
       // The connection is stored before any other step, so process() closes it even when a later
       // step throws.
       m_rightTempBLConn = newRepConn;
     }
     else
     {
       m_leftTempBLConn = newRepConn;
     }


     // Build a transient scopespec to define the excludeall/major types

     int typemask = 0;
     PreparedStatement objStmt = null;
     ResultSet objResult = null;
     OracleCallableStatement objInsStmt = null;
     try
     {
       // In object mode the type mask stays 0, and the objects are chosen by the names inserted
       // below.
       if (!getObjectMode())
       {
         typemask = getTypemask();
         // The non-schema extract modes narrow the configured mask with a fixed bit mask; other
         // modes keep the whole mask.
         if (mode == NONSCHEMA_OBJECTS)
         {
           typemask = typemask & 0x7C000;
         }
         else if (mode == NONSCHEMA_NONMTIME_OBJECTS)
         {
           int modNSMask = 1039360;
           typemask = typemask & modNSMask;
         }
       }
       call = (OracleCallableStatement)newRepConn.prepareCall(s_createScopeSpec);
       call.registerOutParameter(1, OracleTypes.RAW);
       call.setInt(2, typemask);
       int addnlFlags = 0;
       // Booleans go in as 1 or 0; out parameter 1 returns the new scope spec id.
       call.setInt(3, (getGrantMode() ? 1 : 0)); 
       call.setInt(4, (getIncludeAllMode() ? 1 : 0)); 
       call.execute();
       RAW tempScopeSpecID = call.getRAW(1);
       JDBCUtil.close(call);
       call = null;
       
       // The public-synonym flag is added only for modes 1 and 2; the two non-schema modes never
       // get it.
       if (getIncludePublicSynonyms() &&
             (
               (mode == INCLUDE_MODE) ||
               (mode == EXCLUDE_MODE)
             )
         )
       {
         addnlFlags = addnlFlags + 8192; // include public synonyms;
       }
       if (addnlFlags != 0)
       {
         // The update adds the extra flags to the column's current value rather than replacing it.
         call = (OracleCallableStatement)newRepConn.prepareCall(s_addScopeSpecFlags);
         call.setInt(1, addnlFlags);
         call.setRAW(2, tempScopeSpecID);
         call.execute();
         JDBCUtil.close(call);
         call = null;
       }

       // Now add the object names to the scopespec.
       if (getObjectMode() ||
           (mode == NONSCHEMA_OBJECTS)
          )
       {
         // get the object names
         objStmt = newRepConn.prepareStatement(
           "SELECT match_types, " +
           "schema, " +
           "name " +
           "FROM " +
           "mgmt_cm_scopespec_names " +
           "WHERE ss_guid =? " +
           "ORDER BY 1 ASC, 2 ASC, 3 ASC");
         // The component scope spec id is bound as its string form; rows come back ordered by
         // type, schema and name.
         objStmt.setString(1, getScopeSpecID().stringValue());
         objResult = objStmt.executeQuery();
         objInsStmt = (OracleCallableStatement)newRepConn.prepareCall (s_insScopeObj);
         // for objects, insert objects from the component spec into the transient spec.
         while (objResult != null && objResult.next())
         {
           int objType = objResult.getInt(1);
           String objOwner = objResult.getString(2);
           String objName = objResult.getString(3);
           if (mode == NONSCHEMA_OBJECTS)
           {
             // skip objects that are not of a schema type
             if (!SpecListDescriptors.isSchemaType(objType))
             {
               continue;
             }
           }
           // call procedure to add each object individually to the scopespec
           objInsStmt.clearParameters();
           objInsStmt.setRAW(1, tempScopeSpecID);
           objInsStmt.setString(2, objName);
           objInsStmt.setInt(3, objType);
           String mappedOwner = objOwner;
           // Only the right side's owners go through the forward map; an owner with no mapping
           // falls back to itself on the next line.
           if (rightSide && getSchemaMapHashMap() != null)
           {
             mappedOwner = (String)getSchemaMapHashMap().get(objOwner);
           }
           objInsStmt.setString(4, (mappedOwner == null) ? objOwner : mappedOwner);
           objInsStmt.execute();
         }
       }
       else
       {
         // for schemas, get the schema names
         objInsStmt = (OracleCallableStatement)newRepConn.prepareCall (s_insScopeSchema);
         // schemamode, insert schemas from the component schema map to the transient spec
         if (!getIncludeAllMode())
         {
           // The right side gets the map's target names and the left side its keys, identity
           // entries included; with a null map nothing is inserted.
           if (getSchemaMapHashMap() != null)
           {
             Collection schemas = (rightSide) ?
               getSchemaMapHashMap().values() :
               getSchemaMapHashMap().keySet();
             Iterator schemaIter = schemas.iterator();
             while (schemaIter.hasNext())
             {
               // call procedure to add each schema to the scopespec
               String schema = (String)schemaIter.next();
               objInsStmt.clearParameters();
               objInsStmt.setRAW(1, tempScopeSpecID);
               objInsStmt.setString(2, schema);
               objInsStmt.execute();
             }
             JDBCUtil.close(objInsStmt);
           }
         }
         else
         {
           // In include-all mode the names are read through the shared repository connection and
           // inserted through the new one, without schema mapping on either side.
           call = (OracleCallableStatement)getReposConnection().prepareCall(
             "SELECT name FROM mgmt_cm_scopespec_names WHERE ss_guid = ? AND match_types = -2" );
           call.setRAW(1, getScopeSpecID());
           objResult = call.executeQuery();
           while (objResult != null && objResult.next())
           {
             String schema = objResult.getString(1);
             // call procedure to add each schema to the scopespec
             objInsStmt.clearParameters();
             objInsStmt.setRAW(1, tempScopeSpecID);
             objInsStmt.setString(2, schema);
             objInsStmt.execute();
           }
           JDBCUtil.close(call, objResult);
           JDBCUtil.close(objInsStmt);
         }


         // if pattern mode, add patterns to the schemas
         
         if (patternsUsed())
         {
           // Patterns are copied in the same way whichever side this is, and with no schema
           // mapping.
           objInsStmt = (OracleCallableStatement)newRepConn.prepareCall (s_insScopePattern);
           call = (OracleCallableStatement)getReposConnection().prepareCall(
             "SELECT name FROM mgmt_cm_scopespec_names WHERE ss_guid = ? AND match_types = -3" );
           call.setRAW(1, getScopeSpecID());
           objResult = call.executeQuery();
           while (objResult != null && objResult.next())
           {
             String pattern = objResult.getString(1);
             // call procedure to add each pattern to the transient scope spec
             objInsStmt.clearParameters();
             objInsStmt.setRAW(1, tempScopeSpecID);
             objInsStmt.setString(2, pattern);
             objInsStmt.execute();
           }
           JDBCUtil.close(call, objResult);
           JDBCUtil.close(objInsStmt);
         }
       }
       JDBCUtil.close(objResult);
       JDBCUtil.close(objStmt);
       JDBCUtil.close(objInsStmt);

       // Now create the temp baseline
       String compOwner = getOwner();
      // The synch variant takes a sixth parameter for the description; the temporary variant uses
      // a fixed description. Both name the baseline "TEMP" and record the comparison owner.
      String createBlDDL = (forSynch) ? s_createSynchBaseline : s_createTempBaseline;
      call = (OracleCallableStatement)newRepConn.prepareCall(createBlDDL);

      call.registerOutParameter(1, OracleTypes.RAW);
      call.setString(2, "TEMP");
      call.setString(3, compOwner);
      call.setRAW(4, tempScopeSpecID);
      call.setRAW(5, dbID);
      if (forSynch)
      {
        call.setString(6, synchBlDescription);
      }
      call.execute();
      tempBLID = call.getRAW(1);

      // start up a baseline capture
      captureTempBL(tempBLID, newRepConn, srcConn, rightSide, useThread, cmJob);
    }
    finally
    {
      JDBCUtil.close(call);
      JDBCUtil.close(objResult);
      JDBCUtil.close(objStmt);
      JDBCUtil.close(objInsStmt);
    }

    return tempBLID;
  }



  /*
   * Starts up a baseline capture of a temporary baseline.
   *
   */
  protected void captureTempBL(RAW tempBLID, EMConnection newRepConn, Connection srcConn, boolean rightSide, boolean useThread, ChangeMgrJob cmJob) throws SQLException,  Exception
  {
      // Assigns the side connection again, so callers that call this directly still have the
      // connection closed in process().
      if (rightSide)
      {
        m_rightTempBLConn = newRepConn;
      }
      else
      {
        m_leftTempBLConn = newRepConn;
      }
      // Now run CMCaptureProcessor, passing in tempBLID.
      CMCaptureProcessor cp;

      // No execution id is passed for temporary captures, unlike createRelativeBL, which passes
      // getExecutionID().
      cp = new CMCaptureProcessor(tempBLID.stringValue(), null, newRepConn, srcConn, getServletContext(), getLocale());
      cp.setJob(cmJob);
      // The XSL root is passed on only when one is set, so the processor otherwise keeps its own
      // default.
      if (m_XSLRoot != null) cp.setXSLRoot(m_XSLRoot);
      // Threaded runs keep the thread in the side's field for callers to wait on; unthreaded runs
      // block until capture completes and print progress to standard output.
      if (useThread)
      {
        Thread theThread = new Thread(cp);
        if (rightSide)
        {
          m_rightBLThread = theThread;
        }
        else
        {
          m_leftBLThread = theThread;
        }
        theThread.start();
      }
      else
      {
        System.out.println ("About to capture a temp baseline UNTHREADED!");
        cp.process();
        System.out.println ("Completed UNTHREADED temp baseline capture.");
      }
  }



  /*
   * Removes a baseline.
   *
   */
  protected void removeTempBL(RAW blID, EMConnection repConn) throws SQLException
  {
    // A null id does nothing.
    if (blID == null) return;
    OracleCallableStatement call = null;
    try
    {
      call = (OracleCallableStatement)repConn.prepareCall(s_removeTempBaseline);
      call.setRAW(1, blID);
      call.execute();
      // Commits on the passed connection, so the removal is committed on that connection alone.
      // Any exception is swallowed and the method returns with no sign of failure.
      repConn.commit();
    }
    catch (Exception e)
    {
      // ignore errors
      return;
    }
    finally
    {
      JDBCUtil.close(call);
    }
  }



  /*
   * Returns a new db connection
   *
   */
  protected EMConnection getNewConnection(EMConnection conn) throws SQLException
  {
    // Get new repository connection
    Connection connection = null;
    // Inside a servlet container the private repository connection comes from CMDBUtils; otherwise
    // a thin-driver URL is built from the given connection's descriptor and credentials.
    if (getServletContext() != null)
    {
      connection = CMDBUtils.getPrivateRepConnection(getServletContext());
    }
    else
    {
      String cString =  conn.getConnectionDescriptor();
      // A descriptor of host:1521:SID becomes jdbc:oracle:thin:@host:1521:SID.
      cString = "jdbc:oracle:thin:@" + cString;
      try
      {
        Class.forName("oracle.jdbc.driver.OracleDriver");
      }
      catch(ClassNotFoundException e)
      {
        System.out.println("CMCompareProcessor.getNewConnection(): Caught exception while loading oracle jdbc driver: '" +e
                           + "'\n");
        // If the driver class fails to load, null is returned, while a connection failure is
        // rethrown after printing.
        return null;
      }
      try
      {
        connection = ConnectionHelper.getConnection(cString, conn.getUserName(), conn.getPassword());
      }
      catch(SQLException e)
      {
        System.out.println("Caught SQLException while getting database connection: " + e + "\n");
        throw e;
      }
    }
    // The cast requires the helper to return an EMConnection; any other Connection type raises
    // ClassCastException here.
    return (EMConnection) connection;
  }



  /**
   * Recaptures an existing baseline as a new version: it opens and registers a new repository
   * connection, checks that the baseline owner is the job owner, gets the baseline's source
   * connection from stored credentials, then runs the capture inline or on a thread. On either
   * failure it calls fail and returns without capturing, but the connections already stored are
   * still closed by process().
   */
  protected void createRelativeBL(RAW relativeBLID, boolean rightSide, boolean useThread, ChangeMgrJob cmJob) throws SQLException, Exception
  {
     EMConnection newRepConn = getNewConnection((EMConnection) getReposConnection());
     if (rightSide)
     {
       m_rightRelativeBLConn = newRepConn;
     }
     else
     {
       m_leftRelativeBLConn = newRepConn;
     }

    if (!validatedBaselineOwner(newRepConn, relativeBLID))
    {
      fail(18, "Baseline owner is not the same as the job runner for the comparison");
      return;
    }   
   
    // Now get the source connection for the database where baseline came from
    Connection srcConn = getSrcConnection(cmJob, newRepConn, relativeBLID);
    if (srcConn == null)
    {
      fail(18, "Cannot get connection for baseline source db ");
        return;
    }
    if (rightSide)
    {
      m_rightRelativeSrcConn = srcConn;
    }
    else
    {
      m_leftRelativeSrcConn = srcConn;
    }
    // Now run CMCaptureProcessor, passing in relativeBLID.
    CMCaptureProcessor cp;
    // Unlike a temporary capture, this passes the comparison's execution id to the capture
    // processor.
    cp = new CMCaptureProcessor(relativeBLID.stringValue(), getExecutionID(), newRepConn, srcConn, getServletContext(), getLocale());
    cp.setJob(cmJob);
    if (m_XSLRoot != null) cp.setXSLRoot(m_XSLRoot);
    if (useThread)
    {
      Thread theThread = new Thread(cp);
     if (rightSide)
     {
       m_rightRelativeBLThread = theThread;
     }
     else
     {
       m_leftRelativeBLThread = theThread;
     }
     theThread.start();
    }
    else
    {
      cp.process();
    }
  }
  
  
  private boolean validatedBaselineOwner(Connection repConn, RAW relativeBLID) throws SQLException
  {
    // Returns false when the baseline row or its owner is missing; otherwise it is an exact,
    // case-sensitive match against getOwner().
    String baselineOwner = null;
    String jobOwner = getOwner();
    
    PreparedStatement stmt = null;
    ResultSet result = null;
    
    try
    {
      stmt = repConn.prepareStatement(s_getBaselineOwner);
      // The id is bound in its hex string form and turned back to RAW by hextoraw in the SQL.
      stmt.setString(1, relativeBLID.stringValue());
      result = stmt.executeQuery();
      if (result.next())
      {
        baselineOwner = result.getString("baseline_owner");
      }
      JDBCUtil.close(stmt, result);
    }
    catch (SQLException e)
    {
      throw(e);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    
    if (baselineOwner == null)
    {
      return false;
    }
    return baselineOwner.equals(jobOwner);
  }
  
  
  private Connection getSrcConnection(ChangeMgrJob cmJob, Connection repConn, RAW relativeBLID) throws SQLException
  {
    // Credentials are loaded from the repository by baseline id; the connection may be null, which
    // createRelativeBL treats as failure.
    CMCreds cmCreds = new CMCreds();
    cmCreds.initialize(repConn, relativeBLID.stringValue());
    Connection srcConn = cmCreds.getSrcConnection(cmJob, getServletContext(), repConn);
    return srcConn;
  }


  protected int resolveRelativeVersion(RAW blID, int blVersion) throws SQLException
  {
    // If the latest OK version is 7, -2 resolves to 5 and 0 to 7. If no OK version exists, max
    // returns SQL NULL, getInt reads it as 0, and the result is blVersion itself.
    int actualVersion = 0;
    if (blVersion == FIRST_VERSION)
    {
      actualVersion = getEarliestBaselineVersion(blID);
    }
    else
    {
      actualVersion = getLatestBaselineVersion(blID) + blVersion;
    }
    return actualVersion;
  }



  private int getEarliestBaselineVersion(RAW blID) throws SQLException
  {
    // Minimum version among the versions with status 'OK'; 0 when there are none, because getInt
    // reads SQL NULL as 0.
    int v = 0;
    OracleCallableStatement stmt = null;
    ResultSet rs = null;
    Connection repConn = getReposConnection();
    try
    {
      stmt = (OracleCallableStatement)repConn.prepareCall(s_getEarliestBLVersion);
      stmt.setRAW(1, blID);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        v = rs.getInt(1);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return v;
  }



  protected int getLatestBaselineVersion(RAW blID) throws SQLException
  {
    // Maximum OK version; 0 when none exist, for the same reason.
    int v = 0;
    OracleCallableStatement stmt = null;
    ResultSet rs = null;
    Connection repConn = getReposConnection();
    try
    {
      stmt = (OracleCallableStatement)repConn.prepareCall(s_getLatestBLVersion);
      stmt.setRAW(1, blID);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        v = rs.getInt(1);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return v;
  }

  protected int getBLVersionStatus(RAW blID, int blVersion) throws SQLException
  {
    int vStatus = BL_VERSION_OK;
    OracleCallableStatement stmt = null;
    ResultSet rs = null;
    Connection repConn = getReposConnection();
    try
    {
      stmt = (OracleCallableStatement)repConn.prepareCall(s_getBLVersionStatus);
      stmt.setRAW(1, blID);
      stmt.setInt(2, blVersion);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        String statusStr = rs.getString(1);
        // Only the exact string "OK" counts; null or any other status yields BL_VERSION_BAD.
        if (statusStr != null && statusStr.equals("OK"))
        {
          vStatus = BL_VERSION_OK;
        }
        else
        {
          vStatus = BL_VERSION_BAD;
        }
      }
      else
      {
        vStatus = BL_VERSION_MISSING;
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return vStatus;
  }
    
  
  protected String getBaselineName(RAW blID) throws SQLException
  {
    // Returns null when no baseline has this id.
    String blName = null;
    OracleCallableStatement stmt = null;
    ResultSet rs = null;
    Connection repConn = getReposConnection();
    try
    {
      stmt = (OracleCallableStatement)repConn.prepareCall(s_getBaselineName);
      stmt.setRAW(1, blID);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        blName =  rs.getString(1);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return blName;
  }


  /**
   * Set outside this class; when both are non-null, buildDiffXSLTParameters adds the major part of
   * each as L_VERSION and R_VERSION.
   */
  protected String m_leftDBVersion = null;
  protected String m_rightDBVersion = null;

  /**
   * The owner id is this comparison's object id in hex string form.
   */
  private static final String s_getSchemaMapEntriesSQL =
    "SELECT left_schema, right_schema FROM mgmt_cm_schema_maps WHERE owner_id = hextoraw(?)";

  /**
   * Counts the parameters first, then fills an array of exactly that size in the same order, so
   * every condition must match in both passes. With statistics on, A mapped to B, and versions
   * "10.2" and "11.1", the count is 6 and the parameters are INCLUDE_STATISTICS, SCHEMA_MAP,
   * L_SCHEMA "A", R_SCHEMA "B", L_VERSION "10", R_VERSION "11"; with no options it returns null.
   */
  protected CMXSLParameter[] buildDiffXSLTParameters(CMDBObjID cmo)
  {
    // count the number of parameters necessary, then create a cmxslparameter array
    int numParams = 0;

    // test whether to set stats param
    if (getCompareStats())
    {
      numParams++;
    }
    if (getIgnorePhysicalAttributes())
    {
      numParams++;
    }
    if (getIgnoreTablespace())
    {
      numParams++;
    }
    if (getIgnoreTableColumnPosition())
    {
      numParams++;
    }
    // The two constraint options never both apply: matching by name takes precedence over
    // reporting name differences.
    if (getMatchConstraintsByName())
    {
      numParams++;
    }
    else if (getReportConstraintNameDiffs())
    {
      numParams++;
    }
    boolean mapSchema = false;
    boolean tbspType = false;
    // tablespace type
    if (cmo.getType() == 14)
    {
      tbspType = true;
      numParams++;
    }
    String lschema = null;
    String rschema = null;
    if (cmo != null)
    {
      lschema = cmo.getSchema();
      rschema = (lschema == null) ? null : getMappedSchema(lschema);
    }    
    // Schemas that differ only in letter case add no mapping parameters.
    if (lschema != null &&
        rschema != null &&
        !lschema.equalsIgnoreCase(rschema))
    {
      mapSchema = true;
      numParams = numParams + 3;
    }
    // Versions are passed only when both sides' versions are known.
    boolean setVersions = (m_leftDBVersion != null &&
                           m_rightDBVersion != null);
    if (setVersions)
    {
      numParams = numParams + 2;
    }
    if (getIgnorePartition())
    {
      numParams++;
    }
    if (numParams > 0)
    {
      CMXSLParameter[] xslParams = new CMXSLParameter[numParams];
      int i = 0;
      if (getCompareStats())
      {
          xslParams[i++] = new CMXSLParameter("INCLUDE_STATISTICS", "1");
      }
      if (getIgnorePhysicalAttributes())
      {
          xslParams[i++] = new CMXSLParameter("IGNORE_PHYSICAL_ATTS", "1");
      }
      if (getIgnoreTablespace())
      {
          xslParams[i++] = new CMXSLParameter("IGNORE_TABLESPACE", "1");
      }
      if (getIgnoreTableColumnPosition())
      {
         xslParams[i++] = new CMXSLParameter("IGNORE_TBLCOL_NUM", "1");
      }
      if (getMatchConstraintsByName())
      {
         xslParams[i++] = new CMXSLParameter("MATCH_CONSTR_BY_DEFINITION", "0");
      }
      else if (getReportConstraintNameDiffs())
      {
         xslParams[i++] = new CMXSLParameter("IGNORE_NAME_DIFFERENCES", "0");
      }
      if (mapSchema)
      {
        xslParams[i++] = new CMXSLParameter("SCHEMA_MAP", "1");
        xslParams[i++] = new CMXSLParameter("L_SCHEMA", "\""+lschema+"\"");
        xslParams[i++] = new CMXSLParameter("R_SCHEMA", "\""+rschema+"\"");
      }
      if (tbspType)
      {
        xslParams[i++] = new CMXSLParameter("NAME", "FNAME");
      }
      if (setVersions)
      {
        // getMajorVersion returns null for a version with no dot, so the parameter value may be
        // null.
        xslParams[i++] = new CMXSLParameter("L_VERSION", getMajorVersion(m_leftDBVersion));
        xslParams[i++] = new CMXSLParameter("R_VERSION", getMajorVersion(m_rightDBVersion));
      }
      if (getIgnorePartition())
      {
        xslParams[i++] = new CMXSLParameter("IGNORE_HIGH_VALUES", "1");
      }

      return xslParams;
    }

    return null;
  }
  
  protected static String getMajorVersion(String v)
  {
    // "11.2.0" gives "11"; "12" and null give null.
    int i = - 1;
    if (v != null && (i = v.indexOf('.')) >= 0)
    {
      return v.substring(0, i);
    }
    return null;
  }


  protected void setDiffXSLProcessor()
  {
    // Builds a new differ and processor on each call, and the stylesheet cache reads from the
    // servlet context when there is one.
    m_differ = new CMDiff(getLogicalSQLCompare(), getIgnorePartition());

    m_cmxslProcessor = new XSLProcessor();
    m_cmsstCache = new CMStylesheetCache(getServletContext());
    // without a servlet context, get the xsl from below the XSL root
    if (getServletContext() == null) m_cmsstCache.setXslPath(super.m_XSLRoot + GenMdDDLBean.WEBAPPS_XSL_PATH + GenMdDDLBean.FILE_SEPARATER + "cmxsl" +
      GenMdDDLBean.FILE_SEPARATER);
  }


  /**
   * Opens one comparison-wide comment cursor for a baseline side over the baseline's dependents,
   * stores the statement, result set and a fresh cursor object in that side's fields, then reads
   * the first row. The bind order below must match the placeholders of the SQL built for that
   * mode.
   */
  protected void getCommentsRSFromBL(RAW blID, int blVersion, boolean rightSide) throws SQLException
  {
    OracleCallableStatement stmt = null;
    ResultSet rs = null;
    String objsSql = null;

    // use the getBLCommentsSchemaMode() or getBLCommentsObjectMode() method
    // in order to get the appropriate statement (depending on mode)
    if (getMode() == INCLUDE_MODE)
    {
      objsSql = getBLCommentsObjectMode(rightSide);
      stmt = (OracleCallableStatement)getReposConnection().prepareCall(objsSql);
      int i = 1;
      // schema map subselect
      stmt.setString(i++, getCMObjectID());
      stmt.setRAW(i++, getScopeSpecID());
      stmt.setString(i++, getCMObjectID());
      stmt.setString(i++, getCMObjectID());    
      // baseline
      stmt.setRAW(i++, blID);
      stmt.setInt(i++, blVersion);
      stmt.setInt(i++, blVersion);
      // scopespec
      stmt.setRAW(i++, getScopeSpecID());
    }
    else
    {

      objsSql = getBLCommentsSchemaMode(rightSide);
      stmt = (OracleCallableStatement)getReposConnection().prepareCall(objsSql);

      // incMode is 2 in include-all and 1 otherwise; the SQL compares it with the inlined 2 and 1,
      // so only one union branch returns rows. In include-all mode the baseline's unmapped,
      // unexcluded schemas contribute; otherwise the scope spec's named schemas do.
      int incMode = getIncludeAllMode() ? 2 : 1;
      {
        int i = 1;
        // set parameter for initial mapschemas subselect
        stmt.setString(i++, getCMObjectID());
        // set parameter for mode test
        stmt.setInt(i++, incMode);
        // set parameter for additional left schemas from baseline
        stmt.setRAW(i++, blID);
        stmt.setString(i++, getCMObjectID());
        stmt.setString(i++, getCMObjectID());
        stmt.setRAW(i++, getScopeSpecID());
        stmt.setInt(i++, incMode);
        stmt.setRAW(i++, getScopeSpecID());
        stmt.setString(i++, getCMObjectID());
        stmt.setString(i++, getCMObjectID());
        // set parameters for baseline schema subselect
        stmt.setRAW(i++, blID);
        stmt.setInt(i++, blVersion);
        stmt.setInt(i++, blVersion);
        // set parameter for bs ssguid
        stmt.setRAW(i++, getScopeSpecID());
      }
    }

    rs = stmt.executeQuery();
    if (rightSide)
    {
      m_rightCommentsStmt = stmt;
      m_rightCommentsRS = rs;
      m_rightCommentsDBObj = new CMDBObjID(this);
    }
    else
    {
      m_leftCommentsStmt = stmt;
      m_leftCommentsRS = rs;
      m_leftCommentsDBObj = new CMDBObjID(this);
    }
    // Primes the cursor so the first comment row is current before the comparison loop starts.
    getNextComment(rightSide ? 2 : 1);
  }



  /**
   * Object-mode comment SQL. vsm joins explicit map rows with identity rows for scope spec schemas
   * that appear in no mapping. The right variant matches on right_schema but returns left_schema,
   * so its rows carry left names like the comparison cursor. Rows sort by type, schema, name and
   * column with nulls first, so a table comment comes before its column comments.
   */
  private String getBLCommentsObjectMode(boolean rightSide)
  {
    String patternClause = " ";
    String sql = null;
    if (patternsUsed())
    {
      // Optional pattern filter on the object name, added only when patterns are in use.
      patternClause = " AND " + 
        getPatternClause("base_object_name") +
        " ";
    }
    if (rightSide)
    {
     sql =
    "SELECT bd.base_object_type, " +
    "vsm.left_schema, " +
    "bd.base_object_name, " +
    "  bd.base_object_column, " +
     "bd.hash_value, " +
     "bd.definition " +
    "FROM mgmt_cm_baseline_dependents bd, " +
    "  mgmt_cm_scopespec_names ssn, " +
    "  (SELECT left_schema \"LEFT_SCHEMA\", right_schema \"RIGHT_SCHEMA\" " +
    "  FROM mgmt_cm_schema_maps " +
    "  WHERE owner_id = hextoraw(?) " +
    "  UNION ALL " +
    "  SELECT DISTINCT schema \"LEFT_SCHEMA\", schema \"RIGHT_SCHEMA\" " +
    "  FROM mgmt_cm_scopespec_names " +
    "  WHERE ss_guid = ? " +
    "  AND schema IS NOT NULL " +
    "  AND schema NOT IN ( " +
    "    SELECT left_schema FROM mgmt_cm_schema_maps " +
    "    WHERE owner_id = hextoraw(?) " +
    "    UNION ALL " +
    "    SELECT right_schema FROM mgmt_cm_schema_maps " +
    "    WHERE owner_id = hextoraw(?) ) ) vsm " +
    " WHERE bd.baseline_guid = ? " +
    "  AND bd.base_object_schema is not null " +
    "  AND bd.first_version <= ? " +
    "  AND bd.last_version >= ? " +
    "  AND ssn.ss_guid = ? " +
    "  AND bd.base_object_type = ssn.match_types " +
    "  AND bd.base_object_schema = vsm.right_schema " +
    "  AND vsm.left_schema = ssn.schema " +
    "  AND bd.base_object_name = ssn.name " + patternClause+ " " +
    "ORDER BY bd.base_object_type ASC, vsm.left_schema ASC, bd.base_object_name ASC, " +
    "bd.base_object_column ASC nulls first";
    }
    else
    {
     // The left variant matches and returns the baseline's own schema against the left names.
     sql = "SELECT bd.base_object_type, " +
    "bd.base_object_schema, " +
    "bd.base_object_name, " +
    "  bd.base_object_column, " +
     "bd.hash_value, " +
     "bd.definition " +
    "FROM mgmt_cm_baseline_dependents bd, " +
    "  mgmt_cm_scopespec_names ssn, " +
    "  (SELECT left_schema \"LEFT_SCHEMA\" " +
    "  FROM mgmt_cm_schema_maps " +
    "  WHERE owner_id = hextoraw(?) " +
    "  UNION ALL " +
    "  SELECT DISTINCT schema \"LEFT_SCHEMA\" " +
    "  FROM mgmt_cm_scopespec_names " +
    "  WHERE ss_guid = ? " +
    "  AND schema IS NOT NULL " +
    "  AND schema NOT IN ( " +
    "    SELECT left_schema FROM mgmt_cm_schema_maps " +
    "    WHERE owner_id = hextoraw(?) " +
    "    UNION ALL " +
    "    SELECT right_schema FROM mgmt_cm_schema_maps " +
    "    WHERE owner_id = hextoraw(?) ) ) vsm " +
    " WHERE bd.baseline_guid = ? " +
    "  AND bd.base_object_schema is not null " +
    "  AND bd.first_version <= ? " +
    "  AND bd.last_version >= ? " +
    "  AND ssn.ss_guid = ? " +
    "  AND bd.base_object_type = ssn.match_types " +
    "  AND bd.base_object_schema = vsm.left_schema " +
    "  AND vsm.left_schema = ssn.schema " +
    "  AND bd.base_object_name = ssn.name " + patternClause +
    "ORDER BY bd.base_object_type ASC, bd.base_object_schema ASC, bd.base_object_name ASC, " +
    "bd.base_object_column ASC nulls first";
    }

    return sql;
  }

  /**
   * Schema-mode comment SQL: types are chosen by bit test, so type n is included when bit n of the
   * scope spec's object_types is set; for type 3, power(2, 3) is 8. vsm holds explicit mappings
   * plus either the baseline's unlisted schemas (mode 2) or the scope spec's named schemas (mode
   * 1).
   */
  private String getBLCommentsSchemaMode(boolean rightSide)
  {
    String patternClause = " ";
    String sql = null;
    if (patternsUsed())
    {
      patternClause = " AND " + 
        getPatternClause("base_object_name") +
        " ";
    }
    if (rightSide)
    {
    // The right variant sorts by column 2, the left schema, so its order matches the left side and
    // the comparison cursor.
    sql = "SELECT bd.base_object_type, " +
    "vsm.left_schema, " +
    "bd.base_object_name, " +
    "  bd.base_object_column, " +
    "bd.hash_value, " +
    "bd.definition " +
    "FROM mgmt_cm_baseline_dependents bd, " +
    "  mgmt_cm_scopespecs ss, " +
    "  (SELECT left_schema \"LEFT_SCHEMA\", right_schema \"RIGHT_SCHEMA\" " +
    "  FROM mgmt_cm_schema_maps " +
    "  WHERE owner_id = hextoraw(?) " +
    "    UNION ALL " +
    "  SELECT DISTINCT base_object_schema \"LEFT_SCHEMA\", base_object_schema \"RIGHT_SCHEMA\" " +
    "  FROM mgmt_cm_baseline_dependents " +
    "  WHERE ? = " + EXCLUDE_MODE + " " +
    "  AND baseline_guid = ? " +
    "  AND base_object_schema NOT IN ( " +
    "    SELECT left_schema FROM mgmt_cm_schema_maps " +
    "    WHERE owner_id = hextoraw(?) " +
    "    UNION ALL " +
    "    SELECT right_schema FROM mgmt_cm_schema_maps " +
    "    WHERE owner_id = hextoraw(?) " +
    "    UNION ALL " +
    "    SELECT name FROM mgmt_cm_scopespec_names " +
    "    WHERE ss_guid = ? " +
    "      AND match_types = -2) " +
    "    UNION " +
    "    SELECT name \"LEFT_SCHEMA\", name \"RIGHT_SCHEMA\" " +
    "    FROM mgmt_cm_scopespec_names " +
    "    WHERE ? = " + INCLUDE_MODE + " " +
    "    AND ss_guid = ? " +
    "    AND name NOT IN ( " +
    "      SELECT left_schema FROM mgmt_cm_schema_maps " +
    "      WHERE owner_id = hextoraw(?) " +
    "      UNION ALL " +
    "      SELECT right_schema FROM mgmt_cm_schema_maps " +
    "      WHERE owner_id = hextoraw(?) ) ) vsm " +
    "WHERE bd.baseline_guid = ? " +
    "  AND bd.base_object_schema is not null " +
    "  AND bd.first_version <= ? " +
    "  AND bd.last_version >= ? " +
    "  AND bd.base_object_schema = vsm.right_schema " +
    "  AND ss.ss_guid = ? " +
    "  AND bitand(power(2, bd.base_object_type), ss.object_types) > 0 " + patternClause + 
    "ORDER BY bd.base_object_type ASC, 2 ASC, bd.base_object_name ASC, " +
    "bd.base_object_column ASC nulls first";
    }
    else
    {
    // The left variant joins the baseline schema to vsm.left_schema.
    sql = "SELECT bd.base_object_type, " +
    "bd.base_object_schema, " +
    "bd.base_object_name, " +
    "  bd.base_object_column, " +
    "bd.hash_value, " +
    "bd.definition " +
    "FROM mgmt_cm_baseline_dependents bd, " +
    "  mgmt_cm_scopespecs ss, " +
    "  (SELECT left_schema \"LEFT_SCHEMA\", right_schema \"RIGHT_SCHEMA\" " +
    "  FROM mgmt_cm_schema_maps " +
    "  WHERE owner_id = hextoraw(?) " +
    "  UNION ALL " +
    "  SELECT DISTINCT base_object_schema \"LEFT_SCHEMA\", base_object_schema \"RIGHT_SCHEMA\" " +
    "  FROM mgmt_cm_baseline_dependents " +
    "  WHERE ? =  " + EXCLUDE_MODE + " " +
    "  AND baseline_guid = ? " +
    "  AND base_object_schema NOT IN ( " +
    "  SELECT left_schema FROM mgmt_cm_schema_maps " +
    "  WHERE owner_id = hextoraw(?) " +
    "  UNION ALL " +
    "  SELECT right_schema FROM mgmt_cm_schema_maps " +
    "  WHERE owner_id = hextoraw(?) " +
    "  UNION ALL " +
    "  SELECT name FROM mgmt_cm_scopespec_names " +
    "  WHERE ss_guid = ? " +
    "  AND match_types =  -2) " +
    "  UNION " +
    "  SELECT name \"LEFT_SCHEMA\", name \"RIGHT_SCHEMA\" " +
    "  FROM mgmt_cm_scopespec_names " +
    "  WHERE ? =  " + INCLUDE_MODE + " " +
    "  AND ss_guid = ? " +
    "  AND name NOT IN ( " +
    "  SELECT left_schema FROM mgmt_cm_schema_maps " +
    "  WHERE owner_id = hextoraw(?) " +
    "  UNION ALL " +
    "  SELECT right_schema FROM mgmt_cm_schema_maps " +
    "  WHERE owner_id = hextoraw(?) ) ) vsm " +
    "WHERE bd.baseline_guid = ? " +
    "  AND bd.base_object_schema is not null " +
    "  AND bd.first_version <= ? " +
    "  AND bd.last_version >= ? " +
    "  AND bd.base_object_schema = vsm.left_schema   " +
    " AND ss.ss_guid = ? AND bitand(power(2, bd.base_object_type), ss.object_types) > 0 " +  patternClause + " " +
    "ORDER BY bd.base_object_type ASC, bd.base_object_schema ASC, " +
    "  bd.base_object_name ASC, bd.base_object_column ASC nulls first";
    }

    return sql;
  }


  private ResultSet getCommentsForOneDbObject(CMDBObjID compCmo, CMDBObjID commentCmo, boolean rightSide) throws SQLException
  {
    // Queries the side database's dictionary for one object's table and column comments.
    // Parameters 1, 2, 6 and 7 echo the type and left schema as constant columns, so rows compare
    // equal to compCmo even when the right-side owner filter uses the mapped schema. The first row
    // is read into commentCmo, and the caller closes the result set.
    PreparedStatement stmt = getOneObjCommentsStmt(rightSide);
    String schema = compCmo.getSchema();
    if (rightSide)
    {
      String rightSchema = (String)getSchemaMapHashMap().get(schema);
      schema = (rightSchema == null) ? schema : rightSchema;
    }
    stmt.setInt(1, compCmo.getType());
    stmt.setString(2, compCmo.getSchema());
    // The table_type filter uses the dictionary object type name derived from the integer type.
    stmt.setString(3, intTypeToObjType(compCmo.getType()));
    stmt.setString(4, schema);
    stmt.setString(5, compCmo.getName());
    stmt.setInt(6, compCmo.getType());
    stmt.setString(7, compCmo.getSchema());
    stmt.setString(8, schema);
    stmt.setString(9, compCmo.getName());
    ResultSet rs = stmt.executeQuery();
    getNextComment(rs, commentCmo);
    return rs;
  }


  private PreparedStatement getOneObjCommentsStmt(boolean rightSide) throws SQLException
  {
    // Prepared once per side on that side's database connection and reused; parameters are cleared
    // on each call.
    PreparedStatement stmt = rightSide ? m_rightOneObjCommentsStmt : m_leftOneObjCommentsStmt;
    if (stmt == null)
    {
      EMConnection srcConn = (EMConnection)(rightSide ? getRightConnection() : getLeftConnection());
      stmt = srcConn.prepareCall(s_getOneObjCommentsSQL);
      if (rightSide)
      {
        m_rightOneObjCommentsStmt = stmt;
      }
      else
      {
        m_leftOneObjCommentsStmt = stmt;
      }
    }
    stmt.clearParameters();
    return stmt;
  }


  private OracleResultSet getCommentsForOneBlObject(CMDBObjID compCmo, CMDBObjID commentCmo, boolean rightSide) throws SQLException
  {
    // Baseline counterpart: parameter 1 echoes the left schema as the second column, and the
    // side's baseline id and version select rows alive at that version.
    OracleCallableStatement stmt = getOneBlObjCommentsStmt(rightSide);
    String schema = compCmo.getSchema();
    if (rightSide)
    {
      String rightSchema = (String)getSchemaMapHashMap().get(schema);
      schema = (rightSchema == null) ? schema : rightSchema;
    }
    stmt.setString(1, compCmo.getSchema());
    stmt.setRAW(2, rightSide ? getRightID() : getLeftID());
    stmt.setInt(3, compCmo.getType());
    stmt.setString(4, schema);
    stmt.setString(5, compCmo.getName());
    int blVersion = rightSide ? getRightVersion() : getLeftVersion();
    stmt.setInt(6, blVersion);
    stmt.setInt(7, blVersion);
    OracleResultSet rs = (OracleResultSet)stmt.executeQuery();
    getNextComment(rs, commentCmo);
    return rs;
  }


  private OracleCallableStatement getOneBlObjCommentsStmt(boolean rightSide) throws SQLException
  {
    OracleCallableStatement stmt = rightSide ? m_rightOneBlObjCommentsStmt : m_leftOneBlObjCommentsStmt;
    if (stmt == null)
    {
      // Prepared on the repository connection, since baseline dependents live there.
      stmt = (OracleCallableStatement)getReposConnection().prepareCall(s_getOneBlObjCommentsSQL);
      if (rightSide)
      {
        m_rightOneBlObjCommentsStmt = stmt;
      }
      else
      {
        m_leftOneBlObjCommentsStmt = stmt;
      }
    }
    stmt.clearParameters();
    return stmt;
  }


  // whichSides: 1 = left, 2 = right, 3 = both
  private void getNextComment(int whichSides) throws SQLException
  {
    // Passing nulls makes the overload use the comparison-wide cursors and cursor objects.
    getNextComment(whichSides, null, null, null, null);
  }


  /**
   * Null arguments fall back to the shared fields; compareCommentsForObject passes its own objects
   * and result sets so that per-object queries advance instead of the shared cursors.
   */
  private void getNextComment(int whichSides, CMDBObjID leftResultCmo, CMDBObjID rightResultCmo, ResultSet leftRS, ResultSet rightRS) throws SQLException
  {
    CMDBObjID lcmo = (leftResultCmo == null) ? m_leftCommentsDBObj : leftResultCmo;
    CMDBObjID rcmo = (rightResultCmo == null) ? m_rightCommentsDBObj : rightResultCmo;
    ResultSet lrs = (leftRS == null) ? m_leftCommentsRS : leftRS;
    ResultSet rrs = (rightRS == null) ? m_rightCommentsRS : rightRS;
    // whichSides 1 advances the left side, 2 the right, and 3 both.
    if (whichSides == 1 || whichSides == 3)
    {
      getNextComment(lrs, lcmo);
    }
    if (whichSides == 2 || whichSides == 3)
    {
      getNextComment(rrs, rcmo);
    }
  }


  private void getNextComment(ResultSet rs, CMDBObjID objID) throws SQLException
  {
    // Reads columns 1 to 5 into the object. Column 6, the comment text or compressed definition,
    // stays on the current row, so getCommentText must read it before the next advance.
    if (rs != null && rs.next())
    {
      objID.setType(rs.getInt(1));
      objID.setSchema(rs.getString(2));
      objID.setName(rs.getString(3));
      objID.setColName(rs.getString(4));
      objID.setHashKey(rs.getString(5));
      objID.setValid(true);
    }
    else if (objID != null)
    {
      objID.setValid(false);
    }
  }


  void consumeCommentsForObject(CMDBObjID compCmo, int whichSide) throws SQLException
  {
    // Skips a compared object's comment rows without reading them, so the cursors stay in step
    // with the comparison cursor. It advances only while the current row equals compCmo as
    // CMDBObjID.equals defines it, so it depends on both cursors being sorted like the comparison
    // cursor.
    if (!isCommentableType(compCmo.getType()))
    {
      return;
    }
    if (whichSide == 1 || whichSide == 3)
    {
      CMDBObjID commentCmo = m_leftCommentsDBObj;
      if (commentCmo != null)
      {
        while (commentCmo.getValid() && commentCmo.equals(compCmo))
        {
          getNextComment(1);
        }
      }
    }
    if (whichSide == 2 || whichSide == 3)
    {
      CMDBObjID commentCmo = m_rightCommentsDBObj;
      if (commentCmo != null)
      {
        while (commentCmo.getValid() && commentCmo.equals(compCmo))
        {
          getNextComment(2);
        }
      }
    }
  }


  protected String compareCommentsForObject(CMDBObjID compCmo) throws SQLException
  {
    return compareCommentsForObject(compCmo, 3);
  }


  /**
   * Picks a comment source for each side, then merges the two streams by column and records each
   * left-only, both-side or right-only comment. A side absent for this object gets an invalid
   * placeholder; a side with no shared cursor runs a per-object query on its database or baseline;
   * otherwise the shared cursor is used. Returns an XML fragment, or null when nothing was added.
   */
  protected String compareCommentsForObject(CMDBObjID compCmo, int objOnSides) throws SQLException
  {
    if (!isCommentableType(compCmo.getType()))
    {
      return null;
    }
    CMDBObjID leftCmo = null;
    CMDBObjID rightCmo = null;
    ResultSet leftDBRS = null;
    ResultSet rightDBRS = null;
    ResultSet leftBLRS = null;
    ResultSet rightBLRS = null;
    ResultSet leftRS = null;
    ResultSet rightRS = null;
    String commentDiffs = null;
    StringBuffer cdBuff = new StringBuffer();
    DocumentHolder dh = new DocumentHolder();
    try
    {
      // objOnSides is 1 when the object is only on the left, 2 only on the right, and 3 on both
      // sides.
      if (objOnSides != 1 && objOnSides != 3)
      {
        leftCmo = new CMDBObjID(this);
        leftCmo.setValid(false);
      }
      else if (m_leftCommentsRS == null)
      {
        // no comments result set for the whole comparison, query this object only
        leftCmo = new CMDBObjID(this);
        if (DATABASE_T.equals(getLeftType()))
        {
          leftDBRS = getCommentsForOneDbObject(compCmo, leftCmo, false);
          leftRS = leftDBRS;
        }
        else
        {
          leftBLRS = getCommentsForOneBlObject(compCmo, leftCmo, false);
          leftRS = leftBLRS;
        }
      }
      else
      {
        // The shared cursor always comes from baseline dependents, so it is placed in the baseline
        // result set variable and getCommentText inflates its definitions.
        leftCmo = m_leftCommentsDBObj;
        leftBLRS = m_leftCommentsRS;
        leftRS = leftBLRS;
      }
      if (objOnSides != 2 && objOnSides != 3)
      {
        rightCmo = new CMDBObjID(this);
        rightCmo.setValid(false);
      }
      else if (m_rightCommentsRS == null)
      {
        rightCmo = new CMDBObjID(this);
        if (DATABASE_T.equals(getRightType()))
        {
          rightDBRS = getCommentsForOneDbObject(compCmo, rightCmo, true);
          rightRS = rightDBRS;
        }
        else
        {
          rightBLRS = getCommentsForOneBlObject(compCmo, rightCmo, true);
          rightRS = rightBLRS;
        }
      }
      else
      {
        rightCmo = m_rightCommentsDBObj;
        rightBLRS = m_rightCommentsRS;
        rightRS = rightBLRS;
      }
      boolean twoObjects = (objOnSides == 3);
      // merge the comments of both sides, ordered by column
      while ((leftCmo.getValid() && leftCmo.equals(compCmo)) ||
             (rightCmo.getValid() && rightCmo.equals(compCmo)))
      {
        // comments only on the left
        while (leftCmo.getValid() && leftCmo.equals(compCmo) &&
               (!rightCmo.getValid() || !rightCmo.equals(compCmo) || leftCmo.compareColumns(rightCmo) < 0))
        {
          dh.clear();
          String leftComment = getCommentText(leftBLRS, leftDBRS, dh, false, leftCmo);
          addCommentDiff(cdBuff, 1, leftCmo.getColName(), leftComment, null, twoObjects);
          m_differ.addLeftCommentDdl(dh.theDDL);
          getNextComment(1, leftCmo, rightCmo, leftRS, rightRS);
        }
        // comments on both sides
        while (leftCmo.getValid() && leftCmo.equals(compCmo) &&
               rightCmo.getValid() && rightCmo.equals(compCmo) &&
               leftCmo.compareColumns(rightCmo) == 0)
        {
          dh.clear();
          String leftComment = getCommentText(leftBLRS, leftDBRS, dh, false, leftCmo);
          m_differ.addLeftCommentDdl(dh.theDDL);
          dh.clear();
          String rightComment = getCommentText(rightBLRS, rightDBRS, dh, true, rightCmo);
          m_differ.addRightCommentDdl(dh.theDDL);
          // With the default storeIdenticalComments, every pair is recorded; otherwise only pairs
          // with a null left comment or different texts are recorded.
          if (storeIdenticalComments() || leftComment == null || !leftComment.equals(rightComment))
          {
            addCommentDiff(cdBuff, 3, leftCmo.getColName(), leftComment, rightComment, twoObjects);
          }
          // Advances both sides together after a matched column.
          getNextComment(3, leftCmo, rightCmo, leftRS, rightRS);
        }
        // comments only on the right
        while (rightCmo.getValid() && rightCmo.equals(compCmo) &&
               (!leftCmo.getValid() || !leftCmo.equals(compCmo) || rightCmo.compareColumns(leftCmo) < 0))
        {
          dh.clear();
          String rightComment = getCommentText(rightBLRS, rightDBRS, dh, true, rightCmo);
          addCommentDiff(cdBuff, 2, rightCmo.getColName(), null, rightComment, twoObjects);
          m_differ.addRightCommentDdl(dh.theDDL);
          getNextComment(2, leftCmo, rightCmo, leftRS, rightRS);
        }
      }
    }
    finally
    {
      // Per-object result sets are closed here. A shared cursor is left open, which is detected by
      // its field still being non-null, because later objects continue reading it.
      JDBCUtil.close(leftDBRS);
      JDBCUtil.close(rightDBRS);
      if (m_leftCommentsRS == null)
      {
        JDBCUtil.close(leftBLRS);
      }
      if (m_rightCommentsRS == null)
      {
        JDBCUtil.close(rightBLRS);
      }
    }
    // addCommentDiff appends nothing in this class, so without a subclass override the buffer
    // stays empty and null is returned.
    if (cdBuff.length() > 0)
    {
      StringBuffer sb = new StringBuffer("<").append("COMMENTS").append(" xmlns=\"http://xmlns.oracle.com/ku\">")
        .append(cdBuff).append("</").append("COMMENTS").append(">");
      commentDiffs = sb.toString();
    }
    return commentDiffs;
  }


  protected boolean storeIdenticalComments()
  {
    // Subclasses can return false so that matching comments are not recorded.
    return true;
  }


  /**
   * Two sources: a baseline row whose column 6 holds a compressed definition that is inflated,
   * read as UTF-8 and turned into DDL, or a dictionary row whose column 6 is the plain text, with
   * the DDL built here. The DDL goes into dh and the comment text is returned.
   */
  private String getCommentText(ResultSet blqRs, ResultSet dbqRs, DocumentHolder dh, boolean rightSide, CMDBObjID commentCMO) throws SQLException
  {
    String commentStr = null;
    if (dbqRs == null && blqRs != null)
    {
      // baseline comments are stored as compressed definitions
      OracleResultSet rs = (OracleResultSet)blqRs;
      BLOB blob = rs.getBLOB(6);
      InputStream is = new InflaterInputStream(blob.getBinaryStream());
      Reader r;
      try
      {
        r = new InputStreamReader(is, "UTF-8");
      }
      catch (UnsupportedEncodingException e)
      {
        r = new InputStreamReader(is);
      }
      String ddl = null;
      try
      {
        // Any failure here is printed and logged; ddl stays null, so neither the comment text nor
        // the DDL is set.
        ddl = generateDDL(1, 1, r, 0);
      }
      catch (Throwable t)
      {
        System.out.println("Caught Throwable while trying to get comment DDL:");
        t.printStackTrace();
        if (s_log.isDebugEnabled())
        {
          s_log.debug(" Caught Throwable while generating comment DDL: " + t);
        }
      }
      if (ddl != null)
      {
        // The text lies between the first "IS '" and the last quote, with doubled quotes
        // collapsed. For COMMENT ON TABLE "A"."T" IS 'it''s'; the result is it's.
        int start = ddl.indexOf("IS '") + 4;
        int end = ddl.lastIndexOf("'");
        // The text is taken only when at least one character lies between the bounds; otherwise
        // commentStr stays null and only the DDL is kept.
        if (end > start)
        {
          commentStr = ddl.substring(start, end).replaceAll("''", "'");
        }
        dh.theDDL = ddl;
      }
    }
    else if (dbqRs != null && blqRs == null)
    {
      commentStr = dbqRs.getString(6);
      String schema = commentCMO.getSchema();
      if (rightSide)
      {
        // The right side's DDL names the mapped schema, while the cursor object keeps the left
        // name.
        String rightSchema = (String)getSchemaMapHashMap().get(schema);
        schema = (rightSchema == null) ? schema : rightSchema;
      }
      String col = commentCMO.getColName();
      String onObject = "TABLE";
      if (col != null)
      {
        onObject = "COLUMN";
      }
      // Any row without a column name is written as a TABLE comment. Schema A, object T, column C
      // and text it's give COMMENT ON COLUMN "A"."T"."C" IS 'it''s';
      StringBuffer sb = new StringBuffer("COMMENT ON ").append(onObject).append(" \"").append(schema)
        .append("\".\"").append(commentCMO.getName());
      if (col != null)
      {
        sb.append("\".\"").append(col);
      }
      sb.append("\" IS '").append(escapeQuotes(commentStr)).append("';");
      dh.theDDL = new String(sb);
    }
    else
    {
      // With both result sets set or both null, no text or DDL is produced and a stack trace is
      // printed.
      System.out.println("getCommentText: result sets both set or both null");
      new Throwable().printStackTrace();
    }
    return commentStr;
  }


  /**
   * Empty hook for subclasses; whichSides is 1 for left-only, 2 for right-only and 3 for both, and
   * null stands for a missing side's comment.
   */
  protected void addCommentDiff(StringBuffer sb, int whichSides, String column, String leftComment, String rightComment, boolean twoObjects)
  {
  }


  // doubles single quotes so the value can be placed inside a SQL string literal
  private static String escapeQuotes(String s)
  {
    // For example, it's becomes it''s.
    return (s == null) ? null : s.replace("'", "''");
  }


  protected OracleCallableStatement getBaselineComboGrantsStmt(String grantee, RAW blID, int v) throws SQLException
  {
    // The grantee is written into the SQL as a literal after its quotes are doubled; only the
    // baseline id is a bind parameter.
    grantee = escapeQuotes(grantee);
    // Combines system, role, quota, proxy and consumer-group grants held at version v; the
    // constant first column tags each source so "order by 1, 2, 3" groups the rows by source. Old
    // snapshot privilege names are rewritten to materialized view names, as in the database
    // variant.
    StringBuffer sql = new StringBuffer("select * from ( ")
      .append("select ").append(4).append(", grantee_name,")
      .append("decode(privilege, 'ALTER ANY SNAPSHOT', 'ALTER ANY MATERIALIZED VIEW', 'CREATE ANY SNAPSHOT', 'CREATE ANY MATERIALIZED VIEW', 'CREATE SNAPSHOT', 'CREATE MATERIALIZED VIEW', 'DROP ANY SNAPSHOT', 'DROP ANY MATERIALIZED VIEW', privilege), ")
      .append("flag ")
      .append("from mgmt_cm_baseline_sysgrants ")
      .append("where baseline_guid=? ")
      .append("and grantee_name='").append(grantee).append("' ")
      .append("and first_version<=").append(v).append(" and last_version>=").append(v).append(" ")
      .append("union all select ").append(5).append(", grantee_name, rolepriv, flag ")
      .append("from mgmt_cm_baseline_rolegrants ")
      .append("where baseline_guid=? ")
      .append("and grantee_name='").append(grantee).append("' ")
      .append("and first_version<=").append(v).append(" and last_version>=").append(v).append(" ")
      .append("union all select ").append(7).append(", grantee_name, tablespace, maxbytes ")
      .append("from mgmt_cm_baseline_quotagrants ")
      .append("where baseline_guid =? ")
      .append("and grantee_name='").append(grantee).append("' ")
      .append("and first_version<=").append(v).append(" and last_version>=").append(v).append(" ")
      .append("union all select ").append(8).append(", grantee_name, proxy_user, 1 ")
      .append("from mgmt_cm_baseline_proxygrants ")
      .append("where baseline_guid=? ")
      .append("and grantee_name='").append(grantee).append("' ")
      .append("and first_version<=").append(v).append(" and last_version>=").append(v).append(" ")
      .append("and direction=").append(1).append(" ")
      .append("union all select ").append(9).append(", grantee_name, cons_group, flag ")
      .append("from mgmt_cm_baseline_cons_groups ")
      .append("where baseline_guid=? ")
      .append("and grantee_name='").append(grantee).append("' ")
      .append("and first_version<=").append(v).append(" and last_version>=").append(v).append(" ")
      .append(") order by 1, 2, 3");
    OracleCallableStatement blComboStmt = (OracleCallableStatement)getReposConnection().prepareCall(sql.toString());
    // The baseline id is bound once for each of the five union branches, in order.
    blComboStmt.setRAW(1, blID);
    blComboStmt.setRAW(2, blID);
    blComboStmt.setRAW(3, blID);
    blComboStmt.setRAW(4, blID);
    blComboStmt.setRAW(5, blID);
    return blComboStmt;
  }


  protected PreparedStatement getDatabaseComboGrantsStmt(String grantee, Connection srcConn) throws SQLException
  {
    grantee = escapeQuotes(grantee);
    // Live-database counterpart drawn from the DBA views, with the same tags and ordering so both
    // sides' rows line up. Flags add 1 for the admin or grant option and 2 for a default role or
    // initial group.
    StringBuffer sql = new StringBuffer("select * from ( ")
      .append("select ").append(4).append(", grantee, ")
      .append("decode(privilege, 'ALTER ANY SNAPSHOT', 'ALTER ANY MATERIALIZED VIEW', 'CREATE ANY SNAPSHOT', 'CREATE ANY MATERIALIZED VIEW', 'CREATE SNAPSHOT', 'CREATE MATERIALIZED VIEW', 'DROP ANY SNAPSHOT', 'DROP ANY MATERIALIZED VIEW', privilege), ")
      .append("decode(admin_option, 'YES', 1, 0) ")
      .append("from dba_sys_privs where grantee='").append(grantee).append("' ")
      .append("union all select ").append(5).append(", grantee, granted_role, ")
      .append("decode(admin_option, 'YES', 1, 0) + decode(default_role, 'YES', 2, 0) ")
      .append("from dba_role_privs where grantee='").append(grantee).append("' ")
      .append("union all select ").append(7).append(", username, tablespace_name, max_bytes ")
      .append("from dba_ts_quotas where username='").append(grantee).append("' ")
      .append("union all select ").append(8).append(", client, proxy, 1 ")
      .append("from dba_proxies where client='").append(grantee).append("' ")
      .append("union all select ").append(9).append(", grantee, granted_group, ")
      .append("decode(grant_option, 'YES', 1, 0) + decode(initial_group, 'YES', 2, 0) ")
      .append("from dba_rsrc_consumer_group_privs where grantee='").append(grantee).append("'")
      .append(") order by 1, 2, 3");
    // Prepared on the side's database connection; the caller executes and closes it.
    PreparedStatement dbComboStmt = srcConn.prepareStatement(sql.toString());
    return dbComboStmt;
  }


  protected OracleCallableStatement getBaselineObjGrantsStmt(String grantee, RAW blID, int v) throws SQLException
  {
    grantee = escapeQuotes(grantee);
    // Object grants held at version v, ordered so that a grant without a column sorts before the
    // column grants on the same object.
    StringBuffer sql = new StringBuffer("select grantee_name, obj_owner, obj_name, col_name, grantor_name, privilege, flag ")
      .append("from mgmt_cm_baseline_objgrants ")
      .append("where baseline_guid = ? ")
      .append("and grantee_name='").append(grantee).append("' ")
      .append("and first_version<=").append(v).append(" and last_version>=").append(v).append(" ")
      .append("order by 1, 2, 3, 4 nulls first, 5, 6");
    OracleCallableStatement blObjGrantStmt = (OracleCallableStatement)getReposConnection().prepareCall(sql.toString());
    blObjGrantStmt.clearParameters();
    blObjGrantStmt.setRAW(1, blID);
    return blObjGrantStmt;
  }


  protected PreparedStatement getDatabaseObjGrantsStmt(String grantee, Connection srcConn) throws SQLException
  {
    grantee = escapeQuotes(grantee);
    // Table privileges get a null column and a flag of 1 for grantable plus 2 for hierarchy;
    // column privileges carry only the grantable bit. UNION removes duplicate rows across the two
    // views.
    StringBuffer sql = new StringBuffer("SELECT * FROM ( select grantee, owner, table_name, null, grantor, privilege, ")
      .append("decode (grantable, 'YES', 1, 0) + decode (hierarchy, 'HIE', 2, 0) ")
      .append("from dba_tab_privs WHERE grantee='").append(grantee).append("' ")
      .append("union select grantee, owner, table_name, column_name, grantor, privilege, ")
      .append("decode (grantable, 'YES', 1, 0) ")
      .append("from dba_col_privs WHERE grantee='").append(grantee).append("' ")
      .append(" ) ORDER BY 1, 2, 3, 4 nulls first, 5, 6");
    PreparedStatement dbObjGrantStmt = srcConn.prepareCall(sql.toString());
    return dbObjGrantStmt;
  }



  /**
   * The version is bound twice to select objects alive at that version; schema-less objects are
   * left out.
   */
  private static String s_getBaselineVersionSchemas =
    "SELECT DISTINCT object_schema FROM mgmt_cm_baseline_objects " +
    "WHERE baseline_guid = ? and first_version <= ? and last_version >= ? AND object_schema IS NOT NULL";

  /**
   * Lists every user plus PUBLIC, so public objects can also get identity map entries.
   */
  private static String s_getDatabaseSchemas =
    "SELECT * FROM ( " +
    "SELECT username FROM dba_users " +
    "UNION ALL " +
    "SELECT 'PUBLIC' FROM DUAL)";

  /**
   * Nine parameters in order: type, owner, table type, owner filter and name for table comments,
   * then type, owner, owner filter and name for column comments. Only non-null comments are
   * returned.
   */
  private static String s_getOneObjCommentsSQL =
  "select * from (select ? \"TYPE\", ? \"OWNER\", table_name, null \"COLUMN_NAME\"," +
  "null \"HASH_KEY\", comments from dba_tab_comments where table_type = ? and owner = ? and " +
  "table_name = ? and comments is not null " +
  "union all select ?, ?, table_name, column_name, null, comments from dba_col_comments where owner = ? and " +
  "table_name = ? and comments is not null) order by 1, 2, 3, 4 nulls first";
  /**
   * Parameter 1 is returned as the schema column, so rows carry the name the caller supplies.
   */
  private static String s_getOneBlObjCommentsSQL =
    "select base_object_type, ? \"BASE_OBJECT_SCHEMA\", base_object_name, base_object_column, null, definition from " +
    "mgmt_cm_baseline_dependents " +
    "where baseline_guid = ? and base_object_type = ? and base_object_schema = ? and " +
    "base_object_name = ? and first_version <= ? and last_version >= ? order by 1, 2, 3, 4 nulls first";

  private static final String s_getObjModeSSSchemasSQL =
    "SELECT DISTINCT schema FROM mgmt_cm_scopespec_names " +
    "WHERE ss_guid = ? AND schema IS NOT NULL";

  /**
   * The out parameter returns the new scope spec id; the inputs are the type mask, the grant flag
   * and the include-all flag.
   */
  private static String s_createScopeSpec = "begin ? := mgmt_cm.create_scope_spec( ?, ?, ? ); end;";
  private static String s_addScopeSpecFlags = "update mgmt_cm_scopespecs set flags = flags + ? where ss_guid = ?";

  private static String s_insScopeObj = "begin mgmt_cm.add_scope_name( ?, ?, ?, ? ); end;";
  private static String s_insScopeSchema = "begin mgmt_cm.add_scope_schema( ?, ? ); end;";
  private static String s_insScopePattern = "begin mgmt_cm.add_scope_name_pattern( ?, ? ); end;";

  /**
   * Both create a baseline and return its id; the synch form takes the description as a parameter
   * and passes 2 as the last argument instead of 1.
   */
  private static String s_createTempBaseline = "begin ? :=mgmt_cm.create_baseline(?, ?, ?, ?, 'Temporary baseline', 1); end;";
  private static String s_createSynchBaseline = "begin ? :=mgmt_cm.create_baseline(?, ?, ?, ?, ?, 2); end;";
  private static String s_removeTempBaseline = "begin mgmt_cm.remove_baseline(?); end;";

  private static final String s_getBaselineOwner = "select baseline_owner from mgmt_cm_baselines where baseline_guid = hextoraw(?)";
  /**
   * Both version queries consider only versions whose status is 'OK'.
   */
  private static String s_getLatestBLVersion = "select max(baseline_version) from mgmt_cm_baseline_versions where baseline_guid = ? and version_status = 'OK'";
  private static String s_getEarliestBLVersion = "select min(baseline_version) from mgmt_cm_baseline_versions where baseline_guid = ? and version_status = 'OK'";
  private static String s_getBLVersionStatus = "select version_status from mgmt_cm_baseline_versions where baseline_guid = ? and baseline_version = ?";
  private static String s_getBaselineName = "select baseline_name from mgmt_cm_baselines where baseline_guid = ?";

  /**
   * Read by getBaselineDBVersion for one baseline version.
   */
  private static String s_getBaselineDBVersion = "select db_version from mgmt_cm_baseline_versions where baseline_guid = ? and baseline_version = ?";
}

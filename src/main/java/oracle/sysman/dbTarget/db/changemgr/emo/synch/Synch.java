package oracle.sysman.dbTarget.db.changemgr.emo.synch;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.AbsTwoSourceWizBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCommandHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCreds;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.RenderingItemList;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecifyScope;
import oracle.sysman.dbTarget.db.changemgr.emo.job.JobHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class defines the Synchronization Bean used on every page
 * of the Synchronization Wizard.
 * <p>
 * This class provides following services:
 * <ul>
 * <li>validation</li>
 * <li>state maintenance</li>
 * </ul>
*/

public class Synch extends AbsTwoSourceWizBean
{

/**
 * Code for the Source step
 * @public
 */
  public static final int SOURCE_STEP = 1;

/**
 * Publick constant for the Destination step
 * @public
 */
  public static final int DESTINATION_STEP = 2;

/**
 * Code for the Objects step
 * @public
 */
  public static final int OBJECTS_STEP = 3;

/**
 * Code for the Rules step
 * @public
 */
  public static final int RULES_STEP = 4;

/**
 * Public constant for the Mode step
 * @public
 */
  public static final int MODE_STEP = 5;

/**
 * Code for the Job step
 * @public
 */
  public static final int JOB_STEP = 6;

/**
 * Code for the Review step
 * @public
 */
  public static final int REVIEW_STEP = 7;

   /**
   * Schemas that cannot be synchronized (error)
   */

   public static final String[] s_unSupportedErrorSchemas =
   {"SYS", "SYSTEM", "PUBLIC"
   };


   /**
    * Schemas that may stay in scope but are reported with a warning, whether in scope or mapped as
    * a destination.
    */
   public static final String[] s_unSupportedWarningSchemas =
   {"DBSNMP", "DVSYS", "DVF", "OUTLN", "MGMT_VIEW",
   "FLOWS_FILES", "MDSYS", "ORDSYS", "EXFSYS",
   "WMSYS", "WKSYS", "WK_TEST", "CTXSYS", "ANONYMOUS",
   "SYSMAN", "XDB", "WKPROXY", "ORDPLUGINS",
   "FLOWS_030000", "OWBSYS", "SI_INFORMTN_SCHEMA",
   "OLAPSYS", "ORACLE_OCM", "TSMSYS", "XS$NULL",
   "MDDATA", "DIP", "APEX_PUBLIC_USER",
   "SPATIAL_CSW_ADMIN_USR", "SPATIAL_WFS_ADMIN_USR"
   };

/**
 * Synch destination for submittal
 * @public
 */
  public String m_synchDestPath;

/**
 * Synch current rule step
 * @protected
 */
  private int m_stepValue = SOURCE_STEP;
  
/**
 * current Source name
 * @protected
 */
  private String m_source = "";

/**
 * current Source type
 * @protected
 */
  private String m_sourceType = "D";

/**
 * current Source target type
 * @protected
 */
  private String m_sourceTargetType = "oracle_database";

/**
 * current source version
 * @public
 */
  public int m_sourceVersion = 1;

/**
 * source's scopespec id
 * @public
 */
  public String m_sourceId = null;

/**
 * Current destination scopespec id.
 * If couldn't be selected in backend,
 * remains null.
 * @public
 */
  public String m_destinationId = null;

  /**
 * owner of the current baseline name
 * @protected
 */
  private String m_sourceBLOwner = null;

/**
 * current Source database name
 * @protected
 */
  private String m_sourceDBName = "";

/**
 * current Source Baseline display name
 * @protected
 */
  private String m_sourceBLDisplayName = "";

/**
 * current DestinationDB name
 * @protected
 */
  private String m_destinationDBName = "";

/**
 * OracleHome of the target database
 * @protected
 */
  private String m_destinationOracleHome;

/**
 * OracleSID of the target database
 * @protected
 */
  private String m_destinationOracleSID;

/**
 * Source DB Connection
 * @protected
 */
  private EMConnection m_sourceTgtConnection;

  /**
   * Destination database connection; setDestTgtConnection keeps m_destTgtUser in step with it.
   */
  private EMConnection m_destTgtConn;
/**
 * Source Database user
 * @protected
 */
  private String m_sourceTgtUser;

/**
 * Destination Database user
 * @protected
 */
  private String m_destTgtUser;

/**
 * Check if the Source Capture First option is selected.
 * @protected
 */
  private boolean m_sourceCaptureFirst = false;

/**
 * Check if destination-only object should be dropped
 * @protected
 */
  protected boolean m_dropDestinationOnlyObjects = false;

  /**
   * Check if data needs to be copied over
   * @protected
   */
  protected boolean m_copyData = false;

  /**
 * Host Account info on destination
 * @protected
 */
    protected DBHostCredsBean m_destinationHostCreds;

  /**
   * The synchronization mode(either unattended or interactive)
   * @protected
   */
	  protected String m_synchMode = "UNATTENDED_MODE";

  /**
   * It is created from scratch or synch again? synch again = true
   *   else false
   * @protected
   */
	  protected boolean  m_synchAgain= false;

  /**
   * Constructor
   * @param request HttpServletRequest
   * @param context ServletContext
   * @protected
   */

  public Synch(HttpServletRequest request, ServletContext context) throws SQLException
  {
    initialize(request,context);
  }

/**
 * initialize method
 * warms the bean
 * @param reqeust HttpServletRequest
 * @param context ServletContext
 * @protected
 */
  private void initialize(HttpServletRequest request,
			  ServletContext context) throws SQLException
  {
    m_request = request;
    m_context = context;
    m_console = EMServletUtil.getConsoleServletPath(context);
    // Depends on m_console set on the line above.
    m_synchDestPath = m_console + getConsoleRelativeURI();
    m_locale = request.getLocale();
    m_emUser = LoginUtil.getUserName(request);
    m_sourceBLOwner = m_emUser; // by default for create from scratch and create like
    initEmptySchemaMapTable();
    initRemoveRowDest();
  }

/**
 * initCreateLike method
 * warms the bean for synchronization from source driven
 * wiz.
 * @param reqeust HttpServletRequest
 * @param context ServletContext
 * @param guid String from original sync
 * @protected
 */
  public void initCreateLike(HttpServletRequest request, ServletContext context, String guid, String specGuid) throws SQLException
  {
    initFromGuid(request, context, guid, specGuid);
  }

  /**
 * initSynchAgain method
 * warms the bean for synchronization and run the synchronazation
 * @param reqeust HttpServletRequest
 * @param context ServletContext
 * @param guid String from original sync
 * @protected
 */
  public void initSynchAgain(PageInfo pageInfo, String guid, String specGuid) throws SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    // Set before initFromGuid so that the stored name is loaded.
    m_synchAgain=true;

    initFromGuid(request, context, guid, specGuid);
	// Credentials are built after initFromGuid because they use the source and destination read
	// from the stored definition.
	m_cmCreds = new CMCreds(SpecType.SYNCHRONIZATIONS);
    m_cmCreds.initialize(
                         request,
                         context,
                         guid,
                         getSourceDatabase(),
                         getSource(),
                         getSourceTargetType(),
                         true,
                         getDestinationDBName(),
                         "oracle_database"
                         );

    // Job logins come from the stored credentials, not from live connections.
    m_sourceTgtUser = m_cmCreds.getJobDbLogin();
    m_destTgtUser = m_cmCreds.getSecondJobDbLogin();                 
	              
    // Throws RuntimeException if the destination's Oracle home and SID cannot be found.
    initTargetProperties(pageInfo);
	initDestinationHostCredsBean(pageInfo);
    initScheduleBean();
    // Jumps straight to the mode step. onSourceChange does not run, because it only runs when
    // entering the objects step.
    setStepValue(MODE_STEP);
  }

/**
 * initFromGuid method - Scope1
 * warms the bean for creation from other ss oracle_objects or
 * existing synchronization
 * @param reqeust HttpServletRequest
 * @param context ServletContext
 * @param guid String from original ss
 * @param specGuid String Infer synch spec guid from existing ss
 * @protected
 */
  public void initFromGuid(HttpServletRequest request,
			   ServletContext context,
			   String guid,
			   String specGuid) throws SQLException
  {
    m_guid = guid;
    m_specGuid = specGuid;
    m_isCreateLike = true;
    m_request = request;
    m_context = context;
    m_emUser = LoginUtil.getUserName(request);
    m_sourceBLOwner = m_emUser; // by default
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);

      // Fill source and destination values from definition

      stmt = repConn.prepareStatement(
          "select s.synch_owner as owner" +
          ", s.synch_name as name" +
          ", s.synch_ss as ss_guid" +
          ", s.description as description" +
          ", s.source_name as source_name" +
          ", s.source_type as source_type" +
          ", s.source_version as source_version" +
          ", s.source_id as source_id" +
          ", s.target_name as destination_name" +
          ", s.target_id as destination_id" +
          ", ss.flags as flags" +
          " from mgmt_cm_synchronizations s, mgmt_cm_scopespecs ss " +
          "where synch_guid = hextoraw(?) " +
          "and s.synch_ss = ss.ss_guid "
          );

      // The synchronization guid is passed as a hex string.
      stmt.setString(1, m_guid);

      result = stmt.executeQuery();

      if (result.next())
      {
		// Only a synch-again run takes the stored name; a create-like run leaves m_newName
		// untouched.
		if(getIsSynchAgain()){
			m_newName = result.getString("name");
		}
        m_newDescription = result.getString("description");
        m_source = result.getString("source_name");
        m_sourceType = result.getString("source_type");
        m_sourceId = result.getString("source_id");
        m_destinationDBName = result.getString("destination_name");
        m_destinationId = result.getString("destination_id");
        setComparisonOptions(result.getInt("flags"));
        setSynchronizationOptions(result.getInt("flags"));
        setCaptureFirstBeforeSynchronize(result.getInt("flags"));
        // Uses m_guid set at the top of this method. If no version row exists, m_synchMode keeps
        // its current value.
        setProcessingMode(repConn);

        // Must follow the m_sourceType assignment above, since isSourceBaseline reads it.
        if (isSourceBaseline())
        {
          m_sourceVersion = result.getInt("source_version");
          m_sourceBLDisplayName =
              CMUIUtils.getNameWithVersion(m_source, m_sourceVersion, m_request);
          m_sourceBLOwner = getBaselineOwner(repConn, m_sourceId);
        }
        else
          m_sourceDBName = m_source;
      }

      // close current statement and result set; reuse for schema map query
      JDBCUtil.close(stmt, result);

      boolean first = true;

      stmt = repConn.prepareStatement(
          "select left_schema, right_schema" +
          " from mgmt_cm_schema_maps" +
          " where owner_id = hextoraw(?)");

      stmt.setString(1, m_guid);

      result = stmt.executeQuery();

      while (result.next())
      {
        // The schema map is replaced only when stored rows exist; with none, it keeps its previous
        // contents.
        if (first)
        {
          m_schemaMap = new RenderingItemList(true, 10);
          m_schemaMapDisclosed = true;
          first = false; // once only required
        }

        // left needs to be the destination schema and
        // right is the SOURCE schema.
        DictionaryData d =
          createNewMapEntry(result.getString("right_schema")
                            , result.getString("left_schema"));

        m_schemaMap.addItem(d);
      }
    }
    catch (SQLException e)
    {
      throw e;
    }
    finally
    {
      JDBCUtil.close(repConn, stmt, result);
    }
  }

/**
 * initFromComparsionGuid method - Scope1
 * warms the bean for creation from other ss right now left
 * or existing comparison
 * @param reqeust HttpServletRequest
 * @param context ServletContext
 * @param guid String from original ss
 * @param specGuid String Infer compare spec guid from existing ss
 * @protected
 */
  public void initFromComparisonGuid(HttpServletRequest request,
			   ServletContext context,
			   String guid,
			   String specGuid) throws SQLException
  {
    m_guid = guid;
    m_specGuid = specGuid;
    m_isCreateLike = true;
    m_request = request;
    m_context = context;
    m_emUser = LoginUtil.getUserName(request);
    m_sourceBLOwner = m_emUser; // by default
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);

      // Fill source and destination values from definition

      stmt = repConn.prepareStatement(
          "select c.comparison_owner as owner" +
          ", c.comparison_name as name" +
          ", c.comparison_ss as ss_guid" +
          ", c.description as description" +
          ", c.left_name as left_source" +
          ", c.left_type as left_source_type" +
          ", c.left_version as left_version" +
          ", c.left_id as left_id" +
          ", c.right_name as right_source" +
          ", c.right_type as right_source_type" +
          ", c.right_version as right_version" +
          ", c.right_id as right_id" +
          ", ss.flags as flags" +
          " from mgmt_cm_comparisons c, mgmt_cm_scopespecs ss " +
          "where comparison_guid = hextoraw(?) " +
          "and c.comparison_ss = ss.ss_guid "
          );

      stmt.setString(1, m_guid);

      result = stmt.executeQuery();

      if (result.next())
      {
        m_newDescription = result.getString("description");
        m_source = result.getString("left_source");
        m_sourceType = result.getString("left_source_type");
        m_sourceId = result.getString("left_id");
        m_destinationDBName = result.getString("right_source");
        m_destinationId = result.getString("right_id");
        setComparisonOptions(result.getInt("flags"));
        // Comparisons keep capture first in bit 0x100, while synchronizations keep it in 0x200
        // (see setCaptureFirstBeforeSynchronize).
        m_sourceCaptureFirst = 
          (result.getInt("flags") & 0x100) > 0;

        if (isSourceBaseline())
        {
          m_sourceVersion = result.getInt("left_version");
          m_sourceBLDisplayName =
              CMUIUtils.getNameWithVersion(m_source, m_sourceVersion, m_request);
          m_sourceBLOwner = getBaselineOwner(repConn, m_sourceId);
        }
        else
          m_sourceDBName = m_source;
      }

      // close current statement and result set; reuse for schema map query
      JDBCUtil.close(stmt, result);

      boolean first = true;

      stmt = repConn.prepareStatement(
          "select left_schema, right_schema" +
          " from mgmt_cm_schema_maps" +
          " where owner_id = hextoraw(?)");

      stmt.setString(1, m_guid);

      result = stmt.executeQuery();

      while (result.next())
      {
        // The map is replaced only when stored rows exist, as in initFromGuid.
        if (first)
        {
          m_schemaMap = new RenderingItemList(true, 10);
          m_schemaMapDisclosed = true;
          first = false; // once only required
        }

        // left needs to be the source schema and right 
        // is the destination schema.
        DictionaryData d =
          createNewMapEntry(result.getString("left_schema")
                            , result.getString("right_schema"));

        m_schemaMap.addItem(d);
      }
    }
    catch (SQLException e)
    {
      throw e;
    }
    finally
    {
      JDBCUtil.close(repConn, stmt, result);
    }
  }

    /**
     *  Convenience method sets processing mode as contained within the latest
     *    mgmt_cm_synch_versions row for a synchronization.
     *@protected
     */
    private void setProcessingMode(Connection repConn) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            // Joins each synchronization to its highest synch_version and keeps only this guid, so
            // the mode comes from the latest version.
            stmt =
                    repConn.prepareStatement("select v.processing_mode as processing_mode" +
                    " from mgmt_cm_synch_versions v," +
                    " (select synch_guid, max(synch_version) as latest_version" +
                    " from mgmt_cm_synch_versions" +
                    " group by synch_guid) m" +
                    " where v.synch_version = m.latest_version" +
                    " and v.synch_guid = m.synch_guid" +
                    " and v.synch_guid = hextoraw(?) ");

            stmt.setString(1, m_guid);
            rs = stmt.executeQuery();

            // Processing mode 1 means interactive; any other value means unattended.
            if (rs.next())
                m_synchMode = (rs.getInt(1) == 1 ? "INTERACTIVE_MODE" : "UNATTENDED_MODE");
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

  /**
 * Convenience method sets synchronization options as contained
 * within flags for a synchronization.
 * @protected
 */
  protected void setSynchronizationOptions(int flags)
  {
    m_dropDestinationOnlyObjects =
       SpecListDescriptors.getDestinationOnlyObjects(flags);
    m_copyData = SpecListDescriptors.getCopyData(flags);
  }

  /**
 * Convenience method sets source capture first option as 
 * contained within flags for a synchronization.
 * @protected
 */
  private void setCaptureFirstBeforeSynchronize(int flags)
  {
    m_sourceCaptureFirst = 
      (flags & 0x200) > 0;
  }

  /**
   * set the target database name from the target name
   *
   * @param t the target database name
   * @public
   */
  public void setTarget(String t)
  {
    // Source and destination pages share this setter. The current step decides which name is set;
    // other steps ignore the call.
    if (m_stepValue == SOURCE_STEP)
      setSourceDBName(t);
    else if (m_stepValue == DESTINATION_STEP)
      setDestinationDBName(t);
  }

  /**
   * An abstract method (coming from AbsTwoSourceWizBean)
   *
   * @return the form name
   * @protected
   */
  @Override
  public String getFormName()
  {
    return "synchForm";
  }

  /**
   * An abstract method (coming from AbsTwoSourceWizBean)
   *
   * @return the instance of the defined Enum type
   * @protected
   */
  @Override
  public SpecType getSpecType()
  {
	  return SpecType.SYNCHRONIZATIONS;
  }
  
 /**
   * An abstract method (coming from AbsTwoSourceWizBean)
   * Return the Synch Page content path
   *
   * @return the Path for the Relative URI of the Synch Page
   * @protected
   */
  @Override
  public String getDestination()
  {
    return getSynchDestination();
  }
  
      
    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return the Id for the source
     * @protected
     */
    @Override
    protected String getId1()
    {
      return getSourceId();
    }

    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return the Id for the destination
     * @protected
     */
    @Override
    protected String getId2()
    {
      return getDestinationId();
    }

    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return the source connection bean
     * @protected
     */
    @Override
    protected Connection getTgtConnection1()
    {
       return getSourceTgtConnection();
    }
 
  /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return the destination connection bean
     * @protected
     */
    @Override
    protected Connection getTgtConnection2()
    {
       return getDestTgtConnection();
    }
 
  
    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return the version of the source (bl only, else 0)
     * @protected
     */
    @Override
    protected int getVersion1()
    {
      return getSourceVersion();
    }

    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return never; the destination is always a database
     * @protected
     */
    @Override
    protected int getVersion2()
    {
      // The destination has no baseline version, so callers must not ask for one.
      throw new UnsupportedOperationException("synch destination is always a database");
    }

      /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return true if the source is a baseline
     * @protected
     */
    @Override
    protected boolean isSource1Baseline()
    {
      return isSourceBaseline();
    }

    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return true if the second source is a baseline
     * @protected
     */
    @Override
    protected boolean isSource2Baseline()
    {
      return false;
    }

    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return true if the source is a database
     * @protected
     */
    @Override
    protected boolean isSource1Database()
    {
      return getSourceDatabase();
    }

    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return true if the second source is a database
     * @protected
     */
    @Override
    protected boolean isSource2Database() {return true;}
  
    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return message constant ID
     * @protected
     */
    @Override
    protected String getSchemaMessageId1(){return "SOURCE_SCHEMA";}
  
    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return message constant ID
     * @protected
     */
    @Override
    protected String getSchemaMessageId2() {return "DESTINATION_SCHEMA";}
 
  /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return database name for source
     * @protected
     */
    @Override
    public String getDBName1()
    {
      return getSourceDBName();
    }

    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return database name for destination
     * @protected
     */
    @Override
    public String getDBName2()
    {
      return getDestinationDBName();
    }

    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return database target type for source
     * @protected
     */
    @Override
    public String getTargetType1()
    {
      return getSourceTargetType();
    }

    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return database target type for destination
     * @protected
     */
    @Override
    public String getTargetType2()
    {
      return "oracle_database";
    }

/**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *  return summary display (source displays, source summary)
     * @protected
     */
    @Override
    protected String getSummaryDisplay1()
    {
      return getSourceSummaryDisplay();
    }

  /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *  return summary display (destination summary)
     * @protected
     */
    @Override
    protected String getSummaryDisplay2()
    {
      return getDestinationSummaryDisplay();
    }

/**
 * An abstract method (coming from AbsTwoSourceWizBean)
 *
 * @return the schema map instruction text
 * @protected
 */  
  @Override
  public String getSchemaMapInstructionText()
  {
	  ResourceBundle rb =
        ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                               m_locale);
	  return CMUIUtils.getDisplayString(rb, "MAP_SCHEMAS_INFO_FOR_SYNCH");
  }
  
  /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return the schema LOV title for the source
     * @protected
     */
    @Override
    protected String getSchemaLovTitleString1()
    {
      ResourceBundle rb =
        ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                               m_locale);
      return MessageFormat.format(
          CMUIUtils.getDisplayString(rb, "SEARCH_AND_SELECT_SCHEMA_FMT")
          , new Object[] {CMUIUtils.getDisplayString(rb, "SOURCE")});
    }

    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return the schema LOV title for the destination
     * @protected
     */
    @Override
    protected String getSchemaLovTitleString2()
    {
      ResourceBundle rb =
        ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                               m_locale);
      return MessageFormat.format(
          CMUIUtils.getDisplayString(rb, "SEARCH_AND_SELECT_SCHEMA_FMT")
          , new Object[] {CMUIUtils.getDisplayString(rb, "DESTINATION")});
    }

    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return the schema LOV short title for the source
     * @protected
     */
    @Override
    protected String getSchemaLovShortTitle1()
    {
      ResourceBundle rb =
        ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                               m_locale);
      return CMUIUtils.getDisplayString(rb, "SOURCE_SCHEMA");
    }

    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return the schema LOV short title for the destination
     * @protected
     */
    @Override
    protected String getSchemaLovShortTitle2()
    {
      ResourceBundle rb =
        ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                               m_locale);
      return CMUIUtils.getDisplayString(rb, "DESTINATION_SCHEMA");
    }

     /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return the schema LOV header instruction for the source
     * @protected
     */
    @Override
    protected String getSchemaLovHeaderInstruction1()
    {
      ResourceBundle rb =
      ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                               m_locale);

      return MessageFormat.format(
          CMUIUtils.getDisplayString(rb, "SELECT_SCHEMA_FROM_FMT")
          ,
          new Object[] {CMUIUtils.getDisplayString(rb, "SOURCE_LOWER") });
    }

    /**
     * An abstract method (coming from AbsTwoSourceWizBean)
     *
     * @return the schema LOV header instruction for the destination
     * @protected
     */
    @Override
    protected String getSchemaLovHeaderInstruction2()
    {
      ResourceBundle rb =
      ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                               m_locale);

      return MessageFormat.format(
          CMUIUtils.getDisplayString(rb, "SELECT_SCHEMA_FROM_FMT")
          ,
          new Object[] {CMUIUtils.getDisplayString(rb, "DESTINATION_LOWER") });
    }

    @Override
    protected boolean getShowTargetTZ(){return true;}

  /**
   * get Source database name
   *
   * @return the database name
   * @public
   */
  public String getSourceDBName()
  {
    return m_sourceDBName;
  }

/**
 * set preferred Source database name
 *
 * @param d the preferred source database name
 * @public
 */
  public void setSourceDBName(String n)
  {
    // Marks the source as changed only for a database source whose name really differs; assigning
    // the same name leaves the flag alone.
    if (getSourceDatabase() && m_sourceDBName != null &&
	!m_sourceDBName.equals(n))
      m_source1Changed = true;

	m_sourceDBName = n;
  }

  /**
   * get Preferred Source Baseline name
   *
   * @return the Baseline name
   * @public
   */
  public String getSourceBLName()
  {
    return m_sourceBLDisplayName;
  }

  /**
   * set preferred Source Baseline owner
   *
   * @param owner the Baseline owner
   * @public
   */
  public void setSourceBLOwner(String owner)
  {
	  m_sourceBLOwner = owner;
  }

/**
 * set preferred Source Baseline name
 *
 * @param n the preferred Source Baseline display name
 * @public
 */
  public void setSourceBLName(String n)
  {
    if (isSourceBaseline() && m_sourceBLDisplayName != null &&
	!m_sourceBLDisplayName.equals(n))
      m_source1Changed = true;

    m_sourceBLDisplayName = n;
    // Version and bare name are both parsed from the full display name.
    m_sourceVersion = CMUIUtils.getVersionFromFullName(n, m_request);

    String currentName = CMUIUtils.getNameFromFullName(n);

    // Blank names and the literal text "null" clear the display name, while m_sourceVersion keeps
    // what was parsed.
    if ((currentName == null) ||
        (((currentName = currentName.trim()).equals(""))) ||
         ("null".equalsIgnoreCase(currentName)))
      m_sourceBLDisplayName = "";
    else if (isSourceBaseline())
    {
	  Connection repConn = null;

	  try
      {
		repConn = CMDBUtils.getRepConnection(m_request, m_context);
        // The lookup uses the current m_sourceBLOwner, so the owner must be set before the name.
        m_sourceId = getBaselineGuid(repConn, currentName, m_sourceBLOwner);
	  }
      catch (Throwable e)
	  {
	    // A lookup failure clears m_sourceId, as a baseline that is not found does.
	    m_sourceId = null;
	    if (s_log.isDebugEnabled())
		{
	      s_log.debug("Exception obtaining left baseline guid:");
	      e.printStackTrace();
		}
	  }
	  finally
	  {
	    JDBCUtil.close(repConn);
	  }
    }
  }

   /**
* Returns the DropDestinationOnlyObjects flag
*
* @return the DropDestinationOnlyObjects flag
* @public
*/
  public boolean getDropDestinationOnlyObjects()
  {
    return m_dropDestinationOnlyObjects;
  }

  /**
* Sets the DropDestinationOnlyObjects flag
*
* @param b the the DropDestinationOnlyObjects flag
* @public
*/
  public void setDropDestinationOnlyObjects(boolean b)
  {
    m_dropDestinationOnlyObjects=b;
  }

  /**
* Returns the DropDestinationOnlyObjects flag in user friendly format
*
* @return the user friendly DropDestinationOnlyObjects flag
* @public
*/
  public String getDropDestinationOnlyObjectsString()
  {
    return CMUIUtils.getYesNoString(m_locale, m_dropDestinationOnlyObjects);
  }

   /**
* Returns the CopyData choice
*
* @return COPY_DATA or PRESERVE_DATA
* @public
*/
  public String getCopyData()
  {
    return m_copyData ? "COPY_DATA" : "PRESERVE_DATA";
  }

/**
* Sets the CopyData flag
*
* @param choice COPY_DATA to copy data
* @public
*/
  public void setCopyData(String choice)
  {
    // choice must not be null; any value other than COPY_DATA clears the flag.
    m_copyData = choice.equals("COPY_DATA");
  }

  /**
* Sets the CopyData flag
*
* @param choice the CopyData flag
* @public
*/
  public void setCopyDataOption(boolean choice)
  {
    m_copyData=choice;
  }

  /**
* Returns the CopyData flag in user friendly format
*
* @return the user friendly CopyData flag
* @public
*/
  public String getCopyDataString()
  {
    ResourceBundle rb =
        ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                               m_locale);

    return CMUIUtils.getDisplayString(rb, getCopyData());
  }

/**
* Returns whether the copy data option is disabled
*
* @return true if data cannot be copied
* @public
*/
  public boolean getCopyDataDisabled()
  {
    return !canCopyData();
  }

  /**
* decides if we can copy data
*
* @return true if any object type selected in the scope 
* spec is a schema type (meaning it can have row data).  This
* includes the connected user and role types.
* @public
*/
  public boolean canCopyData()
  {
    // A baseline source never copies data. A database source needs at least one schema object type
    // checked, and m_specifyScope must be set.
    if (isSourceBaseline())
	{
	  return false;
	}
    else
    {
	  boolean hasSchemaTypes = SpecifyScope.anyChecked((GenDataObjectList)
                      m_specifyScope.getSchemaOTypes());

      if (!hasSchemaTypes)
	  {
	    return false;
	  }
	  else
	  {
	    return true;
	  }
	}
  }

  /**
   * return the target database user
   *
   * @return the target database user
   * @public
   */
  public String getSourceTgtUser()
  {
    return m_sourceTgtUser;
  }

  /**
   * An abstract method (coming from AbsTwoSourceWizBean)
   *
   * @return the database connection
   * @protected
   */

   @Override
   public Connection getSSConnection()
  {
	// A baseline source has no scope spec connection, so null is returned.
	return (getSourceDatabase() ? getSourceTgtConnection() : null);
  }

  /**
   * An abstract method (coming from AbsTwoSourceWizBean)
   *
   * @return the Baseline guid(if isSourceBaseline)
   * @public
   */
  @Override
  public String getGuid()
  {
    // Only a baseline source has a guid here. Lookup failures are logged and give null, as does a
    // database source.
    if (isSourceBaseline())
    {
      Connection repConn = null;

      try
        {
          repConn = CMDBUtils.getRepConnection(m_request, m_context);
          return getBaselineGuid(repConn, m_source, m_sourceBLOwner);
        }
        catch (Throwable e)
        {
          if (s_log.isDebugEnabled())
        {
          s_log.debug("Exception obtaining baseline ss:");
          e.printStackTrace();
        }
      }
      finally
      {
        JDBCUtil.close(repConn);
      }
    }

    return null;
  }

  /**
   * An abstract method (coming from AbsTwoSourceWizBean)
   *
   * @return the version of the baseline source (BL only)
   * @public
   */
  @Override
  public int getVersion()
  {
    return getSourceVersion();
  }

  /**
   * return the source database connection
   *
   * @return the Source database connection
   * @public
   */
  public Connection getSourceTgtConnection()
  {
    return m_sourceTgtConnection;
  }

  /**
   * set the Source database connection
   *
   * @param conn The Source database conection
   * @public
   */
  public void setSourceTgtConnection(EMConnection conn)
  {
    m_sourceTgtConnection = conn;
    // The user name follows the connection and is cleared with it.
    m_sourceTgtUser = (conn == null) ? null : conn.getUsername();
  }


  /**
   * return the src in properly formatted string
   *
   * @return the src
   * @public
   */
  public String getSource()
  {
    // Also refreshes m_source as a side effect; setSourceType relies on this to keep m_source in
    // line with the new type.
    m_source =  (isSourceBaseline()) ?
      CMUIUtils.getNameFromFullName(m_sourceBLDisplayName) : m_sourceDBName;

    return m_source;
  }

  /**
   * Get a user friendly display of the source
   *
   * @return the user-friendly display of the source
   * @public
   */
  public String getSourceSummaryDisplay()
  {
    return  (isSourceBaseline()) ?
           m_sourceBLDisplayName: m_sourceDBName;
  }

  /**
   * get Source Type
   *
   * @return Source Type
   * @public
   */
  public String getSourceType()
  {
    return m_sourceType;
  }

  /**
   * set preferred Source type
   *
   * @param st the preferred Source type
   * @public
   */
  public void setSourceType(String st)
  {
    if (m_sourceType != null && !m_sourceType.equals(st))
      m_source1Changed = true;

    m_sourceType = st;

    // set the source name
    getSource();
  }

    /**
     * Set the source target type
     *
     * @param targetType the target type beloning to the Source name
     * @protected
     */
    public void setSourceTargetType(String targetType)
    {
        m_sourceTargetType = targetType;
    }

    /**
     * return the source target type
     *
     * @return String the source target type
     * @protected
     */
    public String getSourceTargetType()
    {
        return m_sourceTargetType;
    }


  /**
   * return the source version of the baseline
   *
   * @return the source version (0 if database)
   * @public
   */
  public int getSourceVersion()
  {
    return m_sourceVersion;
  }

  /**
   * set the source version
   *
   * @param v the source version
   * @public
   */
  public void setSourceVersion(int v)
  {
    m_sourceVersion = v;
  }

  /**
   * return the source guid
   *
   * @return the source guid
   * @public
   */
  public String getSourceId()
  {
    return m_sourceId;
  }

  /**
   * set the source guid
   *
   * @param id the source guid
   * @public
   */
  public void setSourceId(String id)
  {
    m_sourceId = id;
  }

  /**
   * true if the source type is baseline
   *
   * @return true if the source type is baseline
   * @public
   */
  public boolean isSourceBaseline()
  {
    return CMUIUtils.isSourceTypeBaseline(m_sourceType);
  }

  public boolean getSourceDatabase()
  {
    return CMUIUtils.isSourceTypeDatabase(m_sourceType);
  }

  /**
   * get Destination database name
   *
   * @return the Destination database name
   * @public
   */
  public String getDestinationDBName()
  {
    return m_destinationDBName;
  }

/**
 * set Destination database name
 *
 * @param n the Destination database name
 * @public
 */
  public void setDestinationDBName(String n)
  {
    // Any real name change flags the destination as changed, so onSourceChange runs on the next
    // entry to the objects step.
    if (m_destinationDBName != null && !m_destinationDBName.equals(n))
      m_source2Changed = true;

	m_destinationDBName = n;
  }

  /**
   * return the destination database user
   *
   * @return the Destination database user
   * @public
   */
  public String getDestTgtUser()
  {
    return m_destTgtUser;
  }

  /**
   * return the target database connection
   *
   * @return the Destination database connection
   * @public
   */
  public Connection getDestTgtConnection()
  {
    return m_destTgtConn;
  }

/**
 * set the Destination database connection
 *
 * @param conn the Destination database conection
 * @public
 */
  public void setDestTgtConnection(EMConnection conn)
  {
    m_destTgtConn = conn;
    // The user name follows the connection and is cleared with it.
    m_destTgtUser = (conn == null) ? null : conn.getUsername();
  }

  /**
   * Get a user friendly display of the destination
   *
   * @return the user-friendly display of the destination
   * @public
   */
  public String getDestinationSummaryDisplay()
  {
    return m_destinationDBName;
  }

  /**
   * return the destination guid
   *
   * @return the destination guid
   * @public
   */
  public String getDestinationId()
  {
    return m_destinationId;
  }

  /**
   * set the destination guid
   *
   * @param id the destination guid
   * @public
   */
  public void setDestinationId(String id)
  {
    m_destinationId = id;
  }


  /**
   * submit synchronization job
   * @public
   */


  public void doSubmitSynchJob(PageInfo pageInfo) throws Throwable
  {
    // look up the destination Oracle home and SID
    initTargetProperties(pageInfo);
    Connection repConn = null;

    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);

      String specGuid = null;
      CMCommandHandler cmdHandler = CMCommandHandler.instance();

	  if ((cmdHandler != null) && (m_specifyScope != null))
	  {
        // instantiate source scope specification (not using baseline)
	    specGuid = cmdHandler.createScopeSpec(repConn,
		     getObjectMode(),
			 m_specifyScope.getTypeCode(),
			 false, // ObjectMatch only.
                         m_specifyScope.getIncludeAllFlag(),
                         getSynchFlags(),                        //Synch Flags
                         false,                                 //Clean Previous
                         (getObjectMode() ? null : m_specifyScope.getSchemaNames()),
                         (getObjectMode() ? m_specifyScope.getObjects() : null),
                         (m_specifyScope.getShowPrefixPattern() ?
                         CMUIUtils.getPrefixArray(m_specifyScope.getPrefixInput()) : null));
      }

      String sourceId = null;
      String destinationId = null;
      int    sourceVersion = m_sourceVersion;

	  if (specGuid != null)
	  {
	    if (getSourceDatabase())
		{
	      sourceId = getTargetGuid(repConn, m_source, m_sourceTargetType);
	      // A database source has no version, so 0 is stored whatever m_sourceVersion holds.
	      sourceVersion = 0;
	    }
	    else
	    {
	      sourceId = getBaselineGuid(repConn, m_source, m_sourceBLOwner);
        }

		destinationId = getTargetGuid(repConn, m_destinationDBName, "oracle_database");
      }

      // The synchronization row is created only when the scope spec and both guids were resolved.
      // Otherwise m_guid keeps its earlier value, and submitJob still runs with it.
      if (specGuid != null && sourceId != null && destinationId != null)
	    m_guid = cmdHandler.createSynchronization(repConn,
						  m_newName,
						  m_emUser,
						  m_newDescription,
						  specGuid,
						  m_sourceType,
						  sourceId,
						  sourceVersion,
						  destinationId,
						  (GenDataObjectList) getSchemaMap());
	    }
      finally
      {
          JDBCUtil.close(repConn);
      }

      // Runs after the repository connection above is closed; submitJob opens its own.
      submitJob();
  }

 /**
  * Returns the object mode, which is always false for synch.
  *
  * @return false
  */

  @Override
  public boolean getObjectMode()
  {
		  return false;
  }

   /**
   * set, create, or update src source spec.
   * @public
   */
  public void setSpecifyScope()
  {
    String version = "";

	// The version stays empty for a baseline source or when there is no source connection.
	if (m_sourceTgtConnection != null)
	{
	  if (getSourceDatabase())
      {
        version = m_sourceTgtConnection.getDBVersion();
      }
    }

    boolean init = false;

    if (m_specifyScope == null)
    {
      m_specifyScope =
        new SpecifyScope(m_request, m_context, version, getFormName(),
                         m_isCreateLike, m_guid, m_specGuid, getSpecType(), this);

      init = true; // lazy initialization
    }

    // A database version change re-initializes an existing scope spec, just as creating a new one
    // does.
    if (!CMUIUtils.safeEqual(version, m_specifyScope.getVersion()))
    {
      m_specifyScope.updateVersion(version);
      init = true;
    }

    m_specifyScope.setSource1Info(m_sourceId, m_sourceVersion, getSourceDatabase()
                               , getSourceTgtConnection());
    // The destination is always a database with version 0.
    m_specifyScope.setSource2Info(m_destinationId, 0, true, getDestTgtConnection());
    m_specifyScope.updatePageInfo(m_request, m_context);

    // initAll runs only after both sources and the page info are set.
    if (init)
      m_specifyScope.initAll();
  }

/**
 * Initializes the Cmcred Bean
 *
 * @public
 */
  public void initCMCredsBean()
  {
    // An existing credentials bean is reused and re-initialized with the current connections.
    if (m_cmCreds == null)
          m_cmCreds = new CMCreds(SpecType.SYNCHRONIZATIONS);

    m_cmCreds.initialize(
                         m_request, 
                         m_context, 
                         m_sourceTgtConnection,
                         getSourceDatabase(),
                         m_source,
                         m_sourceTargetType,
                         m_destTgtConn,
                         true,
                         m_destinationDBName,
                         "oracle_database"
                         );
  }

 /**
 * Initializes the Host Creds Bean
 *
 * @public
 */
  public void initDestinationHostCredsBean(PageInfo pageInfo)
  {
    // Built only once; a later destination change does not rebuild it.
    if (m_destinationHostCreds == null)
    {
        String targetName = getDestinationDBName();
        String targetType = getTargetType2();

        m_destinationHostCreds = new DBHostCredsBean(pageInfo,
          targetName,
          targetType);
    }
  }

 /**
 * This is the bean getter method
 *
 * @return the Host Creds Bean
 * @public
 */
  public DBHostCredsBean getDestinationHostCredsBean()
  {
    return m_destinationHostCreds;
  }


  /**
   * Set syntheses step map
   *
   * @param isbranched
   */
  public void setIsBranchedStepMap(boolean isBranched)
  {
    m_isBranchedStepMap = isBranched;
  }

  /**
   * Returns whether the schema map branch of the objects step is active
   *
   * @return the branched step map flag
   * @public
   */
  public boolean getIsBranchedStepMap()
  {
    return (m_isBranchedStepMap);
  }

 /**
	 * Returns the IsSynchAgain attribute
     *
     * @return the IsSynchAgain attribute
     * @public
     */
    public boolean getIsSynchAgain()
    {
      return m_synchAgain;
    }

  // getSelectedIndex() returns the selected index
    // It is used for updating the steps graphic
    //
    public int getSelectedIndex()
    {
       // Zero-based index for the steps graphic: SOURCE_STEP 1 gives 0 and REVIEW_STEP 7 gives 6.
       return (getStepValue() - 1);
    }

    @Override
   /**
 * get current step
 *
 * @return the current step
 * @public
 */
  public int getStepValue()
  {
    return m_stepValue;
  }

  /**
 * set current step
 *
 * @param value the current step value
 * @public
 */
  public void setStepValue(int value)
  {
    // Values outside 1 to 7 are ignored, and the step stays unchanged.
    if (value <= REVIEW_STEP && value >= SOURCE_STEP)
    {
      // Entering the objects step after a source or destination change runs onSourceChange before
      // the step is stored.
      if ((value == OBJECTS_STEP) && (m_source1Changed || m_source2Changed))
    	onSourceChange();
    	 
      m_stepValue = value;
    }
  }
  
  public int getMaxStepValue() {return REVIEW_STEP;}

  /**
 * get Destination path
 *
 * @return the destination path
 * @public
 */
  public String getSynchDestination()
  {
    return m_synchDestPath;
  }

  /**
 * get Browser Title
 *
 * @return the Browser Title
 * @public
 */
  public String getBrowserTitle()
  {
    return CMUIUtils.getBrowserTitle(m_request,
 				    getTitleString());
  }

  /**
   * return the synchronization title string belonging to each page
   *
   * @return the synchronization title string
   * @public
   */
  public String getTitleString()
  {
    ResourceBundle rb =
      ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                               m_locale);

    switch (m_stepValue)
    {
    case SOURCE_STEP:
        return
            CMUIUtils.getDisplayString(rb, "SYNCH_SELECT_SOURCE");
    case DESTINATION_STEP:
        return
            CMUIUtils.getDisplayString(rb, "SYNCH_SELECT_DESTINATION");
    case OBJECTS_STEP:
        if (m_isBranchedStep)
          return CMUIUtils.getDisplayString(rb, getObjectMode() ? "OBJECTS_ADD" : "OBJECTS_ADD_SCHEMA");
        else if (m_isBranchedStepMap)
          return CMUIUtils.getDisplayString(rb, "OBJECTS_MAP_SCHEMAS");
        else
         return CMUIUtils.getDisplayString(rb, "SYNCH_OBJECTS");
    case RULES_STEP:
    	return
     CMUIUtils.getDisplayString(rb, "SYNCH_RULES");
    case MODE_STEP:
    	return
     CMUIUtils.getDisplayString(rb, getIsSynchAgain() ? "SYNCH_AGAIN_MODE" : "SYNCH_MODE");
    case JOB_STEP:
    	return
     CMUIUtils.getDisplayString(rb, getIsSynchAgain() ? "SYNCH_AGAIN_JOB" : "SYNCH_JOB");    	
    case REVIEW_STEP:
    	return
     CMUIUtils.getDisplayString(rb, "SYNCH_REVIEW");     
    }

    // Only reached for a step outside 1 to 7, which setStepValue never stores.
    return null;
  }

/**
 * show reivew rules source capture first option or not
 *
 * @return true if source is baseline and m_sourceCaptureFirst 
 * in current step.
 * @public
 */
  public boolean getShowReviewSourceCaptureFirst()
  {
    // Capture first is only shown for a baseline source, matching the flag rule in getSynchFlags.
    return isSourceBaseline() && getSourceCaptureFirst();
  }

  /**
 * get review source capture first 
 *
 * @return yes or no depends on m_sourceCaptureFirst option
 * @public
 */
  public String getReviewSourceCaptureFirst()
  {
    return CMUIUtils
      .getYesNoString(m_locale, getShowReviewSourceCaptureFirst());
  }
  
/**
 * show reivew rules report name difference in current step
 *
 * @return true if m_matchCons = BY_DEFINITION
 * @public
 */
  public boolean getShowReportNameDiff()
  {
    return  ("BY_DEFINITION".equals(m_matchCons));
  }

  /**
 * show review rules schema map in current step
 *
 * @return true if the m_schemaMap table has real data
 * @public
 */
  public boolean getShowSchemaMapString()
  {
    GenDataObjectList l = (GenDataObjectList)getSchemaMap();
    int s = -1;

	// True only if some entry maps two real, different schemas; placeholder entries and identity
	// mappings do not count.
	if (l != null && (s = l.getMax()) > 0)
    {
	  DictionaryData d = null;
	  String left = null;
	  String right = null;

	  for (int i = 0; i < s; i++)
	  {
	    d = (DictionaryData)l.getActualItem(i);

		if (d != null)
		{
		  left = (String) d.selectValue(null, "schema1");
		  right = (String) d.selectValue(null, "schema2");

		  if (!(isDummySchemaString(left)) &&
			  !(isDummySchemaString(right)) &&
			  !compareToSame(left, right))
			return true;
		}
	  }

	  return false;
	}
    else
      return false;
  }


  public String getSelectBLVersionDest()
  {
    return  m_synchDestPath;
  }

 /**
 * get m_reportNameDiff
 *
 * @return m_reportNameDiff
 * @public
 */
  public boolean getReportNameDiff()
  {
    return m_reportNameDiff;
  }

  /**
 * set m_reportNameDiff
 *
 * @param i for m_reportNameDiff
 * @public
 */
  public void setReportNameDiff(boolean i)
  {
    m_reportNameDiff = i;
  }

/**
 * get Report Name Difference as a String
 *
 * @return the Report Name Difference as a String
 * @public
 */
  public String getReportNameDiffString()
  {
    return CMUIUtils.getYesNoString(m_locale, m_reportNameDiff);
  }

  public boolean getLogicalSQL()
  {
      return m_logicalSQL;
  }

  public String getJobTarget()
  {
    // For a baseline source the job runs against the destination database.
    if (getSourceDatabase())
	return m_source;
    else
	return m_destinationDBName;
  }

   public String getJobTargetType()
  {
    // Matches getJobTarget: a baseline source runs the job on the oracle_database destination.
    if (getSourceDatabase())
	return m_sourceTargetType;
    else
	return "oracle_database";
  }

   public boolean getSourceCaptureFirstDisabled()
   {
	 return false;
   }

   public boolean getSourceCaptureFirst()
   {
      return m_sourceCaptureFirst ;
   }

   public void setSourceCaptureFirst(boolean b)
   {
      m_sourceCaptureFirst = b;
   }

   public String getLovBLGuid()
   {
      return null;
   }

   public String getLovBLVersion()
   {
      return null;
   }

    /**
     * Builds the scope spec flag word from the rule options. Each option adds a distinct bit, so
     * the sum equals a bitwise OR. For example, ignore physical, ignore tablespace and match by
     * name give 4 + 8 + 16 = 28. Bit 512 is the same bit as the 0x200 test in
     * setCaptureFirstBeforeSynchronize, so a stored flag word restores the capture-first option
     * when it is read back.
     */
    private int getSynchFlags()
    {
        int flags = 0;

        if (m_ignorePhysical)
            flags += 4;
        if (m_ignoreTbsp)
            flags += 8;

        // BY_NAME and report name differences exclude each other. Under BY_NAME, bit 32 is never
        // set, even if m_reportNameDiff is true.
        if ("BY_NAME".equals(m_matchCons))
            flags += 16;
        else if (m_reportNameDiff)
            flags += 32;

        if (m_logicalSQL)
            flags += 64;
        if(m_ignoreTblColNum)
            flags += 2048;
        if(m_ignorePartition)
            flags += 4096;
        if (m_specifyScope != null && m_specifyScope.getIncludePublicSynonym())
            flags += 8192;

        // Capture first only counts for a baseline source. A database source never gets bit 512,
        // whatever m_sourceCaptureFirst holds.
        if (isSourceBaseline() && getSourceCaptureFirst())
            flags += 512;

        if(m_dropDestinationOnlyObjects)
            flags += 262144;

        if(m_copyData)
            flags += 524288;

        return flags;
    }

public void submitJob() throws Throwable
{
    Connection repConn = null;
    JobHandler jobHandler = null;
    String setName = null;
    String destSetName = null; 

    // set for synchronized again
    if (isSourceBaseline())
    {
      // This changes the bean state for good. After a submit, a baseline source reports
      // oracle_emrep as its target type, and the job is scheduled with that type.
      setSourceTargetType("oracle_emrep");
    }

    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);

      jobHandler = JobHandler.instance();

      Schedule sch = null;
      JobCredRecord[] creds = null;
      String[] retvals = null;

      String destinationHostUsername = null;
      String destinationHostPassword = null;
      if (m_scheduleBean != null)
        sch = new ScheduleData(m_scheduleBean).getSchedule();

      if (m_cmCreds != null)
      {
        setName = m_cmCreds.getCredSetName();
        destSetName = m_cmCreds.getSecondCredSetName();
        creds = m_cmCreds.getJobCreds();
      }
      if (m_destinationHostCreds != null)
      {
        destinationHostUsername  = getDestinationHostCredsBean().getUserName();
        destinationHostPassword  = getDestinationHostCredsBean().getPassword();
      }

       if (jobHandler != null)
       {
		 String jobOwner = getEMUserName();
		// Only the unattended branch passes the destination host credentials, Oracle home and SID;
		// the interactive compare job gets none of them.
		if(getInteractiveMode()){ //Submit the compare job to compare the objects and execute synch from the review page
      retvals =
      jobHandler.scheduleSynchCompareJob(
  repConn,
  m_locale,
  m_source,
  m_sourceTargetType,
  m_destinationDBName,
  m_guid,
  setName,
  destSetName,
  sch,
  creds,
  jobOwner);
}else{  // Submit the synch job (perform synchronization without reviewing the objects, used for synch again also)
      retvals = jobHandler.scheduleSynchJob(
	repConn,
	m_locale,
	m_source,
	m_sourceTargetType,
	m_destinationDBName,
	m_guid,
	setName,
	destSetName,
	sch,
	creds,
	jobOwner,
	destinationHostUsername,
	destinationHostPassword,
	m_destinationOracleHome,
	m_destinationOracleSID,
	false);

}

      }

        // Job id, execution id and job name are taken only when at least three values come back.
        // Otherwise the previous values stay.
        if (retvals != null && retvals.length >= 3)
        {
          m_jobId = retvals[0];
  	  m_execId = retvals[1];
  	  m_jobName = retvals[2];
        }
      CMCommandHandler cmdHandler = CMCommandHandler.instance();
      // The job id is recorded only for a synchronization that already has a guid and only when a
      // job id exists.
      if (cmdHandler != null && m_guid != null && (m_jobId != null))
      {
        // Record the job id for the synchronization
        cmdHandler.setSynchJobID(repConn, m_guid, m_jobId);
      }

    }
    catch (Throwable e)
    {
      if (s_log.isDebugEnabled())
        if (e != null)
        {
          s_log.debug("  Exception submitting synch job.  >>>  ");
          e.printStackTrace();
        }
      // Rethrown after debug logging so the caller sees the failure; the connection is still
      // closed in finally.
      throw e;
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
}

 /**
 * get the destside target properties and get the oracle home
 *
 * @param pageInfo page info supplying the servlet context
 * @public
 */
 protected void initTargetProperties(PageInfo pageInfo) throws SQLException
 {
   // Uses the request held by the bean but the servlet context from pageInfo.
   Connection repConn = CMDBUtils.getRepConnection(m_request, pageInfo.getServletContext()); 
   String[] bindVars = new String[1];
   bindVars[0] = m_destinationDBName;

   ArrayList list = null;
   try
   {
   list = executeQuery(repConn,
     "select host.target_name, h.property_value, s.property_value "
    +"from mgmt_targets host, mgmt_targets db, mgmt_target_properties h, mgmt_target_properties s "
    +"where (db.target_type = 'oracle_database' or db.target_type ='rac_database') "
    +"and host.target_type = 'host' "
    +"and db.host_name = host.target_name "
    +"and s.target_guid = db.target_guid "
    +"and h.target_guid = db.target_guid "
    +"and h.property_name = 'OracleHome' "
    +"and s.property_name = 'SID' "
    +"and db.target_name = ?",
    bindVars);   
   }
   finally
   {
     JDBCUtil.close(repConn);
   }

   // Only the first matching row is used. Its columns are host name, Oracle home and SID, in that
   // order. No row aborts with a RuntimeException before any job is scheduled, and that includes a
   // failed query, because executeQuery returns an empty list on SQLException.
   if (list != null && !(list.isEmpty()))
   {
    String[] row = (String[])list.get(0);
    m_destinationOracleHome = row[1];
    m_destinationOracleSID = row[2];
   }
   else
   {
      throw new RuntimeException("Could not find properties of synch " +
        "destination in the repository");
   }
 }

  /**
   * Return em user name, trimmed; null if no user name is available.
   *
   * @return the EM user name context in which the console application is accessed.
   */

  private String getEMUserName()
  {
    // Null or empty names are returned unchanged; any other name is trimmed.
    String userName = LoginUtil.getUserName(m_request);

    if (userName == null || userName.length() == 0)
    {
      return userName;
    }

    return userName.trim();
  }


  /**
 * validate the bean according to the current step
 * @public
 */
  @Override
  public boolean validated(HttpServletRequest request,
		    ServletContext context)
  {
    Connection repConn = null;
    Hashtable msgs = new Hashtable();

    ResourceBundle rb =
      ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);

      // Each step checks only its own fields. Messages are keyed by field label in a Hashtable, so
      // a later put under the same label replaces the earlier message for that field.
      if (m_stepValue == SOURCE_STEP)
      {
		if (!nameValidated(repConn))
		  msgs.put(CMUIUtils.getDisplayString(rb, "SYNCHRONIZATION_NAME"),
			   CMUIUtils.getDisplayString(rb, "ERR_UNIQUE_NAME"));
        // At most one source error comes from this chain: the database, baseline and capture-first
        // checks are else-if alternatives.
        if (getSourceDatabase() && !sourceDatabaseValidated(repConn, m_source, m_sourceTargetType))
          msgs.put(CMUIUtils.getDisplayString(rb, "SOURCE_DATABASE"),
			   CMUIUtils.getDisplayString(rb, "ERR_SOURCE_DB"));
	    else if (isSourceBaseline() &&
		!sourceBaselineValidated(repConn, m_source, m_sourceVersion, m_sourceBLDisplayName))
	      msgs.put(CMUIUtils.getDisplayString(rb, "BASELINE_NAME"),
			   CMUIUtils.getDisplayString(rb, "ERR_SOURCE_BL"));
        else if (isSourceBaseline() && getSourceCaptureFirst() 
			     && !sourceCaptureFirstValidated(request))
	      msgs.put(CMUIUtils.getDisplayString(rb, "CAPTURE_FIRST_BEFORE_SYNCHRONIZE"),
				   CMUIUtils.getDisplayString(rb, "ERR_SOURCE_CAPTURE_FIRST"));

        // Runs even when the source database check above failed. A connection failure then
        // replaces ERR_SOURCE_DB under the same SOURCE_DATABASE key.
        if (getSourceDatabase())
        {
          // Validate direct login to Source target database
          EMConnection conn = RootController.getEMConnection(m_request);

          if (conn != null)
          {
            if (!databaseConnectionValidated(repConn,
                m_source,
                "oracle_database",
                conn.getUsername(),
                conn.getPassword(),
                conn.getConnectingRole()))
              msgs.put(CMUIUtils.getDisplayString(rb, "SOURCE_DATABASE"),
                CMUIUtils.getDisplayString(rb, "ERR_DB_CONNECTION"));

          }
        }
      }
      else if (m_stepValue == DESTINATION_STEP)
	  {
		if (!sourceDatabaseValidated(repConn, m_destinationDBName, "oracle_database"))
		  msgs.put(CMUIUtils.getDisplayString(rb, "DESTINATION_DATABASE"),
			   CMUIUtils.getDisplayString(rb, "ERR_DESTINATION_DB"));
        
        // Validate direct login to Destination target database
        EMConnection conn = RootController.getEMConnection(m_request);

        if (conn != null)
        {
          if (!databaseConnectionValidated(repConn,
              m_destinationDBName,
              "oracle_database",
              conn.getUsername(),
              conn.getPassword(),
              conn.getConnectingRole()))
            msgs.put(CMUIUtils.getDisplayString(rb, "DESTINATION_DATABASE"),
              CMUIUtils.getDisplayString(rb, "ERR_DB_CONNECTION"));

        }
      }
     else if (m_stepValue == OBJECTS_STEP && !m_isBranchedStep && !m_isBranchedStepMap)
     {
        // stop only if the scope spec is valid but the schema map is not
        if (scopeSpecValidated(msgs, rb) && !schemaMapValidated(request))
          return false;
     }
      else if (m_stepValue == RULES_STEP)
      {
        // Ignoring physical attributes without also ignoring tablespaces is rejected.
        if (getIgnoreTbsp() == false &&
            getIgnorePhysical() == true)
          msgs.put(CMUIUtils.getDisplayString(rb, "IGNORE_TABLESPACE"),
            CMUIUtils.getDisplayString(rb, "ERR_SYNCH_OPTION_MISMATCH"));
      } 
      else if (m_stepValue == MODE_STEP)
      {
			// The return value is not needed here; a failure shows up as an entry in msgs.
			if(!getInteractiveMode()) {//Validate Destination host credentials if synch mode is unattended
				destinationHostCredentialsValidated(repConn, msgs, rb);
			}
      }      
      else if (m_stepValue == JOB_STEP)
	{
	  boolean credsValidated = credentialsValidated(repConn, msgs, rb);

	  scheduleValidated(msgs, rb);

      // Copying data while SYS is the source database user is rejected. getFirstDBUser must return
      // a non-null name at this point.
      if (m_copyData && "SYS".equals(
        m_cmCreds.getFirstDBUser(repConn).toUpperCase()))
          msgs.put(CMUIUtils.getDisplayString(rb, "SOURCE_DB_CREDS"),
			   CMUIUtils.getDisplayString(rb, "ERR_CANNOT_COPY_DATA_AS_SYS"));


	  // Live connection checks run only for an immediate schedule and only after the credential
	  // check passed. The source check applies only to a database source.
	  if ("now".equals(m_scheduleBean.getScheduleTypeSB()) &&
	      credsValidated)
          {
	    if (getSourceDatabase() && m_cmCreds.isPreferred() &&
			!m_cmCreds.preferredConnectionValidated(repConn))
	      msgs.put(CMUIUtils.getDisplayString(rb, "SOURCE_DATABASE"),
			   CMUIUtils.getDisplayString(rb, "ERR_DB_CONNECTION"));

	    if (m_cmCreds.isSecondPreferred() &&
			!m_cmCreds.secondPreferredConnectionValidated(repConn))
	      msgs.put(CMUIUtils.getDisplayString(rb, "DESTINATION_DATABASE"),
			   CMUIUtils.getDisplayString(rb, "ERR_DB_CONNECTION"));
	  }
	}
    }
    catch (Throwable e)
    {

      if (s_log.isDebugEnabled())
        e.printStackTrace();

      return false;
    }
    finally
    {
      JDBCUtil.close(repConn);
    }

    // An exception above stops the remaining checks and fails validation.
    boolean validated = (msgs == null || msgs.isEmpty());

    if (!validated)
      CMUIUtils.setupMessaging(request,
			       rb,
			       msgs,
			       "error",
			       null,
			       "EXAMINE_ERRORS_MAIN");

    return validated;
  }

  /**
   * validate a direct database connection
   *
   * @param reConn: repository connection
   * @return true if a connection to the target can be made
   * @protected
   */
  protected boolean databaseConnectionValidated(Connection repConn,
						String targetName,
						String targetType,
						String userName,
						String password,
						String role)
    {
      try
      {
        return CMDBUtils.canConnect(repConn,
                                    targetName,
                                    targetType,
                                    userName,
                                    password,
                                    role);
      }
      catch (Throwable t)
      {
        if (s_log.isDebugEnabled())
          t.printStackTrace();

        return false;
      }
    }


  /**
    * Validates scope spec
    * Overrides base class method.
    */

    @Override
   protected boolean scopeSpecValidated(Hashtable msgs,
				 ResourceBundle rb)
    {
   	        
	String  selectionMethod;
    boolean validateSchemaTypes;
 	 
       
    // Base checks run first. When they fail, their messages stay in msgs and the
    // unsupported-schema check is skipped.
    if (!super.scopeSpecValidated(msgs, rb))
    {
        return false;
    }         
       
       validateSchemaTypes = validateSchemaTypes();   

       selectionMethod = m_specifyScope.getSpecifyMethod();
              
       // check for unsupported schemas - SYS, SYSTEM, PUBLIC for synch
       // we're piggy backing onto existing CMUIUtils functionality 
       // for Comparison which relies on schemaset[1,2] -- a side-effect
       Set problemSchemas = new TreeSet();
       
       // Only SYS, SYSTEM and PUBLIC block navigation here; the longer list is reported later as a
       // warning only.
       if (validateSchemaTypes)
       {
         // find out which of the unsupported schemas are in current scope
         Set schemasInScope = getSchemasInScopeExceptSchemaMapDest();
       
         for (int i = 0; i < s_unSupportedErrorSchemas.length; i++)
         {
           String schema = s_unSupportedErrorSchemas[i];
           if (schemasInScope.contains(schema))
               problemSchemas.add(schema);
         }
       }
       
       if (!problemSchemas.isEmpty())
       {
          // The key stays empty when the selection method is neither include nor exclude.
          String key = "";
          
          if ("INCLUDE_SCHEMAS".equals(selectionMethod))
              key = CMUIUtils.getDisplayString(rb, "SCHEMAS_TO_INCLUDE");
          else if ("EXCLUDE_SCHEMAS".equals(selectionMethod))
              key = CMUIUtils.getDisplayString(rb, "SCHEMAS_TO_EXCLUDE");
          
          msgs.put(key, 
               MessageFormat.format(
               CMUIUtils.getDisplayString(rb, "ERR_UNSUPPORTED_SYNCH_SCHEMA")
                  ,  new Object[] {CMUIUtils.getCSVString(
                  (String[])problemSchemas.toArray(new String[problemSchemas.size()]), 
                  false, rb)}));   

          return false;
       }

      // Warnings are posted but never change the result: a spec that passes the error checks
      // returns true.
      scopeSpecValidatedForWarningsFromNonFormSubmittingInput();
      return true;
    }

  /**
    * Gets schemas in current scope for type selection. Excludes the dest
    * schemas in schema map from this set computation; dest schemas of the
    * map are checked separately. Note: this must leave schemaset[1,2]
    * unchanged because this is called from scopespec validation.
    */

   private Set getSchemasInScopeExceptSchemaMapDest()
   {   
    // The schema set check comes before the scope null check, so missing sets throw even when
    // there is no scope spec.
    Set result = new TreeSet();
      
    // if any of the following is true, throw runtime exception.
    // schemaset[12] are a byproduct (cache) of validation (used further,
    // e.g. to compute RHS schemaset in synchronization) and therefore need
    // to have been computed before.
      
    if (m_schemaSet1 == null || m_schemaSet2 == null)
        throw new RuntimeException("schemaset(s) not computed " + 
                      m_schemaSet1 + m_schemaSet2);

    if (m_specifyScope == null)
        return result;
       
    // In include mode only the first set is in scope. For example, include {A} gives {A}, while
    // exclude mode adds the second set as well.
    result.addAll(m_schemaSet1);
       
    // in exclude mode the second schema set is in scope as well
    if ("EXCLUDE_SCHEMAS".equals(m_specifyScope.getSpecifyMethod()))
        result.addAll(m_schemaSet2);              
       
    return result;
   }           

    /**
    * Validates scope spec candidate for non form submitting user input.
    * This validation is (unlike base class) non-intrusive - a page error
    * will not prevent user from navigation to next step. Basically it prompts
    * user to verify input and/or do additional actions that are not in scope
    * of the synchronization page but are nevertheless relevant to the parent
    * work flow of which synch is just a part.
    */

   public boolean scopeSpecValidatedForWarnings()
   {
     Hashtable msgs = (Hashtable)m_request.getAttribute("messageTable");
     ResourceBundle rb =
      ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);

	 // If the request already carries messages, the warnings are skipped and true is returned, so
	 // warnings never mix with messages already shown.
	 if (msgs != null && !msgs.isEmpty())
	     return true;

     msgs = new Hashtable();
     
	 // a) If isCreateLike = true, the wizard was started from an existing
     // comparison or other reference spec. Warn about types in that
     // reference spec that cannot be synchronized.

	if (m_isCreateLike && m_specifyScope != null)
	{
	  m_specifyScope.updatePageInfo(m_request, m_context);

      // The reference spec types are listed as they come, sorted by nothing here.
      List unsynchableTypes = m_specifyScope.getUnsynchableTypesInReferenceSpec();
	 
    if (!unsynchableTypes.isEmpty())
      msgs.put(CMUIUtils.getDisplayString(rb, "WARN_UNSUPPORTED_SYNCH_TYPES_KEY"),
                MessageFormat.format(
                CMUIUtils.getDisplayString(rb, "WARN_UNSUPPORTED_SYNCH_TYPES")
                   ,  new Object[] {CMUIUtils.getCSVString(
                           (String[])unsynchableTypes.toArray(new String[unsynchableTypes.size()]), 
                           false, rb)}));

	}
   
	if (m_specifyScope == null)
	  return true;

    // b) Warn, if any synchronization pair has schemas that don't exist in 
    // either side. Just make sure left (source) has schema, do not have to
    // validate that right (target) does as well, since it already checks for
    // this and provides a hard error (not a warning).
       
    boolean validateSchemaTypes = validateSchemaTypes();   
    
    String selectionMethod = m_specifyScope.getSpecifyMethod();

    // Compute schemaset[12] needed for the checks below, then restore
    // the include-mode schemaset1.
       
    Set availableSourceSchemas = new TreeSet();
    Set availableDestSchemas = new TreeSet();
       
    Set schemasInScope = new TreeSet();
    
	       
	if (validateSchemaTypes)
	{
          // Rebuilds both sets: set1 holds every schema available in the source and set2 the
          // destination side. In include mode set1 is then recomputed from the selection, so later
          // callers see the include list. In exclude mode set1 stays as the available source
          // schemas.
          resetSchemaSet1();
    	  setAvailableSchemaSet1();

          availableSourceSchemas.addAll(m_schemaSet1);       
          
		  resetSchemaSet2();
          setSchemaSet2();
          availableDestSchemas.addAll(m_schemaSet2);
	
          if (!getExcludeMode())
          {   
              resetSchemaSet1();
              setSchemaSet1();
          }
       
          schemasInScope = getSchemasInScopeExceptSchemaMapDest();
    }
              
    // find out which of the schemas in scope are non-existent in source
    Set problemSchemas = new TreeSet();
    
    // Only include mode can name a schema the source lacks. For example, include {A, B} with
    // source {A} warns about B.
    if (validateSchemaTypes && "INCLUDE_SCHEMAS".equals(selectionMethod)) 
    {               
        problemSchemas.addAll(schemasInScope);
        problemSchemas.removeAll(availableSourceSchemas);
    }

    if (!problemSchemas.isEmpty())
    {
       String msg = isSourceBaseline()? 
           "WARN_NONEXSISTENT_SCHEMAS_IN_BL_SRC" :
           "WARN_NONEXSISTENT_SCHEMAS_IN_DB_SRC";

       msgs.put(CMUIUtils.getDisplayString(rb, "SCHEMAS_TO_INCLUDE"),
               MessageFormat.format(
               CMUIUtils.getDisplayString(rb, msg)
               ,
               new Object[] {
                 CMUIUtils.getCSVString(
                 (String[])problemSchemas.toArray(new String[problemSchemas.size()]), 
                  false, rb)}));           
    }
       
    // check for unsupported schemas - DBSNMP etc for synch
    // we're piggy backing onto existing CMUIUtils functionality 
    // for Comparison which relies on schemaset[1,2] -- a side-effect
    problemSchemas.clear();
    
    if (validateSchemaTypes)
    {
        // find out which of the unsupported schemas are in current scope      
        for (int i = 0; i < s_unSupportedWarningSchemas.length; i++)
        {
           String schema = s_unSupportedWarningSchemas[i];

           if (schemasInScope.contains(schema))
               problemSchemas.add(schema);
         }
    }
 
    if (!problemSchemas.isEmpty())
    {
          String key = "";
          
          if ("INCLUDE_SCHEMAS".equals(selectionMethod))
              key = CMUIUtils.getDisplayString(rb, "SCHEMAS_TO_INCLUDE");
          else if ("EXCLUDE_SCHEMAS".equals(selectionMethod))
              key = CMUIUtils.getDisplayString(rb, "SCHEMAS_TO_EXCLUDE");
          
          msgs.put(key, 
               MessageFormat.format(
               CMUIUtils.getDisplayString(rb, "WARN_UNSUPPORTED_SYNCH_SCHEMA")
                  ,  new Object[] {CMUIUtils.getCSVString(
                  (String[])problemSchemas.toArray(new String[problemSchemas.size()]), 
                  false, rb)}));
    }
       

    // check schemamap for dest schemas which are among unsupported schemas
    problemSchemas.clear();
    
    Set schemaMapDestSchemas = new TreeSet();
    
    if (validateSchemaTypes)
    {
       int size = 0;
       
       // getMax gives the entry count; null entries are skipped.
       if (m_schemaMap != null && (size = m_schemaMap.getMax()) > 0)
	   {
            DictionaryData oneEntry = null;
            String schema2 = null;
    	
       	    for (int i = 0; i < size; i++)
       	    {
       	        oneEntry = (DictionaryData)m_schemaMap.getActualItem(i);
    		
       	        if (oneEntry != null)
       	        {
    		      schema2 = (String)oneEntry.selectValue(null, "schema2");
       		      schemaMapDestSchemas.add(schema2);
                }
            }
       
       	    if (!schemaMapDestSchemas.isEmpty())
       	    {
               for (int i = 0; i < s_unSupportedWarningSchemas.length; i++)
               {
                  if (schemaMapDestSchemas.
                      contains(s_unSupportedWarningSchemas[i]))
                     problemSchemas.add(s_unSupportedWarningSchemas[i]);
               }
            }
        }
        
        if (!problemSchemas.isEmpty())
        {
          msgs.put(CMUIUtils.getDisplayString(rb, "MAPPED_SCHEMAS"),
                 MessageFormat.format(
                 CMUIUtils.getDisplayString(rb, "WARN_UNSUPPORTED_SYNCH_SCHEMA")
                    ,  new Object[] {CMUIUtils.getCSVString(
                    (String[])problemSchemas.toArray(new String[problemSchemas.size()]), 
                       false, rb)}));         
        }
    }

    // c) no synchronization pair has user as source but not destination.
    problemSchemas.clear();
    
    // Baseline types are fetched even for a database source, but isUserOn is only consulted for a
    // baseline.
    int blOTypes = m_specifyScope.getBaselineObjectTypes(getSourceId());
    m_specifyScope.getBaselineFlags(getSourceId());
      
    // Without user definitions in the baseline, every schema in scope or mapped as a destination
    // must already exist at the destination. For example, scope {A, B}, mapped destination {C} and
    // destination {A} warn about B and C.
    if (validateSchemaTypes && isSourceBaseline() && 
	  !m_specifyScope.isUserOn(blOTypes))
    {
	   // find out which of the schemas in scope + mapped schemas don't
	   // exist in destination
	   problemSchemas.addAll(schemasInScope);
           problemSchemas.addAll(schemaMapDestSchemas);
	   problemSchemas.removeAll(availableDestSchemas);
       
	   if (!problemSchemas.isEmpty())
	   {  
            msgs.put(
                CMUIUtils.getDisplayString(rb, "WARN_NO_USER_IN_BASELINE_SOURCE_KEY"),
                MessageFormat.format(
                CMUIUtils.getDisplayString(rb, "WARN_NO_USER_IN_BASELINE_SOURCE")
                   ,  new Object[] {CMUIUtils.getCSVString(
                   (String[])problemSchemas.toArray(new String[problemSchemas.size()]), 
                   false, rb)}));         
       }
	}

    // d) if both user role (or both) is selected as object type for synchronization, then
    // both grant and role privilege flags must be on for the baseline source spec for
    // synchronizing this type.
    if (validateSchemaTypes && isSourceBaseline() && 
	  (m_specifyScope.isUserOn(blOTypes) ||
	   m_specifyScope.isRoleOn(blOTypes)) && 
        !m_specifyScope.isGrantsOn(getSourceId())
	)
    {
	    // i.e. user and/or role specifications don't match their grants counterpart at the source
	    msgs.put(
                CMUIUtils.getDisplayString(rb, "WARN_NO_GRANTS_IN_BASELINE_SOURCE_KEY"),
                CMUIUtils.getDisplayString(rb, "WARN_NO_GRANTS_IN_BASELINE_SOURCE"));         
	}
    
    // Type warnings go into the same table, so one message block shows all warnings.
    scopeSpecValidatedForWarningsFromNonFormSubmittingInput(msgs, rb);

    boolean validated = (msgs == null || msgs.isEmpty());

    if (!validated)
      CMUIUtils.setupMessaging(m_request,
	  rb,
	  msgs,
	  "warn",
	  CMUIUtils.getDisplayString(rb, "WARNING_SEV"),
	  null);

    return validated;       	   
  }

    /**
     * Returns true if the scope spec has any selected items or any
     * schema types selected.
     */

    protected boolean validateSchemaTypes()
    {        
      // With no scope spec, none of the schema-based checks run.
      if (m_specifyScope == null)
         return false; 
       
      return (m_specifyScope.hasAnySelectedItems() 
                    ||
              m_specifyScope.hasAnySchemaTypes());    
    }  		

    /**
    * Warn if current scope includes any types that don't exist in
    * the baseline source. This should not be included in validate scopespec
    * for warning above since in our fixed object flow, the form is
    * not submitted, yet page is validated. It is invoked from 
    * validated for jsp.
    */

    public boolean scopeSpecValidatedForWarningsFromNonFormSubmittingInput()
    {
      Hashtable msgs = (Hashtable)m_request.getAttribute("messageTable");
      ResourceBundle rb =
      ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);

      // Existing messages in the request suppress these warnings, and true is returned.
      if (msgs != null && !msgs.isEmpty())
          return true;

       msgs = new Hashtable();
       
       return scopeSpecValidatedForWarningsFromNonFormSubmittingInput(msgs, rb);                   
    }

    /**
    * Warn if current scope includes any types that don't exist in
    * the baseline source. 
    */

    public boolean scopeSpecValidatedForWarningsFromNonFormSubmittingInput(Hashtable msgs,
				 ResourceBundle rb)
    {      
      // Only a baseline source can lack types, so nothing is added for a database source. On the
      // baseline path m_specifyScope must be non-null.
      if (isSourceBaseline())
      {
        int blOTypes = m_specifyScope.getBaselineObjectTypes(getSourceId());
        int blFlags = m_specifyScope.getBaselineFlags(getSourceId());
      
        String problemOTypesCSV = null;
        
        int synchOTypes = m_specifyScope.getTypeCode();
        
        // add public synonym flag, also if it's on
        int flags = 0;
   
	    // The public synonym bit 8192 is passed to the list builder only when the synch includes
	    // public synonyms and the baseline does not.
	    if (m_specifyScope.getIncludePublicSynonym() && 
            !SpecListDescriptors.getIncludePublicSynonym(blFlags))
		      flags = 8192;
       
        // Keeps the types in the synch spec that the baseline lacks. For example, synch 0b0110 and
        // baseline 0b0100 give 0b0010.
        int synchOnlyOTypes = synchOTypes & ~blOTypes;

        // convert bits to IDs
        String[] synchOnlyTypeIDs = 
            SpecListDescriptors.getTypeIdsFromCode(synchOnlyOTypes);

        ResourceBundle dbrb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);
       
        // The synonym flag alone adds no warning; text is built only when at least one type is
        // missing.
        if (synchOnlyTypeIDs != null && synchOnlyTypeIDs.length > 0)
        {
            problemOTypesCSV = 
                CMUIUtils.getCSVString(synchOnlyTypeIDs, dbrb, rb, flags);
        }

        if (problemOTypesCSV != null)
        {
             msgs.put(CMUIUtils.getDisplayString(rb, "WARN_OBJECT_TYPES_NOT_IN_BASELINE_SOURCE_KEY"),
                MessageFormat.format(
                CMUIUtils.getDisplayString(rb, "WARN_OBJECT_TYPES_NOT_IN_BASELINE_SOURCE")
                   ,  new Object[] {problemOTypesCSV}));         
        }
      }

      boolean validated = (msgs == null || msgs.isEmpty());

      if (!validated)
      CMUIUtils.setupMessaging(m_request,
	  rb,
	  msgs,
	  "warn",
	  CMUIUtils.getDisplayString(rb, "WARNING_SEV"),
	  null);

      return validated;       	   
    }

  /**
   * validate Destination host credentials
   *
   * @param conn: repository connection
   * @param msgs: Message Table
   * @rb: Resources Bundle
   * @return if Destination Host Credentials are validated
   * @public
   */

  protected boolean destinationHostCredentialsValidated(Connection conn,
		    Hashtable msgs,
			ResourceBundle rb)
  {
    String targetName = getDestinationDBName();
    String targetType = getTargetType2();
    String username = getDestinationHostCredsBean().getUserName();
    String password = getDestinationHostCredsBean().getPassword();

    ArrayList verifyArrayList = new ArrayList();

    // verifyCredentials returns exit value, severity and message at indices 0 to 2. Any non-empty
    // message counts as a failure and is shown as it is. The destination host credentials bean
    // must already exist.
    verifyArrayList = DBVerify.verifyCredentials(conn, username, password, targetName, targetType,
			   rb.getLocale());
    String exitVal = (String) verifyArrayList.get(0);
    String severity = (String) verifyArrayList.get(1);
    String errMsg = (String) verifyArrayList.get(2);

    if (errMsg.length() != 0)
    {
      msgs.put(CMUIUtils.getDisplayString(rb, "DESTINATION_HOST_CREDS"), 
		   errMsg);
      return false;
    }

    return true;
  }

  /**
   * validate capture-first-before-synchronize option of the
   * baseline with corresponding capture event for baseline 
   * (being captured with most current time stamp - based on 
   * system time) - event itself defined with source capture 
   * time filter including all changes up to now.  
   *
   * Note: for now assume m_sourceVersion is from the capture event
   * required for CaptureFirstBeforeSynchronize.
   *
   * @return if the requirement is obeyed
  */

  private boolean sourceCaptureFirstValidated(HttpServletRequest request)
  {
    // only the baseline owner may use this option, and only with version 0
    if (m_emUser != null && m_sourceBLOwner != null && 
         (m_emUser).trim().equals((m_sourceBLOwner).trim()))
        return m_sourceVersion == 0; 
    else return false;    
  }

/**
 * Returns the guid of the target with the given name and type.
 *
 * @param conn Repository connection
 * @param targetName name of the target
 * @param targetType type of the target
 * @return target guid
 */

private static String getTargetGuid(Connection conn,
									String targetName,
									String targetType)
   throws SQLException
{
  // Returns null without a connection; the RAW guid is read back as a string.
  if (conn == null)
    return null;

  OracleCallableStatement stmt = null;
  String str;

  try
  {
    stmt = (OracleCallableStatement)conn.prepareCall(
        "begin ? := mgmt_target.get_target_guid(?,?); end;");

    stmt.registerOutParameter(1, OracleTypes.RAW);
    stmt.setString(2, targetName);
    stmt.setString(3, targetType);
    stmt.execute();
    str = stmt.getString(1);
  }
  catch (SQLException e)
  {
    throw e;
  }
  finally
  {
    JDBCUtil.close(stmt);
  }

  return str;
}

/**
 * Returns owner of a baseline guid
 *
 * @param conn Repository connection
 * @param guid of baseline in question
 * @return owner of current baseline/sourcetype + id
 */

private String getBaselineOwner(Connection conn,
								String guid)
   throws SQLException
{
  if (conn == null)
    return null;

  PreparedStatement stmt = null;
  ResultSet rs = null;

  try
    {
      stmt = conn.prepareStatement(s_getBaselineOwner);
      stmt.setString(1, guid);
      rs = stmt.executeQuery();

	  // null when no baseline has this guid.
	  if (!rs.next())
	    return null;

      return rs.getString("baseline_owner");
    }
  catch (SQLException e)
    {
      throw e;
    }
  finally
    {
      JDBCUtil.close(stmt, rs);
    }
}

/**
 * Returns guid for a baseline with a given name and owner
 *
 * @param conn Repository connection
 * @param name Name to be checked
 * @return guid of the baseline with given name & owner
 */

private String getBaselineGuid(Connection conn,
							   String name,
							   String owner)
   throws SQLException
{
  if (conn == null)
    return null;

  // Without an owner, the logged-in user's baselines are searched.
  if (owner == null && m_request != null)
    owner = LoginUtil.getUserName(m_request);

  PreparedStatement stmt = null;
  ResultSet rs = null;

  try
    {
      stmt = conn.prepareStatement(s_getBaselineId);
      stmt.setString(1, name);
      stmt.setString(2, owner);
      rs = stmt.executeQuery();

	  // null when the owner has no baseline of this name.
	  if (!rs.next())
	    return null;

      return rs.getString("baseline_guid");
    }
  catch (SQLException e)
    {
      throw e;
    }
  finally
    {
      JDBCUtil.close(stmt, rs);
    }
}

  @Override
    public String getConsoleRelativeURI()
  {
    return s_synchRoot;
  }
  
  public static ArrayList executeQuery(Connection conn, String sql, String[] bindingVariables)
  {
    // Runs sql with every bind as a string, positions starting at 1, and returns each row as a
    // String array in column order. A null connection or null SQL gives null. A SQLException is
    // logged and the rows read so far are returned, possibly none, so callers cannot tell a
    // failure from an empty result.
    if (conn == null)
    {
      s_log.error("executeQuery(): NULL connection!");
      return null;
    }
    if (sql == null)
    {
      s_log.error("executeQuery(): NULL sql!");
      return null;
    }

    PreparedStatement stmt = null;
    ResultSet result = null;
    ResultSetMetaData metadata = null;
    int columnCount;
    ArrayList rows = new ArrayList();

    if (s_log.isDebugEnabled())
      s_log.debug("executeQuery(): SQL: " + sql);

    try
    {
      stmt = conn.prepareStatement(sql);

      if(bindingVariables != null)
      {
        for (int i = 0; i < bindingVariables.length; i ++)
          stmt.setString(i + 1, bindingVariables[i]);
      }

      result = stmt.executeQuery();
      metadata = result.getMetaData();
      columnCount = metadata.getColumnCount();

      if (s_log.isDebugEnabled())
        s_log.debug("executeQuery(): Column count: " + columnCount);

      String[] row = null;
      int i = 0;

      while (result.next())
      {
        row = new String[columnCount];

        for (i = 0; i < columnCount; i++)
      {
        row[i] = result.getString(i + 1);
      }

        rows.add(row);
      }
    }
    catch (SQLException e)
    {
      s_log.error("executeQuery(): SQLException: " + e.getMessage() + 
           " SQL is " + sql);
      return rows;
    }

    finally
    {
      JDBCUtil.close(stmt, result);
    }

    return rows;
  }
  
  /**
   * Returns the synchronization mode
   *
   * @return the synchronization mode
   * @public
   */
  public String getSynchMode()
  {
    return m_synchMode;
  }

  /**
   * Sets the synchronization mode
   * @public
   */
  public void setSynchMode(String mode)
  {
    m_synchMode=mode;
  }

  /**
   * Returns whether the synchronization mode is interactive
   *
   * @return true if the synchronization mode is interactive
   * @public
   */
  public boolean getInteractiveMode()
  {
    // Any mode other than INTERACTIVE_MODE counts as unattended, including null.
    return "INTERACTIVE_MODE".equals(m_synchMode);
  }

  /**
   * Returns the synchronization mode as a string
   *
   * @return the synchronization mode as a string
   * @public
   */
  public String getSynchModeString()
  {
     ResourceBundle rb =
      ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                               m_locale);

     if (getInteractiveMode())
      return CMUIUtils.getDisplayString(rb, "INTERACTIVE_MODE_VALUE");
     else
      return CMUIUtils.getDisplayString(rb, "UNATTENDED_MODE_VALUE");
  }

  public static final Category s_log =
    Category.getInstance(Synch.class);

  private static final String s_synchRoot = "/database/changemgr/synch/synch";

  /**
   * Baselines are looked up by name and owner together; the same name may exist under other
   * owners.
   */
  private static final String s_getBaselineId =
	"select baseline_guid from mgmt_cm_baselines where baseline_name = ? and baseline_owner = ? ";

  /**
   * The guid is passed as a hex string and converted with hextoraw.
   */
  private static final String s_getBaselineOwner =
	"select baseline_owner from mgmt_cm_baselines where baseline_guid = hextoraw(?) ";

  public static final String[] S_SYNCH_OPTION_CKBOXNAMES = 
	{"ignorePhysical",
	 "ignoreTbsp",
	 "reportNameDiff",
	 "logicalSQL",
     "ignoreTblColNum",
     "ignorePartition",
     "dropDestinationOnlyObjects"
	};

  public static final String S_CAPTURE_FIRST = "sourceCaptureFirst";
}

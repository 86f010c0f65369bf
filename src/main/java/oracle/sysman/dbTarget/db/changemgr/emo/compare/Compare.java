/*
 * Backs a six-step wizard that defines a comparison between a left and a right source, each either
 * a monitored database or a stored baseline, and then submits it as a job. The page layer fills
 * the fields through the setters as the user moves between steps. setStepValue keeps the step in
 * range and calls onSourceChange when the user enters the objects step after a source has changed.
 * Baseline display names are resolved to GUIDs in the repository table mgmt_cm_baselines, and
 * validated checks only the fields of the current step. On submit, submitJob creates a scope spec,
 * then the comparison row, then a scheduled job, and finally records the job ID on the comparison;
 * initCreateLike instead preloads all of this state from an existing comparison.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.compare;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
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
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Implements the parent's numbered two-source hooks by mapping source 1 to the left side and
 * source 2 to the right side, so parent logic that works on side 1 or side 2 reads the left or
 * right fields declared here.
 */
public class Compare extends AbsTwoSourceWizBean
{


  /**
   * Statistics option; initCreateLike loads it through setComparisonOptions, and
   * getComparisonFlags writes it back by adding 128 when it is true.
   */
  protected boolean m_compareStats = false;

  // Constants
  public static final int LHS_STEP          = 1;
  public static final int RHS_STEP          = 2;
  public static final int OBJECTS_STEP      = 3;
  public static final int OPTIONS_STEP      = 4;
  public static final int JOB_OPTIONS_STEP  = 5;
  /**
   * REVIEW_STEP is also the value returned by getMaxStepValue; setStepValue rejects anything
   * outside LHS_STEP..REVIEW_STEP, and getSelectedIndex subtracts one, so step 3 becomes index 2.
   */
  public static final int REVIEW_STEP       = 6;

  // STATIC VARIABLES
  public static final Category s_log = Category.getInstance(Compare.class);

  /**
   * Console-relative URI of this wizard; initialize appends it to the console servlet path to
   * build m_compareDest, which is both the wizard destination and the baseline-version select
   * destination.
   */
  private static final String s_compareRoot               = "/database/changemgr/compare/compare";
  /**
   * Binds the name first and the owner second; a baseline is found by that pair, so the same name
   * under two owners resolves to two different GUIDs.
   */
  private static final String s_getBaselineId             = "select baseline_guid from "+
                                                                 "mgmt_cm_baselines where baseline_name = ? and baseline_owner = ? ";
  /**
   * The GUID is bound as a hex string and converted to raw with hextoraw before matching
   * baseline_guid.
   */
  private static final String s_getBaselineOwner = "select baseline_owner from "+
                                                                      "mgmt_cm_baselines where baseline_guid = hextoraw(?) ";

  /**
   * Form names of the option checkboxes; compareStats is the only one of these backed by a field
   * declared in this class, m_compareStats.
   */
  public static final String[] S_COMPARE_OPTION_CKBOXNAMES = {
    "ignorePhysical",
    "ignoreTbsp",
    "reportNameDiff",
    "logicalSQL",
    "compareStats",
    "ignoreTblColNum",
    "ignorePartition"
    };

  public static final String S_LEFT_CAPTURE_FIRST = "leftCaptureFirst";
  public static final String S_RIGHT_CAPTURE_FIRST = "rightCaptureFirst";


  // BASIC STORAGE AND DESTINATIONS
  private String             m_compareDest;
  /**
   * The wizard starts on the left-source step; only setStepValue changes this field, and it
   * enforces the step range.
   */
  private int                m_stepValue = LHS_STEP;
  private String             m_leftSource = "";
  /**
   * Source types are codes tested by CMUIUtils.isSourceTypeBaseline and isSourceTypeDatabase; each
   * side starts as "D", with version 1 and the oracle_database target type.
   */
  private String             m_leftSourceType = "D";
  /**
   * submitJob overwrites this with oracle_emrep when the side is a baseline, so later calls to
   * setCMCreds pass that value for a baseline side.
   */
  private String             m_leftSourceTargetType = "oracle_database";
  private int                m_leftVersion = 1;
  /**
   * GUID of the left baseline, set by setLeftBLName, initCreateLike or setLeftId; it is null until
   * resolved, and it is cleared when the lookup in setLeftBLName fails.
   */
  private String             m_leftId = null;
  private String             m_rightSource = "";
  private String             m_rightSourceType = "D";
  private String             m_rightSourceTargetType = "oracle_database";
  private int                m_rightVersion = 1;
  private String             m_rightId = null;

  //owner of left baseline
  private String             m_leftBLOwner = null;
  //owner of right baseline
  private String             m_rightBLOwner = null;

  /**
   * Each side keeps two name fields: the database name and the baseline display name, which
   * includes the version. getLeftSource and getRightSource pick one of them according to the
   * side's source type.
   */
  private String             m_leftDBName = "";
  private String             m_leftBLDisplayName = "";
  private String             m_rightDBName = "";
  private String             m_rightBLDisplayName = "";

  /**
   * setLeftTgtConnection and setRightTgtConnection set the user name together with the connection,
   * and set it to null when the connection is null.
   */
  private EMConnection       m_leftTgtConn;
  private EMConnection       m_rightTgtConn;
  private String             m_leftTgtUser;
  private String             m_rightTgtUser;


  /**
   * Loaded from flag bits 0x100 and 0x200, and written back as 256 and 512 only when the matching
   * side is a baseline.
   */
  private boolean m_leftCaptureFirst = false;
  private boolean m_rightCaptureFirst = false;

  /**
   * initCreateLike sets neither m_compareDest nor m_locale, so those two values come only from
   * this constructor.
   */
  public Compare(HttpServletRequest request, ServletContext context)
  throws SQLException {
      initialize(request, context);
  }

  private void initialize(HttpServletRequest request, ServletContext context)
  throws SQLException
  {
    m_request = request;
    m_context = context;
    // Absolute console path of this wizard, built once here and returned by getCompareDestination
    // and getSelectBLVersionDest.
    m_compareDest = EMServletUtil.getConsoleServletPath(context) + getConsoleRelativeURI();
    m_locale = request.getLocale();
    m_emUser = LoginUtil.getUserName(request);
    //default baseline owners to the current user
    m_leftBLOwner = m_emUser;
    m_rightBLOwner = m_emUser;
    initEmptySchemaMapTable();
    initRemoveRowDest();

  }


  /**
   * Initializes this bean as a copy of an existing comparison
   */
  public void initCreateLike( HttpServletRequest request,
                      ServletContext context,
                      String guid,
                      String specGuid) throws SQLException
  {
    // Both GUIDs are hex strings: m_guid selects the comparison row and its schema maps, and
    // m_specGuid selects the scope-spec name rows used to detect object mode.
    m_guid = guid;
    m_specGuid = specGuid;
    m_isCreateLike = true;

    m_request = request;
    m_context = context;
    m_emUser = LoginUtil.getUserName(request);
    //default baseline owners to the current user
    m_leftBLOwner = m_emUser;
    m_rightBLOwner = m_emUser;
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;

    // One repository connection serves all three queries and the baseline-owner lookups; the
    // finally block closes it together with whichever statement and result set were open last.
    try {
      repConn = CMDBUtils.getRepConnection(request,context);

      stmt = repConn.prepareStatement(
        "select c.comparison_owner as owner, " +
               "c.comparison_name as name, "    +
               "c.comparison_ss as ss_guid, "   +
               "c.description as description, " +
               "c.left_name as left_source, "   +
               "c.left_type as left_source_type, " +
               "c.left_version as left_version, "  +
               "c.left_id as left_id, " +
               "c.right_name as right_source, " +
               "c.right_type as right_source_type, " +
               "c.right_version as right_version, "  +
               "c.right_id as right_id, "   +
               "ss.flags as flags " +
        "from mgmt_cm_comparisons c, mgmt_cm_scopespecs ss " +
        "where comparison_guid = hextoraw(?) and c.comparison_ss = ss.ss_guid ");

      stmt.setString(1,m_guid);

      result = stmt.executeQuery();

      // Only the first row is read. If no comparison matches, the fields keep their defaults and
      // only the schema-map loading below has any effect.
      if (result.next()) {
        m_newDescription = result.getString("description");
        m_leftSource = result.getString("left_source");
        m_leftSourceType = result.getString("left_source_type");
        m_leftId = result.getString("left_id");
        m_rightSource = result.getString("right_source");
        m_rightSourceType = result.getString("right_source_type");
        m_rightId = result.getString("right_id");
        // flags is the scope spec's option mask: the value 1 sets m_grant, and 0x400 sets
        // m_initOra, where 0x400 equals 1024, so that test holds exactly when the bit is set. For
        // example, flags 0x501 (1281) sets m_grant, m_initOra and, through
        // setCaptureFirstBeforeCompare, left capture first.
        m_grant = (result.getInt("flags") & 1) == 1;
        m_initOra = (result.getInt("flags") & 0x400) == 1024;
        setComparisonOptions(result.getInt("flags"));
        setCaptureFirstBeforeCompare(result.getInt("flags"));
        // Only a baseline side has a version and an owner. The owner is read by GUID so that later
        // name lookups in getBaselineGuid and the capture-first checks use the baseline's real
        // owner rather than the current user.
        if (isLeftSourceBaseline()){
          m_leftVersion = result.getInt("left_version");
          m_leftBLDisplayName = CMUIUtils.getNameWithVersion(m_leftSource, m_leftVersion,m_request);
          /* Get Baseline Owner */
          m_leftBLOwner = getBaselineOwner(repConn,m_leftId);
        } else{
          // For a database side the stored source name is the database name itself.
          m_leftDBName = m_leftSource;
        }
        if (isRightSourceBaseline()){
          m_rightVersion = result.getInt("right_version");
          m_rightBLDisplayName = CMUIUtils.getNameWithVersion(m_rightSource, m_rightVersion,m_request);
          /* Get Baseline Owner */
          m_rightBLOwner = getBaselineOwner(repConn,m_rightId);
        } else
          m_rightDBName = m_rightSource;
      }


      // find out if this is an advanced one or not
      JDBCUtil.close(stmt,result);

      // objectMode is true when the scope spec has at least one name row with match_types >= 0; it
      // decides which of the two schema-map lists receives the rows below.
      boolean objectMode = false;
      stmt = repConn.prepareStatement(
        "select 1 from mgmt_cm_scopespec_names where ss_guid = hextoraw(?) and match_types >=0");
      stmt.setString(1, m_specGuid);
      result = stmt.executeQuery();
      objectMode = result.next();
      JDBCUtil.close(stmt,result);


      // The chosen list is created on the first mapping row only, so a comparison with no mappings
      // leaves both lists and m_schemaMapDisclosed untouched.
      boolean first = true;
      // Schema maps are keyed by the comparison GUID as owner_id, so they are copied along with
      // the comparison they belong to.
      stmt = repConn.prepareStatement("select left_schema, right_schema from mgmt_cm_schema_maps where owner_id = hextoraw(?)");
      stmt.setString(1, m_guid);
      result = stmt.executeQuery();
      while (result.next()) {
        if (first) {
          if (objectMode)
            m_objModeSchemaMap = new RenderingItemList(true, 10);
          else
            m_schemaMap = new RenderingItemList(true, 10);
          m_schemaMapDisclosed = true;
          first = false;
        }
        // Each row becomes one left/right pair in the same entry form the wizard's map table uses,
        // added in result order.
        DictionaryData d = createNewMapEntry(result.getString("left_schema"), result.getString("right_schema"));
        if (objectMode)
          m_objModeSchemaMap.addItem(d);
        else
          m_schemaMap.addItem(d);
      }


    } catch (SQLException e) { throw e;}
    finally {
      // Closes the connection and the last statement and result set; earlier pairs were closed
      // before reuse.
      JDBCUtil.close(repConn,stmt,result);
    }
  }

  /**
   * Sets the options in case of an update
   * @param flags
   */
  protected void setComparisonOptions(int flags){
    // The parent decodes the shared option bits first; this override then adds the statistics
    // option, which is held only in this class.
    super.setComparisonOptions(flags);
    m_compareStats = SpecListDescriptors.getCompareStats(flags);
  }


  /**
   * 0x100 is the left and 0x200 the right capture-first bit. They equal the 256 and 512 added by
   * getComparisonFlags, so create-like keeps both settings; for example, flags 0x300 turns both
   * on.
   */
  private void setCaptureFirstBeforeCompare(int flags){
    m_leftCaptureFirst = (flags & 0x100) > 0;
    m_rightCaptureFirst = (flags & 0x200) > 0;
  }



  // Sets the database name for the side chosen in the current step
  public void setTarget(String t){
    // On any step other than LHS_STEP and RHS_STEP the call is ignored.
    if (m_stepValue == LHS_STEP)
      setLeftDBName(t);
    else if (m_stepValue == RHS_STEP)
      setRightDBName(t);
  }



 // This returns TRUE if either side is a monitored database, FALSE if both sides are baselines
  protected boolean getShowTargetTZ() {
    return (getLeftSourceDatabase() || getRightSourceDatabase());
  }

  public String getFormName(){
    // Also passed to SpecifyScope when setSpecifyScope creates it.
    return "compareForm";
  }

  public SpecType getSpecType(){
    // Passed to SpecifyScope, and it matches the type used when setCMCreds creates CMCreds.
    return SpecType.COMPARISONS;
  }

  public String getDestination(){
    return getCompareDestination();
  }


  /**
   * The numbered accessors below adapt the parent's side-1 and side-2 hooks to this class: side 1
   * is always left and side 2 is always right.
   */
  protected String getId1(){
    return getLeftId();
  }

  protected String getId2(){
    return getRightId();
  }


  protected Connection getTgtConnection1(){
    return getLeftTgtConnection();
  }

  protected Connection getTgtConnection2(){
    return getRightTgtConnection();
  }

  protected int getVersion1(){
    return getLeftVersion();
  }

  protected int getVersion2(){
    return getRightVersion();
  }

  protected boolean isSource1Baseline(){
    return isLeftSourceBaseline();
  }

  protected boolean isSource2Baseline(){
    return isRightSourceBaseline();
  }

  protected boolean isSource1Database(){
    return getLeftSourceDatabase();
  }

  protected boolean isSource2Database(){
    return getRightSourceDatabase();
  }

  /**
   * Message keys the parent uses to label each side's schema column.
   */
  protected String getSchemaMessageId1(){
    return "LEFT_SCHEMA";
  }
  protected String getSchemaMessageId2(){
    return "RIGHT_SCHEMA";
  }


  public String getDBName1(){
    return getLeftDBName();
  }

  public  String getDBName2(){
    return getRightDBName();
  }

  public String getTargetType1(){
    return getLeftSourceTargetType();
  }

  public String getTargetType2(){
    return getRightSourceTargetType();
  }


  protected String getSummaryDisplay1(){
    return getLeftSummaryDisplay();
  }

  protected String getSummaryDisplay2(){
    return getRightSummaryDisplay();
  }

  public String getSchemaMapInstructionText(){
    // The bundle is looked up on every call, using the locale captured by the constructor.
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    return CMUIUtils.getDisplayString(rb, "MAP_SCHEMAS_INFO");
  }

  protected String getSchemaLovTitleString1() {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    return MessageFormat.format(CMUIUtils.getDisplayString(rb, "SEARCH_AND_SELECT_SCHEMA_FMT"), CMUIUtils.getDisplayString(rb, "LEFT"));
  }

  protected String getSchemaLovTitleString2() {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    return MessageFormat.format(CMUIUtils.getDisplayString(rb, "SEARCH_AND_SELECT_SCHEMA_FMT"), CMUIUtils.getDisplayString(rb, "RIGHT"));
  }

  protected String getSchemaLovShortTitle1() {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    return CMUIUtils.getDisplayString(rb, "LEFT_SCHEMA");
  }

  protected String getSchemaLovShortTitle2() {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    return CMUIUtils.getDisplayString(rb, "RIGHT_SCHEMA");
  }

  protected String getSchemaLovHeaderInstruction1() {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    return MessageFormat.format(CMUIUtils.getDisplayString(rb, "SELECT_FROM_LEFT_SOURCE_FMT"), CMUIUtils.getDisplayString(rb, "LEFT_LOWER"));
  }

  protected String getSchemaLovHeaderInstruction2() {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
    return MessageFormat.format(CMUIUtils.getDisplayString(rb, "SELECT_FROM_LEFT_SOURCE_FMT"), CMUIUtils.getDisplayString(rb, "RIGHT_LOWER"));
  }


//  The methods below must be per instance since each side may be source type database or baseline


  public String getLeftDBName() {
    return m_leftDBName;
  }
  /**
   * Marks source 1 as changed only when the left side is currently a database and the name really
   * differs; setStepValue then calls onSourceChange when the user next enters the objects step.
   */
  public void setLeftDBName(String n) {
    if (getLeftSourceDatabase() && m_leftDBName != null && !m_leftDBName.equals(n))
      m_source1Changed = true;
    m_leftDBName = n;

  }

  public String getLeftBLName() {
    return m_leftBLDisplayName;
  }

  public void setLeftBLOwner(String owner){
    m_leftBLOwner = owner;
  }

  /**
   * n is a full display name that includes a version; CMUIUtils splits off the version and the
   * bare name. The version is updated before the blank check, so even a cleared name changes
   * m_leftVersion.
   */
  public void setLeftBLName(String n) {
    if (isLeftSourceBaseline() && m_leftBLDisplayName != null && !m_leftBLDisplayName.equals(n))
      m_source1Changed = true;
    m_leftBLDisplayName = n;
    m_leftVersion = CMUIUtils.getVersionFromFullName(n,m_request);
        // set source id of baseline
    String currentName = CMUIUtils.getNameFromFullName(n);
    // A name that is null, trims to empty, or equals "null" in any case clears the display name
    // and returns before the lookup, leaving m_leftId as it was.
    if (currentName == null || (currentName = currentName.trim()).equals("") || "null".equalsIgnoreCase(currentName)) {
      m_leftBLDisplayName = "";
      return;
    }


    // The guid lookup reads m_leftBLOwner at this point, so setLeftBLOwner must run before
    // setLeftBLName for a non-default owner to take effect. If the lookup finds no row, m_leftId
    // becomes null. If it throws, m_leftId is also cleared.
    if (isLeftSourceBaseline()) {
      Connection repConn = null;
      try {
        repConn = CMDBUtils.getRepConnection(m_request, m_context);
        m_leftId = getBaselineGuid(repConn, currentName, m_leftBLOwner);
      } catch (Throwable e) {
        m_leftId = null;
        if (s_log.isDebugEnabled()) {
          s_log.debug("Exception obtaining left baseline guid:");
          // The stack trace goes to standard error, not to s_log; only the message above goes to
          // the log.
          e.printStackTrace();
        }
      } finally {
        JDBCUtil.close(repConn);
      }
    }
  }

   public String getRightDBName() {
     return m_rightDBName;
   }

   /**
    * Same change rule as setLeftDBName, applied to source 2 and the right side.
    */
   public void setRightDBName(String n) {
     if (getRightSourceDatabase() && m_rightDBName != null && !m_rightDBName.equals(n))
       m_source2Changed = true;
     m_rightDBName = n;
   }

   public String getRightBLName() {
     return m_rightBLDisplayName;
   }

   public void setRightBLOwner(String owner){
      m_rightBLOwner = owner;
   }

   /**
    * Same steps as setLeftBLName for the right side. The lookup reads m_rightBLOwner at call time,
    * so setRightBLOwner must run before this for a non-default owner to take effect.
    */
   public void setRightBLName(String n) {
     if (isRightSourceBaseline() && m_rightBLDisplayName != null && !m_rightBLDisplayName.equals(n))
       m_source2Changed = true;
     m_rightBLDisplayName = n;
     m_rightVersion = CMUIUtils.getVersionFromFullName(n, m_request);
     String currentName = CMUIUtils.getNameFromFullName(n);
     if (currentName == null || (currentName = currentName.trim()).equals("") || "null".equalsIgnoreCase(currentName)) {
       m_rightBLDisplayName = "";
       return;
     }

     // set source id of baseline
     if (isRightSourceBaseline()) {
       Connection repConn = null;
       try {
         repConn = CMDBUtils.getRepConnection(m_request, m_context);
         m_rightId = getBaselineGuid(repConn, currentName, m_rightBLOwner);
       } catch (Throwable e) {
         m_rightId = null;
         if (s_log.isDebugEnabled()) {
           s_log.debug("Exception obtaining right baseline guid:");
           e.printStackTrace();
         }
       } finally {
         JDBCUtil.close(repConn);
       }
     }
   }



  public String getLeftTgtUser(){
    return m_leftTgtUser;
  }

  /**
   * Only a database left side provides a live connection for scope selection; a baseline left side
   * yields null.
   */
  public Connection getSSConnection(){
     return getLeftSourceDatabase() ? getLeftTgtConnection() : null;
  }

  /**
   * Resolves the left baseline's GUID afresh on each call from m_leftSource and m_leftBLOwner.
   * m_leftSource is refreshed by getLeftSource, setLeftSourceType and initCreateLike, not by
   * setLeftBLName. Returns null for a database side or on any failure, which is logged only at
   * debug level.
   */
  public String getGuid() {
    if (isLeftSourceBaseline()){
      Connection repConn = null;
      try {
        repConn = CMDBUtils.getRepConnection(m_request,m_context);
        return getBaselineGuid(repConn,m_leftSource, m_leftBLOwner);
      } catch (Throwable
          e) {
        if (s_log.isDebugEnabled()){
          s_log.debug("Exception obtaining baseline ss:");
          e.printStackTrace();
        }

      } finally {
        JDBCUtil.close(repConn);
      }
    }
    return null;
  }

  public int getVersion(){
    return getLeftVersion();
  }

  public Connection getLeftTgtConnection() {
    return m_leftTgtConn;
  }
  public void setLeftTgtConnection(EMConnection conn){
    m_leftTgtConn = conn;
    m_leftTgtUser = conn == null ? null : conn.getUsername();
  }

  /**
   * This getter has a side effect: it recomputes and stores m_leftSource. submitJob, setCMCreds,
   * getJobTarget and the right capture-first check read that field directly, so it is current only
   * after this method or setLeftSourceType has run since the last name change.
   */
  public String getLeftSource() {
    if (isLeftSourceBaseline())
      m_leftSource = CMUIUtils.getNameFromFullName(m_leftBLDisplayName);
    else
      m_leftSource = m_leftDBName;
    return m_leftSource;
  }

  public String getLeftSummaryDisplay() {
    return isLeftSourceBaseline() ? m_leftBLDisplayName : m_leftDBName;
  }
  public String getLeftSourceType(){
    return m_leftSourceType;
  }

  /**
   * Any change to a different type code flags source 1 as changed, and a null old type never does;
   * the trailing call then refreshes m_leftSource for the new type.
   */
  public void setLeftSourceType(String st) {
    if (m_leftSourceType != null && !m_leftSourceType.equals(st))
      m_source1Changed = true;
    m_leftSourceType = st;
    getLeftSource();    // this calc sets the source value
  }

  public String getLeftSourceTargetType(){
    return m_leftSourceTargetType;
  }

  public int getLeftVersion(){
    return m_leftVersion;
  }

  public void setLeftVersion(int v) {
    m_leftVersion = v;
  }

  public String getLeftId(){
    return m_leftId;
  }

  public void setLeftId(String id){
    m_leftId = id;
  }


  /**
   * The source-type tests read only the type code and are evaluated on every call, so changing the
   * type at once switches which name field the getters and the submit logic use.
   */
  public boolean isLeftSourceBaseline() {
    return CMUIUtils.isSourceTypeBaseline(m_leftSourceType);
  }

  public boolean getLeftSourceDatabase() {
    return CMUIUtils.isSourceTypeDatabase(m_leftSourceType);
  }

  public String getRightTgtUser(){
    return m_rightTgtUser;
  }

  public Connection getRightTgtConnection() {
    return m_rightTgtConn;
  }

  public void setRightTgtConnection(EMConnection conn){
    m_rightTgtConn = conn;
    m_rightTgtUser = conn == null ? null : conn.getUsername();
  }

  public String getRightSource() {
    if (isRightSourceBaseline())
      m_rightSource = CMUIUtils.getNameFromFullName(m_rightBLDisplayName);
    else
      m_rightSource = m_rightDBName;
    return m_rightSource;
  }

  public String getRightSummaryDisplay() {
    return isRightSourceBaseline() ? m_rightBLDisplayName : m_rightDBName;
  }
  public String getRightSourceType(){
    return m_rightSourceType;
  }

  /**
   * Same change rule and m_rightSource refresh as setLeftSourceType, for the right side.
   */
  public void setRightSourceType(String st) {
    if (m_rightSourceType != null && !m_rightSourceType.equals(st))
      m_source2Changed = true;
    m_rightSourceType = st;
    getRightSource();    // this calc sets the source value
  }

  public String getRightSourceTargetType(){
    return m_rightSourceTargetType;
  }

  public int getRightVersion(){
    return m_rightVersion;
  }

  public void setRightVersion(int v) {
    m_rightVersion = v;
  }

  public String getRightId(){
    return m_rightId;
  }

  public void setRightId(String id){
    m_rightId = id;
  }

  public boolean isRightSourceBaseline() {
    return CMUIUtils.isSourceTypeBaseline(m_rightSourceType);
  }

  public boolean getRightSourceDatabase() {
    return CMUIUtils.isSourceTypeDatabase(m_rightSourceType);
  }


  /**
     * submit the job
     * @throws Throwable
     */
    public void doSubmitCompareJob() throws Throwable {
      // Public entry to submitJob; an exception from any stage is logged at debug level and then
      // propagates to the caller.
      submitJob();
    }

    public void setSpecifyScope() {

      String version = "";
      // The version string is the left database's version only when the left side is a connected
      // database; otherwise it stays empty.
      if (m_leftTgtConn != null && getLeftSourceDatabase())  {version = m_leftTgtConn.getDBVersion();};
      boolean init = false;
      // SpecifyScope is created once and reused, so the objects step keeps its selections across
      // calls.
      if (m_specifyScope == null) {
        m_specifyScope = new SpecifyScope(m_request, m_context, version, getFormName(),m_isCreateLike,m_guid,m_specGuid,getSpecType(),this);
        init = true;
      }

      // A version change forces initAll to rebuild the lists; for example, switching the left side
      // from a baseline to a connected database turns "" into that database's version string.
      if (!CMUIUtils.safeEqual(version, m_specifyScope.getVersion())) {
        m_specifyScope.updateVersion(version);
        init = true; // version changed so reinit the lists
      }
      // The source information and page information are refreshed on every call, even when no
      // reinitialization follows.
      m_specifyScope.setSource1Info(m_leftId, m_leftVersion, getLeftSourceDatabase(), getLeftTgtConnection());
      m_specifyScope.setSource2Info(m_rightId, m_rightVersion, getRightSourceDatabase(), getRightTgtConnection());

      m_specifyScope.updatePageInfo(m_request,m_context);

      if (init)
        m_specifyScope.initAll();
  }


  /**
   * Creates CMCreds once, then reinitializes it on every call with both sides' current
   * connections, names and target types. It passes m_leftSource and m_rightSource directly, so
   * those fields must already have been refreshed through the source getters or the type setters.
   */
  public void setCMCreds() {
    if (m_cmCreds == null)
      m_cmCreds = new CMCreds(SpecType.COMPARISONS);
    m_cmCreds.initialize(m_request,m_context,
                         m_leftTgtConn,getLeftSourceDatabase(),m_leftSource,m_leftSourceTargetType,
                         m_rightTgtConn, getRightSourceDatabase(),m_rightSource,m_rightSourceTargetType);
  }

  public void setIsBranchedStepMap(boolean isBranched) {
    m_isBranchedStepMap = isBranched;
  }

  public boolean getIsBranchedStepMap() {
    return m_isBranchedStepMap;
  }

  /**
   * Zero-based index of the current step; for example, REVIEW_STEP (6) gives 5.
   */
  public int getSelectedIndex() {
    return getStepValue() - 1;
  }

  /**
   * Returns the current step of the wizard.
   * @return a step value
   */
  public int getStepValue() {
    return m_stepValue;
  }

  /**
   * Sets the current step of the wizard
   * @param value - new step value
   */
  public void setStepValue(int value) {
    // Out-of-range values such as 0 or 7 are ignored with no error. onSourceChange runs only when
    // entering the objects step, and it runs before m_stepValue changes.
    if (value > REVIEW_STEP || value < LHS_STEP)
      return;
    if (value == OBJECTS_STEP && (m_source1Changed || m_source2Changed))
      onSourceChange();
    m_stepValue = value;
  }
  /**
   * Returns the total number of steps in the wizard
   * @return the maximum step value
   */
  public int getMaxStepValue() {
    return REVIEW_STEP;
  }
  public String getCompareDestination() {
   return m_compareDest;
  }

  /**
   * Returns the location for linking to this bean.
   * @return The location for linking to this bean
   */
  public String getConsoleRelativeURI() {
    return s_compareRoot;
  }

  /**
   * Returns the HTML page title for the current page.
   * @return the HTML page title.
   */
  public String getBrowserTitle() {
    return CMUIUtils.getBrowserTitle(m_request, getTitleString());
  }

  /**
    * Returns the title for the current page.
    * @return the HTML page title.
    */
   public String getTitleString() {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),m_locale);
    // Each step has its own title key. The objects step has three variants: the branched add page,
    // whose key depends on object mode, takes precedence over the schema-map page, and both take
    // precedence over the plain objects page.
    switch(m_stepValue){
      case LHS_STEP:
        return CMUIUtils.getDisplayString(rb, "COMPARE_SELECT_LEFT");
      case RHS_STEP:
        return CMUIUtils.getDisplayString(rb, "COMPARE_SELECT_RIGHT");
      case OBJECTS_STEP:
        if (m_isBranchedStep)
          return CMUIUtils.getDisplayString(rb, getObjectMode() ? "OBJECTS_ADD" : "OBJECTS_ADD_SCHEMA");
        else if (m_isBranchedStepMap)
          return CMUIUtils.getDisplayString(rb, "OBJECTS_MAP_SCHEMAS");
        else
          return CMUIUtils.getDisplayString(rb, "COMPARE_OBJECTS");
      case OPTIONS_STEP:
        return CMUIUtils.getDisplayString(rb, "COMPARE_OPTIONS");
      case JOB_OPTIONS_STEP:
        return CMUIUtils.getDisplayString(rb, "COMPARE_JOB_OPTIONS");
      case REVIEW_STEP:
        return CMUIUtils.getDisplayString(rb, "COMPARE_REVIEW");
      default:
        return null;
    }
  }

  /**
   * will show left capture first review ?
   * @return boolean
   */
  public boolean getShowReviewLeftCaptureFirst() {
    // The capture-first value is shown only for a baseline side, so a true flag left over on a
    // database side is hidden; getComparisonFlags applies the same condition.
    return isLeftSourceBaseline() && getLeftCaptureFirst();
  }

  /**
    * left capture first to be dispalyed in review page
    * @return String
    */
   public String getReviewLeftCaptureFirst() {
    return CMUIUtils.getYesNoString(m_locale, getShowReviewLeftCaptureFirst());
  }

  /**
   * will show right capture first review ?
   * @return boolean
   */
  public boolean getShowReviewRightCaptureFirst() {
    return isRightSourceBaseline() && getRightCaptureFirst();
  }

  /**
    * right capture first to be dispalyed in review page
    * @return String
    */
   public String getReviewRightCaptureFirst() {
     return CMUIUtils.getYesNoString(m_locale, getShowReviewRightCaptureFirst());
  }

  /**
   * will show report name diff
   * @return boolean
   */
  public boolean getShowReportNameDiff(){
    // The report-name-difference option applies only when matching by definition;
    // getComparisonFlags uses m_reportNameDiff only when matching is not BY_NAME.
    return "BY_DEFINITION".equals(m_matchCons);
  }
  /**
   * Will the schema map list be displayed?
   * @return true if it will
   */
  public boolean getShowSchemaMapString() {
    // Returns true only when at least one row pairs two non-dummy schemas for which compareToSame
    // is false. Null rows, rows with a dummy value on either side, a null list and a list whose
    // getMax is zero or less are all passed over, and the result is then false.
    GenDataObjectList l = (GenDataObjectList)getSchemaMap();
    int s = -1;
    if (l != null && (s = l.getMax()) > 0) {
      DictionaryData d = null;
      String left = null, right = null;
      for (int i = 0; i < s; ++i) {
         d = (DictionaryData) l.getActualItem(i);
         if (d != null) {
           left = (String)d.selectValue(null, "schema1");
           right = (String)d.selectValue(null, "schema2");
           if (!isDummySchemaString(left) && !isDummySchemaString(right)) {
             if (!compareToSame(left, right))
              return true;
           }
         }
       }
    }
    return false;
   }
  /**
      * Get the baseline select destination
      * @return String
      */
     public String getSelectBLVersionDest() {
       return m_compareDest;
     }

     public boolean getReportNameDiff(){
       return m_reportNameDiff;
     }

     public void setReportNameDiff(boolean i){
       m_reportNameDiff = i;
     }

     public String getReportNameDiffString(){
       return CMUIUtils.getYesNoString(m_locale,m_reportNameDiff);
     }

     public boolean getLogicalSQL(){
       return m_logicalSQL;
     }

     /**
      * The job runs against the left database if there is one, otherwise the right database,
      * otherwise an empty target name. It reads m_leftSource and m_rightSource directly.
      */
     public String getJobTarget(){
       if (getLeftSourceDatabase())
         return m_leftSource;
       if (getRightSourceDatabase())
         return m_rightSource;
       return "";
     }

     public String getJobTargetType(){
       if (getLeftSourceDatabase())
         return m_leftSourceTargetType;
       if (getRightSourceDatabase())
         return m_rightSourceTargetType;
       // When both sides are baselines, the target type is the string "0".
       return String.valueOf(0);
     }

     public boolean getLeftCaptureFirstDisabled(){
       return false;
     }

     public boolean getRightCaptureFirstDisabled(){
       return false;
     }


     public boolean getLeftCaptureFirst(){
       return m_leftCaptureFirst;
     }

     public boolean getRightCaptureFirst(){
       return m_rightCaptureFirst;
     }

     public void setLeftCaptureFirst(boolean b){
       m_leftCaptureFirst = b;
     }

     public void setRightCaptureFirst(boolean b){
       m_rightCaptureFirst = b;
     }


     public String getLovBLGuid(){
       // Only a right baseline supplies a GUID and version to the list of values; a database right
       // side yields null for both.
       return isRightSourceBaseline()?m_rightId:null;
     }

     public String getLovBLVersion() {
       return isRightSourceBaseline()?String.valueOf(m_rightVersion):null;
     }


     public boolean getCompareStats(){
       return m_compareStats;
     }

     public void setCompareStats(boolean c){
       m_compareStats = c;
     }

     public String getCompareStatsString(){
       return CMUIUtils.getYesNoString(m_locale,m_compareStats);
     }

     /**
      * get the flag for this comparison definition
      * @return int
      */
     private int getComparisonFlags(){
       // Builds the option mask by adding distinct bit values, each at most once. BY_NAME matching
       // adds 16 and suppresses 32, which is added only for other match modes. The capture-first
       // bits are added only for baseline sides. Example: ignore physical, compare stats and a
       // left baseline with capture first give 4 + 128 + 256 = 388. The grant and init options are
       // passed to createScopeSpec as separate arguments.
       int flags = 0;
       if (m_ignorePhysical)
         flags += 4;
       if (m_ignoreTbsp)
         flags += 8;
       if ("BY_NAME".equals(m_matchCons))
         flags += 16;
       else if (m_reportNameDiff)
         flags += 32;
       if (m_logicalSQL)
         flags += 64;
       if (m_compareStats)
         flags += 128;
       if (m_ignoreTblColNum)
         flags += 2048;
       if (m_ignorePartition)
         flags += 4096;
       // The public-synonym bit can be set only after setSpecifyScope has created the scope.
       if (m_specifyScope != null && m_specifyScope.getIncludePublicSynonym())
         flags += 8192;
       if (isLeftSourceBaseline() && getLeftCaptureFirst())
         flags += 256;
       if (isRightSourceBaseline() && getRightCaptureFirst())
         flags += 512;
       return flags;
     }

     /**
      * submit the comparison job
      * @throws Throwable
      */
     private void submitJob()
     throws Throwable {
       // Runs in order: create the scope spec, resolve both source GUIDs, create the comparison,
       // schedule the job, then record the job ID. The first three stages are each skipped when
       // their inputs are missing. Scheduling runs whenever a job handler exists, even if guid is
       // still null.
       Connection repConn = null;
       CMCommandHandler cmdHandler = null;
       JobHandler jobHandler = null;
       String setName = null;
       String rightSetName = null;
       String guid = null;
       String specGuid = null;
       String leftSourceId = null;
       String rightSourceId = null;
       // Local copies, so a database side can be sent with version 0 without changing the wizard's
       // own version fields.
       int leftVersion = m_leftVersion;
       int rightVersion = m_rightVersion;
       try {
         cmdHandler = CMCommandHandler.instance();
         // Object mode sends objects and no schema names; schema mode sends schema names and no
         // objects. The prefix array is sent only when the prefix pattern is shown.
         if (cmdHandler != null && m_specifyScope != null) {
           repConn = CMDBUtils.getRepConnection(m_request,m_context);
           specGuid = cmdHandler.createScopeSpec(repConn,getObjectMode(),m_specifyScope.getTypeCode(),m_grant,
                                                 m_specifyScope.getIncludeAllFlag(),getComparisonFlags(),
                                                 m_initOra,
                                                 getObjectMode()?null:m_specifyScope.getSchemaNames(),
                                                 getObjectMode()?m_specifyScope.getObjects():null,
                                                 m_specifyScope.getShowPrefixPattern()?CMUIUtils.getPrefixArray(m_specifyScope.getPrefixInput()):null);
         }

         if (specGuid!=null){
           // A database side is resolved by name and target type through
           // mgmt_target.get_target_guid; a baseline side is resolved by name and owner.
           if(getLeftSourceDatabase()){
             leftSourceId = getTargetGuid(repConn,m_leftSource,m_leftSourceTargetType);
             leftVersion = 0;
           }else{
             leftSourceId = getBaselineGuid(repConn,m_leftSource,m_leftBLOwner);
           }
           if(getRightSourceDatabase()){
             rightSourceId = getTargetGuid(repConn,m_rightSource,m_rightSourceTargetType);
             rightVersion = 0;
           }else{
             rightSourceId = getBaselineGuid(repConn,m_rightSource,m_rightBLOwner);
           }
         }

         // The comparison row is created only when the scope spec and both source GUIDs were all
         // found.
         if (specGuid != null && leftSourceId != null && rightSourceId != null ) {
           guid = cmdHandler.createComparison(repConn,
                                              m_newName, m_emUser, m_newDescription, specGuid,
                                              m_leftSourceType, leftSourceId,leftVersion,
                                              m_rightSourceType, rightSourceId,rightVersion,
                                              (GenDataObjectList)getSchemaMap());
         }

         jobHandler = JobHandler.instance();
         Schedule sch = null;
         JobCredRecord[] creds = null;
         String[] retvals = null;


         // With no schedule bean, a null schedule is passed to the job handler.
         if (m_scheduleBean != null)
           sch = (new ScheduleData(m_scheduleBean)).getSchedule();

         if (m_cmCreds != null) {
           setName = m_cmCreds.getCredSetName();
           rightSetName = m_cmCreds.getSecondCredSetName();
           creds = m_cmCreds.getJobCreds();
         }

         // Baseline sides are scheduled against the repository target type. This overwrites the
         // field, so a later setCMCreds call passes oracle_emrep for that side.
         if (isLeftSourceBaseline()) {
           m_leftSourceTargetType = "oracle_emrep";
         }

         if (isRightSourceBaseline()) {
           m_rightSourceTargetType = "oracle_emrep";
         }

         if (jobHandler != null)
           retvals = jobHandler.scheduleCompareJob(repConn,m_locale,
                                                   m_leftSource,m_leftSourceTargetType,
                                                   m_rightSource,m_rightSourceTargetType,
                                                   guid,
                                                   setName, rightSetName,
                                                   sch, creds);

         // The expected order is job ID, execution ID, then job name. A null array or one with
         // fewer than three entries leaves the previous values, and then no job ID is recorded
         // below unless one was already set.
         if (retvals!=null && retvals.length >=3){
            m_jobId = retvals[0];
            m_execId = retvals[1];
            m_jobName = retvals[2];
         }

         // Links the new job to the comparison row, but only when both the comparison and the job
         // ID exist.
         if (cmdHandler != null && guid!= null && m_jobId != null)
           cmdHandler.setComparisonJobID(repConn,guid,m_jobId);



       } catch (Throwable e) {
         // The error is logged at debug level and rethrown unchanged; the finally block still
         // closes the repository connection.
         if (s_log.isDebugEnabled() && e != null) {
           s_log.debug("  Exception submitting comparison job.  >>>  ");
           e.printStackTrace();
         }
         throw e;
       } finally {
         JDBCUtil.close(repConn);
       }
     }

    /**
     * Validates the data on the current page.
     * @return true if valid, false otherwise
     */
    public boolean validated(HttpServletRequest request, ServletContext context) {
      // Checks only the current step. msgs maps a field label to its message, so a second error
      // under the same label replaces the first. Any Throwable thrown during the checks makes the
      // method return false without setting up messages.
      Connection repConn = null;
      Hashtable msgs = new Hashtable();
      ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
      try {
        try {
          repConn = CMDBUtils.getRepConnection(request,context);

          // The comparison name is entered on the first page, so its uniqueness is checked along
          // with the left source.
          if (m_stepValue == LHS_STEP) {
            if (!nameValidated(repConn)) {
              msgs.put(CMUIUtils.getDisplayString(rb, "COMPARISON_NAME"),CMUIUtils.getDisplayString(rb, "ERR_UNIQUE_NAME"));
            }
            //is left source selected and is this unique source/type combination?
            if (getLeftSourceDatabase() && !sourceDatabaseValidated(repConn,m_leftSource, m_leftSourceTargetType) ) {
              msgs.put(CMUIUtils.getDisplayString(rb, "SOURCE_DATABASE"),CMUIUtils.getDisplayString(rb, "ERR_SOURCE_DB"));
            }else{



              // For a baseline side, capture first is checked only when the baseline itself
              // passes, so at most one baseline error is reported for each side.
              if (isLeftSourceBaseline()&& !sourceBaselineValidated(repConn,m_leftSource, m_leftVersion, m_leftBLDisplayName)) {
                msgs.put(CMUIUtils.getDisplayString(rb, "BASELINE_NAME"),CMUIUtils.getDisplayString(rb, "ERR_SOURCE_BL"));
              }else if (isLeftSourceBaseline()&& getLeftCaptureFirst() && !leftCaptureFirstValidated(request)){
                msgs.put(CMUIUtils.getDisplayString(rb, "CAPTURE_FIRST_BEFORE_COMPARE"),CMUIUtils.getDisplayString(rb, "ERR_LEFT_CAPTURE_FIRST"));
              }

            }

          } else if (m_stepValue == RHS_STEP) {
            //is right source selected and is this unique source/type combination?
            if (getRightSourceDatabase() && !sourceDatabaseValidated(repConn,m_rightSource, m_rightSourceTargetType) ) {
              msgs.put(CMUIUtils.getDisplayString(rb, "SOURCE_DATABASE"),CMUIUtils.getDisplayString(rb, "ERR_SOURCE_DB"));
            }else{

              if (isRightSourceBaseline()&& !sourceBaselineValidated(repConn,m_rightSource, m_rightVersion, m_rightBLDisplayName)) {
                msgs.put(CMUIUtils.getDisplayString(rb, "BASELINE_NAME"),CMUIUtils.getDisplayString(rb, "ERR_SOURCE_BL"));
              }else if (isRightSourceBaseline()&& getRightCaptureFirst() && !rightCaptureFirstValidated(request)){
                msgs.put(CMUIUtils.getDisplayString(rb, "CAPTURE_FIRST_BEFORE_COMPARE"),CMUIUtils.getDisplayString(rb, "ERR_RIGHT_CAPTURE_FIRST"));
              }

            }


          } else if (m_stepValue == OBJECTS_STEP &&
                     !m_isBranchedStep && !m_isBranchedStepMap) {
            //are scope specs valid?
            if (scopeSpecValidated(msgs,rb)) {
              //are schema maps valid?
              if (!schemaMapValidated(request)) {
                // A failed schema-map check returns at once, skipping the messaging below. When
                // scopeSpecValidated returns false, the maps are not checked and flow continues to
                // the messaging with whatever msgs holds.
                return false;
              }
            }
          }
          else if (m_stepValue == JOB_OPTIONS_STEP){
            //verify creds set
            credentialsValidated(repConn,msgs,rb);
            //verify schedule
            scheduleValidated(msgs,rb);
          }

        } catch (Throwable e) {
          if (s_log.isDebugEnabled()) {
            e.printStackTrace();
          }
          return false;
        }
      }
      finally {
        JDBCUtil.close(repConn);
      }

      // Valid means no messages were collected; an empty table on the options or review step
      // always passes.
      boolean validated = (msgs == null || msgs.isEmpty());
      //load issues into display param list
      if (!validated) {
        // Only on failure are the collected messages turned into page errors under the main error
        // heading.
        CMUIUtils.setupMessaging(request,rb, msgs, "error",null, "EXAMINE_ERRORS_MAIN");
      }
      return validated;
    }

    /**
     * validate capture first for left baseline
     * @param request
     * @return valid?
     */
    private boolean leftCaptureFirstValidated(HttpServletRequest request){

      // Capture first is allowed only when the current user owns the left baseline, compared after
      // trimming, and the chosen version is 0. A null user or owner always fails.
      if (m_emUser != null && m_leftBLOwner != null &&
          m_emUser.trim().equals(m_leftBLOwner.trim())) {
          return (m_leftVersion == 0);
      }
      return false;
    }

    /**
     * validate capture first for right baseline
     * @param request
     * @return valid?
     */
    private boolean rightCaptureFirstValidated(HttpServletRequest request){
      //a capture is only valid for version 0
      // and when the baseline owner is the same as current EM User
      boolean latestProxy = false;
      // Same owner and version-0 rule as the left side. In addition, when the left side also
      // captures first, the two source names must differ after trimming; for example, left and
      // right both named X with left capture first fails, and a null source name also fails in
      // that case.
      if (m_emUser != null && m_rightBLOwner != null &&
          m_emUser.trim().equals(m_rightBLOwner.trim())){
      if (m_rightVersion != 0)
        return false;

      latestProxy = !getLeftCaptureFirst() ||
                     (m_leftSource != null &&
                     m_rightSource != null &&
                     !m_leftSource.trim().equals(m_rightSource.trim()));
      }
      return latestProxy;

    }


    /**
     * Calls the repository PL/SQL function mgmt_target.get_target_guid with the name and type. The
     * out value is registered as BINARY and read back with getString. Without a connection it
     * returns null; SQL errors propagate.
     */
    private static String getTargetGuid(Connection conn,String targetName, String targetType) throws SQLException {
      if (conn == null) return null;
      OracleCallableStatement stmt = null;
      try {
        stmt = (OracleCallableStatement) conn.prepareCall("begin ? := mgmt_target.get_target_guid(?,?); end;");
        stmt.registerOutParameter(1,Types.BINARY);
        stmt.setString(2,targetName);
        stmt.setString(3,targetType);
        stmt.execute();
        return stmt.getString(1);
      } catch (SQLException e) {throw e;}
      finally {
        JDBCUtil.close(stmt);
      }

    }

    /**
     * get Owner of baseline
     */
    private String getBaselineOwner(Connection conn, String guid) throws SQLException{
      // Returns null without a connection or when no baseline has this GUID; only the first row is
      // read.
      if (conn == null) return null;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try {
        stmt = conn.prepareStatement(s_getBaselineOwner);
        stmt.setString(1, guid);
        rs = stmt.executeQuery();
        if (rs.next()) {
          return rs.getString("baseline_owner");
        }
        return null;
      } catch (SQLException e) { throw e;}
      finally {
        JDBCUtil.close(stmt, rs);
      }
    }


    /**
     * Looks up the GUID of a baseline by name and owner.
     * @param conn
     * @return  the GUID or null if it could not be found
     * @throws java.sql.SQLException
     */
    private String getBaselineGuid(Connection conn, String name, String owner) throws SQLException {
      // A null owner falls back to the logged-in user from the request. With no request, null is
      // bound, and an SQL equality test against null matches no row, so the method returns null.
      // Only the first matching row is used.
      if (conn == null) return null;
      if (owner == null && m_request != null)
        owner = LoginUtil.getUserName(m_request);


      PreparedStatement stmt = null;
      ResultSet rs = null;
      try {
        stmt = conn.prepareStatement(s_getBaselineId);
        stmt.setString(1,name);
        stmt.setString(2,owner);
        rs = stmt.executeQuery();
        if (rs.next()) {
          return rs.getString("baseline_guid");
        }
        return null;
      } catch (SQLException e) { throw e;}
      finally {
        JDBCUtil.close(stmt,rs);
      }
    }
}

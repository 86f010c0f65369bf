/*
 * Loads the header data for one version of a baseline, comparison or synchronization spec and
 * exposes it through bean getters for a JSP page. The constructor calls initialize. initialize
 * reads the version row from the repository. For baselines and comparisons with the init-option
 * flag set, it then counts init parameter rows. It then builds the object-type search list and,
 * for synchronizations, the job status. Several getters go back to the repository on every call,
 * and a few cache a true result in fields. All later queries and locale lookups use the request
 * and context held in fields, which setRequestContext replaces.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.synch.SynchImpactReport;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;

public class ListComm
{
  /**
   * Chooses which header query, column names and init parameter query initialize uses, and drives
   * every type-dependent getter below.
   */
  private SpecType   m_specType;
  private String     m_name;
  private String     m_owner;
  private String     m_source;
  private String     m_creationDate;
  private String     m_selectSchemaDestination;
  private int        m_version;
  private String     m_guid;
  private String     m_specGuid;
  private String     m_description;
  private String     m_searchType;
  private String     m_searchSchema;
  private String     m_searchObjectName;

  /**
   * Option list for the object-type search control: text/value entries, with ALL_SCHEMA_TYPES
   * always first; refreshSearchObjectTypes rebuilds it.
   */
  private GenDataObjectList m_searchTypes;

  /**
   * For comparisons the source1 fields hold the left side and the source2 fields the right side.
   * For synchronizations they hold the source and the target. They stay null for baselines or when
   * no header row is found.
   */
  private String     m_source1;
  private String     m_source1Type;
  private String     m_source1Version;
  private String     m_id1;
  private String     m_source2;
  private String     m_source2Type;
  private String     m_source2Version;
  private String     m_id2;
  /**
   * Set only by refreshJobStatus, so it stays null for baselines, comparisons, or when no job
   * information exists; isGenerationOK then returns false.
   */
  private String     m_status;
  private String     m_jobStatusLinkDest;
  /**
   * A value of 1 means interactive and 0 means unattended. It keeps its default of 0 unless a
   * synchronization row was read.
   */
  private int        m_processingMode;

  /** jsp page request object */
  private HttpServletRequest  m_request;

  /** jsp page context object */
  private ServletContext  m_context;

  /**
   * True when the scope spec's init_option flag bit is set; gates every init parameter query and
   * the init-related getters.
   */
  private boolean m_initOra;
  private boolean m_isForImpactReport = false;

  /**
   * These caches only ever latch to true. A true value is never re-queried, while a false value is
   * checked again on the next call.
   */
  private boolean m_versionDeleted = false;
  private boolean m_canViewMetadata = false;
  private boolean m_versionOK = false;
  private boolean m_generationOK = false;
  private boolean m_copyData = false;

  private String  m_actionContext;

  /**
   * Init parameter counts are kept as decimal strings with default "0", because initializeInitOra
   * parses and sums them and getInitOraInitialized parses the total.
   */
  private String m_totalOra = "0";
  private String m_leftOra = "0";
  private String m_rightOra = "0";
  private String m_sameOra = "0";
  private String m_diffOra = "0";

  /**
   * Links to the init parameter listing, null until initializeInitOra runs; for baselines only the
   * total link is set.
   */
  private String m_totalOraDest;
  private String m_leftOraDest;
  private String m_rightOraDest;
  private String m_sameOraDest;
  private String m_diffOraDest;


  public static String s_beanKey = "listCommBean";

  public ListComm(HttpServletRequest request, ServletContext context, String guid, SpecType specType,
                  int version, String actionContext)
    throws SQLException {
    // Passes false for the impact-report flag, so synchronization search types come from the synch
    // objects table rather than the impact report table.
    this(request, context, guid, specType, version, actionContext, false);
  }

  public ListComm(HttpServletRequest request, ServletContext context, String guid, SpecType specType,
                  int version, String actionContext,
                  boolean isForSynchImpactReport)
    throws SQLException
  {
    // Must be set before initialize, because initialize calls refreshSearchObjectTypes, which
    // reads this flag to pick its query and binding count.
    m_isForImpactReport = isForSynchImpactReport;
    initialize(request, context, guid, specType, version, actionContext);
  }

  /**
   * Resets the page request and page context object.
   * @param request HttpServletRequest
   * @param context ServletContext
   */
  public void setRequestContext(HttpServletRequest request, ServletContext context)
  {
    // Every later repository connection, locale lookup and request parameter read uses this pair,
    // so both must belong to the request being served.
    m_request = request;
    m_context = context;
  }

  public boolean getBaselineType()
  {
    return (m_specType == SpecType.BASELINES);
  }

  public boolean getComparisonType()
  {
    return SpecType.COMPARISONS.equals(m_specType);
  }

  public boolean getShowName()
  {
    // True only for synchronizations outside the VIEW action context; getShowVersion returns the
    // same answer.
    return (SpecType.SYNCHRONIZATIONS.equals(m_specType) && !"VIEW".equals(m_actionContext));
  }

  public String getName()
  {
    return m_name;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public String getSource()
  {
    return m_source;
  }

  public String getCreationDate()
  {
    return m_creationDate;
  }
  
  public String getSelectSchemaDestination()
  {
    return m_selectSchemaDestination;
  }

  public String getVersion()
  {
    // Returned as a string for the page; getPendingActionLinkAt parses it back to an int for the
    // synchronization URLs.
    return String.valueOf(m_version);
  }

  public boolean getShowVersion()
  {
    return getShowName();
  }

  public String getGuid()
  {
    return m_guid;
  }

  public String getSpecGuid()
  {
    return m_specGuid;
  }

  public String getDescription()
  {
    return m_description;
  }

  public SpecType getSpecType()
  {
    return m_specType;
  }

  public String getSearchType()
  {
    return m_searchType;
  }

  public void setSearchType(String type)
  {
    m_searchType = type;
  }

  public String getSearchSchema()
  {
    return m_searchSchema;
  }

  public void setSearchSchema(String schema)
  {
    m_searchSchema = schema;
  }

  public String getSearchObjectName()
  {
    return m_searchObjectName;
  }

  public void setSearchObjectName(String name)
  {
    m_searchObjectName = name;
  }

  public void clearSearchFilters()
  {
    // Restores the same type default that initialize sets. initialize leaves schema and object
    // name null, while this method sets them to empty strings.
    m_searchType = "ALL_SCHEMA_TYPES";
    m_searchSchema = "";
    m_searchObjectName = "";
  }

  public DataObjectList getSearchTypes()
  {
    return m_searchTypes;
  }

  public boolean getInitOra()
  {
    return m_initOra;
  }

  public boolean getShowBaselineInitOra()
  {
    return (getBaselineType() && m_initOra);
  }

  public boolean getShowComparisonInitOra()
  {
    return (getComparisonType() && m_initOra);
  }


  public String getTotalOra() {
    return m_totalOra;
  }

  public boolean getInitOraInitialized()
  {
    // A non-numeric total is treated as not initialized. Example: with the flag set and a total of
    // "0" the result is false, and with "3" it is true.
    try
    {
      return (m_initOra && Integer.parseInt(m_totalOra) > 0);
    }
    catch (NumberFormatException nfe)
    {
      return false;
    }

  }


  public String getLeftOra() {
    return m_leftOra;
  }


  public String getRightOra() {
    return m_rightOra;
  }


  public String getSameOra() {
    return m_sameOra;
  }


  public String getDiffOra() {
    return m_diffOra;
  }


  public String getTotalOraDest() {
    return m_totalOraDest;
  }


  public String getLeftOraDest() {
    return m_leftOraDest;
  }


  public String getRightOraDest() {
    return m_rightOraDest;
  }


  public String getSameOraDest() {
    return m_sameOraDest;
  }


  public String getDiffOraDest() {
    return m_diffOraDest;
  }



  public boolean getCopyData()
  {
    return m_copyData;
  }

  public String getLeftSource()
  {
    return m_source1;
  }

  public String getLeftSourceDisplay()
  {
    // Database sources are shown by bare name; any other source type is shown with its version via
    // CMUIUtils.
    return (getLeftSourceDatabase()?
            m_source1: CMUIUtils.getNameWithVersion(m_source1, m_source1Version));
  }

  public boolean getShowLeftTypeDatabase()
  {
    return (getComparisonType() && getLeftSourceDatabase());
  }

  public boolean getShowLeftTypeBaseline()
  {
    return (getComparisonType() && getLeftSourceBaseline());
  }

  public boolean getShowRightTypeDatabase()
  {
    return (getComparisonType() && getRightSourceDatabase());
  }

  public boolean getShowRightTypeBaseline()
  {
    return (getComparisonType() && getRightSourceBaseline());
  }

  public boolean getLeftSourceBaseline()
  {
    return (CMUIUtils.isSourceTypeBaseline(m_source1Type));
  }

  public boolean getLeftSourceDatabase()
  {
    return (CMUIUtils.isSourceTypeDatabase(m_source1Type));
  }

  public String getLeftVersion()
  {
    return m_source1Version;
  }

  public String getLeftId()
  {
    return m_id1;
  }

  public String getRightSource()
  {
    return m_source2;
  }

  public String getRightSourceDisplay()
  {
    return (getRightSourceDatabase()?
            m_source2 : CMUIUtils.getNameWithVersion(m_source2, m_source2Version));
  }

  public boolean getRightSourceBaseline()
  {
    return (CMUIUtils.isSourceTypeBaseline(m_source2Type));
  }

  public boolean getRightSourceDatabase()
  {
    return (CMUIUtils.isSourceTypeDatabase(m_source2Type));
  }

  public String getRightVersion()
  {
    return m_source2Version;
  }

  public String getRightId()
  {
    return m_id2;
  }

  /**
   * The synchronization getters from here on read the same fields as the left/right getters, with
   * source1 as the source and source2 as the destination.
   */
  public String getSynchSource()
  {
    return m_source1;
  }

  public String getSourceDisplay()
  {
    return (getSourceDatabase()?
            m_source1: CMUIUtils.getNameWithVersion(m_source1, m_source1Version));
  }

  public boolean getSourceBaseline()
  {
    return (CMUIUtils.isSourceTypeBaseline(m_source1Type));
  }

  public boolean getSourceDatabase()
  {
    return (CMUIUtils.isSourceTypeDatabase(m_source1Type));
  }

  public String getSourceType()
  {
    return m_source1Type;
  }

  public String getSourceVersion()
  {
    return m_source1Version;
  }

  public String getSourceId()
  {
    return m_id1;
  }

  public String getDestination()
  {
    return m_source2;
  }
  
  public String getDestinationId()
  {
    return m_id2;
  }

  public String getJobStatusLinkText()
  {
    // The display status depends on the current status, the processing mode and whether this is
    // the newest version; it is then localized with the request's locale.
    String displayStatus = getDisplayStatus();

    ResourceBundle cmrb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                                                   m_request.getLocale());
    return CMUIUtils.getDisplayString(cmrb, displayStatus);
  }

  public String getJobStatusLinkDest()
  {
    return m_jobStatusLinkDest;
  }

  public boolean getInteractiveMode()
  {
    // Only modes 1 and 0 are recognized; any other value makes both this and getUnattendedMode
    // false.
    return (m_processingMode == 1);
  }

  public boolean getUnattendedMode()
  {
    return (m_processingMode == 0);
  }

  public boolean isVersionDeleted()
  {
    // Once a version has been found deleted, the result sticks; otherwise CMCommandHandler is
    // asked again on each call.
    if (!m_versionDeleted)
    {
      m_versionDeleted = !CMCommandHandler.versionExists(m_request, m_context, m_guid,
                                                         m_version, m_specType);
    }
    return m_versionDeleted;
  }

  public boolean canViewMetadata()
  {
    // A deleted version skips the query and returns the stored value, which is false unless an
    // earlier call stored true.
    if (!isVersionDeleted())
    {
      m_canViewMetadata = CMCommandHandler.canViewMetadata(m_request, m_context,
                                                           m_guid, m_version,
                                                           "S");
    }
    return m_canViewMetadata;
  }

  public boolean getMostSevereMessageEnabled()
  {
    // Requires a generated or executed status as well as metadata access, so it is false for any
    // non-synchronization spec.
    return isGenerationOK() && canViewMetadata();
  }

  public String getMostSevereMessageText()
  {
    // Each call opens its own repository connection through getMaxImpactReportSeverity, so the
    // text and the image each cost one query.
    int maxSeverity = getMaxImpactReportSeverity();
    return SynchImpactReport.getTextForSeverity(maxSeverity, m_request.getLocale());
  }

  public String getMostSevereMessageImage()
  {
    int maxSeverity = getMaxImpactReportSeverity();
    return SynchImpactReport.getImageForSeverity(maxSeverity);
  }

  public boolean getPendingActionEnabled()
  {
    // Needs the VIEW context, the newest version and at least one pending action. Both
    // isMostRecentSynchVersion and getPendingActions query the repository.
    return ("VIEW".equals(m_actionContext) && isMostRecentSynchVersion() &&
            !getPendingActions().isEmpty());
  }

  public String getPendingActionLinkText()
  {
    // getPendingActions is evaluated twice here. Each evaluation checks the newest version again,
    // so the two lists come from separate queries.
    if (!getPendingActions().isEmpty())
    {
      ResourceBundle cmrb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                                                     m_request.getLocale());
      String pendingAction = (String)getPendingActions().get(0);
      return CMUIUtils.getDisplayString(cmrb, pendingAction);
    }
    else
    {
      return null;
    }
  }

  public String getPendingActionLinkDest()
  {
    // Uses the first pending action; getPendingActionLinkAt returns null when there is none.
    return getPendingActionLinkAt(0);
  }

  public String getPendingActionImage()
  {
    return "/em/sdk/images/takeaction_enabled.gif";
  }

  public boolean getPendingAction2Enabled()
  {
    // The second action link is shown only when the first is enabled and the list holds two or
    // more entries.
    return (getPendingActionEnabled() &&
            (getPendingActions().size() >= 2));
  }

  public String getPendingAction2LinkText()
  {
    if (getPendingActions().size() >= 2)
    {
      ResourceBundle cmrb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                                                     m_request.getLocale());
      String pendingAction =
        (String)getPendingActions().get(1);
      return CMUIUtils.getDisplayString(cmrb, pendingAction);
    }
    else
    {
      return null;
    }
  }

  public String getPendingAction2LinkDest()
  {
    return getPendingActionLinkAt(1);
  }

  /**
   * Builds the link for the pending action at the given index. An index past the end of the list
   * leaves the action null, which reaches the final branch and returns null. The cancel URL is
   * still built first.
   */
  private String getPendingActionLinkAt(int index)
  {
    String pendingAction = null;
    List pendingActions = getPendingActions();
    if (index < pendingActions.size())
    {
      pendingAction = (String)pendingActions.get(index);
    }

    // Construct return destination (cancel action)
    String ctx= m_request.getParameter("cmCtxType");
    String target = CMUIUtils.getParameterValue(m_request, "target");
    String targetType = CMUIUtils.getParameterValue(m_request, "type");
    String uri = m_request.getRequestURI();

    String cancelURL = null;
    // The cancel URL returns to whichever page made this request. The synch script page keeps the
    // current search filters, the impact report page keeps none of them, and any other page goes
    // to the object list.
    if ((uri != null) && (uri.indexOf("/database/changemgr/synch/synchScript") != -1))
    {
      cancelURL = CMLinkUtils.getSynchScriptURL(m_context, m_guid, m_version, getName(),
                                                getSearchObjectName(), getSearchSchema(),
                                                getSearchType(), null, null,
                                                "/database/changemgr/synch/synchScript",
                                                target, targetType);
    }
    else if ((uri != null) && (uri.indexOf("/database/changemgr/synch/synchImpactReport") != -1))
    {
      cancelURL = CMLinkUtils.getSynchImpactReportURL(m_context, m_guid, m_version, getName(),
                                                      null, null, null, null, target, targetType);
    }
    else
    {
      cancelURL = CMLinkUtils.getCMObjectListURL(m_context, getGuid(), getVersion(), getSpecType(),
                                                 ctx, null, getName(), getSpecGuid(), target, targetType);
    }

      // When the request has no showOption parameter, the value "5" is passed to the generate and
      // regenerate URLs.
      String showOption = m_request.getParameter("showOption");

      if ("GENERATE_SCRIPT".equals(pendingAction))
      {
        return CMLinkUtils.getSynchContinueToGenerateURL(m_context, getGuid(),
                                                         Integer.parseInt(getVersion()), getName(),
                                                         getSpecGuid(), ctx,
                                                         (showOption!=null)? showOption:
                                                             String.valueOf(5),
                                                         getSearchObjectName(),
                                                         getSearchSchema(), getSearchType(),
                                                         cancelURL);
    }

      else if ("REGENERATE_SCRIPT".equals(pendingAction) ||
               "REGENERATE_EXECUTE_SCRIPT".equals(pendingAction))
      {
        // Both regenerate actions share one URL builder, which receives the action name and the
        // "initContinueRegeneration" event.
        String url = CMLinkUtils.getSynchContinueToRegenerateObjectListURL(m_context, getGuid(),
                                                                       Integer.parseInt(getVersion()),
                                                                       getName(), m_specGuid, ctx,
                                                                       pendingAction,
                                                                       (showOption!=null)? showOption:
                                                                           String.valueOf(5),
                                                                       getSearchObjectName(),
                                                                       getSearchSchema(), getSearchType(),
                                                                       cancelURL,
                                                                       "initContinueRegeneration");
        if ("REGENERATE_EXECUTE_SCRIPT".equals(pendingAction))
        {
          // Only the regenerate-and-execute variant also appends the request's target and type
          // parameters through ParamUtil.
          return ParamUtil.appendParams(url, "target,type", m_request);
        }
        else
        {
          return url;
        }
      }

      else if ("EXECUTE_SCRIPT".equals(pendingAction))
      {
        // Execution and retry both go to the synch step URL and differ only in the step name
        // passed.
        return CMLinkUtils.getSynchStepURL(m_context, getGuid(),
                                           Integer.parseInt(getVersion()),
                                           ctx, "EXECUTE_SCRIPT", cancelURL, null, target, targetType);
      }

    else if ("RETRY_EXECUTE".equals(pendingAction))
      {
        return CMLinkUtils.getSynchStepURL(m_context, getGuid(),
                                           Integer.parseInt(getVersion()),
                                           ctx, "RETRY_EXECUTE", cancelURL, null, target, targetType);
      }

    else
    {
      return null;
    }
  }

  public boolean isVersionOK()
  {
    // Caches a true answer from CMCommandHandler; a false answer is re-checked on each call.
    if (!m_versionOK)
    {
      m_versionOK = CMCommandHandler.isVersionOK(m_request, m_context,
                                                 m_guid, m_version, m_specType);
    }
    return m_versionOK;
  }

  public boolean isGenerationOK()
  {
    if (!m_generationOK)
    {
      String status = getStatus();
      // Accepted statuses are the generated results, with or without errors or warnings, the
      // abandoned-after-generation status, and every execution status. A null status, as for
      // non-synchronization specs, matches none of them.
      if (isVersionOK() && (
         "GENERATION_SUCCEEDED".equals(status) ||
         "GENERATED_WITH_FATAL_ERRORS".equals(status) ||
         "GENERATED_WITH_ERRORS".equals(status) ||
         "GENERATED_WITH_CONTINUABLE_ERRORS".equals(status) ||
         "GENERATED_WITH_WARNINGS".equals(status) ||
         "GENERATION_SUCCEEDED_VERSION_ABANDONED".equals(status) ||
         "EXECUTION_SUCCEEDED".equals(status) ||
         "EXECUTION_FAILED".equals(status) ||
         "EXECUTION_SCHEDULED".equals(status) ||
         "EXECUTING_SCRIPT".equals(status) ||
         "EXECUTION_SUSPENDED".equals(status)) )
      {
        m_generationOK = true;
      }
    }
    return m_generationOK;
  }

  private void initialize(HttpServletRequest request, ServletContext context, String guid,
                          SpecType specType, int version, String actionContext)
    throws SQLException
  {
    // Fields are assigned before any query, because the refresh methods called at the end read
    // m_request, m_context, m_guid and m_version.
    m_request = request;
    m_context = context;
    m_searchType = "ALL_SCHEMA_TYPES";
    m_version = version;
    m_guid = guid;
    m_specType = specType;
    m_actionContext = actionContext;

    // This connection serves the header and init parameter queries and is closed in the finally
    // block; the refresh methods open their own connections.
    Connection repConn = CMDBUtils.getRepConnection(request, context);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String sql = null;

    // Each header query joins the version row to its spec and scope spec. It binds the spec guid
    // as a hex string converted with hextoraw and the version number.
    if (SpecType.BASELINES.equals(m_specType))
    {
      sql = "select blv.capture_time as capture_time, " +
            "blv.timezone_region, " +
            "bl.baseline_owner as baseline_owner, " +
            "bl.baseline_name as baseline_name, " +
            "bl.source_name as source_name, " +
            "bl.baseline_ss as ss_guid, " +
            "bitand(ss.flags, 1024) as init_option " +
            "from mgmt_cm_baseline_versions blv, mgmt_cm_baselines bl, " +
            "mgmt_cm_scopespecs ss " +
            "where blv.baseline_guid = bl.baseline_guid and blv.baseline_guid = hextoraw(?) " +
            "and blv.baseline_version = (?) and bl.baseline_ss = ss.ss_guid ";
    }
    else if (SpecType.COMPARISONS.equals(m_specType))
    {
      sql = "select cv.comparison_time as comparison_time, " +
            "cv.timezone_region, " +
            "c.comparison_owner as comparison_owner, " +
            "c.comparison_name as comparison_name, " +
            "c.comparison_ss as ss_guid, " +
            "c.left_name as left_source, " +
            "c.left_type as left_source_type, " +
            "cv.left_version as left_version, " +
            "c.left_id as left_id, " +
            "c.right_name as right_source, " +
            "c.right_type as right_source_type, " +
            "cv.right_version as right_version, " +
            "c.right_id as right_id, " +
            "bitand(ss.flags,1024) as init_option " +
            "from mgmt_cm_comparison_versions cv, mgmt_cm_comparisons c, " +
            "mgmt_cm_scopespecs ss " +
            "where cv.comparison_guid = c.comparison_guid " +
            "and cv.comparison_guid = hextoraw(?) " +
            "and cv.comparison_version = (?) " +
            "and c.comparison_ss = ss.ss_guid ";
    }
    else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
    {
      sql = "select sv.generation_time as generation_time, " +
            "sv.timezone_region, " +
            "s.synch_owner as synch_owner, " +
            "s.synch_name as synch_name, " +
            "s.description as synch_description, " +
            "s.synch_ss as ss_guid, " +
            "s.source_name as source_name, " +
            "s.source_type as source_type, " +
            "sv.source_version as source_version, " +
            "s.source_id as source_id, " +
            "s.target_name as target_name, " +
            "s.target_id as target_id, " +
            "bitand(ss.flags,1024) as init_option, " +
            "bitand(ss.flags,524288) as copy_data, " +
            "sv.processing_mode " +
            "from mgmt_cm_synch_versions sv, mgmt_cm_synchronizations s, " +
            "mgmt_cm_scopespecs ss " +
            "where sv.synch_guid = s.synch_guid and sv.synch_guid = hextoraw(?) " +
            "and sv.synch_version = (?) " +
            "and s.synch_ss = ss.ss_guid ";
    }
    try
    {
      stmt = repConn.prepareStatement(sql);
      stmt.setString(1, guid);
      stmt.setInt(2, version);
      rs = stmt.executeQuery();

      // When no row matches, the name stays null and m_initOra stays false, so the init parameter
      // query is skipped. Search types and job status are still refreshed.
      if (rs.next())
      {
        // The three spec tables use different column names for time, name and owner, so the names
        // are chosen here and read generically below.
        String timeCol = null;
        String nameCol = null;
        String ownerCol = null;
        if (SpecType.BASELINES.equals(m_specType))
        {
          timeCol = "capture_time";
          nameCol = "baseline_name";
          ownerCol = "baseline_owner";
        }
        else if (SpecType.COMPARISONS.equals(m_specType))
        {
          timeCol = "comparison_time";
          nameCol = "comparison_name";
          ownerCol = "comparison_owner";
        }
        else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
        {
          timeCol = "generation_time";
          nameCol = "synch_name";
          ownerCol = "synch_owner";
        }
        // The repository time is formatted together with the row's timezone region and shown in
        // the request's locale.
        m_creationDate = CMUIUtils.getFormattedReposUTCWithTZ(rs.getTimestamp(timeCol),
                                                              rs.getString("timezone_region"),
                                                              request.getLocale());
        m_name = rs.getString(nameCol);
        m_owner = rs.getString(ownerCol);

        if (SpecType.BASELINES.equals(m_specType))
        {
          m_source = rs.getString("source_name");
          m_specGuid = rs.getString("ss_guid");
        }

        if (SpecType.COMPARISONS.equals(m_specType))
        {
          m_specGuid = rs.getString("ss_guid");
          m_source1 = rs.getString("left_source");
          m_source1Type = rs.getString("left_source_type");
          m_source1Version = rs.getString("left_version");
          m_id1 = rs.getString("left_id");

          m_source2 = rs.getString("right_source");
          m_source2Type = rs.getString("right_source_type");
          m_source2Version = rs.getString("right_version");
          m_id2 = rs.getString("right_id");
        }

        if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
        {
          m_specGuid = rs.getString("ss_guid");
          m_description = rs.getString("synch_description");

          m_source1 = rs.getString("source_name");
          m_source1Type = rs.getString("source_type");
          m_source1Version = rs.getString("source_version");
          m_id1 = rs.getString("source_id");

          m_source2 = rs.getString("target_name");
          // The target's type is fixed to "D" and its version to null instead of being read from
          // the row.
          m_source2Type = "D";
          m_source2Version = null;
          m_id2 = rs.getString("target_id");
          m_processingMode = rs.getInt("processing_mode");
          // bitand masks a single flag bit, so the masked value equals the mask when the bit is
          // set and 0 otherwise. A flags value with that bit set gives true.
          m_copyData = rs.getInt("copy_data") == 524288;
        }
        // Same masking test as copy_data; the result gates the init parameter counts and every
        // init-related getter.
        m_initOra = (rs.getInt("init_option") == 1024);
      }

      // The header statement and result set are closed here so that stmt can be reassigned to the
      // init parameter statement.
      JDBCUtil.close(stmt, rs);

      // Synchronizations never get init parameter counts, even when the flag is set.
      if (m_initOra && (SpecType.BASELINES.equals(m_specType) ||
                        SpecType.COMPARISONS.equals(m_specType)))
      {
        String initSQL = null;
        if (SpecType.BASELINES.equals(m_specType))
        {
          initSQL = "select count(*) as cnt from mgmt_cm_baseline_init_params " +
                    "where baseline_guid = hextoraw(?) " +
                    "and first_version <= ? and last_version  >= ? ";
        }
        else if (SpecType.COMPARISONS.equals(m_specType))
        {
          // Comparison rows are grouped by state so that initializeInitOra can assign one count
          // per state.
          initSQL = "select state, count(*) as cnt from mgmt_cm_comparison_init_prms " +
                    "where comparison_guid = hextoraw(?) " +
                    "and first_version <= ? and last_version  >= ? " +
                    "group by state ";
        }
        stmt = repConn.prepareStatement(initSQL);
        // The boolean tells the shared helper whether to read a single count or per-state counts.
        initializeInitOra(stmt, SpecType.BASELINES.equals(m_specType), guid, version);

        JDBCUtil.close(stmt);
      }


      // Runs for every spec type, using its own connection from m_request and m_context.
      refreshSearchObjectTypes();
      if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
      {
        refreshJobStatus();
      }
    }
    catch (SQLException e)
    {
      // The exception is printed and rethrown, so a failing query makes the constructor throw.
      e.printStackTrace();
      throw e;
    }
    finally
    {
      JDBCUtil.close(repConn, stmt, rs);
    }
  }

  /**
   * A package-visible overload that opens its own connection, so the counts can be refreshed after
   * construction. It returns at once when the init-option flag is off and uses the same two
   * queries as initialize.
   */
  void initializeInitOra(HttpServletRequest request, ServletContext context,
                         boolean isBaseline, String guid, int version)
    throws SQLException
  {
    if (!m_initOra)
    {
      return;
    }
    Connection repConn = null;
    PreparedStatement stmt = null;
    try
    {
      repConn  = CMDBUtils.getRepConnection(request, context);
      stmt = repConn.prepareStatement(isBaseline?
                                      ("select count(*) as cnt from mgmt_cm_baseline_init_params " +
                                        "where baseline_guid = hextoraw(?) " +
                                        "and first_version <= ? and last_version  >= ? ") :
                                      ("select state, count(*) as cnt from mgmt_cm_comparison_init_prms " +
                                       "where comparison_guid = hextoraw(?) " +
                                       "and first_version <= ? and last_version  >= ? " +
                                       "group by state "));
      initializeInitOra(stmt, isBaseline, guid, version);

    }
    catch (SQLException e)
    {
      throw e;
    }
    finally
    {
      JDBCUtil.close(repConn, stmt);
    }
  }

  /**
   * Binds the guid once and the version twice, selecting rows whose first-to-last version range
   * contains this version. The caller owns and closes the statement, and this method closes only
   * the result set.
   */
  private void initializeInitOra(PreparedStatement stmt, boolean isBaseline, String guid, int version)
    throws SQLException
  {
    ResultSet rs = null;
    try
    {
      stmt.setString(1, guid);
      stmt.setInt(2, version);
      stmt.setInt(3, version);
      rs = stmt.executeQuery();
      int state = -1;
      int cnt = 0;
      if (isBaseline)
      {
        // The baseline query returns one count row; without a row the total keeps its previous
        // value.
        if (rs.next())
        {
          cnt = rs.getInt("cnt");
          m_totalOra = String.valueOf(cnt);
        }
        m_totalOraDest = getShowInitOraURL(0);
      }
      else
      {
        // States 1 to 4 fill their count fields. Other states are ignored, and states that return
        // no row keep their earlier value, which is "0" on first use.
        while (rs.next())
        {
          state = rs.getInt("state");
          cnt = rs.getInt("cnt");
          // state: 1 left only, 2 right only, 3 same, 4 different
          if (state == 1)
          {
            m_leftOra = String.valueOf(cnt);
          }
          else if (state == 2)
          {
            m_rightOra = String.valueOf(cnt);
          }
          else if (state == 3)
          {
            m_sameOra = String.valueOf(cnt);
          }
          else if (state == 4)
          {
            m_diffOra = String.valueOf(cnt);
          }
        }
        // Total is the sum of the four states; for example left 2, right 0, same 5 and different 1
        // give "8".
        m_totalOra = String.valueOf(Integer.parseInt(m_leftOra) + Integer.parseInt(m_rightOra) +
                                    Integer.parseInt(m_sameOra) + Integer.parseInt(m_diffOra));
        // The URL type matches the state number, with 0 meaning all; these URLs read m_name and
        // m_specGuid, so the header row must be read first.
        m_totalOraDest = getShowInitOraURL(0);
        m_leftOraDest = getShowInitOraURL(1);
        m_rightOraDest = getShowInitOraURL(2);
        m_sameOraDest = getShowInitOraURL(3);
        m_diffOraDest = getShowInitOraURL(4);
      }
    }
    
    finally
    {
      JDBCUtil.close(rs);
    }

  }

  /**
   * Rebuilds the search type list from the distinct object types stored for this spec version. It
   * can be called again to refresh the list and needs m_request and m_context to be set.
   */
  public void refreshSearchObjectTypes()
    throws SQLException
  {
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String otypesSQL = null;
    if (SpecType.BASELINES.equals(m_specType))
    {
      otypesSQL = "select distinct (object_type) as object_type " +
                  "from mgmt_cm_baseline_objects " +
                  "where baseline_guid = hextoraw(?) " +
                  "and first_version <= (?) and last_version  >= (?) ";
    }
    else if (SpecType.COMPARISONS.equals(m_specType))
    {
      otypesSQL = "select distinct (object_type) as object_type " +
                  "from mgmt_cm_comparison_objects " +
                  "where comparison_guid = hextoraw(?) " +
                  "and first_version <= (?) and last_version  >= (?) ";
    }
    else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
    {
      // The impact report table is keyed by an exact version and takes two bind values. The synch
      // objects table uses a version range and needs a third value.
      otypesSQL = (isForImpactReport()?
                  "select distinct (object_type) as object_type " +
                  "from mgmt_cm_synch_impact_reports " +
                  "where synch_guid = hextoraw(?) " +
                  "and synch_version = (?) " :
                  "select distinct (object_type) as object_type " +
                  "from mgmt_cm_synch_objects " +
                  "where synch_guid = hextoraw(?) " +
                  "and first_version <= (?) and last_version  >= (?) ");
    }
    try
    {
      repConn  = CMDBUtils.getRepConnection(m_request, m_context);
      stmt = repConn.prepareStatement(otypesSQL);
      stmt.setString(1, m_guid);
      stmt.setInt(2, m_version);
      if (!isForImpactReport())
      {
        stmt.setInt(3, m_version);
      }
      rs = stmt.executeQuery();

      // Get localized strings for object types
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                                   m_request.getLocale());

      ResourceBundle cmrb= ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                                                    m_request.getLocale());
      // The list is replaced rather than appended to, so each refresh starts over with only the
      // ALL_SCHEMA_TYPES entry.
      m_searchTypes = new GenDataObjectList();
      DictionaryData oneType = new DictionaryData();
      oneType.put("text", CMUIUtils.getDisplayString(rb, "ALL_SCHEMA_TYPES"));
      oneType.put("value", "ALL_SCHEMA_TYPES");
      m_searchTypes.addItem(oneType);
      Integer typecode = null;
      String typestr = null;
      while (rs.next())
      {
        typecode = new Integer(rs.getInt("object_type"));
        // Type codes with no entry in SpecListDescriptors.s_typeIdBitMap are left out of the list.
        typestr = (String)SpecListDescriptors.s_typeIdBitMap.get(typecode);
        if (typestr != null)
        {
          oneType = new DictionaryData();
          // This one type's label comes from the change manager bundle; every other label comes
          // from the database object bundle.
          if ("USER_DEFINED_TYPE".equals(typestr))
          {
            // use string from the change manager common bundle
            oneType.put("text", CMUIUtils.getDisplayString(cmrb, typestr));
          }
          else
          {
            oneType.put("text", CMUIUtils.getDisplayString(rb, typestr));
          }
          // The option value is the numeric type code as a string, while the first entry's value
          // is the literal ALL_SCHEMA_TYPES.
          oneType.put("value", typecode.toString());
          m_searchTypes.addItem(oneType);
        }
      }
    }
    finally
    {
      JDBCUtil.close(repConn, stmt, rs);
    }
  }

  /**
   * Fills the job status link and version status for synchronizations. A missing job record leaves
   * both fields unchanged. An SQLException is printed and swallowed, so construction continues
   * without a status.
   */
  public void refreshJobStatus()
  {
    Connection repConn  = null;
    try
    {
      repConn  = CMDBUtils.getRepConnection(m_request, m_context);
      String[] jobInfo = SpecDef.getSynchJobStatusCode(repConn, m_guid, m_version);
      if (jobInfo == null)
      {
        return;
      }

      // Link always goes to the status page

      m_jobStatusLinkDest = CMLinkUtils.getCMJobExecStatusURL(m_context, jobInfo[0]);

      // The status also depends on the highest impact report severity, which is fetched over a
      // second connection while this one is still open.
      m_status = SpecDef.getSynchVersionStatus(m_guid, m_version, repConn,
                                               new Integer(getMaxImpactReportSeverity()));
    }
    catch (SQLException e)
    {
      e.printStackTrace();
      return;
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  /**
   * Builds the init parameter listing link for one category: 0 for all, and 1 to 4 for left only,
   * right only, same and different.
   */
  private String getShowInitOraURL(int type) { 
    return CMLinkUtils.getShowInitOraURL(m_context, m_guid, String.valueOf(m_version), m_specType, m_name, 
                                           m_specGuid, null, null, null, null, String.valueOf(type), "filterInitOraResults"); 
  } 
  
  public String getStatus()
  {
    return m_status;
  }

  public String getDisplayStatus()
  {
    // Each call checks the newest version in the repository, so the display status can change
    // between calls without any refresh.
    return SpecDef.getSynchVersionDisplayStatus(m_status, new Integer(m_processingMode),
                                                isMostRecentSynchVersion());
  }

  public List getPendingActions()
  {
    // Returns a raw list of action name strings, cast to String by its callers; it is recomputed
    // with a repository query on each call.
    return SpecDef.getSynchPendingActions(m_status, new Integer(m_processingMode),
                                          isMostRecentSynchVersion());
  }

  /**
   * Opens a fresh connection on each call and returns 0 when the query throws an SQLException.
   */
  public int getMaxImpactReportSeverity() {
    Connection repConn  = null;
    try
    {
      repConn  = CMDBUtils.getRepConnection(m_request, m_context);
      return SynchImpactReport.getMaxImpactReportSeverity(m_guid, m_version, repConn);
    }
    catch (SQLException e)
    {
      e.printStackTrace();
      return 0;
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  public boolean isMostRecentSynchVersion()
  {
    Connection repConn = null;
    try
    {
      repConn  = CMDBUtils.getRepConnection(m_request, m_context);
      // Compares this version with the highest synchronization version stored for the guid; a
      // query failure is reported as not the newest.
      return (m_version == SpecDef.getMostRecentSynchVersion(repConn, m_guid));
    }
    catch (SQLException e)
    {
      e.printStackTrace();
      return false;
    }
    finally
    {
      JDBCUtil.close(repConn);
    }

  }

  public boolean isForImpactReport()
  {
    return m_isForImpactReport;
  }

  public HttpServletRequest getRequestObject()
  {
    return m_request;
  }
  
  public ServletContext getContextObject()
  {
    return m_context;
  }

}

/*
 * Builds the display data for a package detail page that has three subtabs, in either a read-only
 * mode or a customize mode. The mode comes from PkgControllerBase.isCustomizePage.
 * prepareDataForRendering runs first: it works out the mode, the subtab and action URLs, and the
 * finalized and generated flags. prepareSummary then uses those fields to fill a SummarySection
 * with status, size, problem and exclusion rows. prepareTaskLinks turns the static TaskLink table
 * into four link groups, which the JSP reads back through the getters.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.ConditionManager;
import oracle.sysman.dbTarget.swb.console.ICondition;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.IsStandaloneTarget;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public abstract class PkgTabViewBase extends SwbTableViewBase
{
  /**
   * Name passed to the base class as this view's bean name.
   */
  private static final String VIEW_BEAN = "packageView";
  /**
   * Request attribute holding "true" or "false"; READONLYRENDERED_KEY always holds the opposite
   * string.
   */
  private static final String READONLY_KEY = "readOnly";
  private static final String READONLYRENDERED_KEY = "readOnlyRendered";

  /**
   * Values for m_currentTab, returned by getSelectedTab to mark which subtab is active.
   */
  protected static final int TAB_INCIDENTS = 0;
  protected static final int TAB_DUMPS = 1;
  protected static final int TAB_USERACTLOGS = 2;

  //-------------------------------------------------------------------------
  // CLASS ATTRIBUTES
  //-------------------------------------------------------------------------

  /*
   * Sizes above this limit are shown with a warning icon
   */
  private static final double MAX_PACKAGE_SIZE = 2147483648D;

  private static final String ERR_ICON = "images/criticalind_status.gif";

  /**
   * Group indices into m_taskLinks, also used as the first argument of each s_taskLinks entry.
   */
  private static final int EDIT = 0;
  private static final int SCRUB = 1;
  private static final int ADDITIONALDUMPS = 2;
  private static final int SEND_TO_ORACLE = 3;

  /**
   * Number of task link groups, one per index from EDIT to SEND_TO_ORACLE.
   */
  private static final int TASKS_END = 4;

  private static Logger s_logger = Logger.getLogger(PkgTabViewBase.class);

  //-------------------------------------------------------------------------
  // INSTANCE ATTRIBUTES
  //-------------------------------------------------------------------------

  //---- Summary attributes
  private SummarySection m_summary;
  /**
   * Null until prepareTaskLinks runs, so the task getters must not be called before it.
   */
  private ListDataObjectList[] m_taskLinks;
  private boolean m_customizing;
  private int m_currentTab;
  /**
   * Set only to true, in prepareDataForRendering; read by getDisableGenerate and passed as
   * DISABLE_GENERATE to the task links.
   */
  private boolean m_finalized;
  private boolean m_generated;
  //---- Subtabs src files
  private String m_incidentsTab;
  private String m_dumpsTab;
  private String m_useractLogsTab;
  private String m_genpkgUrl;
  private String m_uploadPkgUrl;
  private String m_customizeUrl;
  private String m_finalizeUrl;

  //-------------------------------------------------------------------------
  // INSTANCE METHODS
  //-------------------------------------------------------------------------

  public PkgTabViewBase(SwbUrlFactory.PageID id, String titleId, int tab)
  {
    super(id, VIEW_BEAN, titleId);
    m_currentTab = tab;
  }

  public String getJSPPage()
  {
    return "swb/packageDetail";
  }

  /**
   * Returns the package name, or null when the model has no package or throws DiagException, which
   * is logged.
   */
  public String getPageDetailStr(PageInfo pageInfo)
  {
    try
    {
      PackageModel model = (PackageModel) getModel();
      oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
      if (pkg == null)
        return null;
      return pkg.getName();
    }
    catch (DiagException e)
    {
      s_logger.error(e);
    }
    return null;
  }

  /**
   * On a customize page the customize marker is appended, so links built from this target keep the
   * user in customize mode.
   */
  protected String getTarget(PageInfo pageInfo, SwbUrlFactory.PageID page)
  {
    String target = super.getTarget(pageInfo, page);
    boolean readonly = !PkgControllerBase.isCustomizePage(pageInfo);
    if (!readonly)
      target = PkgControllerBase.appendUrlCustomizePage(target);
    return target;
  }

  /**
   * Must run before prepareSummary and prepareTaskLinks, because they read the URLs, m_customizing
   * and the flags set here.
   */
  public void prepareDataForRendering(PageInfo pageInfo)
    throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean readonly = !PkgControllerBase.isCustomizePage(pageInfo);
    if (!readonly)
    {
      // In customize mode the page title comes from a different resource id.
      m_basePageTitleID = "PACKAGE_DETAIL_CUSTOMIZE";
    }
    request.setAttribute(READONLY_KEY, Boolean.toString(readonly));
    request.setAttribute(READONLYRENDERED_KEY, Boolean.toString(!readonly));
    //---- Prepare subtab url's
    m_customizing = !readonly;
    m_incidentsTab = SwbUrlFactory.getUrl(request, SwbUrlFactory.PageID.PKG_TAB_INCIDENTS, null);
    m_dumpsTab = SwbUrlFactory.getUrl(request, SwbUrlFactory.PageID.PKG_TAB_DUMPS, null);
    m_useractLogsTab = SwbUrlFactory.getUrl(request, SwbUrlFactory.PageID.PKG_TAB_ACTLOGS, null);
    m_genpkgUrl = getUrlWithReturnUrl(pageInfo, SwbUrlFactory.PageID.PKG_GENERATE, null, null);
    m_uploadPkgUrl = getUrlWithReturnUrl(pageInfo,
      SwbUrlFactory.PageID.PKG_PHYSICAL_FILES, null, null);
    
    // Appends the customize marker whatever the current mode, so this always links into customize
    // mode.
    m_customizeUrl = PkgControllerBase.appendUrlCustomizePage(getTarget(pageInfo, m_pageID));
    
    String finalizeUrl = getTarget(pageInfo);

    HashMap<String, String> args = new HashMap<String, String>();
    args.put("event", "finalize");
    // For example, in customize mode the finalize URL gets event=finalize and custom=1.
    args.put("custom", m_customizing?"1":"0");

    m_finalizeUrl = SwbUrlFactory.appendParams(finalizeUrl, args);

    // Subtab links get the marker only when already customizing, so switching tabs keeps the
    // current mode.
    if (!readonly)
    {
      m_incidentsTab = PkgControllerBase.appendUrlCustomizePage(m_incidentsTab);
      m_dumpsTab = PkgControllerBase.appendUrlCustomizePage(m_dumpsTab);
      m_useractLogsTab = PkgControllerBase.appendUrlCustomizePage(m_useractLogsTab);
    }
    //---- Get status
    PackageModel model = (PackageModel) getModel();
    oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
    // With no package, the flags keep their previous values and rendering still goes on.
    if (pkg == null)
    {
      super.prepareDataForRendering(pageInfo);
      return;
    }
    boolean generated = false;
    boolean finalized = false;
    int status = pkg.getStatus();
    // If any generated packages exist, both flags are set, which enables generate and upload.
    // Otherwise, status 2 or 3 (FINALIZED or GENERATING in PackageStatus) enables only generate.
    if (model.getGeneratedPackages(pageInfo).size() > 0)
    {
      m_finalized = true;
      m_generated = true;
    }
    else if (status == 2 ||
    				 status == 3)
    {
      m_finalized = true;
    }
    super.prepareDataForRendering(pageInfo);
  }

  /**
   * Returns without building rows when there is no package, leaving m_summary an empty section.
   */
  protected void prepareSummary(PageInfo pageInfo)
    throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
      request.getLocale());
    NumberFormat nf = NumberFormat.getNumberInstance(request.getLocale());
    boolean readonly = !PkgControllerBase.isCustomizePage(pageInfo);
    String sizeFormatStr = rsc.getString("FILE_SIZE_FORMAT1");
    m_summary = new SummarySection();
    String val;
    SwbUtil.getRscString(pageInfo, "YES");
    SwbUtil.getRscString(pageInfo, "NO");
    String NA = rsc.getString("NOTAVAILABLE");
    PackageModel model = (PackageModel) getModel();
    oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
    if (pkg == null)
      return;
    int status = pkg.getStatus();
    val = getStatusStr(pageInfo, status);
    // In customize mode the status is plain text. Otherwise a button offers the next step, for
    // example status 3 gives PKG_BTN_GEN_PHYFILE linking to m_genpkgUrl, and unknown codes fall
    // back to finalize.
    if (m_customizing)
    {
      m_summary.addItem(rsc, "PKG_STATUS", val);
    }
    else
    {
      String dest = "";
      String msgId = "";
      switch (status)
      {
        case 0:
        case 1:
          dest = m_finalizeUrl;
          msgId = "PKG_BTN_FINALIZE";
          break;

        case 2:
        case 3:
          dest = m_genpkgUrl;
          msgId = "PKG_BTN_GEN_PHYFILE";
          break;

        case 4:
        case 5:
        case 6:
          dest = m_uploadPkgUrl;
          msgId = "PKG_BTN_UPLOAD_PHYFILE";
          break;

        default:
          dest = m_finalizeUrl;
          msgId = "PKG_BTN_FINALIZE";
          break;
      }
      m_summary.addItemWithButton(rsc, "PKG_STATUS", val, msgId, dest);
    }
    // The correlation row is shown only when the target does not satisfy IsStandaloneTarget.
    IsStandaloneTarget isStandalone = new IsStandaloneTarget();
    if (!isStandalone.isSatisfied(pageInfo, model))
    {
      m_summary.addItem(rsc, "PKG_CORRELATED_TYPE", rsc.getString(pkg.isCorrelated()?
        "PKG_CORRELATED_TYPE_CORRELATED":
        "PKG_CORRELATED_TYPE_MAIN"));
    }
    // Size 0 is read without a guard, so a DiagException here leaves prepareSummary.
    long ival = pkg.getSize(0);
    String sizeStr = MessageFormat.format(sizeFormatStr, SwbUtil.getSizeStr(pageInfo, ival));
    String url = EMServletUtil.getContextPath(pageInfo.getServletContext()) + "/" + ERR_ICON;
    if (ival > MAX_PACKAGE_SIZE)
      m_summary.addItemIcon(rsc, "PKG_SIZE", sizeStr, url, null, "PKG_LARGE_SIZE");
    else
      m_summary.addItem(rsc, "PKG_SIZE", sizeStr);
    // If reading size 1 fails, the row shows the NOTAVAILABLE text, and ival is set to 0 so no
    // large-size icon is added.
    try
    {
      ival = pkg.getSize(1);
      sizeStr = MessageFormat.format(sizeFormatStr, SwbUtil.getSizeStr(pageInfo, ival));
    }
    catch (DiagException e)
    {
      ival = 0;
      sizeStr = NA;
    }
    if (ival > MAX_PACKAGE_SIZE)
      m_summary.addItemIcon(rsc, "PKG_INCREMENTAL_SIZE", sizeStr, url, null, "PKG_LARGE_SIZE");
    else
      m_summary.addItem(rsc, "PKG_INCREMENTAL_SIZE", sizeStr);


    Date dval = pkg.getCreationTime();
    val = SwbUtil.dateToLocaleStringCell(request, dval);
    m_summary.addItem(rsc, "PKG_CREATED", val);

    val = pkg.getDetails();
    // Null or empty details are shown as the NOTAVAILABLE text.
    m_summary.addItem(rsc, "PKG_DESC", (val != null && !val.equals(""))? val: NA );
    List<Problem> problems = pkg.getProblems(1);
    if (problems != null)
    {
      // The loop locks the list it iterates. Only the first link carries the PKG_PROBLEMS label;
      // later links pass null, so three problems give one labeled row and two unlabeled ones.
      synchronized (problems)
      {
        int c = 0;
        for (Problem pr : problems)
        {
          val = pr.getProblemKey();
          String l = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(),
            SwbUrlFactory.PROBLEM_DETAIL, Long.valueOf(pr.getID()));
          m_summary.addLink(rsc, (c == 0)?"PKG_PROBLEMS": null, "PKG_PROBLEMS_DESC", val, l);
          ++c;
        }
      }
    }
    else
    {
      //---- No problem list: add an empty value
      m_summary.addItem(rsc, "PKG_PROBLEMS_DESC", "");
    }
    //---- Excluded incidents and files
    int numberOfExcludedIncidents = pkg.getExcludedIncidentsNumber();
    // Read-only pages show only the count. Customize pages add an INCLUDE button to the
    // add-incidents page, passing true when the count is 0.
    if (readonly)
    {
      m_summary.addItem(rsc, "PKG_EXCLUDED_INCIDENTS", nf.format(numberOfExcludedIncidents));
    }
    else
    {
      url = getUrlWithReturnUrl(pageInfo, SwbUrlFactory.PageID.PKG_ADD_INCIDENTS,
        null, null);
      m_summary.addItemWithButton(rsc, "PKG_EXCLUDED_INCIDENTS",
        nf.format(numberOfExcludedIncidents),
        "INCLUDE", url, numberOfExcludedIncidents == 0);
    }

    // The same pattern applies to excluded files: a count alone, or an INCLUDE button to the
    // add-dumps page.
    int xfiles = model.getNoFiles(pageInfo, null, 3,
      false);
    if (readonly)
    {
      m_summary.addItem(rsc, "PKG_EXCLUDED_FILES", nf.format(xfiles));
    }
    else
    {
      url = getUrlWithReturnUrl(pageInfo, SwbUrlFactory.PageID.PKG_ADD_DUMPS,
        null, null);
      m_summary.addItemWithButton(rsc, "PKG_EXCLUDED_FILES",
        nf.format(xfiles),
        "INCLUDE", url, xfiles == 0);
    }

  }

  public boolean getDisableGenerate()
  {
    return !m_finalized;
  }

  public boolean getDisableUpload()
  {
    return !m_generated;
  }

  public SummarySection getProblemSummary()
  {
    return m_summary;
  }

  public DataObjectList getEditTasks()
  {
    return m_taskLinks[EDIT];
  }

  public DataObjectList getScrubTasks()
  {
    return m_taskLinks[SCRUB];
  }

  public DataObjectList getDumpsTasks()
  {
    return m_taskLinks[ADDITIONALDUMPS];
  }

  public DataObjectList getSendToOracleTasks()
  {
    return m_taskLinks[SEND_TO_ORACLE];
  }

  /**
   * The keys put here are the names used in the s_taskLinks specs, such as "DISABLE_GENERATE" and
   * "custom,IS_CUSTOM", so renaming a key must be matched in the table.
   */
  public void prepareTaskLinks(PageInfo pageInfo)
    throws DiagException
  {
    HashMap<String, String> values = new HashMap<String, String>();
    values.put("EVENT_FINALIZE", "finalize");
    values.put("DISABLE_GENERATE",  Boolean.toString(!m_finalized));
    values.put("DISABLE_UPLOAD", Boolean.toString(!m_generated));
    values.put("IS_CUSTOM", m_customizing?"1":"0");
    m_taskLinks = SwbUrlFactory.TaskLink.prepare(this, pageInfo, s_taskLinks,
      TASKS_END, values);
  }

  /**
   * Mirrors the READONLYRENDERED_KEY request attribute: "true" only while customizing.
   */
  public String getReadOnlyRendered()
  {
    return Boolean.toString(m_customizing);
  }

  public Integer getSelectedTab()
  {
    return m_currentTab;
  }

  public String getIncidentsTab()
  {
    return m_incidentsTab;
  }

  public String getDumpsTab()
  {
    return m_dumpsTab;
  }

  public String getUseractLogsTab()
  {
    return m_useractLogsTab;
  }

  public String getGenerateUrl()
  {
    return m_genpkgUrl;
  }

  public String getUploadUrl()
  {
    return m_uploadPkgUrl;
  }

  public String getCustomizeUrl()
  {
    return m_customizeUrl;
  }

  public String getFinalizeUrl()
  {
    return m_finalizeUrl;
  }

  /**
   * Passes only when the target is not standalone and the package is not correlated; it gates the
   * remote packages link.
   */
  private static ICondition remotePackagingCondition()
  {
    ConditionManager cm = ConditionManager.getInstance();
    return cm.and(cm.not(new IsStandaloneTarget()), cm.not(new IsCorrelatedPackage()));
  }

  /**
   * Each entry names its group, resource key and target page. The optional parameter spec refers
   * to keys in the map built by prepareTaskLinks, and the last argument names a key whose value
   * disables the link.
   */
  private static SwbUrlFactory.TaskLink s_taskLinks[] =
  {
    new SwbUrlFactory.TaskLink(EDIT, "PKG_ADD_PROBLEM", SwbUrlFactory.PageID.PKG_ADD_PROBLEMS, null),
    new SwbUrlFactory.TaskLink(EDIT, "PKG_REMOVE_PROBLEM", SwbUrlFactory.PageID.PKG_REMOVE_PROBLEMS, null),
    new SwbUrlFactory.TaskLink(ADDITIONALDUMPS, "PKG_GATHER_ADD_DUMP", SwbUrlFactory.PageID.PKG_ADDITIONAL_DUMPS, null),
    new SwbUrlFactory.TaskLink(ADDITIONALDUMPS, "PKG_DTBL_BTN_ADD_EXTERNAL_FILES", SwbUrlFactory.PageID.PKG_ADD_EXTFILE,
      null),
    new SwbUrlFactory.TaskLink(ADDITIONALDUMPS, "PKG_CREATEUPDATE_REMOTE_PACKAGES", SwbUrlFactory.PageID.PKG_REMOTE_PACKAGES, null, remotePackagingCondition()),
    new SwbUrlFactory.TaskLink(SCRUB, "PKG_COPYOUT", SwbUrlFactory.PageID.PKG_COPYOUT, null),
    new SwbUrlFactory.TaskLink(SCRUB, "PKG_COPYIN", SwbUrlFactory.PageID.PKG_COPYIN, null),
    new SwbUrlFactory.TaskLink(EDIT, "PKG_VIEW_MANIFEST", SwbUrlFactory.PageID.PKG_MANIFEST, null),
    new SwbUrlFactory.TaskLink(SEND_TO_ORACLE, "PKG_FINISH_PREP", SwbUrlFactory.PageID.PKG_FINALIZE, "!event,EVENT_FINALIZE,custom,IS_CUSTOM"),
    new SwbUrlFactory.TaskLink(SEND_TO_ORACLE, "PKG_GEN_PHYFILE", SwbUrlFactory.PageID.PKG_GENERATE, null,
      null, "DISABLE_GENERATE"),
    new SwbUrlFactory.TaskLink(SEND_TO_ORACLE, "PKG_UPLOAD_PHYFILE", SwbUrlFactory.PageID.PKG_PHYSICAL_FILES, null, null, "DISABLE_UPLOAD")
  };

  /**
   * Maps status codes 0 to 6 to resource keys; getStatusStr uses it for the summary status text.
   */
  private static class PackageStatus extends HashMap<Integer, String>
  {
    public PackageStatus()
    {
      put(0, "PKG_STATUS_READY");
      put(1, "PKG_STATUS_FINALIZING");
      put(2, "PKG_STATUS_FINALIZED");
      put(3, "PKG_STATUS_GENERATING");
      put(4, "PKG_STATUS_GENERATED");
      put(5, "PKG_STATUS_UPLOADING");
      put(6, "PKG_STATUS_UPLOADED");
    }
  }

  /**
   * Looks up the key for the code, then the localized text; for example, 4 yields the
   * PKG_STATUS_GENERATED text, while a code with no entry, such as 9, yields "".
   */
  public static String getStatusStr(PageInfo pageInfo, int status)
  {
    String val = s_pkgStatus.get(status);
    if (val == null)
      val = "";
    else
      val = SwbUtil.getRscString(pageInfo, val);
    return val;
  }

  private static final PackageStatus s_pkgStatus = new PackageStatus();
}

package oracle.sysman.db.util.convert;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.convert.ConvertAttributes;
import oracle.sysman.emo.util.convert.ConvertObject;

import org.apache.log4j.Category;

/**
 * Page controller of the migration of a database to ASM (/console/database/convert/convert, the
 * maintenance tab's link). The wizard's state is a ConvertBean kept in the session (CONVERT_BEAN);
 * reset makes a new one for the page's target. The starting page takes the ASM instance's SYS
 * password and the host login (continueEvent); the train's steps are the migration options, the
 * storage options, the schedule and the review (goto, value: the step's index), each checked
 * going forward by ConvertBeanValidator; submitJob submits the migration job (ConvertObject).
 */
public class ConvertController extends BaseController implements ConvertUIConstants
{
  private static final Category m_logger = Category.getInstance(LOG_CATEGORY);

  /** The train's steps, by train index (the bean's nav value less one). */
  private static final String[] STEPS = { SOURCE_OPTIONS_PAGE, DEST_OPTIONS_PAGE, SCHEDULE_PAGE,
                                          REVIEW_PAGE };

  /** The check boxes of the migration options page, false when the browser leaves them out. */
  private static final String[] SOURCE_OPTIONS_CHECKBOXES = { "convertDatabaseFiles",
    "convertRecoveryAreaFiles", "parallelizeFileCopy", "convertSpfile", "deleteDatabase" };

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return ConvertBean.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return CONVERT_BEAN;
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(false);
    ConvertBean bean = (session == null) ? null : (ConvertBean) session.getAttribute(CONVERT_BEAN);
    String page = (bean == null) ? null : bean.getPageName();
    return (page == null || page.length() == 0) ? STARTING_PAGE : page;
  }

  /** The wizard's bean in the session; a new one, set up for the request's target, at first. */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(true);
    ConvertBean bean = (ConvertBean) session.getAttribute(CONVERT_BEAN);
    if (bean == null)
    {
      bean = new ConvertBean();
      session.setAttribute(CONVERT_BEAN, bean);
      initializeBean(pageInfo, bean);
    }
    else
      bean.setPageInfo(pageInfo);
    return bean;
  }

  protected void resetBean(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(false);
    if (session != null)
      session.removeAttribute(CONVERT_BEAN);
  }

  /**
   * Gives a new bean the page's target, its connections, the login's user and the database's
   * properties, files, ASM target, Data Guard settings and default job name; what fails is put on
   * the request as errors.
   */
  private void initializeBean(PageInfo pageInfo, ConvertBean bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    bean.setPageInfo(pageInfo);
    bean.setBeanLocale(request.getLocale());
    bean.initBundle();
    bean.setType(request.getParameter("type"));
    bean.setTargetDbName(request.getParameter("target"));
    bean.setRepConnection(ConvertBean.getConnection(pageInfo, errors, request.getLocale()));
    bean.setConsolePath(ConvertUIUtil.getConsolePath(pageInfo));
    bean.setEMUsrname(LoginUtil.getUserName(request));
    bean.setSrcDBUsername(DBLoginUtil.getUsername(pageInfo));
    bean.setSrcDBPassword(DBLoginUtil.getPassword(pageInfo));
    bean.setSrcDBRole(DBLoginUtil.getRole(pageInfo));
    bean.setSrcDBPort(DBLoginUtil.getConnectString(pageInfo));
    bean.setBeanEMConnection(getEMConnection(pageInfo));
    bean.initScheduleBean();
    bean.setMaxNavValueConvert(MAX_NAV_VALUE);
    bean.setPageName(STARTING_PAGE);
    if (errors.isEmpty())
      bean.initDGParameters(errors);
    if (errors.isEmpty())
    {
      bean.initParallelismDegree();
      bean.setDefaultBeanProperties(null, errors);
    }
    if (errors.isEmpty())
    {
      // an ASM target in the repository is a running ASM instance on the database's host
      bean.setIsASMInstanceExist(bean.getIsASMTargetExist());
      bean.setMoreDefaultBeanProperties(errors);
      if (errors.isEmpty() && !bean.isDFSelectionInitialized())
        bean.initializeDFSelection(); // every tablespace's files are migrated at first
      bean.setJobProperties(errors);
    }
    if (!errors.isEmpty())
      request.setAttribute("errors", errors);
  }

  /**
   * reset: a new wizard; continueEvent: the starting page's logins checked, then the migration
   * options; warningYes and warningNo: the warning page's answer; submitJob: the migration job.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if (RESET_EVENT.equals(event))
    {
      resetBean(pageInfo);
      getBean(pageInfo);
      return STARTING_PAGE;
    }
    ConvertBean bean = (ConvertBean) getBean(pageInfo);
    if (CONTINUE_EVENT.equals(event))
    {
      onSubmitForm(pageInfo);
      return nextStep(pageInfo, bean, STARTING_PAGE, 0);
    }
    if (WARNING_YES_EVENT.equals(event))
    {
      String page = bean.getCurrentPageOnWarning();
      String index = bean.getCurrentPageIndexOnWarning();
      bean.setPageOnWarning(null, null);
      if (page == null || index == null)
        return getDefaultPage(pageInfo);
      return showStep(pageInfo, bean, Integer.parseInt(index));
    }
    if (WARNING_NO_EVENT.equals(event))
    {
      String page = bean.getCurrentPageOnWarning();
      bean.setPageOnWarning(null, null);
      return (page != null) ? page : getDefaultPage(pageInfo);
    }
    if (SUBMIT_JOB_EVENT.equals(event))
      return submitJob(pageInfo, bean);
    return null;
  }

  /**
   * The train's goto: the page's fields go to the bean (the schedule's to the schedule); going
   * forward the page is checked and the next step shown, going back needs no check.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ConvertBean bean = (ConvertBean) getBean(pageInfo);
    String page = getDefaultPage(pageInfo);
    Vector checkboxes = new Vector();
    if (SOURCE_OPTIONS_PAGE.equals(page))
      for (int i = 0; i < SOURCE_OPTIONS_CHECKBOXES.length; i++)
        checkboxes.add(SOURCE_OPTIONS_CHECKBOXES[i]);
    onSubmitForm(pageInfo, checkboxes);
    if (SCHEDULE_PAGE.equals(page) && bean.getScheduleBean() != null)
      BeanUtils.setPropertiesFromRequest(bean.getScheduleBean(), request, new Hashtable());
    int current = bean.getNavValue() - 1;
    String value = request.getParameter(VALUE_NAME);
    int target = (value == null || value.length() == 0) ? current : Integer.parseInt(value);
    if (target > current)
      return nextStep(pageInfo, bean, page, current + 1);
    return showStep(pageInfo, bean, Math.max(0, target));
  }

  /**
   * Checks the page (ConvertBeanValidator): its errors keep it, its warnings show the warning
   * page, else the given step is shown.
   */
  private String nextStep(PageInfo pageInfo, ConvertBean bean, String page, int step)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    Hashtable warnings = new Hashtable();
    Hashtable infos = new Hashtable();
    Hashtable messageTypes = new Hashtable();
    bean.setPageName(page);
    bean.validateConvert(errors, warnings, infos, messageTypes);
    if (!messageTypes.isEmpty())
      request.setAttribute("messageTypes", messageTypes);
    if (!infos.isEmpty())
      request.setAttribute("infos", infos);
    if (!errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      return page;
    }
    if (!warnings.isEmpty())
    {
      request.setAttribute("warnings", warnings);
      bean.setPageOnWarning(page, String.valueOf(step));
      return WARNING_PAGE;
    }
    return showStep(pageInfo, bean, step);
  }

  /**
   * Readies the train's step and makes it the wizard's page: the storage options' disk groups
   * (the first with room for the database files and another for the recovery area), the review's
   * new file locations.
   */
  private String showStep(PageInfo pageInfo, ConvertBean bean, int step)
  {
    step = Math.min(step, STEPS.length - 1);
    String page = STEPS[step];
    Hashtable errors = new Hashtable();
    if (DEST_OPTIONS_PAGE.equals(page))
      bean.setDefaultDiskGroupsForLovs(errors);
    else if (REVIEW_PAGE.equals(page))
    {
      bean.setMultiplexLocs();
      bean.setDefaultDatafileLocationsForCustomization();
      bean.setToLocations();
    }
    if (!errors.isEmpty())
    {
      pageInfo.getServletRequest().setAttribute("errors", errors);
      return getDefaultPage(pageInfo);
    }
    bean.setNavValueConvert(step + 1);
    bean.setPageName(page);
    return page;
  }

  /**
   * Submits the migration job of the wizard's choices on the database's host: the confirmation
   * page, or the error page with the job system's answer.
   */
  private String submitJob(PageInfo pageInfo, ConvertBean bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String error;
    try
    {
      ConvertAttributes attr = new ConvertAttributes();
      attr.setTargetAttributes(bean.getHostName(), bean.getHostUserName(), bean.getHostPassword(),
                               bean.getDbName(), bean.getSrcDBUsrname(), bean.getSrcDBPassword(),
                               bean.getOracleHome(), bean.getOracleSid(), bean.getDbVersion(),
                               bean.getArchiveLogMode(), bean.getChangeTrackingFlag(),
                               bean.getFlashbackFlag(), bean.getTargetDbName(), bean.getType(),
                               bean.getDbInstances(), bean.getAsmInstances(), bean.getAsmInstance());
      String[] brokerFiles = bean.getMigratedBrokerFiles();
      // the last seven options are the Data Guard settings, in ConvertTest's order of them
      attr.setConversionOptions(yn(bean.getConvertDatabaseFiles()), yn(bean.getConvertRecoveryAreaFiles()),
                                bean.getArchiveLocToBeDeletedForBackend(), yn(bean.getSpfileUsed()),
                                bean.getPfile(), bean.getDiskGroupForDFForBackend(), ":::", ":::",
                                yn(bean.getConvertSpfile()), bean.getUniqueSpfileNameForBackend(),
                                yn(bean.getDeleteDatabase()), bean.getMultiplexLocsForBackend(),
                                bean.getDiskGroupForRFForBackend(),
                                bean.getConvertRecoveryAreaFiles() ? bean.getRecoveryAreaSizeForBackend() : "",
                                yn(SETUPONLY.equals(bean.getSetupRecoveryAreaOnly())),
                                bean.getUniqueSrcSubDir(), yn(bean.isHotMigration()),
                                yn(bean.getSuspendSwitch()),
                                bean.getMigrateArchivedLogToRecoveryAreaForBackend(),
                                bean.getParallelizeFileCopyForBackend(), bean.getParallelizationDegree(),
                                yn(bean.getAsmTest()), bean.getToEmailIds(), bean.getFromEmailIds(),
                                bean.getEmailSubject(), bean.getEmailMessage(), yn(bean.isDgBrokerOn()),
                                yn(bean.isPhysicalStandby()), brokerFiles[0], brokerFiles[1],
                                yn(bean.isStandbyAutoFileMgmt()), yn(bean.hasLogicalStandby()),
                                yn(bean.isFSFOEnabled()));
      ScheduleBean sb = bean.getScheduleBean();
      attr.setJobAttributes(bean.getJobName(), bean.getJobOwner(), bean.getJobDescription(),
                            (sb == null || ScheduleBean.NOW.equals(sb.getScheduleTypeSB())) ? null
                            : new ScheduleData(sb).getSchedule());
      attr.setRepConnection(bean.getFreshRepConnection());
      String execId = new ConvertObject(attr).submitConvertJob();
      error = (execId == null) ? bean.getConvertBundle().getString("SUBMIT_FAIL") : null;
    }
    catch (Exception e)
    {
      m_logger.error("ConvertController.submitJob(): " + e.getMessage());
      error = (e.getMessage() != null) ? e.getMessage() : e.toString();
    }
    if (error == null)
    {
      bean.setPageName(SUBMIT_CONFIRM_PAGE);
      return SUBMIT_CONFIRM_PAGE;
    }
    Hashtable errors = new Hashtable();
    errors.put("titleText", bean.getConvertBundle().getString("ERR_TITLE_TEXT"));
    errors.put("mainText", error);
    request.setAttribute("errors", errors);
    return SUBMIT_ERROR_PAGE;
  }

  private static String yn(boolean flag)
  {
    return flag ? "Y" : "N";
  }
}

package oracle.sysman.emo.rac.services;

import oracle.sysman.db.rac.util.SrvctlServiceInfo;

import org.apache.log4j.Category;

/**
 * Runs the slow part of the cluster database services pages on a background thread while the
 * processing page polls: loading the main or a service's detail page (RacServices.populateMainPage,
 * populateDetailPage), an operation on a service or its instances (RacServices.doOperation), or
 * configuring a server pool for a new service (RacServices.configServerGroup). Callers poll
 * processingDone() and then read the error and the result.
 */
public class RacServicesProcessBean
{
  private static final Category s_log = Category.getInstance("db.rac");

  private static final int PAGE_LOAD = 0;
  private static final int OPERATION = 1;
  private static final int CONFIG_SERVER_GROUP = 2;

  private final RacServices m_services;
  private final int m_kind;
  private final String m_processId;
  private int m_opType;
  private boolean m_isServiceOp;
  private boolean m_loadMainPage;
  private boolean m_doFullRefresh;

  private volatile boolean m_processingDone;
  private SrvctlServiceInfo m_result;
  private String m_exceptionMsg;

  /** An operation (opType of RacServices) on the service, or on its instances. */
  public RacServicesProcessBean(RacServices services, int opType, boolean isServiceOp)
  {
    this(services, OPERATION);
    m_opType = opType;
    m_isServiceOp = isServiceOp;
  }

  /** Loading the main page, or a service's detail page (fully refreshed when asked). */
  public RacServicesProcessBean(RacServices services, boolean loadMainPage, boolean doFullRefresh)
  {
    this(services, PAGE_LOAD);
    m_loadMainPage = loadMainPage;
    m_doFullRefresh = doFullRefresh;
  }

  /** Configuring the server pool of a new service. */
  public RacServicesProcessBean(RacServices services)
  {
    this(services, CONFIG_SERVER_GROUP);
  }

  private RacServicesProcessBean(RacServices services, int kind)
  {
    m_services = services;
    m_kind = kind;
    // The creation time in milliseconds serves as the process id.
    m_processId = String.valueOf(System.currentTimeMillis());
  }

  public String getProcessId()
  {
    return m_processId;
  }

  public boolean isOpProcess()
  {
    return m_kind == OPERATION;
  }

  public boolean isMainPage()
  {
    return m_kind == PAGE_LOAD && m_loadMainPage;
  }

  public boolean isConfigServerGroup()
  {
    return m_kind == CONFIG_SERVER_GROUP;
  }

  public int getOpType()
  {
    return m_opType;
  }

  public boolean isServiceOp()
  {
    return m_isServiceOp;
  }

  public boolean processingDone()
  {
    return m_processingDone;
  }

  /** The result of an operation or of the server pool configuration; null for a page load. */
  public SrvctlServiceInfo getResult()
  {
    return m_result;
  }

  public void startOpProcessing()
  {
    start();
  }

  public void startPageLoadProcessing()
  {
    start();
  }

  public void startConfigSrvgrpProcessing()
  {
    start();
  }

  private void start()
  {
    m_processingDone = false;
    Thread t = new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          if (m_kind == OPERATION)
            m_result = m_services.doOperation(m_opType, m_isServiceOp);
          else if (m_kind == CONFIG_SERVER_GROUP)
            m_result = m_services.configServerGroup();
          else if (m_loadMainPage)
            m_services.populateMainPage();
          else
            m_services.populateDetailPage(m_doFullRefresh);
        }
        catch (Exception e)
        {
          s_log.error("RacServicesProcessBean: " + e.getMessage(), e);
          m_exceptionMsg = String.valueOf(e.getMessage());
        }
        finally
        {
          m_processingDone = true;
        }
      }
    });
    t.start();
  }

  public boolean hasError()
  {
    if (m_exceptionMsg != null)
      return true;
    if (m_kind == PAGE_LOAD)
      return m_loadMainPage ? m_services.mainResultHasError() : m_services.detailResultHasError();
    return m_result == null || m_result.hasError();
  }

  /** The error type (see RacServices.getErrorMsgForType); -91 (unknown) when there is no result. */
  public int getErrorType()
  {
    if (m_kind == PAGE_LOAD)
      return m_loadMainPage ? m_services.getMainErrorType() : m_services.getDetailErrorType();
    return (m_result == null) ? -91 : m_result.getErrorType();
  }

  public String getErrorMsg()
  {
    if (m_exceptionMsg != null)
      return m_exceptionMsg;
    if (m_kind == PAGE_LOAD)
      return m_loadMainPage ? m_services.getMainErrorMsg() : m_services.getDetailErrorMsg();
    return (m_result == null) ? "" : m_result.getErrorMsg();
  }
}

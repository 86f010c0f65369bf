package oracle.sysman.db.dg.crt;

import java.util.ResourceBundle;

import oracle.sysman.db.dg.ProcessBean;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The background process of the creation wizard that adds the standby database: it runs the add
 * bean's addConfig on its own thread and shows its steps (the configuration, the preparation and
 * submission of the creation job, the standby's target). It can be cancelled until the job is
 * submitted (setNoCancel).
 */
public class CreateProcBean extends ProcessBean
{
  protected CreateConfigBean m_addBean;
  private boolean m_noCancel = false;

  public CreateProcBean(ResourceBundle bundle, PageInfo pageInfo, CreateConfigBean addBean)
  {
    super(bundle, pageInfo);
    m_addBean = addBean;
    setShowCancel(true);
  }

  /** From now on the process cannot be cancelled. */
  public void setNoCancel()
  {
    m_noCancel = true;
    setShowCancel(false);
  }

  public void cancelProcessing()
  {
    if (m_noCancel)
    {
      writeProgress(m_DGBundle.getString("CREATE_PROC_NO_CANCEL"));
      return;
    }
    super.cancelProcessing();
  }

  public String getHeader()
  {
    return m_DGBundle.getString("CREATE_PROC_TITLE");
  }

  public String getTitle()
  {
    return StandbyUtil.formatOEMTitle(m_pageInfo.getServletRequest(), getHeader());
  }

  public String getDescription()
  {
    return m_DGBundle.getString(m_addBean.getIsExisting() ? "CREATE_PROC_DESC_EXSISTING"
                                                          : "CREATE_PROC_DESC");
  }

  public String getLongDescription()
  {
    return m_DGBundle.getString(m_addBean.getIsExisting() ? "CREATE_PROC_LONG_DESC_EXISTING"
                                                          : "CREATE_PROC_LONG_DESC");
  }

  protected String[] initSteps()
  {
    String first = m_DGBundle.getString((m_addBean.getConfigInfo() == null) ? "CREATE_PROC_STEP1_CREATE"
                                                                             : "CREATE_PROC_STEP1_ADD");
    if (m_addBean.getIsExisting())
      return new String[] { first, m_DGBundle.getString("CREATE_PROC_STEP2_EXISTING") };
    return new String[] { first, m_DGBundle.getString("CREATE_PROC_STEP2"),
                          m_DGBundle.getString("CREATE_PROC_STEP3"),
                          m_DGBundle.getString("CREATE_PROC_STEP4") };
  }

  /** Runs the add; a failure or a cancellation ends the process with its message. */
  protected void execute()
  {
    try
    {
      m_addBean.addConfig();
    }
    catch (Exception e)
    {
      String msg = e.getMessage();
      if ("DGCreateCancel".equals(msg))
        msg = m_DGBundle.getString("CREATE_PROC_CANCELLED");
      StandbyUtil.logger.error("CreateProcBean.execute: " + e);
      setError((msg == null) ? e.toString() : msg);
      m_addBean.handleFailure();
    }
    finally
    {
      if (!processingDone())
        setProcessingDone();
    }
  }

  protected String getPageName()
  {
    return "createProcPage";
  }

  protected String getDestination()
  {
    return "/console/database/dataguard";
  }
}

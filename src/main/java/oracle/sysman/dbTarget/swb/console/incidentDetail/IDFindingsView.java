package oracle.sysman.dbTarget.swb.console.incidentDetail;

import java.util.Date;

import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.console.hm.FindingUIDataSource;
import oracle.sysman.dbTarget.swb.console.hm.IFindingPageView;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * This class refreshes the page and the model, then forwards to the JSP
 * to render the page. 
 *
 */
public class IDFindingsView extends SwbPageViewBase implements IFindingPageView
{
  /**
   * This view does not extend IDTabViewBase. It repeats that class's summary and tab URL setup
   * itself and uses the same view bean name.
   */
  private IDSummaryBean m_summary = new IDSummaryBean();
  private String        m_findingsTab;
  private String        m_dumpsTab;
  private String        m_userActionsTab;
  private FindingUIDataSource m_dataSource;
  private static Logger s_logger = Logger.getLogger(IDFindingsView.class);
  
  /**
   * Constructor 
   * 
   * @param dataSource  a data source for rendering table
   */
  public IDFindingsView(FindingUIDataSource dataSource)
  {
    super(SwbUrlFactory.PageID.INC_TAB_CHECKERS, IDTabViewBase.ID_VIEW_BEAN, "INCIDENT_DETAIL");
    m_dataSource = dataSource;
  }

  /** @overridden */
  public FindingUIDataSource getFindingDataSource()
  {
    return m_dataSource;
  }
  
  /**
   * Fetch the data and initialize the data beans to be used by the JSP.
   * The method is called by the controller to prepare for the page. 
   */
  public void prepare(PageInfo pageInfo)
  {
    // A new model is made on every call, so nothing fetched by an earlier request is reused.
    IncidentModel model = new IncidentModel();

    // A DiagException is logged and skips every later step, so the tab URLs or the model bean may
    // keep earlier values or stay unset.
    try
    {
      model.fetchData(pageInfo, null, null);

      // There are exactly three sections, in the order IDSummaryBean.setSummary reads them: left,
      // right, then application. With no UI provider the summary bean is left unchanged.
      SummarySection[] summaries = new SummarySection[3];
      summaries[0] = new SummarySection();
      summaries[1] = new SummarySection();
      summaries[2] = new SummarySection();
      ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);

      if(uiDriver != null)
      {
        uiDriver.setIncidentSummary(pageInfo, model, summaries, getTarget(pageInfo));  
        m_summary.setSummary(summaries);
      }
      
      setLastUpdatedTime(pageInfo, new Date());
      prepareDataForRendering(pageInfo);
      
      m_findingsTab = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                                  SwbUrlFactory.PageID.INC_TAB_CHECKERS, null);
      m_dumpsTab = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                                  SwbUrlFactory.PageID.INC_TAB_DUMPS, null);
      m_userActionsTab = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                                  SwbUrlFactory.PageID.INC_TAB_USERACT, null);

      //
      // set up the beans to be used by the JSP
      //
      setModelBean(model);
    }
    catch(DiagException e)
    {
      s_logger.error(e.getMessage(), e);
    }
  }

  /** @return findings tab is selected */
  public Integer getSelectedTab()
  {
    // This is fixed at 1, the value of IDTabViewBase.TAB_FINDINGS.
    return 1;
  }
  
  /** @return getFindingsTabUrl */
  public String getFindingsTab()
  {
    return m_findingsTab;
  }

  /** @return getDumpsTabUrl */
  public String getDumpsTab()
  {
    return m_dumpsTab;
  }

  /** @return getUserActionsTabUrl */
  public String getUserActionsTab()
  {
    return m_userActionsTab;
  }

  /** @return the summary bean */
  public IDSummaryBean getSummaryBean()
  {
    return m_summary;
  }
}

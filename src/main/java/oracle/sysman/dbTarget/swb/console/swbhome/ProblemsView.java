/*
 * Holds the view state for the Problems tab of the Support Workbench home page: search text, time
 * range, active-only flag and chart visibility. ProblemsModel.fetchData reads its criteria from
 * this view. The table built in the constructor reads its row count and rows back from the model
 * through ProblemsDataProvider. prepareDataForRendering puts localized warnings and the current
 * time range on the request, builds the advanced search URL, and lazily obtains a chart, then
 * pushes the stored time window and visibility flag into it.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.ISwbHomeChart;
import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.ProblemsTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * PTC view class for rendering the Support Workbench home page.
 * 
 * View for the Problems tab of the Support Workbench home page.
 *
 */
public class ProblemsView extends HomeTabViewBase  
{
	
	private static final String PROBLEMTABLE_ID = "problemTbl";
	private static final String CHART_ID = "PvsCEChart"; 
	private static final String CURRENT_TIMERANGE = "currentTimeRange";
	
	protected static final int DEFAULT_TIME_RANGE = 1;
	
	/**
	 * The model this view feeds; it is registered with the base class and shared with the table's
	 * data provider.
	 */
	private ProblemsModel	m_modelBean = new MTProblemsModel();

	private String m_advSearch;
	/**
	 * Separate from m_timeRange; it only becomes a request attribute, through
	 * ProblemsController.getTimeRangeValue.
	 */
	private int m_currentTimeRange = 0;

	private ISwbHomeChart m_chartView;
	private boolean m_showChart;
	
	private String	m_searchText;
	private int	m_timeRange;
	private Date	m_timeRangeBegin;
	private Date	m_timeRangeEnd;
	private boolean m_activeOnly;

	
	private static Logger		s_logger		= Logger.getLogger(ProblemsView.class);

	public ProblemsView() {
		super(SwbUrlFactory.PageID.HOME_TAB_PROBLEMS, "SUPPORTWORKBENCH",0);
		setModelBean(m_modelBean);
		
		m_chartView = null;
		m_showChart = false;
		
		m_searchText = "";  
		m_timeRange = 0; 
		m_timeRangeBegin = null;
		m_timeRangeEnd = null;
		m_activeOnly = false;

		// No chart exists yet, so this only records the window. Because m_timeRange starts at 0,
		// the call with 1 is not skipped.
		setTimeInterval(DEFAULT_TIME_RANGE);
		
		addTable(new ProblemsTable(PROBLEMTABLE_ID,
							 new ProblemsDataProvider(),
							 false));

	}

	
	/**
	 * Lets the table page through whatever the model last fetched instead of querying on its own.
	 */
	private class ProblemsDataProvider implements ISwbTableDataProvider
	{
		public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
		throws DiagException
		{
			return m_modelBean.getNoProblems();
		}

		public List getRows(PageInfo pageInfo,
				SwbTableBean tbl,
				int startIdx,
				int numRows) throws DiagException
		{
			List ldos = m_modelBean.getProblems(pageInfo, startIdx, numRows);
			
			return ldos;
		}
	}
	

	@Override
	public IDiagSummary getSummary()
	{		
		return m_modelBean.getSummary();
	}
	
	public void setCurrentTimeRange(int t)
	{
		m_currentTimeRange = t;
	}
	
	public void setSearchText(String s)
	{
		m_searchText = s;
	}

	public String getSearchText()
	{
		return m_searchText;
	}

	
	public int getTimeRange()
	{
		return m_timeRange;
	}
	
	public boolean isActiveOnly(){
		return m_activeOnly;
	}
	
	
	public void setActiveOnly(boolean activeOnly){
		m_activeOnly = activeOnly;
	}

	
	/**
	 * Passing the current value again returns early, so the window's end is not moved to the
	 * present. The window spans days*24 hours ending now, e.g. 7 days gives 168 hours.
	 */
	public void setTimeInterval(int days)
	{
		if (m_timeRange == days){
			return;
		}

		m_timeRange = days;
		
		// -1 stands for the whole range; the chart still uses 30 days
		if (days == -1){
			// m_timeRange keeps -1, which ProblemsModel treats as no date filter; only the chart
			// window becomes 720 hours.
			days = 30;
		}
		
		m_timeRangeEnd = new Date();
		m_timeRangeBegin = DateUtil.getTimeRangeInHours(m_timeRangeEnd, days * 24); 
		
		if (m_chartView != null){
			m_chartView.setTimeInterval(m_timeRangeBegin, m_timeRangeEnd);
		}
	}

	
	@Override
	public void prepareDataForRendering(PageInfo pageInfo) throws DiagException 
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());

		String multiSelWarning = rsc.getString("PTBL_SIGNLE_VIEW_WARNING");
		String noSelWarning = rsc.getString("PTBL_NO_SELECTION_WARNING");
		request.setAttribute("multiSelWarning", multiSelWarning);
		request.setAttribute("noSelWarning", noSelWarning);

		m_advSearch = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.ADV_SEARCH, null);
		
		String targetName = SwbUrlFactory.getTargetName(pageInfo);
		String targetType = SwbUrlFactory.getTargetType(pageInfo);

		// While no chart has been obtained, each render asks the UI provider again.
		if (m_chartView == null){
			// lazy initialization
			ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
			
			if (uiDriver != null){
				m_chartView = uiDriver.getHomeChart(pageInfo);
				
				if (m_chartView != null){
					// Hands a window recorded before the chart existed to the new chart.
					if (m_timeRangeBegin != null){
						m_chartView.setTimeInterval(m_timeRangeBegin, m_timeRangeEnd);
					}else{
						setTimeInterval(DEFAULT_TIME_RANGE);
					}
				}
			}
		}
		
		if (m_chartView != null){
			m_chartView.setShowChart(m_showChart); // Sync the chart view with this view.
			m_chartView.prepareDataForRendering(pageInfo, targetType, targetName);
		}else{
			// Without a chart the visibility flag is cleared, so getShowChart reports false.
			m_showChart = false;
		}

		request.setAttribute(CURRENT_TIMERANGE, ProblemsController.getTimeRangeValue(m_currentTimeRange));


		super.prepareDataForRendering(pageInfo);
	}
	
	@Override
	public void hideShow(String src, int row, boolean state)
	{
		// Only the chart's id toggles the chart flag; any other source goes to the base class.
		if (src.equals(CHART_ID)){
			m_showChart = state;
		}else{
			super.hideShow(src, row, state);
		}
	}
	
	public String getAdvSearchurl() {
		return m_advSearch;
	}

	/**
	 * Builds a new list of two fixed entries, each with text and destination keys, on every call.
	 */
	public DataObjectList getPkgLinks() {
		ListDataObjectList pkgs = new ListDataObjectList();

		DictionaryData cell = new DictionaryData();
		cell.put("text", "Text1");
		cell.put("destination", "link1");
		pkgs.addItem(cell);

		cell = new DictionaryData();
		cell.put("text", "Text2");
		cell.put("destination", "link2");
		pkgs.addItem(cell);

		return pkgs;
	}

	
	// Exposes the chart view instance

	public ISwbHomeChart getSwbPChartView()
	{
		return m_chartView;
	}
	
	public Boolean getShowChart()
	{
		return m_showChart;
	}
}

/*
 * Backs the run-user-action pages with a two-step flow. m_step 0 renders the parameter table and
 * step 1 renders the schedule page; the controller's commands move between them with next and
 * back. The view owns a RunUAModel whose UserAction supplies the parameter rows, the summary items
 * and the title. setParameterValues writes the posted table values back into the action's
 * arguments by position. Before rendering, request attributes are set to show either the schedule
 * or a message, depending on whether the target repository is up.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory.PageID;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagArg;
import oracle.sysman.dbTarget.swb.objmanager.UserAction;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * View for running a user action: a parameter entry step followed by
 * a scheduling step.
 */
public class RunUAView extends ScheduleView {
	private static final String VIEW_BEAN = "runUAView";
	private static final String PARAMTABLE_ID = "parameterTbl";
	public static final String COL_NAME_KEY = "Name";
	public static final String COL_VALUE_KEY = "Value";
	public static final String COL_DESC_KEY = "Desc";
	public static final String COL_READONLY_KEY = "Readonly";
	private static final String SHOW_SCHEDULE_KEY = "ShowSchedule"; 
	private static final String SHOW_MESSAGE = "showMessage";
	
	public static final String VALUE_KEY = "value";

	/**
	 * Model read by the ParameterTable inner class; reset replaces it with a new instance.
	 */
	private RunUAModel m_modelBean;
	private SummarySection m_summary;

	
	/**
	 * Index into s_jspPages: 0 is parameter entry, 1 is scheduling.
	 */
	private int m_step;
	private static Logger s_logger = Logger.getLogger(RunUAView.class);

	/**
	 * Array order must match the m_step values.
	 */
	private static final String[] s_jspPages = {
		"runUserAction"
		,"runUserActionSchedule"};

	
	public RunUAView()
	{
		super(PageID.RUN_USER_ACTION
				, VIEW_BEAN
				, "RUNUA_TITLE");
		addTable(new ParameterTable(PARAMTABLE_ID, s_columnDescTbl));
		// Creates the first model bean and sets step 0 before the view is used.
		reset(null);
		setIsFutureTime(true);
		
		//set for JDeveloper Preview
		if(SwbUrlFactory.JDEV_UI)
			m_step = 1;
	}
	
	public void reset(PageInfo pageInfo) {
		m_step = 0;
		m_modelBean = new RunUAModel();
		setModelBean(m_modelBean);
		super.reset(pageInfo);
	}
	
	@Override
	protected String getTarget(PageInfo pageInfo, PageID page)
	{
		// Copying these parameters keeps the problem context in the page URL; they are the same
		// names the controller passes to the close page.
		String[] copyParams = {
			"incident"
			,"invoke"
			,"id"
			,"returnurl"
		};
		HashMap<String, String> args = SwbUrlFactory.copyParams(pageInfo.getServletRequest(), copyParams, null, false);
		String url = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),page, args);

		return url;
	}
	
	@Override
	protected String getScheduleInfoID(PageInfo pageInfo) {
		return "RUNUA_SCHEDULE_INFO";
	}
	
	
	public String getJSPPage() {
		// Steps past the last page are clamped and the clamped value is stored. For example, step
		// 2 becomes 1.
		if (m_step >= s_jspPages.length)
			m_step = s_jspPages.length - 1;
		return "swb/" + s_jspPages[m_step];
	}
	
	public int getStep()
	{
		return m_step;
	}
	
	public void next()
	{
		m_step++;
	}

	public void back()
	{
		m_step--;
	}
	
	/** The page's id is the user action's name, not a number: the title takes no detail. */
	protected String getPageDetailStr(PageInfo pageInfo) {
		return null;
	}

	protected String getPageActionTitleRscID(PageInfo pageInfo) {
		// Step 0 uses the action's description prefixed with "@"; any later step uses the schedule
		// title resource key.
		if (m_step == 0) {
			UserAction ua = m_modelBean.getUserAction();
			if (ua == null) {
				return null;
			}
			try {
	        	return "@" + ua.getDescription();
			} catch ( DiagException e) {
				s_logger.error(e);
			}
			return null;
		}
		else
			return "RUNUA_SCHEDULE_TITLE";
	}

	protected void prepareSummary(PageInfo pageInfo) throws DiagException {
		HttpServletRequest request  = pageInfo.getServletRequest( );
        // Summary labels come from the bundle for the request's locale.
        ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale() );

		// A new summary is built on each call; it stays empty when there is no user action.
		m_summary = new SummarySection();
		UserAction ua = m_modelBean.getUserAction();
		if (ua == null)
			return;
		String val = ua.getDetail();
        m_summary.addItem(rsc, "RUNUA_SUMMARY_DESC", val);
        val = ua.getComponentName();
        m_summary.addItem(rsc, "RUNUA_SUMMARY_COMP", val);
	}
	
	public void setParameterValues(PageInfo pageInfo) throws DiagException {
		try {
			UserAction ua = m_modelBean.getUserAction();
			if (ua == null)
				return;
			List<IDiagArg> params = ua.getArguments();
			if( (params == null) || (params.size() == 0)) {
				return;
			}
			// Values map to arguments by row position. A null value skips its argument but still
			// advances the position, and values beyond the argument count are ignored. For
			// example, values [null, "5"] set only the second argument to "5".
			List <String> values = getTableItems(pageInfo, PARAMTABLE_ID, VALUE_KEY);
			if (values != null) {
			    int pos = 0;
				for (String v : values) {
					if(v != null && pos<params.size()) {
						IDiagArg p = params.get(pos);
						p.setValue(v);
					}
					pos++;
				}
			}
		}
		catch(DiagException e) {
			s_logger.error(e);
			// The error is logged and rethrown, so the calling command fails.
			throw e;
		}
	}
	
	private void prepareSchedule(PageInfo pageInfo) throws DiagException {
		HttpServletRequest request = pageInfo.getServletRequest();
		m_scheduleBean.setOptions(pageInfo);

		// Exactly one of the two attributes is "true": ShowSchedule when the target is up,
		// showMessage when it is down.
		boolean targetUp = SwbUIManager.isTargetRepUp(pageInfo);
		request.setAttribute(SHOW_SCHEDULE_KEY, Boolean.toString(targetUp));
		request.setAttribute(SHOW_MESSAGE, Boolean.toString(!targetUp));
	}
	
	private class ParameterTable extends SwbTableBean {
		public ParameterTable(String id, ColumnDesc[] columnDescTbl) {
			super(id, columnDescTbl, null);
		}

		@Override
		public int getDataSize(PageInfo pageInfo, SwbTableBean tbl)
				throws DiagException {
			UserAction ua = m_modelBean.getUserAction();
			if (ua == null)
				return 0;
			List<IDiagArg> args = ua.getArguments();
			return args == null ?0:args.size();
		}

		@Override
		public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx,
				int numRows) throws DiagException {
			HttpServletRequest request = pageInfo.getServletRequest();
			UserAction ua = m_modelBean.getUserAction();
			if (ua == null)
				return null;

			List<IDiagArg> params = ua.getArguments();
			if(params == null || params.size() == 0)
				return null;

			// Each row reads the argument at startIdx + i, so startIdx + numRows must not exceed
			// the argument count.
			Map[] tblArray = new HashMap[numRows];
			for(int i = 0; i < numRows; i++) {
				IDiagArg p = params.get(startIdx + i);
				HashMap<String, String> data = new HashMap<String, String>();
				try {
					String name = p.getParameterName();
					data.put(COL_NAME_KEY, name);
					data.put(COL_VALUE_KEY, p.getValue());
					data.put(COL_DESC_KEY, p.getDesc());
					// Read-only is stored as the string "true" or "false". If a DiagException
					// occurs partway through, the partly filled map is still placed in the row.
					data.put(COL_READONLY_KEY, p.isReadOnly() ? "true" : "false");
				} catch (DiagException e)
				{
					s_logger.error(e);
				}
				tblArray[i] = data;
			}
			return tblArray;
		}
	}

    private static SwbTableBean.ColumnDesc[] s_columnDescTbl = {
    	SwbTableBean.TextColumn(-1, COL_NAME_KEY, "RUNUA_PARAMETERS_NAME")
    	,SwbTableBean.TextColumn(-1, COL_VALUE_KEY, "RUNUA_PARAMETERS_VAL")
    	,SwbTableBean.TextColumn(-1, COL_DESC_KEY, "RUNUA_PARAMETERS_DESC")
    };
    
	public SummarySection getActionInfo()
	{
		return m_summary;
	}
	
	public String getSQLTextInTextBox() {
	  return m_modelBean.getSqlText();
	}
	
	public void setSQLTextInTextBox(String s) {
		  m_modelBean.setSqlText(s);
	}
	
	public boolean getSqlReadonly() {
		boolean result = false;
		
		// SQL counts as read-only once the model holds non-blank text; whitespace-only text such
		// as "  " leaves it editable.
		if(!(m_modelBean.getSqlText() == null || m_modelBean.getSqlText().trim().length()<=0))
		   result = true;
		
		return result;
	}

	public boolean getShowSql() {
        boolean result = false;
        UserAction ua = m_modelBean.getUserAction();        
        if(ua != null) {
            try {
                // The box is shown only for the manual-incident SQL action when none of its
                // arguments is at position 1. Any exception yields false.
                if(UserAction.MANUAL_INCIDENT_SQL_UA.equalsIgnoreCase(ua.getActionName()))
                    if(!doesContainSql(ua))
                        result = true;
                }catch(Exception e) {
                                result = false;
                }
        }
        return result;      
	}
	
	private boolean doesContainSql(UserAction us) throws DiagException { 
	    boolean result = false;
	    
	    if(us == null)
            return result;

	    List<IDiagArg> args = us.getArguments();

	    // A null argument list throws here, and getShowSql's catch turns that into false.
	    for(IDiagArg arg: args) {
	        if(arg.getPosition() == 1) {
	            result = true;
	            break;
	        }
	    }
	    return result;
	}
	
	public void prepareDataForRendering(PageInfo pageInfo)
	      throws DiagException {
	    // Schedule options and visibility attributes are set before the base class prepares its
	    // rendering data.
	    prepareSchedule(pageInfo);
	    super.prepareDataForRendering(pageInfo);
	}	
}

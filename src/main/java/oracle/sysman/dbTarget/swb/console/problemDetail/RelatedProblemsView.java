/*
 * Shows three tables of problems related to the current problem: those with the same problem key,
 * those close in time, and those sharing an ECID. Each table has a ProblemsProvider that reads its
 * list from the RelatedProblemsModel, which is the model bean. prepareDataForRendering builds the
 * time-window and incident dropdown options once after each reset, keeps the selected indexes and
 * ViewInfo in step with them, and fills in the titles before calling the base class.
 * setTimeProximity and setIncident change ViewInfo and mark the affected tables for refresh.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.RProblemsTable;
import oracle.sysman.dbTarget.swb.console.common.RelatedProblemsTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class RelatedProblemsView extends SwbTableViewBase
{
    private static final String VIEW_BEAN = "relatedPrbView";
    public static final String SAMEKEY_TBL = "sameKeyTbl";
    public static final String TIMEPROXIMITY_TBL = "timeProximityTbl";
    public static final String SAMEECID_TBL = "sameECIDTbl";
    /**
     * Key in each option DictionaryData under which the option's number is stored as a string;
     * TEXT_KEY holds its localized label.
     */
    public static final String VALUE_KEY = "valueKey";
    public static final String TEXT_KEY = "textKey";
    private static Logger s_logger = Logger.getLogger(RelatedProblemsView.class);
    /**
     * Null until the first render after a reset; after that it holds one entry per incident, in
     * the order the model returns them.
     */
    private Vector<DictionaryData> m_incidentOptions;
    private Vector<DictionaryData> m_proximityOptions;
    /**
     * Set to -1 by reset; setTimeProximity leaves it unchanged when given a value that is not in
     * s_timeProximities.
     */
    private int m_proximityOptionSel; /* Index in m_proximityOptions*/
    private int m_incidentOptionSel; /* Index in m_incidentOptions*/
    private String m_problemKey;
    private String m_timeProximityTitle;
    private String m_instr;
    private String m_sameECIDTitle;
    /**
     * Returned from getViewData; it carries the chosen window and incident as the view's data.
     */
    private ViewInfo m_viewInfo;
    private boolean m_hasSameProblemKey;
    /**
     * Each entry becomes one dropdown option, labelled through the PD_RELATED_TIME_FORMAT pattern
     * with the number filled in.
     */
    private static final int[] s_timeProximities = {1, 5, 10, 30, 60}; //in minutes

    /**
     * Holds the correlation window and the selected incident; the defaults are 5 minutes, which is
     * index 1 of s_timeProximities, and -1 for no incident yet, which prepareDataForRendering
     * replaces with a real incident ID.
     */
    public static class ViewInfo
    {
        protected int m_corrTimeRange; //in minutes
        protected long m_incidentSel;

        public ViewInfo()
        {
            m_incidentSel = -1;
            m_corrTimeRange = 5;
        }

        public long getIncidentSel()
        {
            return m_incidentSel;
        }

        public int getProximityMinutes()
        {
            return m_corrTimeRange;
        }
    }

    /**
     * Registers the three tables with front-end sorting; the time-proximity table uses
     * RelatedProblemsTable and the other two use RProblemsTable. Ends with reset(null) so the
     * model, options and ViewInfo exist before the first render.
     */
    public RelatedProblemsView()
    {
        super(SwbUrlFactory.PageID.PRB_RELATED_PROBLEMS, VIEW_BEAN, "PD_RELATED_TITLE");

        SwbTableBean tableBean = new RProblemsTable(SAMEKEY_TBL,
                new ProblemsProvider(ProblemsProvider.SAME_PROBLEM_KEY));
        tableBean.useFrontendSort();
        addTable(tableBean);

        tableBean = new RelatedProblemsTable(TIMEPROXIMITY_TBL,
                new ProblemsProvider(ProblemsProvider.TIME_PROXIMITY));
        tableBean.useFrontendSort();
        addTable(tableBean);

        tableBean = new RProblemsTable(SAMEECID_TBL,
                new ProblemsProvider(ProblemsProvider.SAME_ECID));
        tableBean.useFrontendSort();
        addTable(tableBean);

        reset(null);
    }

    /**
     * Installs a new model and clears both option lists so that the next prepareDataForRendering
     * rebuilds them; this view's own state is cleared before super.reset runs.
     */
    public void reset(PageInfo pageInfo)
    {
        setModelBean(new RelatedProblemsModel());
        m_incidentOptions = null;
        m_proximityOptions = null;
        m_proximityOptionSel = -1;
        m_incidentOptionSel = -1;
        m_viewInfo = new ViewInfo();
        super.reset(pageInfo);
    }

    /**
     * Starts from the numeric ID parameter, as text, and replaces it with the problem key when the
     * model has a problem; a DiagException is logged and the ID text is kept.
     */
    protected String getPageDetailStr(PageInfo pageInfo)
    {
        String detail = Long.toString(SwbUrlFactory.getIDParam(pageInfo));

        try
        {
            RelatedProblemsModel model = (RelatedProblemsModel) getModel();

            if (model != null)
            {
                Problem p = model.getProblem();
                if (p != null)
                    detail = p.getProblemKey();
            }
        }
        catch (DiagException e)
        {
            s_logger.error(e);
        }
        return detail;
    }

    protected String getPageActionTitleRscID(PageInfo pageInfo)
    {
        return "PD_RELATED_TITLE";
    }

    /**
     * Finds val in s_timeProximities, so 10 gives index 2. If val is not in the list, the index
     * keeps its old value while the window still becomes val. Only the time-proximity table is
     * marked for refresh.
     */
    public void setTimeProximity(PageInfo pageInfo, int val)
    {
        int pos = 0;

        for (int v : s_timeProximities)
        {
            if (val == v)
            {
                m_proximityOptionSel = pos;
                break;
            }

            pos++;
        }
        m_viewInfo.m_corrTimeRange = val;
        setNeedRefresh(TIMEPROXIMITY_TBL, true);
    }

    /**
     * The index becomes the position of the option whose VALUE_KEY equals the ID as a string. It
     * stays -1 when the options are not built yet or the ID is not among them; a later build then
     * finds the ID through the preset check.
     */
    public void setIncident(PageInfo pageInfo, long incidentID) throws DiagException
    {
        m_viewInfo.m_incidentSel = incidentID;
        m_incidentOptionSel = -1;

        if (m_incidentOptions != null)
        {
            String val = Long.toString(incidentID);
            for (int pos = 0; pos < m_incidentOptions.size(); pos++)
            {
                DictionaryData data = m_incidentOptions.get(pos);
                String v = (String) data.selectValue(null, VALUE_KEY);

                if (val.equals(v))
                {
                    m_incidentOptionSel = pos;
                    break;
                }
            }
        }
        setNeedRefresh(TIMEPROXIMITY_TBL, true);
        setNeedRefresh(SAMEECID_TBL, true);
    }

    protected Object getViewData(PageInfo pageInfo)
    {
        return m_viewInfo;
    }

    public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
                request.getLocale());

        RelatedProblemsModel model = (RelatedProblemsModel) getModel();
        String tfmt = rsc.getString("PD_RELATED_TIME_FORMAT");

        // Built once per reset; the loop also sets the selected index from the current window, so
        // the default of 5 gives index 1.
        if (m_proximityOptions == null)
        {
            m_proximityOptions = new Vector<DictionaryData>();

            int pos = 0;

            for (int v : s_timeProximities)
            {
                if (m_viewInfo.m_corrTimeRange == v)
                    m_proximityOptionSel = pos;

                String txt = MessageFormat.format(tfmt, v);
                DictionaryData data = new DictionaryData();
                data.put(VALUE_KEY, Integer.toString(v));
                data.put(TEXT_KEY, txt);
                m_proximityOptions.add(data);
                pos++;
            }
        }

        // Fetched on every render, even when the incident options are already cached.
        List<Incident> incidents = model.getIncidents(pageInfo);

        if (m_incidentOptions == null)
        {
            m_incidentOptions = new Vector<DictionaryData>();

            if (incidents != null)
            {
                int pos = 0;
                boolean preset = (m_viewInfo.m_incidentSel >= 0);

                for (Incident i : incidents)
                {
                    long id = i.getID();

                    if (preset && (id == m_viewInfo.m_incidentSel))
                        m_incidentOptionSel = pos;

                    // With no preset, the first incident's ID is stored at once, so m_incidentSel
                    // is a real ID from the start; the last-incident branch overwrites it later.
                    if (m_viewInfo.m_incidentSel < 0)
                        m_viewInfo.m_incidentSel = id;

                    Date tm = i.getCreationTime();
                    String tmStr = SwbUtil.dateToLocaleString(request, tm);
                    String txt;

                    // The "first" label is used only when there are two or more incidents. With
                    // three incidents the labels run first, other, last; a single incident is
                    // labelled last.
                    if ((pos == 0) && (incidents.size() > 1))
                        txt = SwbUtil.getFormattedStr(pageInfo,
                                "PD_RELATED_FIRST_INCIDENT", tmStr);
                    else if (pos == (incidents.size() - 1))
                    {
                        // When nothing was set before, building the options makes the last
                        // incident in the list the selected one. A single incident is both first
                        // and last, so it gets the "last" label.
                        if (!preset)
                            m_viewInfo.m_incidentSel = id;
                        txt = SwbUtil.getFormattedStr(pageInfo,
                                "PD_RELATED_LAST_INCIDENT", tmStr);
                    }
                    else
                    {
                        // Only middle incidents show their ID, formatted with the request locale's
                        // digit grouping.
                        NumberFormat nf = NumberFormat.getNumberInstance(request.getLocale());
                        String idStr = nf.format(id);
                        txt = SwbUtil.getFormattedStr(pageInfo,
                                "PD_RELATED_OTHER_INCIDENT", idStr, tmStr);
                    }

                    DictionaryData data = new DictionaryData();
                    data.put(VALUE_KEY, Long.toString(id));
                    data.put(TEXT_KEY, txt);
                    m_incidentOptions.add(data);
                    pos++;
                }
            }

            // When no option matched, the last option is selected; with no incidents this gives
            // -1.
            if (m_incidentOptionSel < 0)
                m_incidentOptionSel = m_incidentOptions.size() - 1;
        }

        Problem problem = model.getProblem();
        List<Problem> problems = new ArrayList<Problem>();
        problems.add(problem);
        // Stored for getProblemKey and also placed into the instruction text below.
        m_problemKey = problem.getProblemKey();

        String tID1 = "PD_RELATED_TIMEPROXIMITY";
        String tID2 = "PD_RELATED_SAMEECID";

        m_timeProximityTitle = rsc.getString(tID1);
        m_sameECIDTitle = rsc.getString(tID2);
        m_instr = SwbUtil.getFormattedStr(pageInfo, "PD_RELATED_INSTR",
                m_problemKey);

        m_hasSameProblemKey = model.hasProblemsPK();
        // Runs after all fields used by the getters have been set.
        super.prepareDataForRendering(pageInfo);
    }

    /**
     * Reads the view's current model on each call instead of keeping one, so it sees the new model
     * after a reset. m_type picks one of the three model lists; an unknown type or a null model
     * gives null.
     */
    private class ProblemsProvider implements ISwbTableDataProvider
    {
        public static final int SAME_PROBLEM_KEY = 0;
        public static final int TIME_PROXIMITY = 1;
        public static final int SAME_ECID = 2;
        int m_type;

        public ProblemsProvider(int tp)
        {
            m_type = tp;
        }

        private List<Problem> getProblems()
        {
            RelatedProblemsModel model = (RelatedProblemsModel) getModel();

            if (model == null)
                return null;

            switch (m_type)
            {
            case SAME_PROBLEM_KEY:
                return model.getProblemsPK();

            case TIME_PROXIMITY:
                return model.getProblemsTime();

            case SAME_ECID:
                return model.getProblemsECID();

            default:
                return null;
            }
        }

        public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
                throws DiagException
        {
            List<Problem> problems = getProblems();
            // A null list counts as zero rows.
            int size = (problems == null) ? 0 : problems.size();
            return size;
        }

        public List getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx,
                int numRows) throws DiagException
        {
            List<Problem> problems = getProblems();
            // The page of rows, startIdx and numRows long, is cut from the full list by
            // SwbUtil.getSubObjects.
            return SwbUtil.getSubObjects(pageInfo, problems, startIdx, numRows);
        }
    }

    /**
     * Getter for property m_problemKey.
     * @return Value of property m_problemKey.
     */
    public String getProblemKey()
    {
        return m_problemKey;
    }

    public Vector<DictionaryData> getProximityOptions()
    {
        return m_proximityOptions;
    }

    /**
     * The int is boxed; -1 means nothing is selected.
     */
    public Integer getProximityOptionSel()
    {
        return m_proximityOptionSel;
    }

    public Vector<DictionaryData> getIncidentOptions()
    {
        return m_incidentOptions;
    }

    public Integer getIncidentOptionSel()
    {
        return m_incidentOptionSel;
    }

    public String getTimeProximityTitle()
    {
        return m_timeProximityTitle;
    }

    public String getInstr()
    {
        return m_instr;
    }

    public String getSameECIDTitle()
    {
        return m_sameECIDTitle;
    }

    public Boolean getHasSameProblemKey()
    {
        return m_hasSameProblemKey;
    }
}

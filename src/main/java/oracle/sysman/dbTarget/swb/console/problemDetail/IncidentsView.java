/*
 * Backs the incidents tab of a problem detail page by registering one incidents table and building
 * an optional information box. The table's rows come from an inner provider that reads the same
 * ProblemModel the view installs as its model bean. Setting the incident state or dump state flags
 * that table for refresh. prepareMessageBox resets the message state each time and fills a
 * dictionary of localized texts and a link only when the problem's last incident source is 4, then
 * publishes them as request attributes.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.IncidentsTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

//----------------------------------------------------------------------------
//IncidentsView
//----------------------------------------------------------------------------
public class IncidentsView extends PDTabViewBase {
    /**
     * The same id registers the table and flags it for refresh, so both uses must match.
     */
    public static final String INCTABLE_ID = "incidentTbl";
    public static final String VALUE_KEY = "valueKey";
    public static final String TEXT_KEY = "textKey";

    /**
     * Request attribute name under which prepareMessageBox publishes the message dictionary.
     */
    private static final String INFORMATION_BINDING = "information";
    /**
     * Keys under which prepareMessageBox stores localized texts and the link URL in the
     * dictionary.
     */
    private static final String MSG_MESSAGE = "message";
    private static final String MSG_LINE1 = "line1";
    private static final String MSG_LINE2 = "line2";
    private static final String MSG_LINE2_1 = "line2_1";
    private static final String MSG_LINE3 = "line3";
    private static final String MSG_LINE3_1 = "line3_1";
    private static final String MSG_LINE3_2 = "line3_2";
    private static final String MSG_LINK1 = "link1";
    private static final String MSG_LINK1URL = "link1url";
    private static final String MSG_LINK2 = "link2";
    private static final String MSG_LINK2URL = "link2url";
    private static final String MSG_LINK3 = "link3";
    private static final String MSG_LINK3URL = "link3url";

    private ProblemModel m_modelBean;
    /**
     * Kept as the string "true" or "false" for getHasInformation; it stays null until
     * prepareMessageBox first runs.
     */
    private String m_hasMessage;
    private DictionaryData m_message;
    private int m_state;
    private int m_dumpState;

    private static Logger s_logger =
            Logger.getLogger(IncidentsView.class);

    public IncidentsView() {
        super(SwbUrlFactory.PageID.PRB_TAB_INCIDENTS, "PROBLEM_DETAIL", 0);
        m_modelBean = new ProblemModel();
        setModelBean(m_modelBean);
        // Assigned directly rather than through the setters, so no refresh flag is raised while
        // constructing.
        m_state = 2;
        m_dumpState = 1;

        // The provider is an inner class, so it reads this view's m_modelBean.
        addTable(new IncidentsTable(INCTABLE_ID, new IncidentsProvider(),
                                    true));
    }

    public int getIncState() {
        return m_state;
    }

    /**
     * Flagging the table makes it fetch its rows again after the state changes.
     */
    public void setIncState(int val) {
        m_state = val;
        setNeedRefresh(INCTABLE_ID, true);
    }

    public int getIncDumpState() {
        return m_dumpState;
    }

    public void setIncDumpState(int val) {
        m_dumpState = val;
        setNeedRefresh(INCTABLE_ID, true);
    }

    @Override
    public void prepareMessageBox(PageInfo pageInfo) throws DiagException {
        // Resetting first means a problem whose source is not 4 ends with "false" and a null
        // message, not text from an earlier call.
        m_hasMessage = "false";
        m_message = null;

        Problem p = m_modelBean.getProblem();
        int lastinc_src = p.getLastIncidentSrc();

        if (lastinc_src != 4) {    //NO_DATA
            return;
        }

        long id = p.getID();
        m_hasMessage = "true";
        m_message = new DictionaryData();

        HttpServletRequest request = pageInfo.getServletRequest();
        // The bundle is resolved per request so the texts follow the browser's locale.
        ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                      request.getLocale());
        String text;

        text = rsc.getString("PD_NODATA_MSG");
        m_message.put(MSG_MESSAGE, text);

        text = rsc.getString("PD_NODATA_LINE1");
        m_message.put(MSG_LINE1, text);

        text = rsc.getString("PD_NODATA_LINE3");
        m_message.put(MSG_LINE3, text);

        text = rsc.getString("PD_ADDITIONAL_DUMPS");
        // Link to the additional dumps page for this problem id, carrying a return URL back to
        // this page.
        String url3 =
            getUrlWithReturnUrl(pageInfo, SwbUrlFactory.PageID.PRB_ADDITIONAL_DUMPS, id,
                                null);
        m_message.put(MSG_LINK3, text);
        m_message.put(MSG_LINK3URL, url3);

        text = rsc.getString("PD_NODATA_LINE3_2");
        m_message.put(MSG_LINE3_2, text);

        request.setAttribute(INFORMATION_BINDING, m_message);
        // The URL is also exposed on its own attribute, apart from the dictionary entry.
        request.setAttribute(MSG_LINK3URL, url3);
    }

    public String getHasInformation() {
        return m_hasMessage;
    }

    private class IncidentsProvider implements ISwbTableDataProvider {

        public int getNoTotalRows(PageInfo pageInfo,
                SwbTableBean tbl) throws DiagException {
            // The total row count comes from the model, not from the provider's own query.
            int size = m_modelBean.getNoIncidents();
            return size;
        }


        public List<Incident> getRows(PageInfo pageInfo,
                   SwbTableBean tbl, int startIdx,
                   int numRows)
                throws DiagException {


            List<Incident> incidents = m_modelBean.getIncidents();

            // Fast path: when the whole list is asked for from index 0, the model's list is
            // returned as is, without a new query or the table's sort. For example, 5 incidents
            // with startIdx 0 and numRows 5 return that list.
            if (incidents != null && startIdx == 0 &&
                numRows == incidents.size()) {
                return incidents;
            }

            IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
            ProblemManager pm = ProblemManager.getInstance();
            List<Long> incidentIds = new ArrayList<Long>();

            // Otherwise copies numRows ids starting at startIdx, so startIdx 10 and numRows 5
            // takes ids 10 to 14. The caller must keep startIdx plus numRows within the id count.
            for (int i = 0; i < numRows; i++) {
                Long id = m_modelBean.getIncidentIds().get(startIdx + i);
                incidentIds.add(id);
            }

            int sortKey = tbl.getCurrentSortKey();
            boolean ascSort = tbl.getCurrentAscSort();

            // Loads just that page of incidents through the session context, ordered by the
            // table's current sort key and direction.
            return pm.getIncidents(ctx, incidentIds, sortKey, ascSort);
        }

    }
}

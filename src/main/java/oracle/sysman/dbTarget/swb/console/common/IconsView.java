/*
 * Holds the state of the icon key page: the icon key list and which kind of object the keys
 * describe. The object kind is kept in m_src, set from the "src" request parameter. getViewData
 * passes m_src to IconsModel.fetchData as an Integer, and that method casts it back. The icon keys
 * are fetched once per view and then reused.
 */
package oracle.sysman.dbTarget.swb.console.common;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * This class implements the view part of the MVC architecture for the icon key page.
 */
public class IconsView extends SwbPageViewBase
{

    public IconsView()
    {
        super(SwbUrlFactory.PageID.UA_ICON_KEY, VIEW_BEAN, "ICON_KEY_HDR");
        setModelBean(new IconsModel());
        // Problem is the default until a request parameter says otherwise.
        m_src = PROBLEM;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Object getViewData(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Ensures a session exists before the model runs.
        request.getSession(true);

        String src = pageInfo.getServletRequest().getParameter(ICON_SRC);
        // Here only "incident" changes m_src; any other value leaves the current value, PROBLEM on
        // a new view.
        if (SRC_INCIDENT.equals(src))
            m_src = INCIDENT;
        return new Integer(m_src);
    }

    /**
     * Returns source of icon keys.
     * 
     * @return source of icon keys
     */
    public int getSrc()
    {
        return m_src;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
    {
        // Loaded lazily, so later renders of the same view reuse the first list.
        if (m_icons == null)
            m_icons = UserActionTable.getIconKeys(pageInfo);

        String src = pageInfo.getServletRequest().getParameter(ICON_SRC);
        // Unlike getViewData, an absent or unknown src maps to PACKAGE here: with no parameter,
        // m_src becomes 0.
        if (SRC_PROBLEM.equals(src))
            m_src = PROBLEM;
        else if (SRC_INCIDENT.equals(src))
            m_src = INCIDENT;
        else
            m_src = PACKAGE;

        // m_src is set first so the base rendering sees the current source.
        super.prepareDataForRendering(pageInfo);
    }

    /**
     * Returns the list of icon keys.
     **/
    public ListDataObjectList getIconKeys()
    {
        return m_icons;
    }

    /**
     * Set the return URL for the page
     */
    public void setReturnUrl(String returnUrl)
    {
        m_returnUrl = returnUrl;
    }

    private static final String VIEW_BEAN = "IconsView";
    public static final String ICON_SRC = "src";
    public static final String SRC_PROBLEM = "problem";
    public static final String SRC_INCIDENT = "incident";
    /**
     * These values are compared against getSrc by the controller and against viewData in
     * IconsModel.fetchData.
     */
    public static final int PACKAGE = 0;
    public static final int PROBLEM = 1;
    public static final int INCIDENT = 2;
    private static Logger s_logger = Logger.getLogger(IconsView.class);
    /** list of icon keys */
    private ListDataObjectList m_icons = null;
    private int m_src;
}

package oracle.sysman.db.pa.ui.targetSel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Settings and criteria of the search target page (SearchTargetCtlr), as the target selection
 * page segment of the consumer page sets them (TargetSelPageSegBean.setSrchPage...): the page to
 * return to and its bread crumbs, whether to search at once, and per search component (targetType,
 * targetName, onHost, version, platform, ...) its values (list, selVal, text, render, disable).
 * The target type and platform lists hold the repository's target types and platforms.
 */
public class SearchTargetBean
{
    private final HashMap m_uiData = new HashMap();
    private String m_returnPage;
    private String[][] m_breadCrumbs;
    private String m_sourceTableName;
    private boolean m_doInitialSrch = false;
    private boolean m_showSelInstancePage = false;
    private boolean m_showSubTrain = false;
    private boolean m_saveLastSrchCriteria = false;
    private boolean m_showInstancesAsPreSelected = false;
    private boolean m_useLessThanOptrForVerComp = false;
    private int m_searchType = TargetSelConstants.SIMPLE_SEARCH;

    SearchTargetBean(HttpServletRequest request, Connection conn) throws SQLException
    {
        ArrayList types = getOptions(conn, TargetSelSQL.ALL_TARGET_TYPES_QUERY);
        for (int i = 0; i < types.size(); i++)
        {
            HashMap option = (HashMap) types.get(i);
            option.put(TargetSelConstants.OPTION_TXT,
                       TargetSelUtil.getTgtTypeDispName(request,
                                                        (String) option.get(TargetSelConstants.OPTION_VAL),
                                                        (String) option.get(TargetSelConstants.OPTION_TXT)));
        }
        setUIData(TargetSelConstants.TARGET_TYPE_DROP_DOWN_LIST, TargetSelConstants.LIST, types);
        setUIData(TargetSelConstants.PLATFORM_DROP_DOWN_LIST, TargetSelConstants.LIST,
                  getOptions(conn, TargetSelSQL.ALL_PLATFORMS_QUERY));
    }

    /** Options of a drop down list: value (first column) and text (second column) per row. */
    private static ArrayList getOptions(Connection conn, String sql) throws SQLException
    {
        ArrayList options = new ArrayList();
        PreparedStatement pStmt = null;
        ResultSet rs = null;
        try
        {
            pStmt = conn.prepareStatement(sql);
            rs = pStmt.executeQuery();
            while (rs.next())
            {
                HashMap option = new HashMap();
                option.put(TargetSelConstants.OPTION_VAL, rs.getString(1));
                option.put(TargetSelConstants.OPTION_TXT, rs.getString(2));
                options.add(option);
            }
        }
        finally
        {
            JDBCUtil.close(pStmt, rs);
        }
        return options;
    }

    /** Sets a value of a search component, e.g. ("targetName", "text", "orcl"). */
    void setUIData(String component, String attribute, Object value)
    {
        HashMap compData = (HashMap) m_uiData.get(component);
        if (compData == null)
        {
            compData = new HashMap();
            m_uiData.put(component, compData);
        }
        compData.put(attribute, value);
    }

    /** A value of a search component; null when it has none. */
    Object getUIData(String component, String attribute)
    {
        HashMap compData = (HashMap) m_uiData.get(component);
        return (compData == null) ? null : compData.get(attribute);
    }

    /**
     * Selects the platform of the given name in the platform list; a name the list does not hold
     * leaves the selection as it was.
     */
    void setPlatformSelValUsingPlatformName(HttpServletRequest request, String platformName)
    {
        ArrayList platforms = (ArrayList) getUIData(TargetSelConstants.PLATFORM_DROP_DOWN_LIST,
                                                    TargetSelConstants.LIST);
        for (int i = 0; platforms != null && i < platforms.size(); i++)
        {
            HashMap option = (HashMap) platforms.get(i);
            if (platformName != null && platformName.equals(option.get(TargetSelConstants.OPTION_TXT)))
            {
                setUIData(TargetSelConstants.PLATFORM_DROP_DOWN_LIST, TargetSelConstants.SEL_VAL,
                          option.get(TargetSelConstants.OPTION_VAL));
                return;
            }
        }
    }

    void setReturnPage(String returnPage)
    {
        m_returnPage = returnPage;
    }

    String getReturnPage()
    {
        return m_returnPage;
    }

    void setBreadCrumbs(String[][] textAndLink)
    {
        m_breadCrumbs = textAndLink;
    }

    public String[][] getBreadCrumbs()
    {
        return m_breadCrumbs;
    }

    void setSourceTableName(String tableName)
    {
        m_sourceTableName = tableName;
    }

    String getSourceTableName()
    {
        return m_sourceTableName;
    }

    void doInitialSrch(boolean doInitialSrch)
    {
        m_doInitialSrch = doInitialSrch;
    }

    boolean isInitialSrchToBeDone()
    {
        return m_doInitialSrch;
    }

    void showSelInstancePage(boolean option)
    {
        m_showSelInstancePage = option;
    }

    void showSubTrain(boolean showSubTrain)
    {
        m_showSubTrain = showSubTrain;
    }

    public boolean getShowSubTrain()
    {
        return m_showSubTrain;
    }

    void saveLastSrchCriteria(boolean saveSrchCriteria)
    {
        m_saveLastSrchCriteria = saveSrchCriteria;
    }

    void showInstancesAsPreSelected(boolean showInstAsSel)
    {
        m_showInstancesAsPreSelected = showInstAsSel;
    }

    boolean areInstancesToBeShownAsPreSelected()
    {
        return m_showInstancesAsPreSelected;
    }

    void useLessThanOptrForVerComp(boolean useLessThanOptr)
    {
        m_useLessThanOptrForVerComp = useLessThanOptr;
    }

    boolean isLessThanOptrUsedForVerComp()
    {
        return m_useLessThanOptrForVerComp;
    }

    /** 0: simple search, 1: advanced search (by composite target as well). */
    void setSearchType(int searchType)
    {
        m_searchType = searchType;
    }

    public int getSearchType()
    {
        return m_searchType;
    }
}

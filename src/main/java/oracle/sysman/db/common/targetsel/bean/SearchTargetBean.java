package oracle.sysman.db.common.targetsel.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Settings of the search target page that the target selection page segment hands to it: the
 * table the chosen targets go back to, and per search component (targetType, targetName, ...) its
 * values (selVal, text, disable, ...).
 */
public class SearchTargetBean implements Serializable
{
    private final HashMap m_uiData = new HashMap();
    private String m_sourceTableName;

    public SearchTargetBean()
    {
    }

    public void setSourceTableName(String tableName)
    {
        m_sourceTableName = tableName;
    }

    /**
     * Sets a value of a search component, e.g. ("targetName", "text", "orcl").
     */
    public void setUIData(String component, String attribute, Object value)
    {
        HashMap compData = (HashMap) m_uiData.get(component);
        if (compData == null)
        {
            compData = new HashMap();
            m_uiData.put(component, compData);
        }
        compData.put(attribute, value);
    }

    /**
     * A value of a search component; null when it has none.
     */
    public Object getUIData(String component, String attribute)
    {
        HashMap compData = (HashMap) m_uiData.get(component);
        return (compData == null) ? null : compData.get(attribute);
    }
}

package oracle.sysman.dbTarget.db.bsln.model;

/**
 * A metric that baselines can cover: its id in the database, its name and column in the
 * repository's metric metadata, its status (PREFERRED or NONPREFERRED) and category
 * (PERFORMANCE, DEMAND, SHAPE, OTHER), and the label the repository gives it. Two metrics are
 * equal when their ids are.
 */
public class BaselineMetric
{
    private final int m_id;
    private final String m_name;
    private final String m_column;
    private final String m_status;
    private final String m_category;
    private String m_nlsId;
    private String m_defaultLabel;

    public BaselineMetric(int id, String name, String column, String status, String category)
    {
        m_id = id;
        m_name = name;
        m_column = column;
        m_status = status;
        m_category = category;
    }

    public int getId()
    {
        return m_id;
    }

    public String getName()
    {
        return m_name;
    }

    public String getColumn()
    {
        return m_column;
    }

    public String getStatus()
    {
        return m_status;
    }

    public String getCategory()
    {
        return m_category;
    }

    /** message id of the metric's label in the target type's bundle; null if none */
    public String getNlsId()
    {
        return m_nlsId;
    }

    public void setNlsId(String nlsId)
    {
        m_nlsId = nlsId;
    }

    /** the label shown when the bundle has none; the column name until one is set */
    public String getDefaultLabel()
    {
        return (m_defaultLabel != null) ? m_defaultLabel : m_name + "." + m_column;
    }

    public void setDefaultLabel(String defaultLabel)
    {
        m_defaultLabel = defaultLabel;
    }

    public boolean equals(Object o)
    {
        return (o instanceof BaselineMetric) && m_id == ((BaselineMetric)o).m_id;
    }

    public int hashCode()
    {
        return m_id;
    }

    public String toString()
    {
        return Integer.toString(m_id) + ":" + m_name + "." + m_column;
    }
}

package oracle.sysman.dbTarget.db.bsln.model;

import java.sql.Timestamp;

/**
 * A baseline of the database's workload repository as the baseline engine knows it: its guid
 * and id, name, whether it is the moving window and when its statistics were last computed.
 * Two baselines are equal when their guids are.
 */
public class Baseline
{
    private final String m_guid;
    private final int m_id;
    private String m_name;
    private boolean m_moving;
    private Timestamp m_lastComputeDate;

    public Baseline(String guid, int id)
    {
        if (guid == null)
        {
            throw new IllegalArgumentException("guid == null");
        }
        m_guid = guid;
        m_id = id;
    }

    public String getGuid()
    {
        return m_guid;
    }

    public int getId()
    {
        return m_id;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public boolean isMoving()
    {
        return m_moving;
    }

    public void setMoving(boolean moving)
    {
        m_moving = moving;
    }

    /** null while the statistics were never computed */
    public Timestamp getLastComputeDate()
    {
        return m_lastComputeDate;
    }

    public void setLastComputeDate(Timestamp lastComputeDate)
    {
        m_lastComputeDate = lastComputeDate;
    }

    public boolean equals(Object o)
    {
        return (o instanceof Baseline) && m_guid.equals(((Baseline)o).m_guid);
    }

    public int hashCode()
    {
        return m_guid.hashCode();
    }

    public String toString()
    {
        return m_name + " (" + m_guid + ")";
    }
}

/*
 * Identifies a target by its name, type and numeric id, all fixed when it is built and exposed
 * only through getters. The public constructor refuses a null or empty name or type and a null id.
 * This lets equals and hashCode read all three fields without null checks.
 */
package oracle.sysman.dbTarget.swb.console.common;

public class TargetID
{
    ///////////////////////////////////////////////////////////////////////////
    //
    // API
    //
    ///////////////////////////////////////////////////////////////////////////

    public TargetID(
        String targetName,
        String targetType,
        Long id)
    {
        // An empty string counts the same as null here. Both cases throw before any field is set,
        // so no half-filled instance escapes.
        if (targetName == null || targetName.length() == 0)
        {
            throw new IllegalArgumentException("targetName is empty");
        }
        if (targetType == null || targetType.length() == 0)
        {
            throw new IllegalArgumentException("targetType is empty");
        }
        if (id == null)
        {
            throw new IllegalArgumentException("id == null");
        }

        m_targetName = targetName;
        m_targetType = targetType;
        m_id = id;

    }

    public String getTargetName()
    {
        return m_targetName;
    }

    public String getTargetType()
    {
        return m_targetType;
    }

    public Long getID()
    {
        return m_id;
    }

    @Override
    public boolean equals(Object o)
    {
        boolean equal = false;
        if (o instanceof TargetID)
        {
            // All three fields must match. A null argument or any other type fails the instanceof
            // test and yields false.
            equal =
                m_targetName.equals(((TargetID) o).getTargetName()) &&
                    m_targetType.equals(((TargetID) o).getTargetType()) &&
                    m_id.equals(((TargetID) o).getID());
        }
        return equal;
    }

    @Override
    public int hashCode()
    {
        // Sums the three field hashes, so objects that equals accepts always hash alike. Any int
        // overflow just wraps.
        return m_targetName.hashCode() + m_targetType.hashCode() +
            m_id.hashCode();
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    // BEGIN IMPLEMENTATION
    //
    ///////////////////////////////////////////////////////////////////////////

    private TargetID()
    {
    }

    private String m_targetName;
    private String m_targetType;
    private Long m_id;

}

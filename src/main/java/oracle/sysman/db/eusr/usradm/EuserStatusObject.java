package oracle.sysman.db.eusr.usradm;

/**
 * This class groups an object with a status message. This is a simple container class.
 */
public class EuserStatusObject
{
    /**
     * Initializes the members of the <code>EuserStatusObject</code> class. The two
     * fields are initialized with the corresponding arguments.
     *
     * @param oObject The base object.
     * @param szStatus The status message.
     */
    public EuserStatusObject(Object oObject, String szStatus)
    {
        // Both values are stored by reference. The object is fixed after construction, but the
        // status can be replaced.
        m_oObject = oObject;
        m_szStatus = szStatus;
    }

    /**
     * Returns the object.
     */
    public Object getObject()
    {
        return m_oObject;
    }

    /**
     * Returns the status message.
     */
    public String getStatus()
    {
        return m_szStatus;
    }

    /**
     * Set the status message
     */
    public void setStatus(String szStatus)
    {
        // The status is the only field that can change after construction.
        m_szStatus = szStatus;
    }

    private Object m_oObject;
    private String m_szStatus;
}

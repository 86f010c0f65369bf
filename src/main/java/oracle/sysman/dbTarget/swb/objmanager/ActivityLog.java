package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Comparator;
import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;

import org.apache.log4j.Logger;

/**
 * A single activity log entry.
 * A collection of ActivityLog is an activity log
 */
public class ActivityLog
{
    // log4j Logger
    private static Logger s_logger = Logger.getLogger(ActivityLog.class);

    /**
     * Construct this object.
     * @param body the body, an instance of IDiagActivityLog
     */
    public ActivityLog(IDiagActivityLog body)
    {
        m_logBody = body;
    }

   /**
     * Get the body instance from this wrapper.
     * @return the instance of IDiagActivityLog
     */
    public IDiagActivityLog getBody()
    {
        return m_logBody;
    }

    /**
     * Return the unique ID of this activity log entry.
     * @return the ID number.
     * @throws DiagException
     */
    public long getID() throws DiagException
    {
        return m_logBody.getID();
    }

    /**
     * Return the type of this activity log entry.
     * @return one of types
     * @throws DiagException
     */
    public int getType() throws DiagException
    {
        return m_logBody.getType();
    }

    /**
     * Return the type of the parent of this activity log entry.
     * @return the parent type.
     * @throws DiagException
     */
    public int getParentType() throws DiagException
    {
        return m_logBody.getParentType();
    }

    /**
     * Return the ID of the parent of this activity log entry.
     * @return the parent ID.
     * @throws DiagException
     */
    public long getParentID() throws DiagException
    {
        return m_logBody.getParentID();
    }

    /**
     * Return the log message.
     * @return the message.
     * @throws DiagException
     */
    public String getDetail() throws DiagException
    {
        return m_logBody.getDetail();
    }

    /**
     * Return the user name who made the entry or change.
     * @return the user name.
     * @throws DiagException
     */
    public String getUserName() throws DiagException
    {
        return m_logBody.getUserName();
    }

    /**
     * Return job ID for the action.
     * @return the job ID.
     * @throws DiagException
     */
    public String getJobID() throws DiagException
    {
        return m_logBody.getJobID();
    }

    /**
     * Return the state of the Action; currently always empty.
     * @return an empty string.
     * @throws DiagException
     */
    public String getState() throws DiagException
    {
        m_logBody.getType();
        return "";
    }

    /**
     * Return the time that the entry is added.
     * @return the time.
     * @throws DiagException
     */
    public Date getTime() throws DiagException
    {
        return m_logBody.getTime();
    }

    /**
     * Get a comparator of ActivityLog.
     * @param skey the sort key used.
     * @param asc boolean flag for sort order
     * @return the comparator.
     */
    public static Comparator getComparator(int skey, boolean asc)
    {
        return new ActivityLogComp(skey, asc);
    }

    private IDiagActivityLog m_logBody = null;
    private static class ActivityLogComp implements Comparator
    {
        public ActivityLogComp(int skey, boolean asc)
        {
            m_sortKey = skey;
            m_ascSort = asc;
        }

        /**
         * Compare two activity log entries.
         * @param o1 The first activity log
         * @param o2 The second activity log
         * @return The order
         */
        public int compare(Object o1, Object o2)
        {
            if (o1 == null)
                return 1;
            else if (o2 == null)
                return -1;

            try {
                ActivityLog p1 = (ActivityLog)o1;
                ActivityLog p2 = (ActivityLog)o2;
                IDiagActivityLog pb1 = p1.getBody();
                IDiagActivityLog pb2 = p2.getBody();
                // Call the body to do comparison as it has the body object's
                // meta data.
                int n = pb1.compare(pb2, m_sortKey);
                if (!m_ascSort)
                {
                    // reverse the result for descending
                    n = -n;
                }
                return n;
            } catch (DiagException e)
            {
                s_logger.error(e);
            }
            // no sort
            return 0;
        }

        private int m_sortKey;
        private boolean m_ascSort;
    }
}

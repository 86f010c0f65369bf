package oracle.sysman.dbTarget.swb.objmanager;

import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;

/**
 * A collection of ActivityLog
 */
public class ActivityLogs
{
    /**
     * Construct the log. May be updated with adding ActivityLogs.
     * @param ptype int, parent type.
     * @param pid long, parent ID.
     * @param logs the log from the data layer.
     * @throws DiagException
     */
    public ActivityLogs(int ptype, long pid, List logs) throws DiagException
    {
        m_parentType = ptype;
        m_parentID = pid;
        m_lastComment = null;

        m_logs = new LinkedList<ActivityLog>();

        if (logs != null)
        {
            // Iterate through the list and create the logs.
            for (int i = 0; i < logs.size(); i++)
            {
                // Create a ActivityLog wrapper.
                IDiagActivityLog l = (IDiagActivityLog)logs.get(i);
                ActivityLog log = new ActivityLog(l);
                add(log);
            }
        }
    }

    /**
     * Get the number of activity log entries in this activity log.
     * @return Number of entries in this log.
     */
    public int getNoActivityLogs()
    {
        synchronized(m_logs)
        {
            return m_logs.size();
        }
    }

    /**
     * Get User Comments of activity log in this activity log.
     * @return Last comment of this log.
     */
    public synchronized String getLastComment()
    {
        return m_lastComment;
    }

    /**
     * Add activity log entry to ActivityLog.
     * @param log ActivityLog entry that is to be added.
     * @throws DiagException
     */
    public synchronized void add(ActivityLog log) throws DiagException
    {
        IDiagActivityLog logbody = log.getBody();
        // Time of the entry.
        Date tm;
        // type 0 is a user comment
        if (logbody.getType() == 0)
        {
            tm = logbody.getTime();
            if (m_lastComment == null || m_lastCommentTime.before(tm))
            {
                // Found new comment that occurred after last comment
                m_lastComment = logbody.getDetail();
                m_lastCommentTime = tm;
            }
        }

        synchronized(m_logs)
        {
            m_logs.add(log);
        }
    }

    /*
     * Get activity log entry from ActivityLog.
     * @param index of the occurrence of ActivityLog entry to be returned.
     * @return the entry at the specified position in this log.
     */
    public ActivityLog get(int index)
    {
        ActivityLog log;
        synchronized(m_logs)
        {
            log = m_logs.get(index);
        }
        return log;
    }

    /*
     * Sort the activity log entries based on the provided comparator.
     * @param comp instance of comparator with sort key.
     * @throws DiagException
     */
    public void sort(Comparator comp) throws DiagException
    {
        synchronized(m_logs)
        {
            SwbUtil.sort(m_logs, comp);
        }
    }

    // parent type
    private int m_parentType;

    // parent id
    private long m_parentID;

    // last comment
    private String m_lastComment;

    // last comment time
    private Date m_lastCommentTime;

    // List of ActivityLogs
    private List<ActivityLog> m_logs;

}

/*
 * Keeps one DbSortEntry per non-discarded wait event and refreshes the entries from
 * v$system_event. The constructor asks WaitsList for the event names and seeds every entry with
 * zero values and the construction time. getSample then passes each row's four counters and the
 * sample date to the matching entry. Readers such as DbWaitEventsByClass walk getWaitEvents and
 * fetch entries with getSortEntry.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashMap;

import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.eng.SubMetric;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * SubMetric used to sample wait statistics from v$system_event.
 */
public class DbWaitSubMetric extends SubMetric
{
    /**
     * Positions within the value arrays passed to DbSortEntry, in the order of the query's columns
     * 2 to 5.
     */
    static int OCCURENCES_COL = 0;
    static int TIMEOUTS_COL  = OCCURENCES_COL + 1;
    static int WAIT_TIME_COL = TIMEOUTS_COL   + 1;
    static int AVGWAIT_COL   = WAIT_TIME_COL  + 1;
    private String[] m_waitEvents;
    private HashMap m_waitEntryMap;

    public DbWaitSubMetric(MetricCollectorThread thread) throws Exception
    {
        super(thread);

        EMConnection conn = (EMConnection) getCollectorThread().getConnection();

        // This list fixes the map's key set; nothing is added later, so events missing from it are
        // never tracked.
        m_waitEvents = WaitsList.getNonDiscardedWaitEvents(conn);

        m_waitEntryMap = new HashMap(m_waitEvents.length);

        // The same zero array and construction time seed every entry.
        long[] newValues = {0 , 0 , 0 , 0};
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < m_waitEvents.length; i++)
        {
            m_waitEntryMap.put(m_waitEvents[i], new DbSortEntry(m_waitEvents[i], newValues, currentTime));
        }
    }

    public String[] getWaitEvents()
    {
        return m_waitEvents;
    }

    /**
     * Returns null for an event name that is not in the map.
     */
    public DbSortEntry getSortEntry(String waitEvent)
    {
        DbSortEntry entry = null;
        if (m_waitEntryMap != null)
        {
            entry = (DbSortEntry)m_waitEntryMap.get(waitEvent);
        }

        return entry;
    }

    /**
     * Samples the v$system_event view and computes new values.
     * @param date <code> Date </code> Date associated with the sample.
     * @exception Exception Any exception fetching the sample will result in this being thrown.
     */
    protected void getSample(Date date) throws Exception
    {
        ResultSet            resultSet   = null;
        PreparedStatement    statement   = null;
        EMConnection         conn        = null;
        String               sql;
        try
        {
            conn = (EMConnection) getCollectorThread().getConnection();
            sql = "select event, total_waits, total_timeouts, time_waited, average_wait" +
                  " from v$system_event";

            statement = conn.prepareStatement(sql);
            statement.setFetchSize(100);

            // executing query.
            resultSet = statement.executeQuery();
            // process result.

            long   time          = 0;
            String name          = null;
            int    rowCount      = 0;
            // One array is reused for every row and passed to updateSortEntry each time.
            long[] waitValues    = new long[4];

            while (resultSet.next())
            {
                name = resultSet.getString(1);

                waitValues[OCCURENCES_COL] = resultSet.getLong(2);
                waitValues[TIMEOUTS_COL]   = resultSet.getLong(3);
                waitValues[WAIT_TIME_COL]  = resultSet.getLong(4);
                waitValues[AVGWAIT_COL]    = resultSet.getLong(5);

                rowCount++;

                DbSortEntry currEntry = (DbSortEntry)m_waitEntryMap.get(name);
                // Rows for events outside the map, such as discarded ones, are only logged at
                // debug level and otherwise ignored.
                if (currEntry == null)
                {
                    if (s_log.isDebugEnabled())
                    {
                        s_log.debug(" - DbWait.getWaitSample internal error - can't find entry for " + name + " Discarded?");
                    }
                }
                else
                {
                    // Entries are stamped with the sample date, not with wall-clock time.
                    currEntry.updateSortEntry(waitValues, date.getTime());
                }
            }
        }
        finally
        {
            // closing resources.
            JDBCUtil.close(conn, statement, resultSet);
        }
    }
    // Create a new Category instance
    private static Category s_log = Category.getInstance("em.db.perf.sitemap");
}

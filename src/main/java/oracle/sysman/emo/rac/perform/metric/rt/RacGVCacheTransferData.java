package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.rt.DbFilterConstants;
import oracle.sysman.emo.perf.metric.rt.DbSortEntry;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This file contains the key classes and methods used to retrieve data for
 * RAC cluster cache metrics.
 */
public class RacGVCacheTransferData extends RacSubMetric implements
        Comparator, DbFilterConstants
{
    /**
     * Column names used for this metric's data; CLASS is also used to read the class column from
     * the query.
     */
    public static final String LOCALINST  = "localInst";
    public static final String REMOTEINST = "remoteInst";
    public static final String CLASS      = "class";
    public static final String CURBLK     = "curBlk";
    public static final String CURBUSY    = "curBusy";
    public static final String CURCONGESTED     = "curCongested";
    public static final String CRBLK      = "crBlk";
    public static final String CRBUSY     = "crBusy";
    public static final String CRCONGESTED     = "crCongested";


    /**
     * Constructor RacGVCacheTransferData
     *
     * @param thread
     *
     * @throws Exception
     *
     */
    public RacGVCacheTransferData(MetricCollectorThread thread)throws Exception
    {
        super( thread );
        m_connection = (Connection) thread.getConnection();
        m_instList = new ArrayList();
    }

    /**
     * Cache transfer query
     */
    private static final String RacCacheTransferSql = "SELECT inst_id, instance, class, "+
        "SUM(cr_block), SUM(cr_busy), SUM(cr_congested),"+
        "SUM(current_block), SUM(current_busy), SUM(current_congested) "+
        "FROM (SELECT inst_id, instance, "+
        " CASE WHEN CLASS IN ('data block', 'undo header', 'undo block') "+
        " THEN CLASS "+
        " ELSE 'Others' END AS CLASS, "+
        "cr_block, cr_busy, cr_congested, current_block, current_busy, current_congested "+
        " FROM gv$instance_cache_transfer "+
        " WHERE ((cr_block + cr_busy + cr_congested) > 0 OR "+
        " (current_block + current_busy + current_congested) > 0 )"+
        ")  GROUP BY inst_id, instance, class ";

    /**
     * Take a new sample and merge it into the saved list.
     *
     * @exception Exception
     */
    public void getSample(Date collectDate)throws Exception
    {
        long tt = System.currentTimeMillis();
        long cur_sample_time = collectDate.getTime();
        ResultSet resultSet = null;
        PreparedStatement statement = null;

        String className = null;

        try
        {
            // in case of reconnect
            m_connection = (Connection) getCollectorThread().getConnection();

            if (m_connection == null)
            {
                return ;
            }

            /* populate instance Table if need to */
            if ((m_instsNameTable == null) || (m_instsNameTable.size() != m_totalInsts))
                populateInstTable(m_connection);

            statement =
                    m_connection.prepareStatement(RacCacheTransferSql);
            resultSet = statement.executeQuery();

            // Positions 0 to 2 hold the cr counters and 3 to 5 the current counters, matching
            // MAX_COLUMNS of 6.
            long new_values[] = new long[MAX_COLUMNS];

            // initialize all the values to 0s
            for (int i = 0; i < MAX_COLUMNS; i++)
            {
                new_values[i] = 0;
            }

            boolean is10gR2 = ((EMConnection) m_connection).isVersionEqualOrHigher("10.2");
            while (resultSet.next())
            {

                className = resultSet.getString(resultSet.findColumn(CLASS));

                String localInstName = (String) m_instsNameTable.get(new Integer(resultSet.getString(resultSet.findColumn("inst_id"))));

                int remoteInst = resultSet.getInt(resultSet.findColumn("instance"));
                // On versions below 10.2 the remote instance number is shifted up by one before it
                // is looked up in the instance table.
                if (!is10gR2)
                    remoteInst++;
                String remoteInstName = (String) m_instsNameTable.get(new Integer(remoteInst));

                String secondaryName = null;

                // A remote instance missing from the instance table is labelled UNKNOWN instead of
                // null.
                if (remoteInstName == null)
                    remoteInstName = "UNKNOWN";

                secondaryName = concateInst(localInstName, remoteInstName);

                new_values[0] = resultSet.getLong(resultSet.findColumn("SUM(cr_block)"));
                new_values[1] = resultSet.getLong(resultSet.findColumn("SUM(cr_busy)"));
                new_values[2] = resultSet.getLong(resultSet.findColumn("SUM(cr_congested)"));
                new_values[3] = resultSet.getLong(resultSet.findColumn("SUM(current_block)"));
                new_values[4] = resultSet.getLong(resultSet.findColumn("SUM(current_busy)"));
                new_values[5] = resultSet.getLong(resultSet.findColumn("SUM(current_congested)"));

                // Creating SortEntry with primary name class and
                // secondary name localInst:remoteInst
                DbSortEntry curEntry =
                    new DbSortEntry( className, secondaryName);

                // An existing entry for the same class and local:remote pair is updated with the
                // new sample; otherwise a new entry is added. Entries are never removed here, so
                // pairs that drop out of the query stay in the list.
                int index = m_instList.indexOf( curEntry );

                // if sort entry does not exist
                if ( index == -1 )
                {
                    // create new sort entry and add to List
                    curEntry =
                            new DbSortEntry( className, secondaryName, new_values,
                                             MAX_COLUMNS, cur_sample_time );
                    m_instList.add( curEntry );
                }
                else
                {
                    // post computing and save the latest sample.
                    curEntry = (DbSortEntry) m_instList.get( index );
                    curEntry.updateSortEntry( new_values, MAX_COLUMNS, cur_sample_time );

                }
            }

            if (s_log.isInfoEnabled())
            {
                s_log.info("## RacGVCacheTransferData:looping through result set takes:"+(System.currentTimeMillis() - tt));
            }

        }

        catch (Exception e)
        {
            RacTargetUtil.logStackTrace(s_log, "Exception in RacGVCacheTransferData.getSample: " + e.toString(), e);

            throw e;
        }
        finally
        {
            // The statement and result set are closed on every path, including the early return
            // and exceptions.
            JDBCUtil.close(statement, resultSet);
        }

    }

    /**
     * Get the Global Cache data
     *
     * @return List of global cache samples
     *
     */
    public List getDeltaInstList()
    {
        return m_instList;
    }


    /**
     * This method implements the Comparator interface and controls how the data is sorted,
     * using the current order-by column and order type.
     *
     * @param obj1 First sort object
     * @param obj2 Second sort object
     *
     * @return the comparison result of the two entries
     */
    public  int compare( Object obj1, Object obj2 )
    {
        // The column and order type come from the last setOrderby call on this object.
        return ((DbSortEntry) obj1).compareStats(m_order_by_index,m_order_type, (DbSortEntry) obj2);
    }

    /**
     * Sorts the list by the delta values of the given column.
     *
     * @param order_by
     *
     * @return the sorted list
     *
     */
    public List getSortedDeltaInstList(int order_by)
    {
        // Order type 0 sorts on deltas, 1 on rates and 2 on current values. The shared list is
        // sorted in place and returned itself, so earlier callers holding it see the new order.
        setOrderby(order_by,0);
        Collections.sort( m_instList, this );
        return m_instList;
    }

    /**
     * Sorts the list by the rate values of the given column.
     *
     * @param order_by
     *
     * @return the sorted list
     */
    public List getSortedRateInstList(int order_by)
    {
        setOrderby(order_by,1);
        Collections.sort( m_instList, this );
        return m_instList;
    }

    /**
     * Sorts the list by the current values of the given column.
     *
     * @param order_by
     *
     * @return the sorted list
     */
    public List getSortedValueInstList(int order_by)
    {
        setOrderby(order_by,2);
        Collections.sort( m_instList, this );
        return m_instList;
    }

    public void setOrderby(int order_by_index, int order_type)
    {
        m_order_by_index = order_by_index;
        m_order_type = order_type;
    }


    protected String getLocalName(String name)
    {
        String localName = name;
        // The name is split at the first colon; for example, "a:b" gives "a" here and "b" from
        // getRemoteName. A name without a colon is returned whole by both methods.
        int ind = name.indexOf(":");
        if (ind != -1)
        {
            localName = name.substring(0, ind);
        }

        return localName;
    }

    protected String getRemoteName(String name)
    {
        String remoteName = name;
        int ind = name.indexOf(":");
        if (ind != -1)
        {
            remoteName = name.substring(ind+1, name.length());

        }

        return remoteName;
    }

    private int m_order_by_index = 0;
    private int m_order_type = 0;

    /** m_instList - list of DbSortEntry containing the Global Cache data */
    private ArrayList m_instList=null;

    /** m_connection - database connection */
    private Connection m_connection = null;

    private final static int MAX_COLUMNS = 6;



    /** s_log - trace facility */
    private static Category s_log = Category.getInstance("db.rac");


}

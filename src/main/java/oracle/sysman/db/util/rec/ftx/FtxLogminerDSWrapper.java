/*
 * Filters a LogMiner transaction list for the flashback transaction pages and links each row to
 * them. populate copies the bean's transactions into the inherited m_logMinerTxns, dropping null
 * entries and, unless all transactions were requested, those that isNotFlashable rejects. getUrlAt
 * gives only column 0 a link, which targets the flashback path with the showTxnDetails event and
 * the row index.
 */
package oracle.sysman.db.util.rec.ftx;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;

import oracle.sysman.db.util.lm.LogMinerTxnDS;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.util.lm.LogMinerBean;
import oracle.sysman.emo.util.lm.LogMinerTxn;
import oracle.sysman.emo.util.lm.LogMinerUtil;
import oracle.sysman.emo.util.rec.ftx.FtxException;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
  * Wrapper class for ftx.
  * Note: This class wraps the logminer data source for ftx.
  * It hides transactions that cannot be flashed back, unless all are requested.
  * The row links lead to the ftx pages.
  *
  */
public class FtxLogminerDSWrapper extends LogMinerTxnDS
{
    private static final String FTX_UI_PATH = "database/rec/ftx";
    private static Category s_log = Category.getInstance(FtxLogminerDSWrapper.class);
    private final ResourceBundle m_rrb;
    private final EMConnection m_conn;
    private final boolean      m_showAllTxn;

    /**
      * This constructor is for ui flow - logminer-> ftx
      */
    public FtxLogminerDSWrapper(final LogMinerBean obj, final ResourceBundle rb,
                                final ResourceBundle recoveryRb, final EMConnection conn, final boolean showAllTxn)
                                throws FtxException
    {
        // The LogMiner bean and bundle go to the superclass, which provides m_obj and m_rb to the
        // code below.
        super(obj, rb);
        s_log.debug("construct: shawnAllTxn=" + showAllTxn);
        m_rrb = recoveryRb;
        m_conn = conn;
        m_showAllTxn = showAllTxn;
        // Both checks run after the fields are set and throw FtxException when the recovery bundle
        // or the connection is null.
        if (m_rrb == null)
        {
            throw new FtxException(  "resource bundle rrb null" );
        }

        if (m_conn == null)
        {
            throw new FtxException(  "em connection is null" );
        }
    }

    @Override
    public void populate() throws Exception
    {
        s_log.debug("===========enter: m_showAllTxn=" + m_showAllTxn);

        ArrayList list = m_obj.getLogMinerTxns();

        // A new list replaces the old one on each call, so calling populate again rebuilds the
        // rows rather than adding to them.
        m_logMinerTxns = new ArrayList();

        for (Iterator iterator = list.iterator() ; iterator.hasNext() ; )
        {
            LogMinerTxn txn = (LogMinerTxn)iterator.next();
            // Null entries are skipped even when all transactions are requested.
            if (txn != null)
            {
                if (m_showAllTxn || !isNotFlashable(txn))
                {
                    m_logMinerTxns.add(txn);
                }
            }
        }
    }

    /**
     * Returns true at the first matching rule: the transaction type is DDL; the user is DBSNMP or
     * SYSMAN, ignoring case; or the upper-cased summary contains SYS_KTFTB_, UNKNOWN.OBJ or
     * SYSTEM.LOGMNR_AGE_SPILL, or starts with DBSNMP. or SYSMAN. For example, a summary of
     * sysman.x becomes SYSMAN.X and is hidden. A null summary skips all of the summary tests.
     */
    private boolean isNotFlashable(final LogMinerTxn txn )
    {
        /// hide DDL txn
        String type = txn.getType();
        if ("DDL".equals(type))
        {
            return true;
        }

        // hide txn by dbsnmp
        String user = txn.getUser();
        if ("DBSNMP".equalsIgnoreCase(user))
        {
            return true;
        }
        if ("SYSMAN".equalsIgnoreCase(user))
        {
            return true;
        }


        // The summary is built with the LogMiner bundle m_rb, not the recovery bundle m_rrb.
        String sum = txn.getTxnSummary(m_rb);

        // hide SYS_KTFTB_ encoded guid
        if (sum != null)
        {
            if (sum.toUpperCase().indexOf("SYS_KTFTB_") >= 0)
            {
                return true;
            }
            if (sum.toUpperCase().indexOf("UNKNOWN.OBJ") >= 0)
            {
                return true;
            }
        }

        // hide txn by dbsnmp
        if (sum != null)
        {
            if (sum.toUpperCase().startsWith("DBSNMP."))
            {
                return true;
            }
        }
        // hide txn by sysman
        if (sum != null)
        {
            if (sum.toUpperCase().startsWith("SYSMAN."))
            {
                return true;
            }
        }
        // hide system.logmnr_age_spill
        if (sum != null)
        {
            if (sum.toUpperCase().indexOf("SYSTEM.LOGMNR_AGE_SPILL") >= 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object getDataAt( final int row, final int col )
    {
        return super.getDataAt( row, col );
    }

    @Override
    public String getUrlAt(final int row, final int col )
    {
        String dest = null;

        // Only column 0 gets a link; every other column returns null.
        if ( col == 0 )
        {
            Hashtable props = new Hashtable();
            props.put( "rowIdx", Integer.toString(row) );

            // The URL uses the column-0 value's text, the showTxnDetails event and the rowIdx
            // property. That value must be non-null, or toString throws.
            dest = LogMinerUtil.getTargetURL(
                m_obj.getPageInfo(),
                FTX_UI_PATH,
                m_obj.getTargetName(),
                m_obj.getTargetType(),
                getDataAt( row, 0 ).toString(),
                "showTxnDetails",
                false,
                props
                );
        }

        return dest;
    }

    /**
     * Returns the superclass's transaction table UI unchanged.
     */
    public SimpleTableUIDataSource getTableUI()
    {
        return getLogMinerTxnUI();
    }

}

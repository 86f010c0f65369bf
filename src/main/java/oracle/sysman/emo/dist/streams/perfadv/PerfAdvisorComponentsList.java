package oracle.sysman.emo.dist.streams.perfadv;

import java.sql.SQLException;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/*
 * Class PerfAdvisorComponentsList
 *
 * Provide access to the performance advisor components list
 */
public class PerfAdvisorComponentsList
    extends ComponentsList
{
    // Private constants
    //
    private static Category s_log = Category.getInstance("emo.streams");
    /**
     * Only selectValue reads this flag. When it is false, no target lookup is done and null is
     * returned.
     */
    private boolean bUseSuper = true;

    // Column holding the data
    //
    private static final int MAX_NUM_COLS = 7;              // name, type, path id, database, bottleneck, latency, throughput
        
     /**
     * Constructor
     */
    public PerfAdvisorComponentsList(EMConnection emConn)
    {
        // The base class is sized for seven columns, so every column index assigned below must lie
        // between 0 and 6.
        super(MAX_NUM_COLS);
    
        // Initialize columns indexes
        //

        NAME = 0;
        // These indexes address both m_colTypes and the row data. Two columns sharing an index
        // would overwrite each other.
        TYPE = 1;
        STREAMS_PATH_ID = 2;
        COMPONENT_DB = 3;
        BOTTLENECK = 4;
        LATENCY = 5;
        THROUGHPUT = 6;
        // Data types used for setting comparators (0 = string)
        //
        m_colTypes[NAME]                      = 0;
        // Every column is typed 0, so the loop installs string comparators everywhere. Latency and
        // throughput then sort as text, so "10" comes before "9".
        m_colTypes[TYPE]                      = 0;
        m_colTypes[STREAMS_PATH_ID]           = 0;
        m_colTypes[COMPONENT_DB]              = 0;
        m_colTypes[BOTTLENECK]                = 0;     
        m_colTypes[LATENCY]                   = 0;     
        m_colTypes[THROUGHPUT]                = 0;     
       
        
        if (s_log.isDebugEnabled())
        {
            s_log.debug(" +++++$$$$$ PerfAdvisorComponentsList:PerfAdvisorComponentsList():: IN. emConn: " +
                        emConn);                        
        }

        // Set the block size
        //
        setBlockSize(25);

        // The connection is stored here because populate reads it back through getEmConnection.
        setEmConnection(emConn);

        // Every column first gets sorting status 1. The default sort on NAME has to follow this
        // loop, or the loop would overwrite it.
        for (int i = 0; i < MAX_NUM_COLS; i++)
        {
            setColumnSortingStatus(i, 1);
    
            // Type 1 columns hold long values
            if (m_colTypes[i] == 1)
            {
                setComparator(i, new UIXDataSourceComparatorLong(i));
            } else
            {
                setComparator(i, new UIXDataSourceComparatorString(i));
            }
        }
        
        // Set the default sort column and direction
        //
        setColumnSortingStatus(NAME, 2);

        
        if (s_log.isDebugEnabled())
        {
            s_log.debug("PerfAdvisorComponentsList:PerfAdvisorComponentsList():: OUT");
        }        

    }

    /*
     * populate method: to populate the list with the performance advisor components
     */

    public void populate()
        throws SQLException
    {
        // Clear the list
        //
        super.reset();

        // Populate the components list (11.1 and higher only)
        //
        if (getEmConnection().isVersionEqualOrHigher("11.1"))
        {
        	// On databases older than 11.1 nothing is queried, and the list stays empty after the
        	// reset above.
        	PerfAdvisorSQLUtil sqlCommandUtil = PerfAdvisorSQLUtil.getInstance();
            sqlCommandUtil.populatePerfAdvisorComponentsList(getEmConnection(), this);
        }
    }

    /**
     * This method will return the object "select" value from the current row
     * within the datasource. This value is the one that should be stored in case
     * of a selection in a table or segmented button or wherever.
     *<p>
     * @param context          the rendering context
     * @param select           the select value passed on to the base class
     * @return Object          Value contained in the select column of the data
     *
     */

    @Override
    public Object selectValue(RenderingContext   context,
                              Object             select)
    {
        Object retObj = null;

        // The component's database in the current row decides the target name and type. They are
        // set on the base class before super.selectValue, so the selection reflects this row.
        if (bUseSuper)
        {
            // Get the database value from the row
            String dbComp = (String)getDataAt(m_rowIndex, COMPONENT_DB);
            // Figure out what the target name and type should be
            String[] targetNameType = PerfAdvisorSQLUtil.getInstance().getEMTargetNameAndType(dbComp, (EMConnection)super.getReposConnection());
                
            // Set the target and type
            super.setTarget(targetNameType[0]);
            // In the returned array, element 0 is the target name and element 1 is its type.
            super.setType(targetNameType[1]);

            retObj = super.selectValue(context, select);
        }
        else
        {
            retObj = null;
        }

        return retObj;
    }

    /*
     * putDataAt method: makes setDataAt of the base class available publicly.
     */
    @Override
    public void putDataAt(int row, int col, Object data)
    {
            // This makes the base class's setDataAt callable from outside, for example by the SQL
            // utility that fills the list.
            setDataAt(row, col, data);
    }

    /*
     * addARow method: add a row to the list.
     */
    @Override
    public void addARow()
    {
        // Appends exactly one empty row for the next set of putDataAt calls.
        addRows(1);
    }
}

/*
 * Backs a paged, sortable four-column table of text-index partitions for a rebuild or
 * resume-failed-operation page, and turns the user's choices into one PL/SQL block.
 * populateTableData fills an ordered map of per-partition beans keyed by partition name, and
 * renderTableData copies that map into rows of name, memory, online flag and parallel degree.
 * saveEnteredData writes edited values back into those beans and remembers the selected row
 * indices. formulateSQL then reads each remembered row's name from the table, looks up its bean
 * and emits one statement per partition. The rebuild attributes and operation must be set before
 * formulateSQL runs, and the map must already hold every edited partition name.
 */
package oracle.sysman.emo.txt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;

public class TextIndexRebuildViewDataSource extends UIXDataSource
{
    private boolean m_11gOrHigher = false;
    private Locale m_locale = null;
    public static final int BLOCK_SIZE = 10;
    public static final int MAX_ROW_COUNT = 2000;
    private static final int NUM_COLS = 4;
    /**
     * Beans keyed by partition name; insertion order fixes the order of the rows renderTableData
     * builds.
     */
    private LinkedHashMap m_partitionList = new LinkedHashMap();
    /**
     * One entry per column: 1 for memory and parallel degree, which get long comparators, and 0
     * for name and online flag, which get string comparators.
     */
    private static int m_colTypes[] = {0,1,0,1};
    private EMConnection m_EMConnection = null;
    private String m_indexName = null;
    /**
     * Row indices saved by saveEnteredData and read by renderSelected and formulateSQL; they refer
     * to the rows as ordered when they were saved.
     */
    private int [] m_partitionsSelected = null;
    private TextIndexOperationViewCommonBean m_rebuildAttributes = null;
    private String m_rebuildOperation = null;

    public TextIndexRebuildViewDataSource(Locale locale, EMConnection emCon, String indexName,boolean is11gOrHigher)
    {
        super(NUM_COLS);
        setLocale(locale);
        m_locale = locale;
        m_EMConnection = emCon;
        m_indexName = indexName;
        m_11gOrHigher = is11gOrHigher;
        setBlockSize(BLOCK_SIZE);
	        
        // column type 1 holds numeric values, the others are compared as strings
        for(int i=0; i<NUM_COLS; i++) {
            // Every column starts with sorting status 1, and column 0 is switched to status 2
            // after the loop, the same status renderTableData reapplies.
            setColumnSortingStatus(i, 1);
            if(m_colTypes[i] == 1) {
                setComparator(i, new UIXDataSourceComparatorLong(i));
            } else {
                setComparator(i, new UIXDataSourceComparatorString(i));
            }
        }
        setColumnSortingStatus(0, 2);
    }

    /**
     * Maps the page's select keys to columns of the current row m_rowIndex: pName to 0, mSize to
     * 1, online and onlineselected both to 2, pDegree to 3, and selectedItems to that row's
     * selection state; any other key goes to the superclass.
     */
    public Object selectValue(RenderingContext context, Object select)
    {
        Object retObj = null;
        if(select.equals("pName")) {
            retObj = getDataAt(m_rowIndex, 0);
        } else if(select.equals("pDegree")) {
            retObj = getDataAt(m_rowIndex, 3);
        } else if(select.equals("mSize")) {
            retObj = getDataAt(m_rowIndex, 1);
        } else if(select.equals("online")) {
            retObj = getDataAt(m_rowIndex, 2);
        } else if(select.equals("onlineselected")) {
            retObj = getDataAt(m_rowIndex, 2);
        } else if(select.equals("selectedItems")) {
            retObj = super.getSelected(m_rowIndex);
        } else
            retObj = super.selectValue(context, select);
        return retObj;
    }

    public void renderSelected()
    {
        // Restores and jumps to the saved selection only when one exists; otherwise the table
        // keeps its current selection and start index.
        if(m_partitionsSelected != null && m_partitionsSelected.length > 0) {
            setSelected(m_partitionsSelected);
            moveToCurrentPage();
        }
    }
    public void moveToCurrentPage()
    {		
        // Needs a non-empty saved selection, which renderSelected checks first; saved rows {12, 3}
        // set the start index to 13.
        setStartIndex(m_partitionsSelected[0] + 1);
    }

    /**
     * Pairs the i-th edited bean, in the map's iteration order, with selectedPartitions[i], so
     * partitions must not hold more entries than selectedPartitions. Each edited bean's partition
     * name must already be a key of m_partitionList; the stored bean is updated in place, so a
     * later renderTableData shows the edits.
     */
    public void saveEnteredData(int [] selectedPartitions, HashMap partitions)
    {
        TextIndexOpPartitionBean editedRebuildBean = null;
        TextIndexOpPartitionBean rebuildBean = null;
        int idx = -1;
        Iterator itr = partitions.values().iterator();
        m_partitionsSelected = new int[selectedPartitions.length];
        while(itr.hasNext()) {
            editedRebuildBean = (TextIndexOpPartitionBean)itr.next();
            idx++;
            m_partitionsSelected[idx] = selectedPartitions[idx];
            rebuildBean = (TextIndexOpPartitionBean)m_partitionList.get(editedRebuildBean.getPartitionName());
            rebuildBean.setParallelDegree(editedRebuildBean.getParallelDegree());
            rebuildBean.setMemory(editedRebuildBean.getMemory());
            rebuildBean.setOnlineSelected(editedRebuildBean.getOnlineSelected());
        }
    }

    /**
     * Builds BEGIN, an optional logging-start call, one statement per saved row each followed by a
     * newline, an optional logging-stop call, then END. The partition name comes from column 0 of
     * the row at each saved index, so the table must be in the same order as when the selection
     * was saved.
     */
    public String formulateSQL(String indexName)
    {
        TextIndexOpPartitionBean rebuildBean = null;
        StringBuffer query = new StringBuffer();
        String partitionName = null;
        query.append(" BEGIN \n");	
        if(getRebuildAttributes().isLogEnabled())
            query.append(TextIndexSQLs.getLoggingStartSQLStatement(getRebuildAttributes().getLogFileName(), getRebuildAttributes().getOverWriteLog(),this.m_11gOrHigher));
        for(int idx = 0; idx < m_partitionsSelected.length; idx++) {
            partitionName = (String)getDataAt(m_partitionsSelected[idx], 0);
            rebuildBean = (TextIndexOpPartitionBean)m_partitionList.get(partitionName);
            // FAILEDOP resumes a failed operation and REBUILD rebuilds; any other operation adds
            // only the newline for that partition.
            if (getRebuildOperation().equals("FAILEDOP")) {
            	query.append(TextIndexSQLs.formatResumeFailedOperationSQL(indexName, partitionName, rebuildBean.getOnlineSelected(), rebuildBean.getMemory(), rebuildBean.getParallelDegree()));
            }else if (getRebuildOperation().equals("REBUILD")) {
	            query.append(TextIndexSQLs.formatRebuildOperationSQL(indexName, partitionName, rebuildBean.getOnlineSelected(), rebuildBean.getMemory(), rebuildBean.getParallelDegree()));
            }
            query.append("\n");
        }
        if(getRebuildAttributes().isLogEnabled())
            query.append(TextIndexSQLs.getLoggingStopSQLStatement());	
        query.append("\n END;\n");
        return query.toString();	
    }
	
    /**
     * Stores a fresh bean holding only the partition name for each partition, so memory, online
     * flag and degree start at the bean's defaults. A name already in the map gets a new bean but
     * keeps its position, and no entries are removed before the table is rebuilt.
     */
    public void populateTableData(TextIndexHealthDetails healthDetails)
    {
        PartitionIndexHealthDetails partitionObj = null;
        Iterator itr = healthDetails.getPartitionDetails().values().iterator();
        TextIndexOpPartitionBean rebuildBean = null;
        while(itr.hasNext()) {
            partitionObj = (PartitionIndexHealthDetails)itr.next();
            rebuildBean = new TextIndexOpPartitionBean();
            rebuildBean.setPartitionName(partitionObj.getPartitionIndexName());
            m_partitionList.put(partitionObj.getPartitionIndexName(), rebuildBean);
            }
            renderTableData();	 		
    }
		
    public void renderTableData()
    {
        // Clears all rows and adds one per bean in map order, so row i matches the i-th map entry
        // until the table is sorted; column 0 sorting status is set back to 2 at the end.
        removeAllRows();
        TextIndexOpPartitionBean rebuildBean = null;
        Iterator itr = m_partitionList.values().iterator();
        int rowIdx = -1;
        while(itr.hasNext())
        {
            rebuildBean = (TextIndexOpPartitionBean)itr.next();
            rowIdx++;
            addRows(1);
            setDataAt(rowIdx, 0, rebuildBean.getPartitionName());
            setDataAt(rowIdx, 1, rebuildBean.getMemory());
            setDataAt(rowIdx, 2, rebuildBean.getOnlineSelected());
            setDataAt(rowIdx, 3, rebuildBean.getParallelDegree());
        }
        setColumnSortingStatus(0, 2);
    }	
	
    private EMConnection getEMConnection()
    {
        return m_EMConnection;
    }

    public void setIndexName(String indexName)
    {
        this.m_indexName = indexName;
    }

    public String getIndexName()
    {
        return m_indexName;
    }
	
    /**
     * Replaces the map that saveEnteredData, formulateSQL and renderTableData use; the rows shown
     * change only on the next renderTableData.
     */
    public void setPartitionList(LinkedHashMap m_partitionList) {
        this.m_partitionList = m_partitionList;
    }

    public LinkedHashMap getPartitionList() {
        return m_partitionList;
    }

    public void setRebuildAttributes(TextIndexOperationViewCommonBean attributes) {
        this.m_rebuildAttributes = attributes;
    }

    public TextIndexOperationViewCommonBean getRebuildAttributes() {
        return m_rebuildAttributes;
    }
    public void setRebuildOperation(String operation) {
        this.m_rebuildOperation = operation;
    }

    public String getRebuildOperation() {
        return m_rebuildOperation;
    }
}

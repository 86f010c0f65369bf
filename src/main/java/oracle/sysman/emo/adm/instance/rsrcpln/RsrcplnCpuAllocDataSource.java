/*
 * Presents a Vector of RsrcplnDirectiveAttributes as a two-dimensional table: a group or subplan
 * name plus eight CPU level columns, or in PERCENTAGE plan mode the name and one value column.
 * Reads turn the stored ints into strings through getIntAsString, and writes parse strings back
 * into ints. Sorting reorders the directive vector in place with per-column comparators built at
 * construction and records a per-column status for the view. The view-only flag makes every cell
 * read-only and reports every column as unsortable.
 */
package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.adm.instance.rsrcutil.BaseComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.IntegerComparator;
import oracle.sysman.emo.adm.instance.rsrcutil.StringComparator;

public class RsrcplnCpuAllocDataSource extends AbstractTwoDDataSource 
{
	private final static int GROUP_COL=0;
	private final static int CPU_P1_COL=1;
	private final static int CPU_P2_COL=2;
	private final static int CPU_P3_COL=3;
	private final static int CPU_P4_COL=4;
	private final static int CPU_P5_COL=5;
	private final static int CPU_P6_COL=6;
	private final static int CPU_P7_COL=7;
	private final static int CPU_P8_COL=8;
	/**
	 * Width of the full level layout; percentage mode shows only the first two of these columns.
	 */
	private final static int NUM_COLUMNS=9;
	
	private RsrcplnCpuAllocBean m_bean = null;
	private boolean m_viewOnly = false;
		
	/**
	 * Per-column sort codes: 1 not sorted, 2 ascending, 3 descending.
	 */
	private int[] sortingStatus = null;
    private BaseComparator[] columnComparator = null;
    private int sortedColumnIndex = -1;
    private boolean sortedColumnAscending = true;
    
    private Vector m_tableData = new Vector();
	
	/**
	 * The bean must be assigned before the two init calls, because setColumnComparators reaches
	 * m_bean.getPlanMode() through getColumnCount; the comparator array is therefore sized by the
	 * plan mode at construction time.
	 */
	public RsrcplnCpuAllocDataSource( Vector directives, RsrcplnCpuAllocBean bean )
	{
		super();
		
		setDirectives(directives);
		m_bean = bean;	
		
		initializeColumnSortStatus();
		setColumnComparators();	
	}
	
	
	/**
	 * Keeps the caller's Vector itself, so sort and removeRowAt change that same Vector.
	 */
	public void setDirectives(Vector directives)
	{
		m_tableData = directives;
	}
	
	public Vector getDirectives()
	{
		return m_tableData;
	}
	
	public int getColumnCount() 
	{
		return getColumnNames().length;
	}
	
	public int getColumnType( int columnIndex )
	{
		// 1 for the numeric level columns, 0 for the group column
		int type = 1;
		if ( GROUP_COL == columnIndex)
			type = 0;
		return type;
	}
	
	public String[] getColumnNames()
	{
		String[] columnNames = null;
		// Calling equals on the literal means a null plan mode gives the nine-column layout rather
		// than an exception.
		if ( "PERCENTAGE".equals( m_bean.getPlanMode())) 
		{
			columnNames = new String[2];
			columnNames[GROUP_COL] = m_bean.getString("GROUP_SUBPLAN");
			columnNames[CPU_P1_COL] = m_bean.getString("PERCENTAGE");
			return columnNames;			
		}
		
		columnNames = new String[NUM_COLUMNS];
		
		columnNames[GROUP_COL] = m_bean.getString("GROUP_SUBPLAN");
		columnNames[CPU_P1_COL] = m_bean.getString("LEVEL1");
		columnNames[CPU_P2_COL] = m_bean.getString("LEVEL2");
		columnNames[CPU_P3_COL] = m_bean.getString("LEVEL3");	    
		columnNames[CPU_P4_COL] = m_bean.getString("LEVEL4");
		columnNames[CPU_P5_COL] = m_bean.getString("LEVEL5");
		columnNames[CPU_P6_COL] = m_bean.getString("LEVEL6");
		columnNames[CPU_P7_COL] = m_bean.getString("LEVEL7");
		columnNames[CPU_P8_COL] = m_bean.getString("LEVEL8");
		return columnNames;
	}
	
	public boolean getViewOnly()
	{
		return m_viewOnly;
	}
	
	public void setViewOnly(boolean viewOnly)
	{
		m_viewOnly = viewOnly;
	}
	
	public int getRowCount()
	{
		return m_tableData.size();
	}
	
	public Object getDataAt(int rowIndex, int columnIndex)
	{
		// An out-of-range row throws from Vector.get; a column outside 0 to 8 leaves data null.
		RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)m_tableData.get(rowIndex);
		Object data = null;
		if ( GROUP_COL == columnIndex )
			data = directive.group_or_subplan;
		else if ( CPU_P1_COL == columnIndex )
			data = directive.getIntAsString(directive.cpu_p1);
		else if ( CPU_P2_COL == columnIndex )
			data = directive.getIntAsString(directive.cpu_p2);
		else if ( CPU_P3_COL == columnIndex )
			data = directive.getIntAsString(directive.cpu_p3);
		else if ( CPU_P4_COL == columnIndex )
			data = directive.getIntAsString(directive.cpu_p4);	
		else if ( CPU_P5_COL == columnIndex )
			data = directive.getIntAsString(directive.cpu_p5);
		else if ( CPU_P6_COL == columnIndex )
			data = directive.getIntAsString(directive.cpu_p6);
		else if ( CPU_P7_COL == columnIndex )
			data = directive.getIntAsString(directive.cpu_p7);
		else if ( CPU_P8_COL == columnIndex )
			data = directive.getIntAsString(directive.cpu_p8);
		return data;
	}
	
    // We get the object as a string, and we have to convert
    // the value to a native int, which is what the model expects
	public void setDataAt(int rowIndex, int columnIndex, Object obj)
	{
         // Writes past the end are ignored: with three rows, rowIndex 3 gives 4 > 3 and returns
         // without change.
         if ((rowIndex + 1) > getRowCount())
         {
             return;
         }
        
		RsrcplnDirectiveAttributes directive = (RsrcplnDirectiveAttributes)m_tableData.get(rowIndex);
		if ( GROUP_COL == columnIndex )
			directive.group_or_subplan = (String)obj;
		else if ( CPU_P1_COL == columnIndex )
			directive.cpu_p1 = cpuObjectAsInt(obj);
		else if ( CPU_P2_COL == columnIndex )
			directive.cpu_p2 = cpuObjectAsInt(obj);
		else if ( CPU_P3_COL == columnIndex )
			directive.cpu_p3 = cpuObjectAsInt(obj);
		else if ( CPU_P4_COL == columnIndex )
			directive.cpu_p4 = cpuObjectAsInt(obj);	
		else if ( CPU_P5_COL == columnIndex )
			directive.cpu_p5 = cpuObjectAsInt(obj);
		else if ( CPU_P6_COL == columnIndex )
			directive.cpu_p6 = cpuObjectAsInt(obj);
		else if ( CPU_P7_COL == columnIndex )
			directive.cpu_p7 = cpuObjectAsInt(obj);
		else if ( CPU_P8_COL == columnIndex )
			directive.cpu_p8 = cpuObjectAsInt(obj);
	}
	
	/**
	 * Null, non-String and empty input all give 0; "25" gives 25, while text such as "abc" or " 5"
	 * makes Integer.parseInt throw NumberFormatException.
	 */
	private int cpuObjectAsInt(Object obj)
	{
		int cpuValue=0;
		if ( (null != obj) && obj instanceof String)
		{
			String data = (String)obj;
			if (0 != data.length() )
				cpuValue = Integer.parseInt(data);
		}
		return cpuValue;
	}
	
	public void removeRowAt(int index)
	{
		m_tableData.removeElementAt(index);
	}
	
	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		// the zero col entries can not be modified since those are
		// primary keys
		boolean readOnly = (GROUP_COL == columnIndex);

		// If its viewonly everything is readonly
		if (getViewOnly())
			readOnly = true;
		
		return readOnly;		
	}

    /**
     * Each comparator is told its own column index; column 0 compares names as strings, the level
     * columns compare as integers.
     */
    protected void setColumnComparators()
    {
        int numCols = getColumnCount();
        columnComparator = new BaseComparator[numCols];
        BaseComparator comparator = null;
        for (int columnIndex = 0; columnIndex < numCols; columnIndex++)
        {
            if (GROUP_COL == columnIndex)
                comparator = new StringComparator(columnIndex);
            else
                comparator = new IntegerComparator(columnIndex);
            columnComparator[columnIndex] = comparator;
        }
    }

    
    /**
     * setAscending changes the shared comparator before sorting, so the direction applies to this
     * call and stays set for later ones.
     */
    public void sort(int columnIndex, boolean ascending)
    {
        columnComparator[columnIndex].setAscending(ascending);
        Collections.sort(m_tableData, columnComparator[columnIndex]);
        sortedColumnIndex = columnIndex;
        sortedColumnAscending = ascending;

        //Update sorting status array: 1 not sorted, 2 ascending, 3 descending
        for (int i = 0; i < sortingStatus.length; i++)
        {
            sortingStatus[i] = 1;
        }
        sortingStatus[columnIndex] = ascending ? 2 : 3;
    }
    
    protected void initializeColumnSortStatus()
    {
        int numCols = getColumnNames().length;
        // Sized to all nine columns whatever the plan mode, so a status lookup on any level column
        // stays in bounds.
        sortingStatus = new int[NUM_COLUMNS];
        for (int i = 0; i < NUM_COLUMNS; i++)
        {
            sortingStatus[i] = 1;
        }
    }

    public int getColumnSortingStatus(int columnIndex)
    {
    	int status = sortingStatus[columnIndex];
    	// view only tables are not sortable
    	if (getViewOnly())
    		status = 0;
    	return status;
    }

	public int getMaximumLength(int columnIndex)
	{
		int maxlen = super.getMaximumLength(columnIndex);
		// Level cells are limited to three characters, enough for values up to 999; the group
		// column keeps the base class limit.
		if (GROUP_COL != columnIndex)
			maxlen = 3;
		return maxlen;
	}	
	
} // end class

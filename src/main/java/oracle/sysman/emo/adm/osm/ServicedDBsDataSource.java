/*
 * Table model for databases served by ASM, built from rows supplied by the caller, with sixteen
 * columns whose positions are named by the *_INDEX constants. Several column IDs repeat ("STATE")
 * or are blank, so an ID does not single out one column; the index constants do. The constructor
 * sets up sort state and comparators once the superclass holds the rows and IDs, and getColumnType
 * reads the per-instance type table.
 */
package oracle.sysman.emo.adm.osm;

import java.util.List;
import java.util.Locale;

public class ServicedDBsDataSource extends OSMObjectsDataSource
{
    /**
     * Sixteen entries, matching ATTRIBUTES_LENGTH and columnTypes. Positions 6 and 7 both read
     * STATE, and positions 8 to 12 and 15 are empty.
     */
    private static String[] columnIDs = {
                                            "NAME",
                                            "DISKGROUP(S)",
                                            "FAILURE_GROUPS",
                                            "SPACE_USED_GB",
                                            "AVAILABILITY",
                                            "ALERTS","STATE","STATE","","","","","","AVAILABLE_FAILGROUP_COUNT","OFFLINE_FAILGROUP_COUNT",""
                                        };

    /**
     * Type codes per column, aligned with the index constants named in the trailing notes.
     * getColumnType returns them by position, so an index outside 0 to 15 throws
     * ArrayIndexOutOfBoundsException.
     */
    int[] columnTypes = {
                            0,     // DISPLAY_NAME_INDEX = 0;
                            0,     // DG_LIST_INDEX = 1;
                            0,     // DG_FAILURE_GROUPS_INDEX = 2;
                            1,     // TOTAL_GB_INDEX = 3;
                            1,     // TARGET_AVAIL_INDEX = 4;
                            1,     // STATUS_ICON_INDEX = 5;
                            1,     // WARNING_INDEX = 6;
                            1,     // CRITICAL_INDEX = 7;
                            0,     // DB_LINK_INDEX = 8;
                            0,     // AVAIL_LINK_INDEX = 9;
                            0,     // WARNING_ALERTS_LINK_INDEX = 10;
                            0,     // CRITICAL_ALERTS_LINK_INDEX = 11;
                            0,     // DB_NAME_INDEX = 12;
                            1,     // AVAILABLE_FG_COUNT_INDEX = 13;
                            1,     // OFFLINE_FG_COUNT_INDEX = 14;
                            0      // FG_LINK_INDEX = 15;
                        };


    /**
     * Column count, equal to the lengths of columnIDs and columnTypes.
     */
    public static final int ATTRIBUTES_LENGTH         = 16;
    public static final int DISPLAY_NAME_INDEX        =  0;
    public static final int DG_LIST_INDEX             =  1;
    public static final int DG_FAILURE_GROUPS_INDEX   =  2;
    public static final int TOTAL_GB_INDEX            =  3;
    public static final int TARGET_AVAIL_INDEX        =  4;
    public static final int STATUS_ICON_INDEX         =  5;
    public static final int WARNING_INDEX             =  6;
    public static final int CRITICAL_INDEX            =  7;
    public static final int DB_LINK_INDEX             =  8;
    public static final int AVAIL_LINK_INDEX          =  9;
    public static final int WARNING_ALERTS_LINK_INDEX = 10;
    public static final int CRITICAL_ALERTS_LINK_INDEX= 11;
    public static final int DB_NAME_INDEX             = 12;
    public static final int AVAILABLE_FG_COUNT_INDEX  = 13;
    public static final int OFFLINE_FG_COUNT_INDEX    = 14;
    public static final int FG_LINK_INDEX             = 15;


    public ServicedDBsDataSource(List rows, Locale locale)
    {
        super(rows, columnIDs, locale);


        // Sort status is initialized before the comparators are set, and both run after the
        // superclass constructor has taken the rows and column IDs.
        initializeColumnSortStatus();
        setColumnComparators();
    }


    public int getColumnType( int columnIndex )
    {
        return columnTypes[columnIndex];
    }


}

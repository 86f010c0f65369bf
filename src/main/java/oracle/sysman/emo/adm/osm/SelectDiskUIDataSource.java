/*
 * Wraps a SelectDiskDataSource for display, starting at the first row and showing 25 rows per
 * block, with its own column type codes. The grid-disk column is hidden when no row has a cell
 * library; when it is shown, each of its cells links to the URL from getGridDiskConfigUrl.
 */
package oracle.sysman.emo.adm.osm;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class SelectDiskUIDataSource extends SimpleTableUIDataSource
{
    /**
     * One code per column in SelectDiskDataSource order, so the indices must match its *_INDEX
     * constants.
     */
    private int[] columnTypes =
        {
            3,      // CHECKBOX
            0,      // PATH
            0,      // HEADER_STATUS
            0,      // LIBRARY
            0,      // LABEL

            100,    // Grid Disk
            0,      // ASM Disk Name
            1,      // SIZE
            4,      // SIZE_UNIT
            3,      // FORCE_REUSE
            0,      // FAILURE GROUP
            3       // QUORUM

        };

    int m_blockSize;

    public SelectDiskUIDataSource( SelectDiskDataSource ds )
    {
        super(ds);

        indexOfFirstVisibleRow = 0;
        m_blockSize = 25;

    }

    public int getColumnType( int columnIndex )
    {
        return columnTypes[columnIndex];
    }

    /**
     * Returns the size units offered for the unit column.
     */
    public String[] getEnumValues( int columnIndex )
    {
        // The same four units come back for every column index. Their first letters are the units
        // getSelectedDiskSql accepts for SIZE.
        String[] units = new String[4];
        units[0] = "KB";
        units[1] = "MB";
        units[2] = "GB";
        units[3] = "TB";

        return units;
    }


    public int getBlockSize()
    {
        return m_blockSize;
    }

    public boolean isColumnHidden( int columnIndex )
    {
        if( columnIndex == SelectDiskDataSource.GRID_DISK_INDEX )
        {
            SelectDiskDataSource ds = (SelectDiskDataSource)getTwoDDataSource();
            // 2 = system disks only or none
            if( ds.getTypeOfDisks(false) == 2 )
                return true;
        }

        return false;
    }

    public String getUrlAt( int rowIndex, int columnIndex )
    {
        if( columnIndex == SelectDiskDataSource.GRID_DISK_INDEX )
        {
            SelectDiskDataSource ds = (SelectDiskDataSource)getTwoDDataSource();
            return ds.getGridDiskConfigUrl(rowIndex);
        }
        return null;
    }

}

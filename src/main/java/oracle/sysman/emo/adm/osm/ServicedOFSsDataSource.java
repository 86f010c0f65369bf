/*
 * Feeds a UIX table of OFS file systems from query result rows. Each row is a String[] whose
 * positions follow the *_COL_NUM constants. The constructor hands the rows and s_columnTypes to
 * TableDataSource, which converts the last four columns to Double; it then sets a five-row block,
 * resets sort status, selects row 0 and sorts on column 0. At render time the UIX document asks
 * selectValue for keys, and this class answers link URLs, localized state and corrupt text,
 * locale-formatted sizes, an N/A rule for zero usage and a usage bar image, leaving other keys to
 * the column and sort maps. The link and image answers read m_pageInfo, so setPageInfo must run
 * before rendering or those keys come back null through the catch in selectValue.
 */
package oracle.sysman.emo.adm.osm;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.ImageBean;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.db.rsc.osm.ofs.OfsObjectMsg;
import oracle.sysman.eml.mntr.util.Cigar;
import oracle.sysman.emo.adm.osm.ofs.util;

/**
 * This class displays OFS file systems serviced by Oracle Database. 
 * 
 */
public class ServicedOFSsDataSource extends TableDataSource
{
    /*----- Table columns (in number of columns) -------------------------------*/ 
    public static final int S_NUM_COLS         = 9;
    
    /**
     * Keys the UIX document passes to selectValue. Each plain column key is looked up in
     * s_colIndexMap to reach a data column, unless selectValue handles it first.
     */
    public static final String S_MPT_COL          = "mptCol";
    public static final String S_AVAIL_COL        = "availCol";
    public static final String S_CORRUPT_COL      = "corruptCol";
    public static final String S_STATE_COL        = "stateCol";
    public static final String S_VOL_COL          = "volumeCol";
    public static final String S_VOLDEV_COL       = "volDevCol";
    public static final String S_DISKGROUP_COL    = "dgCol";
    public static final String S_DG_ALLOC_GB_COL    = "dgAllocSizeCol";
    public static final String S_SIZE_GB_COL        = "sizeCol";
    public static final String S_USED_GB_COL        = "usedCol";
    public static final String S_USED_PCT_COL       = "usedPctCol";
    /**
     * Sort keys are resolved through s_sortIndexMap, and TableDataSource answers them with the
     * column's sorting status string rather than cell data.
     */
    public static final String S_SORT_MPT_COL          = "sortMptCol";
    public static final String S_SORT_AVAIL_COL        = "sortAvailCol";
    public static final String S_SORT_CORRUPT_COL      = "sortCorruptCol";
    public static final String S_SORT_STATE_COL        = "sortStateCol";
    public static final String S_SORT_VOL_COL          = "sortVolCol";
    public static final String S_SORT_VOLDEV_COL       = "sortVolDevCol";
    public static final String S_SORT_DISKGROUP_COL    = "sortDGCol";
    public static final String S_SORT_DG_ALLOC_GB_COL    = "sortDgAllocSizeCol";
    public static final String S_SORT_SIZE_GB_COL        = "sortSizeCol";
    public static final String S_SORT_USED_GB_COL        = "sortUsedCol";
    public static final String S_SORT_USED_PCT_COL       = "sortUsedPctCol";
    /**
     * The three link keys and the image key appear in neither map and are answered only by
     * selectValue here.
     */
    public static final String S_MOUNT_POINT_DEST      = "mountPointDest";
    public static final String S_VOLUME_DEST      = "volumeDest";
    public static final String S_DISKGROUP_DEST   = "diskgroupDest";
    public static final String S_USED_PCT_COL_IMG = "usedPctImg";
    
    /**
     * One type per data column, eleven in all, in *_COL_NUM order. TableDataSource parses type 6
     * cells with Double.valueOf and keeps the raw string (logging an error) when parsing fails.
     * Type 0 falls to its default branch, which stores the string as given.
     */
    private static final int[] s_columnTypes = {
        0, 0, 0, 0, 0, 0, 0, 
        6, 6, 6, 6   //DG alloc, size, used, %
    };

    /**
     * Positions within each row String[], shared by both index maps, getDataAt calls and
     * OFS_TABLE_COLUMN.
     */
    public static final int S_MPT_COL_NUM         = 0;
    public static final int S_AVAIL_COL_NUM       = 1;
    public static final int S_CORRUPT_COL_NUM     = 2;
    public static final int S_STATE_COL_NUM       = 3;
    public static final int S_VOL_COL_NUM         = 4;
    public static final int S_VOLDEV_COL_NUM      = 5;
    public static final int S_DISKGROUP_COL_NUM   = 6;
    public static final int S_DG_ALLOC_GB_COL_NUM   = 7;
    public static final int S_SIZE_GB_COL_NUM       = 8;
    public static final int S_USED_GB_COL_NUM       = 9;
    public static final int S_USED_PCT_COL_NUM      = 10;

    /**
     * Mapping between the UIX table column and the column number in the DB query result.
     */
    public static final int OFS_TABLE_COLUMN[] = {S_MPT_COL_NUM, S_AVAIL_COL_NUM,
        S_STATE_COL_NUM, S_USED_PCT_COL_NUM, S_USED_GB_COL_NUM, S_SIZE_GB_COL_NUM,
        S_DG_ALLOC_GB_COL_NUM, S_VOL_COL_NUM, S_DISKGROUP_COL_NUM};

    /**
     * Indexes within OFS_TABLE_COLUMN are translated and larger ones pass through unchanged. For
     * example, 3 gives S_USED_PCT_COL_NUM (10), while 9 equals the array length and returns 9.
     */
    public static final int mapOfsTableColumn(int iColumn)
    {
        if (OFS_TABLE_COLUMN.length>iColumn)
            return OFS_TABLE_COLUMN[iColumn];
        else return iColumn;
    }

    /**
     * Sent as the hostName parameter of the mount point link.
     */
    protected String          m_hostName = "";
    
    /** Column name keys, in data source column order. */
    private String[] columnNames = {
        "MOUNT_POINT",
        "AVAILABILITY", 
        "CORRUPT",
        "STATE",
        "VOLUME",
        "VOLUME_DEVICE",
        "DISK_GROUP",
        "DG_ALLOC_SPACE_GB",
        "SIZE_GB",
        "USED_GB",
        "USED_PERCENTAGE"
    };
    
    /** Index Mapping from table column names to column numbers.
     */
    private static final HashMap<String, Integer> s_colIndexMap = new HashMap<String, Integer>(S_NUM_COLS);
    static {
        //columns in the order from left to right
        s_colIndexMap.put(S_MPT_COL,     new Integer(S_MPT_COL_NUM));
        // Every data column is reachable by its key, so TableDataSource.selectValue returns
        // getFormatDataAt for it: "" for null, and numbers with at most two decimals in the
        // locale.
        s_colIndexMap.put(S_AVAIL_COL ,  new Integer(S_AVAIL_COL_NUM));
        s_colIndexMap.put(S_CORRUPT_COL,  new Integer(S_CORRUPT_COL_NUM));
        s_colIndexMap.put(S_STATE_COL,  new Integer(S_STATE_COL_NUM));
        s_colIndexMap.put(S_VOL_COL,  new Integer(S_VOL_COL_NUM));
        s_colIndexMap.put(S_VOLDEV_COL,  new Integer(S_VOLDEV_COL_NUM));
        s_colIndexMap.put(S_DISKGROUP_COL, new Integer(S_DISKGROUP_COL_NUM)); 
        s_colIndexMap.put(S_DG_ALLOC_GB_COL, new Integer(S_DG_ALLOC_GB_COL_NUM));
        s_colIndexMap.put(S_SIZE_GB_COL , new Integer(S_SIZE_GB_COL_NUM));
        s_colIndexMap.put(S_USED_GB_COL , new Integer(S_USED_GB_COL_NUM));
        s_colIndexMap.put(S_USED_PCT_COL , new Integer(S_USED_PCT_COL_NUM));
    }
    
    /** Index Mapping for table column names to column sort order.
     */
    private static final HashMap<String, Integer> s_sortIndexMap = new HashMap<String, Integer>(S_NUM_COLS);
    static {
        // Each sort key points to the same column number as its plain key. TableDataSource
        // consults this map only after the column map misses.
        s_sortIndexMap.put(S_SORT_MPT_COL,     new Integer(S_MPT_COL_NUM));
        s_sortIndexMap.put(S_SORT_AVAIL_COL ,  new Integer(S_AVAIL_COL_NUM));
        s_sortIndexMap.put(S_SORT_CORRUPT_COL,  new Integer(S_CORRUPT_COL_NUM));
        s_sortIndexMap.put(S_SORT_STATE_COL,  new Integer(S_STATE_COL_NUM));
        s_sortIndexMap.put(S_SORT_VOL_COL,  new Integer(S_VOL_COL_NUM));
        s_sortIndexMap.put(S_SORT_VOLDEV_COL,  new Integer(S_VOLDEV_COL_NUM)); 
        s_sortIndexMap.put(S_SORT_DISKGROUP_COL, new Integer(S_DISKGROUP_COL_NUM)); 
        s_sortIndexMap.put(S_SORT_DG_ALLOC_GB_COL, new Integer(S_DG_ALLOC_GB_COL_NUM));
        s_sortIndexMap.put(S_SORT_SIZE_GB_COL , new Integer(S_SIZE_GB_COL_NUM));
        s_sortIndexMap.put(S_SORT_USED_GB_COL , new Integer(S_USED_GB_COL_NUM));
        s_sortIndexMap.put(S_SORT_USED_PCT_COL , new Integer(S_USED_PCT_COL_NUM));
    }
    
    
    /** 
     * Constructor
     * 
     * @param rows - query result rows
     * @param hostName
     * @param locale 
     */
    public ServicedOFSsDataSource(List<String[]> rows, 
                                String hostName, Locale locale)
    {
        // The superclass copies and converts the cells and sets a block size of 25, so the later
        // setBlockSize(5) has to come after this call.
        super(rows, s_columnTypes, s_colIndexMap, s_sortIndexMap);  
        super.setLocale(locale);
        // Shows five rows per block instead of the superclass default.
        setBlockSize(5);
        // Sets status 1 on every column before the initial sort below.
        initializeColumnSortStatus();
        m_hostName  = hostName;
        // Selects the first row of the shown block, or none when there are no rows.
        setSelected(0);
        // Starts the table ordered on column 0, the mount point.
        sort( 0,  false);
    }

    /**
     * Returns the values within the UIX document that relies on the datasource.
     */
    public Object selectValue(RenderingContext context, Object select)
    {
        // Stays null until a branch answers. A null at the end sends the key to the superclass
        // maps.
        Object retVal = null;
        try
        {
            //If one of cells that have hyperlink with a row
            if (select.equals(S_MOUNT_POINT_DEST)) 
            {
                // m_rowIndex is the row currently being rendered. Every getDataAt call below reads
                // that row.
                retVal =  getMountPointUrlAt(m_rowIndex);
            }
            else if (select.equals(S_VOLUME_DEST)) 
            {
                retVal =  getVolumeUrlAt(m_rowIndex);
            }
            else if (select.equals(S_DISKGROUP_DEST)) 
            {
                retVal =  getDGUrlAt(m_rowIndex);
            }
            else if (select.equals(S_STATE_COL)) 
            {
                retVal = getStateValue(m_rowIndex);
            }
            else if (select.equals(S_CORRUPT_COL)) 
            {
                retVal = getCorruptValue(m_rowIndex);
            } 
            else if (select.equals(S_DG_ALLOC_GB_COL)) 
            {
                // The cast assumes the cell parsed as Double. If parsing failed, the cell holds a
                // String, the cast throws, and the catch returns null.
                Double size = (Double)getDataAt(m_rowIndex,S_DG_ALLOC_GB_COL_NUM);
                retVal = util.getDoubleInLocale(size,getLocale());
            }
            else if (select.equals(S_SIZE_GB_COL)) 
            {
                Double total = (Double)getDataAt(m_rowIndex,S_SIZE_GB_COL_NUM);
                retVal = util.getDoubleInLocale(total,getLocale());
            }
            else if (select.equals(S_USED_GB_COL)
                   || select.equals(S_USED_PCT_COL)
                   || select.equals(S_USED_PCT_COL_IMG)) 
            {
                // If used is 0 and there is no mount point or it isn't mounted, show "N/A"
                Double used = (Double)getDataAt(m_rowIndex,S_USED_GB_COL_NUM);
                // Unboxes the used size, so a null cell throws here and the catch returns null.
                double d = used; 
                if (d == 0)
                {
                    // Goes through the column map, so a missing mount point arrives as "" and is
                    // caught by the trim test, not the null test.
                    Object obj = super.selectValue(context, S_MPT_COL);
                    String state = (String)getDataAt(m_rowIndex, S_STATE_COL_NUM);
                    // A null state fails equalsIgnoreCase, so zero usage with an unknown state
                    // also shows N/A.
                    if (obj == null 
                          || ((String)obj).trim().length() == 0 
                          || !"mounted".equalsIgnoreCase(state))
                    {
                        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
                        // Sets retVal, which makes the formatting block below skip; all three
                        // usage keys then show the same N/A text.
                        retVal = rb.getString("NA");
                    }
                }

                // Reached with retVal null when usage is nonzero, or when it is zero on a mounted
                // file system that has a mount point.
                if (retVal == null)
                {
                    if (select.equals(S_USED_GB_COL))
                    {
                        retVal = util.getDoubleInLocale(d,getLocale());
                    }
                    else if (select.equals(S_USED_PCT_COL))
                    {
                        d = (Double)getDataAt(m_rowIndex,S_USED_PCT_COL_NUM);
                        // Reuses d for the percentage cell, rounded to two places by util.round
                        // before locale formatting.
                        retVal = util.getDoubleInLocale(util.round(d,2),getLocale());
                    }
                    else if (select.equals(S_USED_PCT_COL_IMG))
                    {
                        Double total = (Double)getDataAt(m_rowIndex,S_SIZE_GB_COL_NUM);
                        // A zero total skips the image. retVal stays null and the key falls to the
                        // superclass, where neither map knows it.
                        if (total.floatValue() != 0.0)
                        {
                            Hashtable data = new Hashtable();
                            String usedStr = Float.toString(used.floatValue());
                            String totalStr = Float.toString(total.floatValue());
                            // Fills data from the servlet request plus the used and total sizes as
                            // float strings. This reads m_pageInfo, so it needs setPageInfo first.
                            Cigar.getCigarData(m_pageInfo.getServletRequest(), data, usedStr, totalStr);
                            getCigarImage(data);
                            UINode uinode = getCigarImage(data);
                            // Gives every child image the same localized USED_PERCENT short
                            // description, which assumes each child is an ImageBean.
                            for (int i=0; i<uinode.getIndexedChildCount(); i++)
                            {
                                ImageBean image = (ImageBean)uinode.getIndexedChild(i);
                                ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
                                image.setShortDesc(rb.getString("USED_PERCENT"));
                            }  
                            // Returns the node directly, bypassing the fallback at the end.
                            return uinode;
                        }
                    }
                }
            }
            // Covers keys no branch answered, such as S_MPT_COL, S_AVAIL_COL, S_VOL_COL, the sort
            // keys, and the zero-total image case.
            if (retVal == null)
            {
                retVal =  super.selectValue(context,select);
            }
        }
        catch (Exception e)
        { 
            // Any exception, including a failed cast or a missing page info, yields whatever
            // retVal held, usually null.
            return retVal;
        }
        
        return retVal;
    }

    /**
     * Links to the file system page with event doLoad, identified by volume device, mount point
     * and m_hostName. Page properties come from m_pageInfo.
     */
    private String getMountPointUrlAt(int rowIndex)
    {
        Hashtable<String, Object> params = new Hashtable<String, Object>();
        params.put("event",          "doLoad");
        params.put("volDevice",      getDataAt(rowIndex, S_VOLDEV_COL_NUM));
        params.put("mountPoint",     getDataAt(rowIndex, S_MPT_COL_NUM));
        params.put("hostName",       m_hostName);
        return OsmUtil.getURL("/console/database/osm/ofs/ofsSitemap", getPageProperties(), params);
    }
    
    /**
     * Matches case-insensitively: FALSE gives NO, TRUE gives YES, and any other text gives NA. A
     * null cell gives "" rather than NA.
     */
    private String getCorruptValue(int rowIndex)
    {
        String corrupt = (String)getDataAt(rowIndex, S_CORRUPT_COL_NUM);
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        String value = "";
        if (corrupt != null)
        {
            if (corrupt.equalsIgnoreCase("FALSE"))
            {
                value = rb.getString("NO");
            }
            else if (corrupt.equalsIgnoreCase("TRUE"))
            {
                value = rb.getString("YES");
            }
            else
            {
                value = rb.getString("NA");
            }
        }
        return value;
    }
    
    /**
     * Loads both bundles on every call. The mounted and dismounted labels come from the OFS
     * bundle, while NA for null or any other state comes from the OSM bundle.
     */
    private String getStateValue(int rowIndex)
    {
        String state = (String)getDataAt(rowIndex, S_STATE_COL_NUM);        
        ResourceBundle osmMsg = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        ResourceBundle ofsMsg = ResourceBundle.getBundle(OfsObjectMsg.class.getName(), getLocale()); 
        if (state != null && "MOUNTED".equalsIgnoreCase(state))
        {
            return ofsMsg.getString("MOUNTED");
        }
        else if (state != null && "DISMOUNTED".equalsIgnoreCase(state))
        {
            return ofsMsg.getString("DISMOUNTED");
        }
        else
        {
            return osmMsg.getString("NA");
        }
    }
    
    /**
     * Links to the volume page with event VIEW_VOLUME. It passes the volume name together with its
     * disk group, since both are sent as parameters.
     */
    private String getVolumeUrlAt(int rowIndex)
    {
        Hashtable<String, Object> params = new Hashtable<String, Object>();
        params.put("event",          "VIEW_VOLUME");
        params.put("volName",        getDataAt(rowIndex, S_VOL_COL_NUM));
        params.put("diskGroup",      getDataAt(rowIndex, S_DISKGROUP_COL_NUM));
        return OsmUtil.getURL("/console/database/osm/ofs/volume", getPageProperties(), params);
    }
    
    /**
     * Links to the disk group page with event edit, passing the disk group name as oname.
     */
    private String getDGUrlAt(int rowIndex)
    {
        Hashtable<String, Object> params = new Hashtable<String, Object>();
        params.put("event",     "edit");
        params.put("oname",     getDataAt(rowIndex, S_DISKGROUP_COL_NUM));
        return OsmUtil.getURL("/console/database/osm/diskGroup", getPageProperties(), params);
    }
}

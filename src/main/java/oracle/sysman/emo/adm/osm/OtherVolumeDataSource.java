package oracle.sysman.emo.adm.osm;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.db.rsc.osm.ofs.OfsObjectMsg;
import oracle.sysman.emo.adm.osm.ofs.util;


/**
 * This data source is responsible for providing data to the disk volumes table.
 */
public class OtherVolumeDataSource extends TableDataSource
{
    public static final int S_NUM_COLS = 8;
    public static final String S_VOL_COL              = "volumeCol";
    public static final String S_VOLDEV_COL           = "volDeviceCol";
    public static final String S_VOLUSAGE_COL         = "volUsageCol";
    public static final String S_STATE_COL            = "stateCol";
    public static final String S_DISKGROUP_COL        = "diskGroupCol";
    public static final String S_SIZE_GB_COL          = "sizeGBCol";
    public static final String S_DG_ALLOC_SIZE_COL    = "diskGroupAllocatdSizeCol";
    public static final String S_REDUNDANCY_COL       = "redundancyCol";
    
    public static final String S_SORT_VOL_COL              = "sortVolumeCol";
    public static final String S_SORT_VOLDEV_COL           = "sortVolDeviceCol";
    public static final String S_SORT_VOLUSAGE_COL         = "sortVolUsageCol";
    public static final String S_SORT_STATE_COL            = "sortStateCol";
    public static final String S_SORT_DISKGROUP_COL        = "sortDiskGroupCol";
    public static final String S_SORT_SIZE_GB_COL          = "sortSizeGBCol";
    public static final String S_SORT_DG_ALLOC_SIZE_GB_COL = "sortDGAllocatedSizeGBCol";
    public static final String S_SORT_REDUNDANCY_COL       = "sortRedundancyCol";
    
    public static final String S_VOLUME_DEST    = "volumeDest";
    public static final String S_DISKGROUP_DEST = "diskgroupDest";
    
    // Column types: 0 for text columns, 6 for the numeric size columns
    private static final int[] s_columnTypes = { 
                                               0,
                                               0,
                                               0,
                                               0,
                                               0,
                                               6,
                                               6,
                                               0
                                               };
    
    /**
     * These indexes match the positions in s_columnTypes and columnNames, and the positions of the
     * values in each row.
     */
    public static final int S_VOL_COL_NUM              = 0;
    public static final int S_VOLDEV_COL_NUM           = 1;
    public static final int S_VOLUSAGE_COL_NUM         = 2;
    public static final int S_STATE_COL_NUM            = 3;
    public static final int S_DISKGROUP_COL_NUM        = 4;
    public static final int S_SIZE_GB_COL_NUM          = 5;
    public static final int S_DG_ALLOC_SIZE_GB_COL_NUM = 6;
    public static final int S_REDUNDANCY_COL_NUM       = 7;
    
    /**
     * Maps a column selector name to its index in the row data.
     */
    private static final HashMap<String, Integer> s_colIndexMap = new HashMap<String, Integer>(S_NUM_COLS);
    
    static
    {
        s_colIndexMap.put(S_VOL_COL, S_VOL_COL_NUM);
        s_colIndexMap.put(S_VOLDEV_COL, S_VOLDEV_COL_NUM);
        s_colIndexMap.put(S_VOLUSAGE_COL, S_VOLUSAGE_COL_NUM);
        s_colIndexMap.put(S_STATE_COL, S_STATE_COL_NUM);
        s_colIndexMap.put(S_DISKGROUP_COL, S_DISKGROUP_COL_NUM);
        s_colIndexMap.put(S_SIZE_GB_COL, S_SIZE_GB_COL_NUM);
        s_colIndexMap.put(S_DG_ALLOC_SIZE_COL, S_DG_ALLOC_SIZE_GB_COL_NUM);
        s_colIndexMap.put(S_REDUNDANCY_COL, S_REDUNDANCY_COL_NUM);
    }
    
    private static final HashMap<String, Integer> s_sortIndexMap = new HashMap<String, Integer>(S_NUM_COLS);
    
    static
    {
        s_sortIndexMap.put(S_SORT_VOL_COL, S_VOL_COL_NUM);
        s_sortIndexMap.put(S_SORT_VOLDEV_COL, S_VOLDEV_COL_NUM);
        s_sortIndexMap.put(S_SORT_VOLUSAGE_COL, S_VOLUSAGE_COL_NUM);
        s_sortIndexMap.put(S_SORT_STATE_COL, S_STATE_COL_NUM);
        s_sortIndexMap.put(S_SORT_DISKGROUP_COL, S_DISKGROUP_COL_NUM);
        s_sortIndexMap.put(S_SORT_SIZE_GB_COL, S_SIZE_GB_COL_NUM);
        s_sortIndexMap.put(S_SORT_DG_ALLOC_SIZE_GB_COL, S_DG_ALLOC_SIZE_GB_COL_NUM);
        s_sortIndexMap.put(S_SORT_REDUNDANCY_COL, S_REDUNDANCY_COL_NUM);
    }
    
    /**
     * The order must match the *_COL_NUM indexes.
     */
    private String[] columnNames = new String[] { "VOLUME", "VOLUME_DEVICE", "USAGE", "STATE", 
                                                  "DISK_GROUP", "SIZE_GB", "DG_ALLOC_SPACE_GB", "REDUNDANCY"};
    
    /**
     * Constructor for the data source for the volume table.
     * @param   rows                A list that contains the volume data.
     * @param   locale              The locale for which the data needs to be formatted.
     */
    public OtherVolumeDataSource(List rows, Locale locale)
    {
        // The locale is set after the super call, and getLocale() is read later to format sizes
        // and choose resource bundles.
        super(rows, s_columnTypes, s_colIndexMap, s_sortIndexMap);
        
        super.setLocale(locale);
        setBlockSize(5);
        
        initializeColumnSortStatus();
    }
    
  
    /**
     * Retrieves data for the specified column selector.
     * 
     * @param
     *    context   - The RenderingContext.
     *    select    - the identifier of the data item. Could only be one of the
     *                <code>S_xxx</code> defined in this class
     * @return
     *    The data item associated with the specified column of the current row
     */
    @Override
    public Object selectValue(RenderingContext context, Object select)
    {
        Object retVal = null;
        try
        {
            // The link and display selectors are checked first. Any selector not listed here, or a
            // branch that yields null, falls through to the superclass lookup.
            if (select.equals(S_VOLUME_DEST))
            {
                retVal = getVolumeUrlAt(m_rowIndex);
            }
            else if (select.equals(S_DISKGROUP_DEST))
            {
                retVal = getDGUrlAt(m_rowIndex);
            }
            else if (select.equals(S_STATE_COL))
            {
                retVal = getStateValue(m_rowIndex);
            }
            else if (select.equals(S_VOLUSAGE_COL))
            {
                retVal = getUsageValue(m_rowIndex);
            }
            else if (select.equals(S_SIZE_GB_COL))
            {
                // A value that is not a Double throws ClassCastException here, which the catch
                // below turns into a null result.
                Double total = (Double) getDataAt(m_rowIndex, S_SIZE_GB_COL_NUM);
                retVal = util.getDoubleInLocale(total, getLocale());
            }
            else if (select.equals(S_DG_ALLOC_SIZE_COL))
            {
                Double size = (Double) getDataAt(m_rowIndex, S_DG_ALLOC_SIZE_GB_COL_NUM);
                retVal = util.getDoubleInLocale(size, getLocale());
            }
            else if (select.equals(S_REDUNDANCY_COL))
            {
                retVal = getRedundancy(m_rowIndex);
            }
            
            // A null from a branch above is not final: for example, a null redundancy value is
            // handed on to the superclass.
            if(retVal == null)
            {
                retVal = super.selectValue(context, select);
            }
        }
        catch (Exception e)
        {
          // do nothing, just pass retVal null back
        }
        return retVal;
    }

  
    /**
     * Returns the usage value, or the legend for a not specified usage value.
     * @param  rowIndex The row index for which the usage is to be returned. 
     * @return The usage, or the legend for the not specified attribute.
     */
    private String getUsageValue(int rowIndex)
    {
        // A null, empty or whitespace-only usage shows the localized NOT_SPECIFIED text instead.
        String sUsage = (String) getDataAt(rowIndex, S_VOLUSAGE_COL_NUM);
        
        if(sUsage != null && sUsage.trim().length() != 0)
            return sUsage;

        ResourceBundle ofsMsg = ResourceBundle.getBundle(OfsObjectMsg.class.getName(), getLocale());
        return ofsMsg.getString("NOT_SPECIFIED");
    }
 
    
    /**
     * Returns the status string(Enabled/Disabled) of the attribute at the specified row index. 
     *  
     * @param   rowIndex    The row index for the attribute.
     * @return  The status of the attribute.
     */
    private String getStateValue(int rowIndex)
    {
        String state = (String) getDataAt(rowIndex, S_STATE_COL_NUM);
        ResourceBundle osmMsg = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        ResourceBundle ofsMsg = ResourceBundle.getBundle(OfsObjectMsg.class.getName(), getLocale());
        
        // Only "disabled", in any case, shows as disabled. Any other non-blank state shows as
        // enabled, and a blank or null state shows as NA.
        if(state != null && state.trim().length() != 0)
        {
            if(state.equalsIgnoreCase("disabled"))
                return ofsMsg.getString("CAP_DISABLED");
            else
                return ofsMsg.getString("CAP_ENABLED");
        }
        
        return osmMsg.getString("NA");
    }
    
    /**
     * Builds and returns the volume URL.
     * @param   rowIndex    The row Index whose volume name and disk group are
     *                      to be used in building the volume URL.
     * @return  The URL string for the specified volume.
     */
    private String getVolumeUrlAt(int rowIndex)
    {
      // Hashtable rejects null values, so a row with no volume name or disk group throws here.
      // selectValue then returns null for the link.
      Hashtable params = new Hashtable();      
      params.put("event", "VIEW_VOLUME");
      params.put("volName", getDataAt(rowIndex, S_VOL_COL_NUM));
      params.put("diskGroup", getDataAt(rowIndex, S_DISKGROUP_COL_NUM));
      
      return OsmUtil.getURL("/console/database/osm/ofs/volume", getPageProperties(), params);
    }   
    
    /**
     * Builds and returns the redundancy display String.
     * @param   rowIndex    The row Index whose redundancy String is to be formatted.
     * @return  The redundancy for the specified volume.
     *
     */
    private String getRedundancy(int rowIndex)
    {
        String sRedundancy = (String) getDataAt(rowIndex, S_REDUNDANCY_COL_NUM);

        ResourceBundle ofsMsg = ResourceBundle.getBundle(OfsObjectMsg.class.getName(), getLocale());
        
        // MIRROR is shown as NORMAL and UNPROT as EXTERNAL. Any other value, including null, is
        // returned unchanged.
        if (util.isValidString(sRedundancy)) {
            if ("MIRROR".equalsIgnoreCase(sRedundancy))
              return ofsMsg.getString("NORMAL");
            else if ("HIGH".equalsIgnoreCase(sRedundancy))
              return ofsMsg.getString("HIGH");
            else if ("UNPROT".equalsIgnoreCase(sRedundancy))
              return ofsMsg.getString("EXTERNAL");
        }
        
        return sRedundancy;
    }
    
    /**
     * Builds and returns the disk group URL.
     * @param   rowIndex    The row Index whose disk group is to be used 
     *                      in building the disk group URL.
     * @return  The URL string for the disk group of the specified volume.
     */
    private String getDGUrlAt(int rowIndex)
    {
        // A row with no disk group makes Hashtable.put throw, and selectValue returns null for
        // this link.
        Hashtable params = new Hashtable();

        params.put("event", "edit");
        params.put("oname", getDataAt(rowIndex, S_DISKGROUP_COL_NUM));

        return OsmUtil.getURL("/console/database/osm/diskGroup", getPageProperties(), params);
    }  
}

/*
 * Adapts a tablespace's datafile list for display as a read-only table. Column indices follow
 * columnNameIDs: 0 file name, 1 directory, 2 size, 3 used, 4 autoextensible, 5 increment. Column 3
 * is a six-item cell: four Cigar images, a fixed image and the used space in MB as text. Links
 * come from getUrlAt, which sends file names to a datafile edit or view page and ASM directories
 * to their disk group page. setRequest must be called before any method that reads m_request, and
 * column names and size units are cached on first use.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.db.rsc.stor.UnitsMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.util.Cigar;

/**
 *  This class specifies the UI data source of the Datafiles
 */

public class TSDatafilesUIDataSource  extends SimpleTableUIDataSource
{
    // ------------------------------------- Constructors -------------------------------------

    /**
     * Constructor of the class
     * @param tsDatafilesDataSource The underlying datafiles data source
     * @param isView Whether this is a view object
     * @param isCreating Whether the tablespace is being created
     */
    public TSDatafilesUIDataSource(TSDatafilesDataSource tsDatafilesDataSource,
                                   boolean isView,
                                   boolean isCreating)
    {
        // Also passed to the superclass, which presumably serves generic row data; the typed copy
        // below is kept for the datafile-specific calls.
        super(tsDatafilesDataSource);
        m_tsDatafilesDataSource = tsDatafilesDataSource;
        m_isView = isView;
        m_isCreating = isCreating;
    }
    // ---------------------------------- Instance variables ------------------------------------
    TSDatafilesDataSource m_tsDatafilesDataSource;

    // If this is a view object.
    private boolean m_isView = false;
    private boolean m_isCreating = false;
    /**
     * Null until setRequest is called; header names, images, URLs and unit lists all read it.
     */
    HttpServletRequest m_request ;
    // locale of the client requesting this connection
    Locale m_locale = null;
    /**
     * This method sets the client locale
     */
    public void setLocale(Locale l)
    {
        // m_locale drives formatNumber, while column names and units use the request's client
        // locale instead.
        m_locale = l;
        // Set the locale of the underlying datasource also
        m_tsDatafilesDataSource.setLocale(l);
    }
    /**
     * This method gets the client locale
     */
    public Locale getLocale()
    {
        return m_locale;
    }

    public boolean isView()
    {
        return m_isView;
    }

    // ------------------------------------ Interface methods -----------------------------------

    /**
     * Get the number of columns
     */
    public int getColumnCount()
    {
        return columnNameIDs.length;
    }

    /**
     * Get the type of the column at the specified column index
     * @param columnIndex Column index
     */
    public int getColumnType(int columnIndex)
    {
        // An XML-initialized tablespace overrides column 0 to type 0 before the view/file-system
        // checks run.
        if(((Tablespace)m_tsDatafilesDataSource.getDatafiles().getParentAdminObject()).isXmlInitialized() 
           && columnIndex == 0)
            return 0;

        // Both type tables hold the same values, so the result only differs for column 3 under the
        // em2go app, which gets type 1 instead of 103.
        if (!m_isView  && ((Tablespace)m_tsDatafilesDataSource.getDatafiles().getParentAdminObject()).isFileSystemType())
        {
            if (columnIndex == 3 && EMServletUtil.isEm2goApp(m_request))
                return 1;
            else
                return columnTypes[columnIndex];
        }
        else
            return viewColumnTypes[columnIndex];
    }


    /**
     * Check if a column is hidden
     * @param columnIndex Column index
     */
    public boolean isColumnHidden(int columnIndex)
    {
        // For an XML-initialized tablespace only the used column is hidden, so autoextensible and
        // increment stay visible.
        if(((Tablespace)m_tsDatafilesDataSource.getDatafiles().getParentAdminObject()).isXmlInitialized())
        {
            if (columnIndex == 3)
                return true;
            else
                return false;
        }
        
        // Otherwise autoextensible and increment are always hidden, and used is hidden only while
        // the tablespace is being created.
        if (columnIndex == 4 ||
            columnIndex == 5)
            return true;
        else if (columnIndex == 3)
        {
            if (m_isCreating)
                return true;
            else
                return false;
        }
        else
            return false;
    }


    /**
     * Get the names of columns
     */
    public String[] getColumnNames()
    {
        // Built once and then reused, so the locale of the first request fixes the header language
        // for the life of this object.
        if (columnNames == null)
        {
            columnNames = new String[columnNameIDs.length];
            ResourceBundle rb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), NLSUtil.getClientLocale(m_request));
            for (int i=0; i < columnNameIDs.length; i++)
                columnNames[i] = rb.getString(columnNameIDs[i]);
        }
        return columnNames;
    }


    /**
     * Check if an item in the specified column is read only
     * @param rowIndex Row index
     * @param columnIndex Column index
     */
    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        // Every cell is read-only in view, edit and create modes alike.
        return true;
    }

    /**
     * Column index is ignored. Item 5 of the usage cell is the text label, while items 0 to 4 are
     * images served by getImageAt.
     */
    public Object getDataAt(int rowIndex, int columnIndex, int items)
    {
        OneTSDatafileAttributes attr = m_tsDatafilesDataSource.getDatafiles().getDatafileAt(rowIndex);
        // If the request is for chart data
        if (items == 5)
        {
            float fUsed1=0.0f;

            // Convert the used space to MB, whatever unit the datafile size is in
            switch (attr.m_sizeUnit )
            {
                // Example: m_used 2048 with unit 2 gives 2048 / 1024 = 2.0 MB.
                case 2:  // KB
                    fUsed1 = attr.m_used;
                    fUsed1 /= 1024;
                    break;
                case 3:  // MB
                    fUsed1 = attr.m_used ;
                    break;
                case 4:  // GB
                    // Example: m_used 1.5 with unit 4 gives 1536.0 MB.
                    fUsed1 = attr.m_used * 1024.0f;
                    break;
                case 5:  // TB
                    fUsed1 = attr.m_used * 1024.0f * 1024.0f;
                    break;
                default:
                    // Any unit code other than 2 to 5 shows 0.
                    fUsed1 = 0.0f;
                    break;
            }

            // Rounds half-up to two places before formatting. For example, 2.0 becomes "2.00"
            // through formatNumber's fixed two fraction digits.
            BigDecimal bdUsed = new BigDecimal( fUsed1 );
            bdUsed = bdUsed.setScale(2, BigDecimal.ROUND_HALF_UP);
            return formatNumber(bdUsed.floatValue());
        }
        else if (items == 0)
            return null;
        // Items other than 5 have no text.
        return null;
    }

    public String getImageAt(int rowIndex, int columnIndex, int items)
    {
        OneTSDatafileAttributes attr = m_tsDatafilesDataSource.getDatafiles().getDatafileAt(rowIndex);

        Hashtable data = new Hashtable();
        // The four Cigar images are recomputed from used and size on every call, one call per
        // item, and read back by key from the filled table.
        Cigar.getCigarData(m_request, data, String.valueOf(attr.m_used), String.valueOf(attr.m_size));
        switch(items)
        {
            case 0:
                return (String)data.get("img0Src");
            case 1:
                return (String)data.get("img1Src");
            case 2:
                return (String)data.get("img2Src");
            case 3:
                return (String)data.get("img3Src");
            case 4:
                return m_request.getContextPath() + "/cabo/images/t.gif";  // this is the needle rotation shown after the cigar
            default :
                return null;
        }
    }

    /**
     * Same per-item lookup as getImageAt, but for widths; item 4 has a fixed width of 10.
     */
    public String getImageWidthAt(int rowIndex, int columnIndex, int items)
    {
        OneTSDatafileAttributes attr = m_tsDatafilesDataSource.getDatafiles().getDatafileAt(rowIndex);
        Hashtable data = new Hashtable();
        Cigar.getCigarData(m_request, data, String.valueOf(attr.m_used), String.valueOf(attr.m_size));
        switch(items)
        {
            case 0:
                return (String)data.get("img0Width");
            case 1:
                return (String)data.get("img1Width");
            case 2:
                return (String)data.get("img2Width");
            case 3:
                return (String)data.get("img3Width");
            case 4:
                return "10";  // this is the needle rotation shown after the cigar
            default :
                return null;
        }
    }

    public String getImageHeightAt(int rowIndex, int columnIndex, int items)
    {
        OneTSDatafileAttributes attr = m_tsDatafilesDataSource.getDatafiles().getDatafileAt(rowIndex);
        Hashtable data = new Hashtable();
        Cigar.getCigarData(m_request, data, String.valueOf(attr.m_used), String.valueOf(attr.m_size));
        switch(items)
        {
            case 0:
                return (String)data.get("img0Height");
            case 1:
                return (String)data.get("img1Height");
            case 2:
                return (String)data.get("img2Height");
            case 3:
                return (String)data.get("img3Height");
            case 4:
                // Item 4 takes its height from the first Cigar image so it lines up with it.
                return (String)data.get("img0Height");  // this is the needle rotation shown after the cigar
            default :
                return null;
        }
    }
    
    /**
     * Six items match itemTypes: indices 0 to 4 are images and 5 is the text from getDataAt.
     */
    public int getItemCount(int columnIndex)
    {
        if(columnIndex == 3)
        {
            return 6;
        }
        else
        {
            return super.getItemCount(columnIndex);
        }
    }

    public int getItemSpacing(int i)
    {
        return 0;
    }

    /**
     * i is the column index and j the item index. Only column 3 uses the local itemTypes table, so
     * j must be 0 to 5 there.
     */
    public int getItemType(int i, int j)
    {
        if(i == 3)
            return itemTypes[j];
        else
            return super.getItemType(i,j);
    }

    public int getColumnAlignment(int columnIndex)
    {
        if(columnIndex == 3)
            return 201;
        else
            return super.getColumnAlignment(columnIndex);
    }

    /**
     * This method returns the maximum length of the text field
     */
    public int getMaximumLength(int columnIndex)
    {
        // File names are capped at 20 characters and directories at 45; other columns use the
        // superclass limit.
        if(columnIndex == 0)
            return 20;
        if(columnIndex == 1)
            return 45;

        return super.getMaximumLength(columnIndex);
    }
    /**
     * This method returns an array of enum values
     */
    public String[] getEnumValues(int columnNameID)
    {
        // The argument is ignored and the list is built only once. Databases at version 10i or
        // higher get four units (KB to TB); others get only KB and MB.
        if (fileSizeUnits == null)
        {
            ResourceBundle rb = ResourceBundle.getBundle(UnitsMsg.class.getName(), NLSUtil.getClientLocale(m_request));

            if( ((Tablespace)m_tsDatafilesDataSource.getDatafiles().getParentAdminObject()).isVersion10iOrHigher() )
            {
                fileSizeUnits = new String[bftfileSizeUnitIDs.length];
                for (int i=0; i < bftfileSizeUnitIDs.length; i++)
                    fileSizeUnits[i] = rb.getString(bftfileSizeUnitIDs[i]);
            }
            else
            {
                fileSizeUnits = new String[fileSizeUnitIDs.length];
                for (int i=0; i < fileSizeUnitIDs.length; i++)
                    fileSizeUnits[i] = rb.getString(fileSizeUnitIDs[i]);
            }
        }
        return fileSizeUnits;
    }
    public void setRequest(HttpServletRequest request)
    {
       m_request = request;
    }

    /**
     * View mode links file names to the datafile view page; otherwise they link back to the
     * tablespace general page.
     */
    public String getUrlAt(int rowIndex,int columnIndex)
    {
        if(m_isView)
            return this.getViewUrlAt(rowIndex,columnIndex);
        else
           return this.getEditUrlAt(rowIndex, columnIndex);
    }

    public String getEditUrlAt(int rowIndex,int columnIndex)
    {
        // ASM datafiles link to their disk group page
        if(columnIndex == 1)
        {
            // getDataAt(row, col) reads column 1, the directory. A leading "+" marks an ASM path,
            // and the link is built only if setVersionGte11gTB(true) was called beforehand.
            if (isVersionGte11gTB() && isOsmType((String)getDataAt(rowIndex, columnIndex)))
            {
                java.util.HashMap osmProp = new java.util.HashMap();
                osmProp.put("osmTarget", getOsmTarget());
                osmProp.put("oname", getDiskgroupName((String)getDataAt(rowIndex, columnIndex)));
                osmProp.put("event", "edit");
                String asmDiskgroupLink = oracle.sysman.emSDK.util.jdk.URLUtil.getURL(m_request.getContextPath() + "/console/database/osm/diskGroup", osmProp, null, true);
                return  asmDiskgroupLink;
            }
            else
               return null;
        }
        else if (columnIndex != 0) 
            return "";

        // The link posts event dfEditLink with the clicked row index as the selected row of
        // datafilesTable. The em2go app uses its own page name and URL prefix.
        java.util.HashMap props = new java.util.HashMap();
        String url  = "";
        props.put("event","dfEditLink");
        props.put("datafilesTable:selected",""+rowIndex);
        if(EMServletUtil.isEm2goApp(m_request))
            props.put("pageName","/database/em2go/storage/tablespace/generalPage");
        else
            props.put("pageName","/database/storage/tablespace/generalPage");
        if(EMServletUtil.isEm2goApp(m_request))
            url  = ((Tablespace)m_tsDatafilesDataSource.getDatafiles().getParentAdminObject()).resolveURLPrefix("/database/em2go/storage/tablespace");
        else
            url  = ((Tablespace)m_tsDatafilesDataSource.getDatafiles().getParentAdminObject()).resolveURLPrefix("/database/storage/tablespace");

        return URLUtil.getURL(url , props);
    }
    public String getViewUrlAt(int rowIndex,int columnIndex)
    {
        // ASM datafiles link to their disk group page
        if(columnIndex == 1)
        {
            if (isVersionGte11gTB() && isOsmType((String)getDataAt(rowIndex, columnIndex)))
            {
                java.util.HashMap osmProp = new java.util.HashMap();
                osmProp.put("osmTarget", getOsmTarget());
                osmProp.put("oname", getDiskgroupName((String)getDataAt(rowIndex, columnIndex)));
                osmProp.put("event", "edit");
                String asmDiskgroupLink = oracle.sysman.emSDK.util.jdk.URLUtil.getURL(m_request.getContextPath() + "/console/database/osm/diskGroup", osmProp, null, true);
                return  asmDiskgroupLink;
            }
            else
               return null;
        }
        else if (columnIndex != 0)
            return "";

        // Same column handling as getEditUrlAt for columns 1 to 5; only the file-name link
        // differs.
        Tablespace parent = ((Tablespace)m_tsDatafilesDataSource.getDatafiles().getParentAdminObject());
        OneTSDatafileAttributes attr = m_tsDatafilesDataSource.getDatafiles().getDatafileAt(rowIndex);

        // A datafile with a disk group set gets no link while its tablespace is still being
        // created.
        if (attr.m_diskGroup != null && parent.isCreating())
            return null;
        java.util.HashMap props = new java.util.HashMap();
        String url  = "";
        // Identifies the datafile by name; the fromTablespace parameter is also added to the link.
        props.put("oname",m_tsDatafilesDataSource.getDatafiles().getDatafileObjectAt(rowIndex).getDatafileName());
        props.put("event","view");
        props.put("otype","DATAFILE");
        props.put("fromTablespace","fromTablespace");
        url  = ((Tablespace)m_tsDatafilesDataSource.getDatafiles().getParentAdminObject()).resolveURLPrefix("/database/storage/datafile");
        return URLUtil.getURL(url , props);
    }
    /**
     * Indexed by column in the same order as columnNameIDs; used outside view mode for file-system
     * tablespaces.
     */
    private static final int[] columnTypes =
        {
            100,
            100,
            1,
            103,
            0,
            1
        };


    /**
     * Used in view mode and for tablespaces that are not of file-system type.
     */
    private static final int[] viewColumnTypes =
        {
            100,
            100,
            1,
            103,
            0,
            1

        };

    /**
     * Lazy cache filled by getColumnNames.
     */
    private String[] columnNames = null;
    /**
     * The order of these message keys fixes every column index used in this class.
     */
    private static final String[] columnNameIDs =
    {
        "FILE_NAME",
        "FILE_DIR",
        "SIZE_WITH_MB",
        "USED_WITH_MB",
        "AUTOEXTENSIBLE",
        "INCREMENT_KB"
    };
    /* Array of item types for the usage column */
    private int[] itemTypes =
        {
            101,
            101,
            101,
            101,
            101,
            0
        };
    /**
     * Lazy cache filled by getEnumValues; its size depends on the database version at first call.
     */
    private String[] fileSizeUnits = null;
    private static final String[] fileSizeUnitIDs =
    {
        "KBYTES",
        "MBYTES"
    };
    private static final String[] bftfileSizeUnitIDs =
    {
        "KBYTES",
        "MBYTES",
        "GBYTES",
        "TBYTES"
    };

    /**
     * Format a number using user, locale
     * @param value the float value to be formatted
     */
    protected final String formatNumber(float value)
    {
        // Always shows exactly two decimals, for example 1536.0 becomes "1,536.00" under an
        // English locale.
        return formatNumber(value, 2, 2);
    }
    /**
     * Format a number using user, locale
     * @param value the float value to be formatted
     */
    protected final String formatNumber(float value, int minDec, int maxDec)
    {
        // DecimalFormat.getInstance is NumberFormat's factory, so grouping separators follow the
        // locale as well.
        NumberFormat fmt = DecimalFormat.getInstance(getLocale());
        fmt.setMaximumFractionDigits(maxDec);
        fmt.setMinimumFractionDigits(minDec);
        return fmt.format(value);
    }

    /**
     * Returns the text between the leading "+" and the first separator. For example,
     * "+DATA/orcl/a.dbf" uses "/" at index 5 and gives "DATA". Null or separator-free input gives
     * "".
     */
    public String getDiskgroupName(String datafileName){
        if(datafileName == null){
            return "";
        }
        // Backslash is assumed whenever no forward slash appears, including for an empty name.
        String fileSeparator = ((datafileName.length() > 0) && (datafileName.indexOf("/") != -1)) ? "/" : "\\";
        int index = datafileName.indexOf(fileSeparator);
        if(index >= 0){  
            return datafileName.substring(1,index);
        }else{
            return "";
        }	
    }
    public boolean isOsmType(String datafile)
    {
      // Null-safe; only names starting with "+" count as ASM.
      return ((datafile != null) && (datafile.startsWith("+")));
    }
    /**
     * Whether its 11g or higher db
     */
    boolean m_versionGte11gTB = false;
    /**
     * Osm target
     */
    String m_osmTarget = "";
    /**
     * Defaults to false, which suppresses all disk group links until a caller enables it.
     */
    public void setVersionGte11gTB(boolean b)
    {
        m_versionGte11gTB = b;
    }

    public boolean isVersionGte11gTB()
    {
        return m_versionGte11gTB;
    }

    /**
     * Passed as osmTarget on disk group links and defaults to an empty string.
     */
    public void setOsmTarget(String s)
    {
        m_osmTarget = s;
    }

    public String getOsmTarget()
    {
        return m_osmTarget;
    }


}

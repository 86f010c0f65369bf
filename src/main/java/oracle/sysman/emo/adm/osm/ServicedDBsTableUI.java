package oracle.sysman.emo.adm.osm;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.eml.mntr.target.TargetData;

public class ServicedDBsTableUI extends SimpleTableUIDataSource
{
  /**
   * Indexed by data column 0 to 15. Only columns 0 to 5 are shown. The rest hold URLs, alert
   * counts and fail group counts, which the methods below read.
   */
  int[] columnTypes =       {100, 0, 100, 1, 102, 
    103, 0, 0, 0, 0, 0, 0, 0,
    1, 1, 0};
  
  /**
   * Has one entry per subitem, so itemIndex must be 0 or 1, matching getItemCount.
   */
  private int[] itemTypes1 =  {100, 100};
  
  private boolean m_bLicensed;
  
  /**
   * Constructor
   * @param servicedDBsDataSource
   */
  public ServicedDBsTableUI(TwoDDataSource servicedDBsDataSource)
  {
    super(servicedDBsDataSource);
    // Licensed by default, so column 4 keeps its link until setLicensed(false) is called.
    m_bLicensed=true;
    super.indexOfFirstVisibleRow = 0;
  }
  
  /**
   * Sets the "Licensed" boolean to indicate whether a user has a license for this feature.
   * @param bLicensed
   */
  public void setLicensed(boolean bLicensed)
  {
	  m_bLicensed = bLicensed;
  }
  
  /**
   * Retrieves the boolean indicating whether a user has a license for this feature.
   * @return
   */
  public boolean isLicensed()
  {
	  return m_bLicensed;
  }
  
  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }
  
  
    public boolean isColumnHidden(int columnIndex)
  {
        if (columnIndex >= 6)
            return true;
       return false;
  }
  
  /**
   * Returns the url of a subitem; the first subitem uses column 10,
   * the others column 11.
   * @param rowIndex
   * @param columnIndex
   * @param itemIndex
   * @return
   */
  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    // Any itemIndex other than 0 reads column 11.
    if (itemIndex == 0)
      return (String) getDataAt(rowIndex, 10); 
    else
      return (String) getDataAt(rowIndex, 11); 
  }
  
  
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // Column 4 links to column 9 only while licensed, column 2 links to column 15, and every other
    // column links to column 8.
    if (columnIndex == 4)
    {
    	return isLicensed() ? (String)getDataAt(rowIndex, 9) : null;
    }
    else if (columnIndex == 2){
        // No URL when both fail group counts are zero
        if (getDataAt(rowIndex, 13).equals("0") && getDataAt(rowIndex, 14).equals("0")){
            return null;
        }
        else{
            return (String) getDataAt(rowIndex, 15); 
        }
    }
    else
      return (String) getDataAt(rowIndex, 8); 
  }
  
  /**
   * Return the number of subitems for a cell in column <code>columnIndex</code>
   * @param columnIndex Index of the column.
   * @return The number of subitems.
   */
  public int getItemCount(int columnIndex)
  {
    return 2;
  }
  
  /**
   * Return the type of a subitem.
   */
  public int getItemType(int columnIndex, int itemIndex)
  {
    return itemTypes1[itemIndex];
  }
  
  /**
   * Formats the failgroup column from the counts in columns 13 and 14;
   * all other columns come from the underlying data source.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object data = null;
    // Handle the failgroup column
    if (columnIndex == 2){
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), 
                ((ServicedDBsDataSource)getTwoDDataSource()).getLocale());
        // Columns 13 and 14 must hold integer strings, or parseInt throws. These reads take the
        // else branch, so they return source data and do not recurse. Example: "3" and "1" give a
        // total of "4" and args {"4", "1"}.
        String totalFailgroupCount = String.valueOf(Integer.parseInt((String)getDataAt(rowIndex, 13)) + Integer.parseInt((String)getDataAt(rowIndex, 14)));
        MessageFormat msgFmt = new MessageFormat(rb.getString("FG_DOWN"));
        Object[] args = new Object[]{totalFailgroupCount, getDataAt(rowIndex, 14)};
        // A total of zero shows the NA text instead of the fail group message.
        if (totalFailgroupCount.equals("0")){
            data = rb.getString("NA");
        }
        else{
            data = msgFmt.format(args);
        }
    }
    else
        data = super.getDataAt(rowIndex, columnIndex);
    return data;
 }
 
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    Object data = null;
    // Column 4 subitems read columns 4 and 5. Other columns skip one, so column 5 reads columns 6
    // and 7, the counts getShortDescAt also uses.
    if (columnIndex == 4)
    	data = getDataAt(rowIndex, columnIndex + itemIndex);
    else
        data = getDataAt(rowIndex, columnIndex + itemIndex + 1);    
    // Only a missing first subitem becomes NOT_MONITORED. A missing second subitem stays null.
    if (data == null && itemIndex == 0)
      {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), 
                    ((ServicedDBsDataSource)getTwoDDataSource()).getLocale());
	return rb.getString("NOT_MONITORED");
      }
      else
    	  return data;
  }
  
  
  public String getImageAt(int rowIndex, int columnIndex)
  {
    // Every column takes its image from column 5.
    return (String)getDataAt(rowIndex, 5);
  }
  
  public int getItemSpacing(int columnIndex)
  {
    return 5;
  }
  
  
   public int getColumnAlignment(int columnIndex)
  {
      if (getColumnType(columnIndex) == 103)
          return 202;
      else if (getColumnType(columnIndex) == 102)
          return 203;
      else
          return super.getColumnAlignment(columnIndex);    
  }

    public Object getInlineStyleAt(int rowIndex, int columnIndex, int itemIndex) 
    {
        // In column 5 the first subitem is the warning count and the second the critical count, in
        // the same order as getShortDescAt.
        if (itemIndex == 0 && columnIndex == 5)
        {
            return TargetData.getWarningStyle();
        }
        else if (itemIndex == 1 && columnIndex == 5)
        {
            return TargetData.getCriticalStyle();
        }

        return null;
    }
  
    /**
     * Returns the warning or critical alert description for the subitems
     * of the alerts column.
    */
    @Override
    public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
    {
        ResourceBundle sdkBundle = 
           ResourceBundle.getBundle(SDKUIMsg.class.getName(), 
                               ((ServicedDBsDataSource)getTwoDDataSource()).getLocale());
        
        if (columnIndex == 5)
        {
            String message = "";
            // Any other itemIndex returns the empty string.
            if (itemIndex == 0)
            {
                message = MessageFormat.format(sdkBundle.getString("WARNING_ALERTS_SHORT_DESC"), (String)getDataAt(rowIndex, 6)); 
            }                    
            else if (itemIndex == 1)
            {
                message = MessageFormat.format(sdkBundle.getString("CRITICAL_ALERTS_SHORT_DESC"), (String)getDataAt(rowIndex, 7));
            }
              
            return message;
        }
        else
        {
            return null;
        }
    }
}

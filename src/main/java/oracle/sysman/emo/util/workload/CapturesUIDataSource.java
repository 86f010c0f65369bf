/*
 * Wraps a CapturesDataSource for display in a paged table, turning raw cells into UI objects as
 * they are read. getDataAt fetches the stored value and replaces it per column: the name becomes a
 * link whose click submits a history-details event with the capture ID and cancel URL. Status and
 * duration are formatted, the AWR flag becomes an image, and the form-value column becomes NOT
 * POSSIBLE when export is not allowed. populate records the diagnostic pack licence before loading
 * rows, and isAwrExportPossible reads that flag. Removing rows and changing pages keep the first
 * visible row and the page-relative selection in step.
 */
package oracle.sysman.emo.util.workload;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

public class CapturesUIDataSource
   extends    SimpleTableUIDataSource
{
   public static final String SOURCE_NAME = "capturesUIDataSource";
   public static final String SELECTED_KEY = "capturesUIDataSource:selected";
   public static final String AWR_EXPORTED_FORM_VALUE = "awrExported";
   public static final int MAX_COLUMN_LENGTH = 50;
   public static final int BLOCK_SIZE = 25;

   /**
    * The same object passed to super, kept with its concrete type so the capture-specific helpers
    * can be called.
    */
   private CapturesDataSource m_dataSource = null;
   /**
    * A single bean reused for every cell of this column; each getDataAt call changes and returns
    * it, so a returned image reflects only the most recently requested row.
    */
   private ImageBean m_awrExportedImage = new ImageBean();
   private String m_contextPath = null;
   private String m_cancelURL = null;

   /**
    * Relative to the first visible row, not to the whole table.
    */
   private int m_selectedIndex = 0;   // selected capture index in the page
   /**
    * Shared like the image bean: the link returned for one row is overwritten by the next request
    * for a name cell.
    */
   private LinkBean m_link = new LinkBean();
   
   private boolean m_diagnosticPackLicensed = false; // used to determine if AWR exporting action is possible

   
   public CapturesUIDataSource (CapturesDataSource dataSource)
   {
      super(dataSource);

      this.m_dataSource = dataSource;
      // Goes through the override below, which also resets the selected index to 0.
      setIndexOfFirstVisibleRow(0);
   }

   public CapturesUIDataSource getCapturesUIDataSource()
   {
      return this;
   }

   public int getColumnAlignment(int columnIndex)
   {
     if (columnIndex == CapturesDataSource.COLUMN_INDEX_AWR_EXPORTED)
     {
       return 203; // centered
     }
     return super.getColumnAlignment(columnIndex);
   }
   
   public Object getDataAt(int rowIndex, int columnIndex)
  {
     Object value = m_dataSource.getDataAt(rowIndex, columnIndex);

     if (columnIndex == CapturesDataSource.COLUMN_INDEX_CAPTURE_NAME)
     {
       if (value != null)
       {
         m_link.setText((String)value);
         m_link.setShortDesc((String)value);
       }
       // The ID comes from hidden column 0 of the same row. In the pattern, doubled single quotes
       // produce literal quotes and the quoted braces produce literal { and }. {0} receives the ID
       // and {1} the cancel URL. The ID is passed as a String so that MessageFormat does not group
       // its digits, as it would write 1234 as 1,234.
       Integer captureId = (Integer)m_dataSource.getDataAt(rowIndex, 
                                                          CapturesDataSource.COLUMN_INDEX_CAPTURE_ID);
       Object[] params = {String.valueOf(captureId.intValue()), getCancelURL()}; 
       m_link.setOnClick(MessageFormat.format("submitForm(''form'', true, '{' event: ''viewCaptureHistoryDetails'', fromHistory: ''true'', captureId: ''{0}'', cancelURL: ''{1}'' '}')", 
                                              params));
       value = m_link;
     } else if (columnIndex == CapturesDataSource.COLUMN_INDEX_STATUS)
    {
      if(value != null)
      {
        String status = (String) value;
        value = m_dataSource.getStatusFormatted(status);
      }
    }
    else if(columnIndex == CapturesDataSource.COLUMN_INDEX_DURATION)
    {
      if(value != null)
      {
        Long duration = (Long) value;
        value = CaptureReplayBaseBean.formatDuration(duration);
      }
   }
    else if (columnIndex == CapturesDataSource.COLUMN_INDEX_AWR_EXPORTED)
   {
     // convert to image
     ResourceBundle resourceBundle = m_dataSource.getResourceBundle(WorkloadMsg.class.getName());

     String imageSource =null;
     // YES and NO each get their own icon; any other value, null included, shows the unavailable
     // icon with the NOT_POSSIBLE text.
     if ("YES".equals(value))
     {
       imageSource = "/images/ok.gif";
       m_awrExportedImage.setShortDesc(resourceBundle.getString("YES"));
     }
     else if ("NO".equals(value))
     {
       imageSource = "/images/no.gif";
       m_awrExportedImage.setShortDesc(resourceBundle.getString("NO"));
     }
     else
     {
       imageSource = "/images/unavailableind_status.gif";
       m_awrExportedImage.setShortDesc(resourceBundle.getString("NOT_POSSIBLE"));
     }
     // The context path is prefixed only when it is non-empty; for example, /app plus
     // /images/ok.gif gives /app/images/ok.gif, and otherwise the bare image path is used.
     m_awrExportedImage.setSource((getContextPath() != null && ! "".equals(getContextPath()))?getContextPath() + imageSource:imageSource);
     value = m_awrExportedImage;
   }
    else if (columnIndex == CapturesDataSource.COLUMN_INDEX_AWR_EXPORTED_FORM_VALUE)
    {
      // When export is possible, the raw awr_exported string passes through unchanged.
      if (isAwrExportPossible(rowIndex) == false)
      {
        value = "NOT POSSIBLE";
      }
    }
    else
    {
      // Other columns are converted only when their type code is 2, and the value must then be a
      // Timestamp, as it is for the start time column.
      if (getColumnType(columnIndex) == 2) // date column
      {
         if (value != null)
         {
           Timestamp dateCol = (Timestamp)value;
           value = m_dataSource.getTimeFormatted(dateCol);
         }
      }
    }

      return value;
   }


   /**
   * get Form value name
   * AWR_EXPORTED_FORM_VALUE differs from the column name.
   * @param columnIndex the column
   * @return the form value name
   */
  public String getFormValueName(int columnIndex)
  {
    if (columnIndex == CapturesDataSource.COLUMN_INDEX_AWR_EXPORTED_FORM_VALUE)
    {
      return AWR_EXPORTED_FORM_VALUE;
    }
    else
    {
      return super.getFormValueName(columnIndex);
    }
  }

  /**
   * get capture name
   * @param rowIndex the row
   * @param columnIndex the column
   * @return the capture name
   */
  public String getCaptureName(int rowIndex, int columnIndex )
  {
    // The cast needs the given column to hold a String or null; callers pass the capture name
    // column.
    return (String)m_dataSource.getDataAt(rowIndex, columnIndex);
  }

  
  /*
   * Is AWR exporting action possible 
   * @param rowIndex the row
   * @return whether exporting the AWR data is possible
   */
  public boolean isAwrExportPossible(int rowIndex)
  {
     // Export needs the licence flag set by populate, a non-negative AWR dbid and begin and end
     // snapshots (the query stores -1 for missing ones), and an awr_exported value other than NOT
     // POSSIBLE. For example, a begin snapshot of -1 returns false without reading awr_exported.
     if (isDiagnosticPackLicensed() == false)                
     {
       return false;        
     }
     else
     {
       long awrDbId = ((Long)m_dataSource.getDataAt(rowIndex, CapturesDataSource.COLUMN_INDEX_AWR_DBID)).longValue();
       int beginSnap = ((Integer)m_dataSource.getDataAt(rowIndex, CapturesDataSource.COLUMN_INDEX_AWR_BEGIN_SNAP)).intValue();
       int endSnap = ((Integer)m_dataSource.getDataAt(rowIndex, CapturesDataSource.COLUMN_INDEX_AWR_END_SNAP)).intValue();
       if ((awrDbId >= 0L) &&
           (beginSnap >= 0) &&
           (endSnap >= 0))
       {
         String awrExported = (String)m_dataSource.getDataAt(rowIndex, CapturesDataSource.COLUMN_INDEX_AWR_EXPORTED);
         return ! "NOT POSSIBLE".equals(awrExported);
       }
       else
       {
         return false;
       }
     }
   }
  
  
  public int getMaximumLength(int columnIndex)
  {
    return MAX_COLUMN_LENGTH;
  }

  public int getBlockSize()
  {
    return BLOCK_SIZE;
  }

  @Override
  public boolean isColumnHidden(int columnIndex)
  {
    // Hides the ID and the three AWR identifier columns; the AWR exported columns 7 and 11 follow
    // the superclass rule.
    if (columnIndex == CapturesDataSource.COLUMN_INDEX_CAPTURE_ID ||
        columnIndex == CapturesDataSource.COLUMN_INDEX_AWR_DBID ||
        columnIndex == CapturesDataSource.COLUMN_INDEX_AWR_BEGIN_SNAP ||
        columnIndex == CapturesDataSource.COLUMN_INDEX_AWR_END_SNAP)
    {
      return true;
    }
    else
    {
      return super.isColumnHidden(columnIndex);
    }
  }

  /**
   *
   * re-apply the current sorting
   */
  public void resort()
   {
     m_dataSource.resort();
   }
   
   /**
    * reset sorting status
    */
  public void resetSortingStatus()
  {
    m_dataSource.resetSortingStatus();
  }
  
  public void populate(PageInfo pageInfo)
  throws SQLException
  {
    // The licence flag is set before rows load, so cells read afterwards see the current value.
    setDiagnosticPackLicensed(CaptureReplayBaseBean.isDiagnosticPackLicensed(pageInfo));    
    m_dataSource.populate(pageInfo); 
  }
  
  /**
   * When the removed row is the last in the table, is not row 0, and is also the first row of the
   * current page, that page would be left empty, so the view moves back one block. Example: 26
   * rows, block size 25, page starting at 25; removing index 25 leaves 25 rows and sets the first
   * visible row to 25 - 25 = 0.
   */
  public void removeRowAt(int index, PageInfo pageInfo)
  throws SQLException
  {
    // determine if we have to reset the 'indexOfFirstVisibleRow'
    boolean resetIndex = (index != 0) && (index == getRowCount() - 1) &&
      (index == getIndexOfFirstVisibleRow());
    
    // remove the row and its capture info
    m_dataSource.removeRowAt(index, pageInfo);
    
    // do it after the row is removed
    if (resetIndex)
    {
      // getRowCount already reflects the removal here, which the block arithmetic relies on.
      setIndexOfFirstVisibleRow(getRowCount() - getBlockSize());
    }
  }

  public boolean isEmpty()
  {
      return (getRowCount() < 1);
   }

   public void setContextPath(String contextPath)
   {
      this.m_contextPath = contextPath;
   }

   public String getContextPath()
   {
      return m_contextPath;
   }

   /**
    * set cancel URL. Just so that history knows where to back
    * @param cancelURL
    */
   public void setCancelURL(final String cancelURL)
   {
     m_cancelURL = cancelURL;
   }

   /**
    * get cancel URL. Just so that history knows where to back
    * @return the cancel URL
    */
   public String getCancelURL()
   {
     return m_cancelURL;
   }

   public void setSelectedIndex(int selected)
   {
      m_selectedIndex = selected;
   }

   /**
    * Clamps the stored selection to the last row on the current page and saves the clamped value;
    * for example, with 30 rows and the page starting at 25 there are 5 rows on the page, so a
    * selection of 7 becomes 4.
    */
   public int getSelectedIndex()
   {
    int pageRowCount = getRowCount() - getIndexOfFirstVisibleRow();
     
    if (m_selectedIndex > pageRowCount -1 ) // beyond the last row of the page
    {
      setSelectedIndex(pageRowCount - 1);
    }
      return m_selectedIndex;
   }

  /**
   * Each page change resets the selection to the first row of the new page.
   */
  public void setIndexOfFirstVisibleRow(int indexOfFirstVisibleRow)
  {
    super.setIndexOfFirstVisibleRow(indexOfFirstVisibleRow);
    setSelectedIndex(0);
  }

  /**
   * set if the diagnostic pack is licensed
   * used to determine if AWR exporting action is possible
   * @param diagnosticPackLicensed
   */
  public void setDiagnosticPackLicensed(final boolean diagnosticPackLicensed)
  {
    m_diagnosticPackLicensed = diagnosticPackLicensed;
  }

  public boolean isDiagnosticPackLicensed()
  {
    return m_diagnosticPackLicensed;
  }


}

/*
 * Presents the operation rows of a CaptureReplayOperationDataSource as a paged table. getDataAt
 * resolves the task, name and description cells through the resource bundles named in each row's
 * hidden columns. It turns the goto column into an image link whose click handler and picture
 * depend on whether that operation is currently running on the target database. The target
 * connection and context path are held here and must be set by the caller before cells are read;
 * CaptureReplayBean sets both each time it hands out this object. Columns after the goto column
 * stay hidden.
 */
package oracle.sysman.emo.util.workload;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.cabo.ui.beans.ImageBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

import org.apache.log4j.Logger;

/**
 * Represents list of Capture Replay Operations which are available to user.
 *
 */
public class CaptureReplayOperationUIDataSource extends SimpleTableUIDataSource
{
   /** <code>SOURCE_NAME</code> of the datasource */
   public static final String SOURCE_NAME = "captureReplayOperationUIDataSource";

   public static final int MAX_COLUMN_LENGTH = 30;
   /**
    * Ten rows per page; the wrapped source loads three operations, so they fit on one page.
    */
   public static final int BLOCK_SIZE = 10;

   /** Logger */
   private static final Logger s_logger = Logger.getLogger("util.workload");

   /**
    * The same source passed to the superclass, kept with its own type so getDataAt can read the
    * hidden columns and call getResourceBundle.
    */
   private CaptureReplayOperationDataSource m_dataSource = null;

   /** Goto task image */
   private ImageBean m_gotoTaskImage;

   /** DB Connection */
   private Connection m_targetConnection = null;

   /**
    * Prefixed to image paths by getGotoTaskImage; null or empty leaves them starting at /images.
    */
   private String m_contextPath = null;

   /**
    * Constructor.
    *
    * @param dataSource
    */
   public CaptureReplayOperationUIDataSource(CaptureReplayOperationDataSource dataSource)
   {
      super(dataSource);
      // One ImageBean serves every row: each goto cell read overwrites its click handler, source
      // and short description, so a caller must use the returned bean before reading the next goto
      // cell.
      m_gotoTaskImage = new ImageBean();
      m_dataSource = dataSource;
      setIndexOfFirstVisibleRow(0);
   }

   // ========== DataSource methods ==========
   /**
    * returns an instance of UI datasource
    */
   public CaptureReplayOperationUIDataSource getCaptureReplayOperationUIDataSource()
   {
      return this;
   }

   /**
    * @see oracle.sysman.emSDK.data.TwoDDataSource#getColumnAlignment(int)
    */
   public int getColumnAlignment(int columnIndex)
   {
      if (columnIndex == CaptureReplayOperationDataSource.COLUMN_INDEX_GOTO)
      {
         // centered
         return 203;
      }
      return super.getColumnAlignment(columnIndex);
   }

   /**
    * @see oracle.sysman.emSDK.data.TwoDDataSource#getDataAt(int, int)
    */
   public Object getDataAt(int rowIndex, int columnIndex)
   {
      // Rows outside the source give null for every column, before any resource lookup is tried.
      if (rowIndex < 0 || rowIndex >= m_dataSource.getRowCount())
      {
         return null;
      }

      if (columnIndex == CaptureReplayOperationDataSource.COLUMN_INDEX_GOTO)
      {
         String operation = (String) m_dataSource.getDataAt(rowIndex,
               CaptureReplayOperationDataSource.COLUMN_INDEX_OPERATION);
         boolean bEnabled = !isOperationActive(operation);

         // MessageFormat turns doubled quotes into single ones and '{' '}' into braces, so
         // operation REPLAY gives submitForm('form', true, { event: 'goto', operationType:
         // 'REPLAY' }); the else branch clears the handler left by an earlier row.
         if (bEnabled)
            m_gotoTaskImage.setOnClick(MessageFormat.format(CaptureReplayConstants.URL_GOTO_TASK,
                  new Object[]
                  {operation}));
         else
            m_gotoTaskImage.setOnClick(null);

         ResourceBundle resourceBundle = m_dataSource.getResourceBundle(
               (String) m_dataSource.getDataAt(rowIndex, CaptureReplayOperationDataSource.COLUMN_INDEX_NAME_RESOURCE));

         m_gotoTaskImage.setSource(getGotoTaskImage(bEnabled));
         m_gotoTaskImage.setShortDesc(resourceBundle.getString((String) m_dataSource.getDataAt(rowIndex,
               CaptureReplayOperationDataSource.COLUMN_INDEX_NAME)));
         return m_gotoTaskImage;
      }

      if (columnIndex == CaptureReplayOperationDataSource.COLUMN_INDEX_TASK)
      {
         // The cell holds a message key and the hidden column holds the bundle name; for the first
         // default row, key NUMBER_1 is looked up in the WorkloadMsg bundle. A missing key makes
         // getString throw MissingResourceException.
         String str = (String) m_dataSource.getDataAt(rowIndex, CaptureReplayOperationDataSource.COLUMN_INDEX_TASK_RESOURCE);
         ResourceBundle resourceBundle = m_dataSource.getResourceBundle(str);
         return resourceBundle.getString((String) m_dataSource.getDataAt(rowIndex, columnIndex));
      }

      if (columnIndex == CaptureReplayOperationDataSource.COLUMN_INDEX_NAME)
      {
         String str = (String) m_dataSource.getDataAt(rowIndex, CaptureReplayOperationDataSource.COLUMN_INDEX_NAME_RESOURCE);
         ResourceBundle resourceBundle = m_dataSource.getResourceBundle(str);
         return resourceBundle.getString((String) m_dataSource.getDataAt(rowIndex, columnIndex));
      }

      if (columnIndex == CaptureReplayOperationDataSource.COLUMN_INDEX_DESCRIPTION)
      {
         String str = (String) m_dataSource.getDataAt(rowIndex,
               CaptureReplayOperationDataSource.COLUMN_INDEX_DESCRIPTION_RESOURCE);
         ResourceBundle resourceBundle = m_dataSource.getResourceBundle(str);
         return resourceBundle.getString((String) m_dataSource.getDataAt(rowIndex, columnIndex));
      }

      // The remaining columns, the operation code and bundle names, are returned as stored.
      return m_dataSource.getDataAt(rowIndex, columnIndex);
   }

   /**
    * @see oracle.sysman.emSDK.data.TwoDDataSource#getMaximumLength(int)
    */
   public int getMaximumLength(int columnIndex)
   {
      return MAX_COLUMN_LENGTH;
   }

   /**
    * @see oracle.sysman.emSDK.data.TableUIDataSource#getBlockSize()
    */
   public int getBlockSize()
   {
      return BLOCK_SIZE;
   }

   /**
    * Returns true if column is hidden.
    *
    * @param nColIndex
    *           column index
    */
   public boolean isColumnHidden(int nColIndex)
   {
      // Columns 4 to 7 hold only lookup data used by getDataAt, so they are never shown.
      if (nColIndex > CaptureReplayOperationDataSource.COLUMN_INDEX_GOTO)
         return true;
      return super.isColumnHidden(nColIndex);
   }

   /**
    * Sets the context path
    *
    * @param contextPath
    *           context path name
    */
   public void setContextPath(String contextPath)
   {
      m_contextPath = contextPath;
   }

   /**
    * Get the context path
    *
    */
   public String getContextPath()
   {
      return m_contextPath;
   }

   /**
    * Sets the targeted DB connection
    *
    * @param targetConnection
    *           connection to target DB
    */
   public void setTargetConnection(Connection targetConnection)
   {
      m_targetConnection = targetConnection;
   }

   /**
    * Get the targeted DB connection
    *
    */
   public Connection getTargetConnection()
   {
      return m_targetConnection;
   }

   /**
    * Returns true if this operation is running.
    */
   private boolean isOperationActive(String operation)
   {
      // With no connection, or after a logged SQLException, the operation counts as inactive and
      // its link stays enabled; only capture and replay are checked, so preprocess is never
      // reported as running.
      if (getTargetConnection() != null)
      {
         try
         {
            if (CaptureReplayConstants.OPERATION_TYPE_CAPTURE.equals(operation))
               return CaptureBean.isCaptureRunning(getTargetConnection());
            else if (CaptureReplayConstants.OPERATION_TYPE_REPLAY.equals(operation))
               return ReplayBean.isReplayRunning(getTargetConnection());
         }
         catch (SQLException sqle)
         {
            s_logger.error(sqle);
         }
      }
      return false;
   }

   private String getGotoTaskImage(boolean bEnabled)
   {
      String imageName = null;
      if (bEnabled)
         imageName = "/images/database/workload/launchform_enabled.gif";
      else
         imageName = "/images/database/workload/launchform_disabled.gif";

      // For context path /em, the enabled image becomes
      // /em/images/database/workload/launchform_enabled.gif.
      if ((getContextPath() != null) && (!"".equals(getContextPath())))
         imageName = getContextPath() + imageName;
      return imageName;
   }
}

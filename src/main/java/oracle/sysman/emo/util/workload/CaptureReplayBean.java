package oracle.sysman.emo.util.workload;

import java.sql.SQLException;
import java.text.MessageFormat;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Bean backing the Capture/Replay home page.
 */
public class CaptureReplayBean extends CaptureReplayBaseBean implements CaptureReplayConstants
{
   /*
    * Attributes
    */

   /** CaptureReplayOperationUIDataSource bean. */
   private CaptureReplayOperationUIDataSource m_captureReplayOperationBean = null;

   /** Type of operation selected from the table of Operations. */
   private String m_operationType;

   /**
    * Returns the page title displayed on home page.
    */
   public String getHomePageTitle()
   {
      // The title and the header both use the TITLE_HOME key, so changing it affects both.
      return getPageTitle("TITLE_HOME");
   }

   /**
    * Returns the page header displayed on home page.
    */
   public String getHomePageHeader()
   {
      return getPageHeader("TITLE_HOME");
   }

   /**
    * Returns the destination URL of the Capture/Replay page.
    */
   public String getDestination()
   {
      return "/console/database/workload/captureReplay";
   }


   /**
    * Returns CaptureReplayOperationUIDataSource class associated with CaptureReplayHome page, creating it
    * on first use.
    *
    * @param pageInfo
    * @return CaptureReplayOperationUIDataSource object.
    */
   public CaptureReplayOperationUIDataSource getCaptureReplayOperationBean(
         PageInfo pageInfo)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      // The cached bean is reused, but its context path and connection are reset on every call. It
      // never keeps values from an earlier request.
      if (m_captureReplayOperationBean != null)
      {
         m_captureReplayOperationBean.setContextPath(request.getContextPath());
         m_captureReplayOperationBean.setTargetConnection(getTargetConnection());
         return m_captureReplayOperationBean;
      }

      CaptureReplayOperationDataSource dataSource = new CaptureReplayOperationDataSource();
      if (dataSource == null)
      {
         return null;
      }
      // The locale is taken from the request only when the bean is first built. Later requests
      // with another locale keep the first one.
      dataSource.setLocale(pageInfo.getServletRequest().getLocale());
      m_captureReplayOperationBean = new CaptureReplayOperationUIDataSource(
            dataSource);
      m_captureReplayOperationBean.setContextPath(request.getContextPath());
      m_captureReplayOperationBean.setTargetConnection(getTargetConnection());
      return m_captureReplayOperationBean;
   }


   /**
    * The getter method will return operation type associated with Home Page for
    * capture and replay screens.
    *
    * @return String which can be one of the following values -
    *         <ul>
    *         <li>CaptureReplayConstants.OPERATION_TYPE_CAPTURE
    *         <li>CaptureReplayConstants.OPERATION_TYPE_PREPROCESS
    *         <li>CaptureReplayConstants.OPERATION_TYPE_REPLAY
    *         <li>CaptureReplayConstants.OPERATION_TYPE_VIEW_CAPTURE_HISTORY
    *         </ul>
    */
   public String getOperationType()
   {
      return m_operationType;
   }

   /**
    * Returns View Capture History URL.
    */
   public String getCaptureHistoryDest()
   {
      // MessageFormat turns doubled quotes into single quotes and quoted braces into literal
      // braces. The result is "submitForm('form', true, { event: 'goto', operationType:
      // 'VIEW_CAPTURE_HISTORY' })".
      String dest = MessageFormat.format(URL_GOTO_TASK, new Object[]
      {
            OPERATION_TYPE_VIEW_CAPTURE_HISTORY
      });
      return dest;
   }


   /**
    * Returns true if any capture is running.
    */
   public boolean isCaptureActive()
   {
      try
      {
         // A SQLException is logged and reported as false, so a failed check reads as "no capture
         // running".
         return CaptureBean.isCaptureRunning(getTargetConnection());
      }
      catch (SQLException sqle)
      {
    	  s_logger.error(sqle);
         return false;
      }
   }

   /**
    * Returns true if any replay is running.
    */
   public boolean isReplayActive()
   {
      try
      {
         // As with captures, a failed query is logged and treated as not running.
         return ReplayBean.isReplayRunning(getTargetConnection());
      }
      catch (SQLException sqle)
      {
    	  s_logger.error(sqle);
         return false;
      }
   }

   /**
    * The setter method will set operation type corresponding to Home page of Capture/Replay management screens. Following values can be assigned to
    * operationType attribute -
    * <ul>
    * <li>CaptureReplayConstants.OPERATION_TYPE_CAPTURE
    * <li>CaptureReplayConstants.OPERATION_TYPE_PREPROCESS
    * <li>CaptureReplayConstants.OPERATION_TYPE_REPLAY
    * <li>CaptureReplayConstants.OPERATION_TYPE_VIEW_CAPTURE_HISTORY
    * </ul>
    * Any other value is ignored.
    *
    * @param operationType
    *           One of the values listed above.
    */
   public void setOperationType(String operationType)
   {
      // A null or unknown value leaves the previous value in place. Until a valid value is set,
      // the operation type stays null.
      if (OPERATION_TYPE_CAPTURE.equals(operationType)
            || OPERATION_TYPE_PREPROCESS.equals(operationType)
            || OPERATION_TYPE_REPLAY.equals(operationType)
            || OPERATION_TYPE_VIEW_CAPTURE_HISTORY.equals(operationType))
      {
         m_operationType = operationType;
      }
   }

}

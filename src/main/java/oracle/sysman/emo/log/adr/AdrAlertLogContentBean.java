package oracle.sysman.emo.log.adr;

import java.sql.Connection;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.inst.AdrAlertLogMsg;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetTopologyManager;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.mntr.util.EMDLocator;
import oracle.sysman.emo.log.adr.query.AdrAlertLogQueryConstants;
import oracle.sysman.emo.log.adr.query.AdrAlertLogQueryUtil;

import org.apache.log4j.Logger;

/**
 * A page flow bean that stores data for the
 * "Content" section of an ADR alert log viewer/search page.
 *
 */
public class AdrAlertLogContentBean implements AdrAlertLogConstants, AdrAlertLogQueryConstants
{
    /**
     * Logger.
     */
    private static final Logger s_logger = Logger.getLogger( AdrAlertLogContentBean.class );
    
    /**
     * Choices of the number of last entries to display.
     */
    private static final int[] s_entriesDisplayedChoices = {50, 100, 500, 1000, 2000};
    
    /**
     * Locale.
     */
    private Locale m_locale;

    /**
     * Time zone of the target.
     */
    private String m_targetTimeZone;
    
    /**
     * EM user name.
     */
    private String m_emUserName;
    
    /**
     * Log file location.
     */
    private String m_logLocation;
    
    /**
     * Log file last modified time.
     */
    private long m_logFileModified = -1L;
    
    /**
     * Log file size.
     */
    private long m_logFileSize = -1L;
    
    /**
     * Target name.
     */
    private String m_targetName;

    /**
     * Target type.
     */
    private String m_targetType;

    /**
     * The number of last entries to display.
     */
    private int m_entriesDisplayed = s_entriesDisplayedChoices[0];

    /**
     * Search mode flag
     */
    private boolean m_searchMode = false;

    /**
     * View mode flag
     */
    private boolean m_viewMode = true;

    /**
     * checkResult call status.
     */
    private boolean m_checkingResult = false;

    /**
     * Choices of the number of last entries to display.
     */
    private ListDataObjectList m_entriesDisplayedChoices;

    /**
     * Data object for displaying the log file entries.
     */
    private LogEntriesUIDataSource m_logEntriesBean;
    
    /**
     * Data object for configuring advanced search criteria.
     */
    private LogMessageFieldsUIDataSource m_logMessageFieldsBean;

    /**
     * A task bean used to submit a log access task.
     */
    private LogAccessTaskBean m_logAccessTaskBean;

    /**
     * Date range type.
     */
    private String m_dateRangeType = "MOST_RECENT";

    /**
     * Number of most recent units.
     */
    private int m_mostRecentNumber = 8;
    
    /**
     * Most recent unit.
     */
    private String m_mostRecentUnit = "HOURS";

    /**
     * Date range start date.
     */
    private String m_startDate;
    
    /**
     * Date range start time hour.
     */
    private int m_startTimeHour = 1;
    
    /**
     * Date range start time minute.
     */
    private int m_startTimeMinute = 0;
    
    /**
     * Date range start time am/pm.
     */
    private String m_startAmPm = "PM_VALUE";
    
    /**
     * Date range end date.
     */
    private String m_endDate;
    
    /**
     * Date range end time hour.
     */
    private int m_endTimeHour = 1;
    
    /**
     * Date range end time minute.
     */
    private int m_endTimeMinute = 0;
    
    /**
     * Date range end time am/pm.
     */
    private String m_endAmPm = "PM_VALUE";
    
    /**
     * Message type incident error.
     */
    private int m_messageTypeIncidentError = 1;
    
    /**
     * Message type warning.
     */
    private int m_messageTypeWarning = 1;
    
    /**
     * Message type trace.
     */
    private int m_messageTypeTrace = 1;
    
    /**
     * Message type error.
     */
    private int m_messageTypeError = 1;
    
    /**
     * Message type notification.
     */
    private int m_messageTypeNotification = 1;
    
    /**
     * Message type unknown.
     */
    private int m_messageTypeUnknown = 1;
    
    /**
     * Message text.
     */
    private String m_messageText = null;
    
    /**
     * Whether to attempt to treat the message text as a regular expression or not.
     */
    private int m_messageTextRegularExpression = 0;
    
    /**
     * Maximum entries to be retrieved.
     */
    private int m_maximumEntriesRetrieved = 500;
    
    /**
     * Maximum entries to be diplayed on each page.
     */
    private int m_entriesPerPage = 25;

    /**
     * Find Entries Matching Search Criteria.
     */
    private boolean m_searchShown = true;
    
    /**
     * Advanced Search.
     */
    private boolean m_advancedSearchShown = false;
    
    /**
     * Whether the log location is editable.
     */
    private boolean m_logLocationEditable = false;

    /**
     * Sets the locale.
     * @param locale locale to use.
     */
    public void setLocale( Locale locale )
    {
        m_locale = locale;
    }
    
    /**
     * Returns the locale to use.
     * @return the locale to use
     */
    public Locale getLocale()
    {
        return m_locale;
    }

    /**
     * Sets Enterprise Manager user name.
     * @param emUserName Enterprise Manager user name.
     */
    public void setEmUserName( String emUserName )
    {
        m_emUserName = emUserName;
    }

    /**
     * Returns Enterprise Manager user name.
     * @return Enterprise Manager user name.
     */
    public String getEmUserName()
    {
        return m_emUserName;
    }

    /**
     * Returns generic page title for a given page.
     * @param pageTitleBundle resource bundle used to retrieve page title.
     * @param pageTitleKey page title to be retrieved.
     * @return the page title, or null if the input parameters are invalid.
     */
    public String getPageTitle( ResourceBundle pageTitleBundle, String pageTitleKey )
    {
        // A null bundle or key yields null. A key missing from the bundle throws
        // MissingResourceException.
        if ( ( pageTitleBundle != null ) && ( pageTitleKey != null ) )
        {
            String emUserName = getEmUserName();
            // A null or empty user name falls back to the TITLE pattern, which takes only the page
            // title as its argument.
            if ( ( emUserName != null ) && ( ! "".equals( emUserName ) ) )
            {
                // TITLE_WITH_USER receives the user name as {0} and the page title as {1}.
                Object[] args = new Object[] { emUserName, pageTitleBundle.getString( pageTitleKey ) };
                ResourceBundle resourceBundle = ResourceBundle.getBundle( SDKUIMsg.class.getName(), getLocale() );
                return MessageFormat.format( resourceBundle.getString( "TITLE_WITH_USER" ), args );
            }
            else
            {
                ResourceBundle resourceBundle = ResourceBundle.getBundle( SDKUIMsg.class.getName(), getLocale() );
                return MessageFormat.format( resourceBundle.getString( "TITLE" ), pageTitleBundle.getString( pageTitleKey ) );
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns generic page header for a given page.
     * @param pageTitleBundle resource bundle used to retrieve page header.
     * @param pageTitleKey page title to be retrieved.
     * @return the page header, or null if the input parameters are invalid.
     */
    public String getPageHeader( ResourceBundle pageTitleBundle, String pageTitleKey )
    {
        if ( ( pageTitleBundle != null ) && ( pageTitleKey != null ) )
        {
            return pageTitleBundle.getString( pageTitleKey );
        }
        else
        {
            return null;
        }
    }

    /**
     * Method used on the ADR alert log content view/search pages.
     * @return title for the ADR alert log viewer page
     */
    public String getAdrAlertLogViewerPageTitle()
    {
        ResourceBundle resourceBundle = ResourceBundle.getBundle( AdrAlertLogMsg.class.getName(), getLocale() );
        return getPageTitle( resourceBundle, "TITLE_ALERT_LOG_VIEWER" );
    }

    /**
     * Method used on the ADR alert log content view/search pages.
     * @return title for the ADR alert log search page
     */
    public String getAdrAlertLogSearchPageTitle()
    {
        ResourceBundle resourceBundle = ResourceBundle.getBundle( AdrAlertLogMsg.class.getName(), getLocale() );
        return getPageTitle( resourceBundle, "TITLE_ALERT_LOG_SEARCH" );
    }

    /**
     * Method used on the ADR alert log content view/search pages.
     * @return title for the ADR alert log task processing page
     */
    public String getAdrAlertLogTaskProcessingPageTitle()
    {
        ResourceBundle resourceBundle = ResourceBundle.getBundle( AdrAlertLogMsg.class.getName(), getLocale() );
        return getPageTitle( resourceBundle, "TITLE_ALERT_LOG_TASK_PROCESSING" );
    }

    /**
     * Method used on the ADR alert log content view/search pages.
     * @return header for the ADR alert log viewer page (with no target name)
     */
    public String getAdrAlertLogViewerPageHeader()
    {
        ResourceBundle resourceBundle = ResourceBundle.getBundle( AdrAlertLogMsg.class.getName(), getLocale() );
        return getPageHeader( resourceBundle, "TITLE_ALERT_LOG_VIEWER" );
    }

    /**
     * Method used on the ADR alert log content view/search pages.
     * @return header for the ADR alert log search page (with no target name)
     */
    public String getAdrAlertLogSearchPageHeader()
    {
        ResourceBundle resourceBundle = ResourceBundle.getBundle( AdrAlertLogMsg.class.getName(), getLocale() );
        return getPageHeader( resourceBundle, "TITLE_ALERT_LOG_SEARCH" );
    }

    /**
     * Method used on the ADR alert log content view/search pages.
     * @return header for the ADR alert log task processing page (with no target name)
     */
    public String getAdrAlertLogTaskProcessingPageHeader()
    {
        ResourceBundle resourceBundle = ResourceBundle.getBundle( AdrAlertLogMsg.class.getName(), getLocale() );
        return getPageHeader( resourceBundle, "TITLE_ALERT_LOG_TASK_PROCESSING" );
    }

    /**
     * Method used on the ADR alert log content view/search pages.
     * @return header title for the log content section.
     */
    public String getLogContentsHeaderTitle()
    {
        ResourceBundle resourceBundle = ResourceBundle.getBundle( AdrAlertLogMsg.class.getName(), getLocale() );
        if ( isViewMode() )
        {
            return resourceBundle.getString( "LOG_FILE_CONTENTS" );
        }
        else
        {
            return resourceBundle.getString( "RESULTS" );
        }
    }

    /**
     * Method used on the ADR alert log content view/search pages.
     * @return destination parameter for the form.
     */
    public String getDestination()
    {
        return "/console/database/instance/adrAlertLogContent";
    }

    /**
     * Sets the Log Location field.
     * @param logLocation log location
     */
    public void setLogLocation( String logLocation )
    {
        m_logLocation = logLocation;
    }
    
    /**
     * Returns the Log Location field.
     * @return the current Log Location field
     */
    public String getLogLocation()
    {
        return m_logLocation;
    }

    /**
     * Tests whether Log Location should be rendered/displayed.
     * @return true if and only if the Log Location should be
     *         rendered/displayed.
     */
    public boolean isLogLocationRendered()
    {
        // The location row is hidden only when it cannot be edited and has no value. An editable
        // field is always shown, so it can be filled in.
        if ( ( ! isLogLocationEditable() ) && 
             ( ( getLogLocation() == null ) ||
               ( "".equals( getLogLocation() ) ) ) )
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Returns the formatted representation of the Log Location field.
     * @return formatted log file location.
     */
    public String getLogLocationFormatted()
    {
        if ( getLogLocation() == null )
        {
            return getUnavailableValue();
        }
        else
        {
            return getLogLocation();
        }
    }

    /**
     * Sets log file last modified time.
     * @param logFileModified log file last modified time.
     */
    public void setLogFileModified( long logFileModified )
    {
        m_logFileModified = logFileModified;
    }
    
    /**
     * Returns log file last modified time.
     * @return log file last modified time.
     */
    public long getLogFileModified()
    {
        return m_logFileModified;
    }

    /**
     * Tests whether the log file last modified time  should be
     * rendered/displayed.
     * @return true if and only if the log file last modified time should
     *         be rendered/displayed.
     */
    public boolean isLogFileModifiedRendered()
    {
        // -1 is the initial value and means the modified time is not known. Only values of zero or
        // above are shown.
        if ( getLogFileModified() > -1L )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns the formatted representation of log file last modified time.
     * @return formatted log file last modified time.
     */
    public String getLogFileModifiedFormatted()
    {
        if ( getLogFileModified() < 0 )
        {
            return getUnavailableValue();
        }
        else
        {
            // The time is formatted in the target time zone rather than the server zone.
            return NLSUtil.getFormattedDateWithTZ( getLocale(), new Date( getLogFileModified() ), getTargetTimeZone() );    
        }
    }

    /**
     * Sets log file size.
     * @param logFileSize log file size.
     */
    public void setLogFileSize( long logFileSize )
    {
        m_logFileSize = logFileSize;
    }
    
    /**
     * Returns log file size.
     * @return log file size.
     */
    public long getLogFileSize()
    {
        return m_logFileSize;
    }

    /**
     * Returns whether the log file size should be
     * rendered/displayed.
     * @return true if and only if the log file size
     *         should be rendered/displayed.
     */
    public boolean isLogFileSizeRendered()
    {
        // As with the modified time, -1 is the initial value and means the size is not known.
        if ( getLogFileSize() > -1L )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns the formatted representation of log file size.
     * @return formatted log file size.
     */
    public String getLogFileSizeFormatted()
    {
        if ( getLogFileSize() < 0 )
        {
            return getUnavailableValue();
        }
        else
        {
            NumberFormat numberFormat = NumberFormat.getInstance( getLocale() );
            numberFormat.setMaximumFractionDigits( 2 );
            numberFormat.setMinimumFractionDigits( 2 );
            // The size is shown as megabytes with exactly two decimals. For example, 3,670,016
            // bytes is shown as "3.50" in an English locale.
            return numberFormat.format( getLogFileSize() / 1048576.0 ); // number of bytes in a megabyte
        }
    }

    /**
     * Sets target time zone.
     * @param targetTimeZone target time zone.
     */
    public void setTargetTimeZone( String targetTimeZone )
    {
        m_targetTimeZone = targetTimeZone;
    }
    
    /**
     * Returns target time zone.
     * @return target time zone.
     */
    public String getTargetTimeZone()
    {
        return m_targetTimeZone;
    }
 
    /**
     * Sets the target name field.
     * @param targetName target name
     */
    public void setTargetName( String targetName )
    {
        m_targetName = targetName;
    }
    
    /**
     * Returns the target name field.
     * @return the current Target Name field
     */
    public String getTargetName()
    {
        return m_targetName;
    }

    /**
     * Returns the formatted representation of the target name field.
     * @return formatted target name.
     */
    public String getTargetNameFormatted()
    {
        if ( getTargetName() == null )
        {
            return getUnavailableValue();
        }
        else
        {
            return getTargetName();   
        }
    }

    /**
     * Sets the target type field.
     * @param targetType target type
     */
    public void setTargetType( String targetType )
    {
        m_targetType = targetType;
    }
    
    /**
     * Returns the target type field.
     * @return the current Target Type field
     */
    public String getTargetType()
    {
        return m_targetType;
    }

    /**
     * Returns the formatted representation of the target type field.
     * @return formatted target type.
     */
    public String getTargetTypeFormatted()
    {
        if ( getTargetType() == null )
        {
            return getUnavailableValue();
        }
        else
        {
            return getTargetType();   
        }
    }

    /**
     * Returns the number of last entries to display.
     * @return the number of last entries to display
     */
    public int getEntriesDisplayed()
    {
        return m_entriesDisplayed; 
    }

    /**
     * Sets the number of last entries to display.
     * @param entriesDisplayed number of last entries to display
     */
    public void setEntriesDisplayed( int entriesDisplayed )
    {
        m_entriesDisplayed = entriesDisplayed; 
    }

    /**
     * Returns choices of the number of last entries to display for the value of a drop-down.
     * @return choices of the number of last entries to display
     */
    public ListDataObjectList getEntriesDisplayedChoices()
    {
        // The list is built once and cached, so its labels keep the locale in effect on the first
        // call. Each value is the raw count, and the first choice, 50, is also the default for
        // entries displayed.
        if ( m_entriesDisplayedChoices != null )
        {
            return m_entriesDisplayedChoices; 
        }
        
        ResourceBundle resourceBundle = ResourceBundle.getBundle( AdrAlertLogMsg.class.getName(), getLocale() );
        String pattern = resourceBundle.getString( "LAST_N" );
        
        m_entriesDisplayedChoices = new ListDataObjectList();
        for ( int entriesDisplayedChoice : s_entriesDisplayedChoices )
        {
            String entriesDisplayedChoiceAsString = String.valueOf( entriesDisplayedChoice );
            // LAST_N receives the count as text. Passing a String rather than an int keeps
            // MessageFormat from adding locale grouping, so 1000 is not shown as "1,000".
            String choiceText = MessageFormat.format( pattern, entriesDisplayedChoiceAsString );
            DictionaryData dictionaryData = new DictionaryData();
            dictionaryData.put( "textKey", choiceText );
            dictionaryData.put( "valueKey", entriesDisplayedChoice ); 
            m_entriesDisplayedChoices.addItem( dictionaryData );
        }
        
        return m_entriesDisplayedChoices; 
    }

    /**
     * Returns the data object used to retrieve and display the log file entries.
     * @param pageInfo PageInfo.
     * @return the data object used to retrieve and display the log file entries
     */
    public LogEntriesUIDataSource getLogEntriesBean( PageInfo pageInfo )
    {
        // The data source is created once, with the locale of the request that first asks for it.
        // Later requests reuse it unchanged.
        if ( m_logEntriesBean != null )
        {
            return m_logEntriesBean;
        }

        LogEntriesDataSource logEntriesDataSource = new LogEntriesDataSource();
        if ( logEntriesDataSource == null )
        {
            return null;
        }

        Locale locale = pageInfo.getServletRequest().getLocale();
        logEntriesDataSource.setLocale( locale );
        m_logEntriesBean = new LogEntriesUIDataSource( logEntriesDataSource );
        return m_logEntriesBean;
    }

    /**
     * Returns the data object for configuring advanced search criteria.
     * @param pageInfo PageInfo.
     * @return the data object for configuring advanced search criteria
     */
    public LogMessageFieldsUIDataSource getLogMessageFieldsBean( PageInfo pageInfo )
    {
        HttpServletRequest servletRequest = pageInfo.getServletRequest();
        if ( m_logMessageFieldsBean != null )
        {
            // The URL root is refreshed from the current request on every call, while the locale
            // stays the one set when the data source was created.
            m_logMessageFieldsBean.setUrlRoot( servletRequest.getContextPath() );
            return m_logMessageFieldsBean;
        }

        LogMessageFieldsDataSource logMessageFieldsDataSource = new LogMessageFieldsDataSource();
        if ( logMessageFieldsDataSource == null )
        {
            return null;
        }

        Locale locale = servletRequest.getLocale();
        logMessageFieldsDataSource.setLocale( locale );
        m_logMessageFieldsBean = new LogMessageFieldsUIDataSource( logMessageFieldsDataSource );
        m_logMessageFieldsBean.setUrlRoot( servletRequest.getContextPath() );
        return m_logMessageFieldsBean;
    }

    /**
     * Returns a log access submit/status check task bean.
     * @return a log access submit/status check task bean
     */
    public LogAccessTaskBean getLogAccessTaskBean()
    {
        if ( m_logAccessTaskBean != null )
        {
            return m_logAccessTaskBean;
        }
        
        // The task bean is created on first use and keeps the bean locale in effect at that
        // moment.
        m_logAccessTaskBean = new LogAccessTaskBean();
        m_logAccessTaskBean.setLocale( getLocale() );
        return m_logAccessTaskBean;
    }

    /**
     * Sets date range type.
     * @param dateRangeType date range type
     */
    public void setDateRangeType( String dateRangeType )
    {
        m_dateRangeType = dateRangeType;
    }
    
    /**
     * Returns date range type.
     * @return date range type
     */
    public String getDateRangeType()
    {
        return m_dateRangeType;
    }

    /**
     * Sets number of most recent units.
     * @param mostRecentNumber number of most recent units
     */
    public void setMostRecentNumber( int mostRecentNumber )
    {
        m_mostRecentNumber = mostRecentNumber;
    }
    
    /**
     * Returns number of most recent units.
     * @return Number of most recent units
     */
    public int getMostRecentNumber()
    {
        return m_mostRecentNumber;
    }

    /**
     * Sets most recent unit.
     * @param mostRecentUnit most recent unit
     */
    public void setMostRecentUnit( String mostRecentUnit )
    {
        m_mostRecentUnit = mostRecentUnit;
    }
    
    /**
     * Returns most recent unit.
     * @return most recent unit
     */
    public String getMostRecentUnit()
    {
        return m_mostRecentUnit;
    }

    /**
     * Returns date range start date.
     * @return date range start date
     */
    public String getStartDate()
    {
        return m_startDate;
    }

    /**
     * Sets date range start date.
     * @param startDate date range start date
     */
    public void setStartDate( String startDate )
    {
        m_startDate = startDate;
    }

    /**
     * Returns date range start date help tip.
     * @return date range start date help tip
     */
    public String getStartDateTip()
    {
        ResourceBundle resourceBundle = ResourceBundle.getBundle( AdrAlertLogMsg.class.getName(), getLocale() );
        String messagePattern = resourceBundle.getString( "MESSAGE_DATE_EXAMPLE" );
        DateFormat dateFormat = DateFormat.getDateInstance( DateFormat.MEDIUM, getLocale() );
        Calendar start = Calendar.getInstance( getLocale() );
        return MessageFormat.format( messagePattern, dateFormat.format( start.getTime() ) );
    }

    /**
     * Returns date range end date.
     * @return date range end date
     */
    public String getEndDate()
    {
        return m_endDate;
    }

    /**
     * Sets date range end date.
     * @param endDate date range end date
     */
    public void setEndDate( String endDate )
    {
        m_endDate = endDate;
    }
    
    /**
     * Returns date range end date help tip.
     * @return date range end date help tip
     */
    public String getEndDateTip()
    {
        ResourceBundle resourceBundle = ResourceBundle.getBundle( AdrAlertLogMsg.class.getName(), getLocale() );
        String messagePattern = resourceBundle.getString( "MESSAGE_DATE_EXAMPLE" );
        DateFormat dateFormat = DateFormat.getDateInstance( DateFormat.MEDIUM, getLocale() );
        Calendar end = Calendar.getInstance( getLocale() );
        // The end date example is two days after today, while the start date example is today.
        end.add( Calendar.DAY_OF_YEAR, 2 );
        return MessageFormat.format( messagePattern, dateFormat.format( end.getTime() ) );
    }

    /**
     * Sets date range start time hour.
     * @param startTimeHour date range start time hour
     */
    public void setStartTimeHour( int startTimeHour )
    {
        m_startTimeHour = startTimeHour;
    }
    
    /**
     * Returns date range start time hour.
     * @return date range start time hour
     */
    public int getStartTimeHour()
    {
        return m_startTimeHour;
    }

    /**
     * Sets date range start time minute.
     * @param startTimeMinute date range start time minute
     */
    public void setStartTimeMinute( int startTimeMinute )
    {
        m_startTimeMinute = startTimeMinute;
    }
    
    /**
     * Returns date range start time minute.
     * @return date range start time minute
     */
    public int getStartTimeMinute()
    {
        return m_startTimeMinute;
    }

    /**
     * Sets date range end time hour.
     * @param endTimeHour date range end time hour
     */
    public void setEndTimeHour( int endTimeHour )
    {
        m_endTimeHour = endTimeHour;
    }
    
    /**
     * Returns date range end time hour.
     * @return date range end time hour
     */
    public int getEndTimeHour()
    {
        return m_endTimeHour;
    }

    /**
     * Sets date range end time minute.
     * @param endTimeMinute date range end time minute
     */
    public void setEndTimeMinute( int endTimeMinute )
    {
        m_endTimeMinute = endTimeMinute;
    }
    
    /**
     * Returns date range end time minute.
     * @return date range end time minute
     */
    public int getEndTimeMinute()
    {
        return m_endTimeMinute;
    }

    /**
     * Sets date range start time am/pm.
     * @param startAmPm date range start time am/pm
     */
    public void setStartAmPm( String startAmPm )
    {
        m_startAmPm = startAmPm;
    }
    
    /**
     * Returns date range start time am/pm.
     * @return date range start time am/pm
     */
    public String getStartAmPm()
    {
     return m_startAmPm;   
    }
    
    /**
     * Sets date range end time am/pm.
     * @param endAmPm date range end time am/pm
     */
    public void setEndAmPm( String endAmPm )
    {
        m_endAmPm = endAmPm;
    }
    
    /**
     * Returns date range end time am/pm.
     * @return date range end time am/pm
     */
    public String getEndAmPm()
    {
        return m_endAmPm;
    }

    /**
     * Sets message type incident error flag.
     * @param messageTypeIncidentError message type incident error flag
     */
    public void setMessageTypeIncidentError( int messageTypeIncidentError )
    {
        m_messageTypeIncidentError = messageTypeIncidentError;
    }
    
    /**
     * Returns message type incident error flag.
     * @return message type incident error flag
     */
    public int getMessageTypeIncidentError()
    {
        return m_messageTypeIncidentError;
    }

    /**
     * Sets message type warning flag.
     * @param messageTypeWarning message type warning flag
     */
    public void setMessageTypeWarning( int messageTypeWarning )
    {
        m_messageTypeWarning = messageTypeWarning;
    }
    
    /**
     * Returns message type warning flag.
     * @return message type warning flag
     */
    public int getMessageTypeWarning()
    {
        return m_messageTypeWarning;
    }

    /**
     * Sets message type trace flag.
     * @param messageTypeTrace message type trace flag
     */
    public void setMessageTypeTrace( int messageTypeTrace )
    {
        m_messageTypeTrace = messageTypeTrace;
    }
    
    /**
     * Returns message type trace flag.
     * @return message type trace flag
     */
    public int getMessageTypeTrace()
    {
        return m_messageTypeTrace;
    }

    /**
     * Sets message type error flag.
     * @param messageTypeError message type error flag
     */
    public void setMessageTypeError( int messageTypeError )
    {
        m_messageTypeError = messageTypeError;
    }
    
    /**
     * Returns message type error flag.
     * @return message type error flag
     */
    public int getMessageTypeError()
    {
        return m_messageTypeError;
    }

    /**
     * Sets message type notification flag.
     * @param messageTypeNotification message type notification flag
     */
    public void setMessageTypeNotification( int messageTypeNotification )
    {
        m_messageTypeNotification = messageTypeNotification;
    }
    
    /**
     * Returns message type notification flag.
     * @return message type notification flag
     */
    public int getMessageTypeNotification()
    {
        return m_messageTypeNotification;
    }

    /**
     * Sets message type unknown flag.
     * @param messageTypeUnknown message type unknown flag
     */
    public void setMessageTypeUnknown( int messageTypeUnknown )
    {
        m_messageTypeUnknown = messageTypeUnknown;
    }
    
    /**
     * Returns message type unknown flag.
     * @return message type unknown flag
     */
    public int getMessageTypeUnknown()
    {
        return m_messageTypeUnknown;
    }
    
    /**
     * Resets the search area.
     */
    public void resetCheckBoxes()
    {
        // The message text is left unchanged. With every type flag at 0, generateSearchQuery
        // leaves out MSG_TYPE altogether.
        setMessageTypeIncidentError( 0 );
        setMessageTypeError( 0 );
        setMessageTypeWarning( 0 );
        setMessageTypeNotification( 0 );
        setMessageTypeTrace( 0 );
        setMessageTypeUnknown( 0 );
        setMessageTextRegularExpression( 0 );
    }

    /**
     * Sets message text.
     * @param messageType message text
     */
    public void setMessageText( String messageType )
    {
        m_messageText = messageType;
    }

    /**
     * Returns message text.
     * @return message text
     */
    public String getMessageText()
    {
        return m_messageText;
    }

    /**
     * Sets whether to attempt to treat the message text as a regular expression.
     * @param messageTextRegularExpression whether to attempt to treat the message
     *                                     text as a regular expression
     */
    public void setMessageTextRegularExpression( int messageTextRegularExpression )
    {
        m_messageTextRegularExpression = messageTextRegularExpression;
    }

    /**
     * Returns whether to attempt to treat the message text as a regular expression.
     * @return whether to attempt to treat the message text as a regular expression
     */
    public int getMessageTextRegularExpression()
    {
        return m_messageTextRegularExpression;
    }
 
    /**
     * Sets maximum entries to be retrieved.
     * @param maximumEntriesRetrieved maximum entries to be retrieved
     */
    public void setMaximumEntriesRetrieved( int maximumEntriesRetrieved )
    {
        m_maximumEntriesRetrieved = maximumEntriesRetrieved;
    }

    /**
     * Returns maximum entries to be retrieved.
     * @return maximum entries to be retrieved
     */
    public int getMaximumEntriesRetrieved()
    {
        return m_maximumEntriesRetrieved;
    }
 
    /**
     * Sets Entries Per Page field.
     * @param entriesPerPage Entries Per Page
     */
    public void setEntriesPerPage( int entriesPerPage )
    {
        m_entriesPerPage = entriesPerPage;  
    }
    
    /**
     * Returns Entries Per Page field.
     * @return Entries Per Page
     */
    public int getEntriesPerPage()
    {
        return m_entriesPerPage;  
    }

    /**
     * Sets whether or not Find Entries Matching Search Criteria section is
     * shown on the page.
     * @param searchShown whether or not Find Entries Matching Search Criteria
     *                    section is shown on the page
     */
    public void setSearchShown( boolean searchShown )
    {
        m_searchShown = searchShown;
    }

    /**
     * Returns whether or not Find Entries Matching Search Criteria section is
     * shown on the page.
     * @return whether or not Find Entries Matching Search Criteria section is
     *         shown on the page.
     */
    public boolean isSearchShown()
    {
        return m_searchShown;
    }

    /**
     * Sets whether or not Advanced Search section is shown on the page.
     * @param advancedSearchShown whether or not Advanced Search section is shown on
     *                            the page.
     */
    public void setAdvancedSearchShown( boolean advancedSearchShown )
    {
        m_advancedSearchShown = advancedSearchShown;
    }

    /**
     * Returns whether or not Advanced Search section is shown on the page.
     * @return whether or not Advanced Search section is shown on the page.
     */
    public boolean isAdvancedSearchShown()
    {
        return m_advancedSearchShown;
    }

    /**
     * Runs a query.
     * @param pageInfo PageInfo
     * @param connection JDBC connection
     * @param viewQuery true if the query is for view, false otherwise
     * @param errors errors.
     */
    public void runQuery( PageInfo pageInfo, Connection connection, boolean viewQuery, Hashtable<String, String> errors )
    {
        // Get target bean.
        TargetManager targetManager = TargetManager.getInstance();
        ITargetTopologyManager targetTopologyManager = targetManager.getTopologyManager();
        ITargetAccess targetAccess = targetManager.getTargetAccess( pageInfo.getServletRequest() );
        Target target = null;
        if ( targetAccess != null )
        {
            try
            {
                // A lookup failure is only logged. The target stays null and is then rebuilt from
                // the EMD URL below.
                target = targetTopologyManager.getTarget( targetAccess, getTargetName(), getTargetType() );
            }
            catch ( Exception e )
            {
                s_logger.error( e.getMessage(), e );
            }
        }
        
        // If the target could not be obtained, locate the EMD URL (falling back
        // to ConfigManager in embedded console mode) to create the target.
        if ( target == null )
        {
            ServletContext servletContext = pageInfo.getServletContext();
            String emdUrl = EMDLocator.locateEMD( servletContext, 
                                                  pageInfo.getServletRequest(), 
                                                  getTargetName(), 
                                                  getTargetType() );

            // The ConfigManager EMD_URL property is consulted only in embedded DB Console mode and
            // only when the locator returned nothing.
            if ( ( emdUrl == null ) && ( EMServletUtil.isEmbeddedDBConsoleMode( servletContext ) ) )
            {
                ConfigManager configManager = ConfigManager.getInstance( servletContext );
                emdUrl = configManager.getProperty( "EMD_URL" );
            }

            if ( emdUrl == null )
            {
                // This return happens before the entry list is cleared, so rows from the previous
                // query stay in place when the target cannot be located.
                setError( pageInfo, errors, "ERROR_GET_TARGET_INFO" );
                return;
            }
            
            target = new Target( getTargetName(), getTargetType(), (String) null, emdUrl );
        }
        
        // Clear the list from previous query results.
        LogEntriesUIDataSource logEntriesUIDataSource = getLogEntriesBean( pageInfo );
        // Earlier rows are removed, the page size is taken from Entries Per Page, and the view
        // returns to the first row before new results arrive.
        logEntriesUIDataSource.clear();
        logEntriesUIDataSource.setBlockSize( getEntriesPerPage() );
        logEntriesUIDataSource.setIndexOfFirstVisibleRow( 0 );
        logEntriesUIDataSource.setPageInfo( pageInfo );

        // Submit query
        LogAccessTaskBean logAccessTaskBean = getLogAccessTaskBean();
        // The reset discards the previous task and its futures before the new one is submitted, so
        // checkResult sees only results for this query.
        logAccessTaskBean.reset();
        setCheckingResult( false );
        // The locale passed here is the bean locale, not the request locale used by the entry data
        // sources.
        logAccessTaskBean.submitTask( new LogAccessRequest( target, generateQuery( pageInfo, viewQuery ), getLocale() ), errors );
    }
    
    /**
     * Generates query (query to log access file task).
     * @param pageInfo PageInfo
     * @param viewQuery true if the query is for view, false otherwise
     * @return ADR log file access task query based on user input
     */
    public String generateQuery( PageInfo pageInfo, boolean viewQuery )
    {
        // Always include query version number.
        StringBuilder queryBuf = new StringBuilder( "0" );
        
        // Add log location.
        if ( ( getLogLocation() != null ) && ( getLogLocation().length() > 0 ) )
        {
            queryBuf.append( "|" );
            queryBuf.append( "LOG_LOCATION" );
            queryBuf.append( "=" );
            // Only user-entered values are passed through AdrAlertLogQueryUtil.escape. Keys,
            // numbers and the "|", "=" and "," separators are appended as they are.
            queryBuf.append( AdrAlertLogQueryUtil.escape( getLogLocation() ) );
        }

        // A view query asks only for the last N entries. The search and advanced criteria apply
        // only to a search query.
        if ( viewQuery )
        {
            queryBuf.append( "|" );
            queryBuf.append( "TAIL" );
            queryBuf.append( "=" );
            queryBuf.append( getEntriesDisplayed() );
        }
        else
        {
            generateSearchQuery( pageInfo, queryBuf );
            generateAdvancedSearchQuery( pageInfo, queryBuf );
        }
        
        // For example, a view query with no location and the default 50 entries gives "0|TAIL=50".
        // A search with all defaults gives
        // "0|LAST_MILLIS=28800000|MSG_TYPE=INCIDENT_ERROR,ERROR,WARNING,TRACE,NOTIFICATION,UNKNOWN|MAX_RECORDS=500",
        // followed by any advanced conditions.
        return queryBuf.toString();
    }
    
    /**
     * Generates query for Find Entries Matching Search Criteria section.
     * @param pageInfo PageInfo
     * @param queryBuf query
     */
    public void generateSearchQuery( PageInfo pageInfo, StringBuilder queryBuf )
    {
        // Find Entries Matching Search Criteria
        if ( "MOST_RECENT".equals( getDateRangeType() ) )
        {
            // Most Recent Number Minutes/Hours/Days/Weeks
            if ( getLastMillis() > 0 )
            {
                queryBuf.append( "|" );
                queryBuf.append( "LAST_MILLIS" );
                queryBuf.append( "=" );
                queryBuf.append( String.valueOf( getLastMillis() ) );
            }
        }
        else if ( "TIME_INTERVAL".equals( getDateRangeType() ) )
        {
            // Time Interval Start
            if ( getStartMillis() > 0 )
            {
                queryBuf.append( "|" );
                queryBuf.append( "FROM_TIMESTAMP" );
                queryBuf.append( "=" );
                queryBuf.append( String.valueOf( getStartMillis() ) );
            }
            
            // Time Interval End
            if ( getEndMillis() > 0 )
            {
                queryBuf.append( "|" );
                queryBuf.append( "TO_TIMESTAMP" );
                queryBuf.append( "=" );
                queryBuf.append( String.valueOf( getEndMillis() ) );
            }
        }

        // Message Type
        if ( ( getMessageTypeIncidentError() +
               getMessageTypeWarning() +
               getMessageTypeTrace() +
               getMessageTypeError() +
               getMessageTypeNotification() +
               getMessageTypeUnknown() ) > 0 )
        {
            // The flags are summed, so MSG_TYPE is written only when some flag is nonzero.
            // INCIDENT_ERROR is written without a separator, and each later type is written with a
            // leading comma.
            queryBuf.append( "|" );
            queryBuf.append( "MSG_TYPE" );
            queryBuf.append( "=" );

            if ( getMessageTypeIncidentError() == 1 )
            {
                queryBuf.append( "INCIDENT_ERROR" );
            }
            
            if ( getMessageTypeError() == 1 )
            {
                queryBuf.append( "," );
                queryBuf.append( "ERROR" );
            }
            
            if ( getMessageTypeWarning() == 1 )
            {
                queryBuf.append( "," );
                queryBuf.append( "WARNING" );
            }
            
            if ( getMessageTypeTrace() == 1 )
            {
                queryBuf.append( "," );
                queryBuf.append( "TRACE" );
            }
            
            if ( getMessageTypeNotification() == 1 )
            {
                queryBuf.append( "," );
                queryBuf.append( "NOTIFICATION" );
            }
            
            if ( getMessageTypeUnknown() == 1 )
            {
                queryBuf.append( "," );
                queryBuf.append( "UNKNOWN" );
            }
        }

        // Message Text
        String messageText = getMessageText();
        if ( ( messageText != null ) && ( ! "".equals( messageText ) ) )
        {
            queryBuf.append( "|" );
            queryBuf.append( "MSG_TEXT" );
            queryBuf.append( "=" );
            if ( getMessageTextRegularExpression() == 1 )
            {
                // A leading "*" before the escaped text marks the value as a regular expression.
                // It is added only when the flag is exactly 1.
                queryBuf.append( "*" );
            }
            queryBuf.append( AdrAlertLogQueryUtil.escape( messageText ) );
        }
        
        // Maximum Entries Retrieved
        int maximumEntriesRetrieved = getMaximumEntriesRetrieved();
        // A zero or negative maximum leaves out MAX_RECORDS altogether.
        if ( maximumEntriesRetrieved > 0 )
        {
            queryBuf.append( "|" );
            queryBuf.append( "MAX_RECORDS" );
            queryBuf.append( "=" );
            queryBuf.append( String.valueOf( maximumEntriesRetrieved ) );
        }
        
    }

    /**
     * Generates query for Advanced Search section.
     * @param pageInfo PageInfo
     * @param queryBuf query
     */
    public void generateAdvancedSearchQuery( PageInfo pageInfo, StringBuilder queryBuf )
    {
        LogMessageFieldsUIDataSource logMessageFieldsUIDataSource = getLogMessageFieldsBean( pageInfo );
        int rowCount = logMessageFieldsUIDataSource.getRowCount();
        
        // Advanced search conditions
        for ( int i = 0; i < rowCount; i++ )
        {
            String conditionName = logMessageFieldsUIDataSource.getConditionName( i );
            // Rows without a condition name are skipped. The name is used as the query key exactly
            // as given, without escaping, and only the value in column 1 is escaped.
            if ( ( conditionName != null ) && ( ! "".equals( conditionName ) ) )
            {
                String fieldValue = (String) logMessageFieldsUIDataSource.getDataAt( i, 1 );
                boolean regularExpression = logMessageFieldsUIDataSource.isRegularExpression( i );
                queryBuf.append( "|" );
                queryBuf.append( conditionName );
                queryBuf.append( "=" );
                // The same "*" prefix used for MSG_TEXT marks this row's value as a regular
                // expression.
                if ( regularExpression )
                {
                    queryBuf.append( "*" );
                }
                queryBuf.append( AdrAlertLogQueryUtil.escape( fieldValue ) );
            }
        }
    }

    /**
     * Cancels the task.
     */
    public void cancelTask()
    {
        LogAccessTaskBean logAccessTaskBean = getLogAccessTaskBean();
        logAccessTaskBean.reset();
    }
    
    /**
     * Sets the method-level error.
     * This will set the main error message specified in the error table and cause
     * an error description to show on the top of the page.
     * @param errorTextId error message resource id
     * @param pageInfo PageInfo.
     */
    private void setError( PageInfo pageInfo, Hashtable<String, String> errors, String errorTextId )
    {
        ResourceBundle resourceBundle = ResourceBundle.getBundle( AdrAlertLogMsg.class.getName(), getLocale() );
        
        if ( errors == null )
        {
            // A null table is replaced by a new local one, which the caller never sees and which
            // reaches the page only through the request attribute below.
            errors = new Hashtable<String, String>();
        }
        
        errors.put( "mainText", resourceBundle.getString( errorTextId ) );
        HttpServletRequest servletRequest = pageInfo.getServletRequest();
        // Only the first error table set on the request is published. Later calls still put
        // mainText into the table they were given, but they do not replace the request attribute.
        if ( servletRequest.getAttribute( "errors" ) == null )
        {
            servletRequest.setAttribute( "messageType", "error" );
            servletRequest.setAttribute( "errors", errors );
        }
    }

   /**
     * Sets search mode flag.
     * @param searchMode search mode flag
     */
    public void setSearchMode( boolean searchMode )
    {
        m_searchMode = searchMode;
    }
    
    /**
     * Returns search mode flag.
     * @return search mode flag
     */
    public boolean isSearchMode()
    {
        return m_searchMode;
    }

    /**
     * Sets view mode flag.
     * @param viewMode view mode flag
     */
    public void setViewMode( boolean viewMode )
    {
        m_viewMode = viewMode;
    }
    
    /**
     * Returns view mode flag.
     * @return view mode flag
     */
    public boolean isViewMode()
    {
        return m_viewMode;
    }

    /**
     * Sets checkResult() status.
     * @param checkingResult checkingResult() status
     */
    public void setCheckingResult( boolean checkingResult )
    {
        m_checkingResult = checkingResult;
    }
    
    /**
     * Returns checkResult() status.
     * @return checkResult() status
     */
    public boolean isCheckingResult()
    {
        return m_checkingResult;
    }

    /**
     * Returns true if there is no active task.
     * @return true if there is no active task
     */
    public boolean isTaskCompleted()
    {
        LogAccessTaskBean logAccessTaskBean = getLogAccessTaskBean();
        // The task counts as completed when no task is active, including before any query has been
        // submitted.
        return ( logAccessTaskBean.getActiveCount() < 1 );
    }

    /**
     * Sets whether log location is editable.
     * @param logLocationEditable whether log location is editable
     */
    public void setLogLocationEditable( boolean logLocationEditable )
    {
        m_logLocationEditable = logLocationEditable;
    }
    
    /**
     * Returns whether log location is editable.
     * @return whether log location is editable
     */
    public boolean isLogLocationEditable()
    {
        return m_logLocationEditable;
    }

    /**
     * Checks result if available.
     * @param pageInfo PageInfo
     */
    public void checkResult( PageInfo pageInfo, Hashtable<String, String> errors )
    {
        // Avoid another call into this method while results are being
        // processed.  This prevents multiple threads from processing
        // results.
        if ( isCheckingResult() )
        {
            return;
        }
        
        // This flag is cleared at the end of this method and also by runQuery before each submit,
        // so a new query is never skipped because of an earlier poll.
        setCheckingResult( true );
        
        LogAccessTaskBean logAccessTaskBean = getLogAccessTaskBean();
        List<Future<LogAccessResult>> resultList = logAccessTaskBean.getResults();
        // The multi-target flag depends only on how many futures the task bean holds, whether or
        // not they are done.
        boolean multiTarget = ( resultList.size() > 1 );
        for ( Future<LogAccessResult> future : resultList )
        {
            if ( future.isDone() )
            {
                LogAccessResult logAccessResult = null;
                try
                {
                    // get() is called only after isDone(), so it does not block. Futures that are
                    // still running are left for a later call of this method.
                    logAccessResult = future.get();
                    if ( ( logAccessResult != null ) && ( ! logAccessResult.isProcessed() ) )
                    {
                        processResult( pageInfo, logAccessResult, errors, multiTarget );
                    }
                }
                catch ( InterruptedException ie )
                {
                    s_logger.warn( ie.getMessage() );
                }
                catch ( ExecutionException ee )
                {
                    s_logger.warn( ee.getMessage() );
                }
                catch ( RuntimeException re )
                {
                    s_logger.error( re.getMessage(), re );
                }
                finally
                {
                    if ( logAccessResult != null )
                    {
                        // Marking the result as processed in finally means a later poll skips it
                        // even if processResult stopped partway. When get() threw, the result
                        // stays null and nothing is marked, so that future is logged again on
                        // every later poll.
                        logAccessResult.setProcessed( true );
                    }
                }
            }
        }
        
        setCheckingResult( false );
    }
    
    /**
     * Returns error message to be displayed when no log content is available.
     * @return error message to be displayed when no log content is available
     */
    public String getNoLogContentMessage()
    {
        // A known modified time shows that metadata arrived, so an empty list means no entries
        // matched. Otherwise the message depends on whether a search was run.
        if ( isLogFileModifiedRendered() )
        {
            ResourceBundle resourceBundle = ResourceBundle.getBundle( SDKUIMsg.class.getName(), getLocale() );
            return resourceBundle.getString( "NO_ITEMS_FOUND" );
        }
        else
        {
            ResourceBundle resourceBundle = ResourceBundle.getBundle( AdrAlertLogMsg.class.getName(), getLocale() );
            return resourceBundle.getString( ( isSearchMode()? "NO_SEARCH_CONDUCTED": "NO_DATA_RETRIEVED" ) );
        }
    }
    
    /**
     * Returns the time when the page is last updated.
     * @return time when the page is last updated
     */
    public String getLastUpdatedTime()
    {
        // This uses the server's current time, with a MEDIUM date and a LONG time in the bean
        // locale.
        DateFormat dateTimeDisplayFormat = DateFormat.getDateTimeInstance( DateFormat.MEDIUM, DateFormat.LONG, getLocale() );
        return dateTimeDisplayFormat.format( new Date() ); 
    }
    
    /**
     * Processes a log access result.
     * @param pageInfo PageInfo
     * @param logAccessResult log access result
     * @param errors error returned
     * @param multiTarget if result from multiple targets is being processed
     */
    private void processResult( PageInfo pageInfo, LogAccessResult logAccessResult, Hashtable<String, String> errors, boolean multiTarget )
    {
        // Add any error to the error table.
        String errorMessage = logAccessResult.getErrorMessage();
        if ( errorMessage != null )
        {
            LogAccessRequest logAccessRequest = logAccessResult.getRequest();
            if ( logAccessRequest != null )
            {
                Target target = logAccessRequest.getTarget();
                if ( target != null )
                {
                    String targetName = target.getTargetName();
                    if ( targetName != null )
                    {
                        // Errors are keyed by target name, so a second error for the same target
                        // replaces the first. The general error text is kept separately under
                        // "mainText".
                        errors.put( targetName, logAccessResult.getErrorMessage() );
                    }
                }
            }
        }
        
        // Nothing to process if content is null.
        String logContent = logAccessResult.getLogContent();
        if ( logContent == null )
        {
            return;
        }
        
        // Process result.
        String[] resultEntries = logContent.split( Pattern.quote( "~" ), -1 );
        for ( String resultEntry : resultEntries )
        {
            // Pattern.quote is needed because "|" on its own is regex alternation and would split
            // between every character. With no limit, split drops trailing empty fields, so the
            // array length follows the last nonempty field of the record.
            String[] resultEntryInfo = resultEntry.split( Pattern.quote( "|" ) );
            // Record code 0 is metadata, 1 is an error text and 2 is a log entry. Metadata is
            // applied only when a single result is pending, because the location, size and
            // modified time live in one set of bean fields that cannot hold values for several
            // targets.
            if ( ( ! multiTarget ) && ( "0".equals( resultEntryInfo[ 0 ] ) ) )
            {
                processMetadataResult( pageInfo, logAccessResult, resultEntryInfo, errors );
            }
            else if ( "1".equals( resultEntryInfo[ 0 ] ) )
            {
                // Error.
                errors.put( "mainText", resultEntryInfo[ 1 ] );
            }
            else if ( "2".equals( resultEntryInfo[ 0 ] ) )
            {
                processLogEntries( pageInfo, logAccessResult, resultEntryInfo, errors );
            }
        }
    }

    /**
     * Processes log metadata entry.
     * @param pageInfo PageInfo
     * @param result Log access result
     * @param resultEntryInfo log metadata entry
     * @param errors error returned
     */
    private void processMetadataResult( PageInfo pageInfo, LogAccessResult result, String[] resultEntryInfo, Hashtable<String, String> errors )
    {
        // Field 1 is the time zone id, field 2 the log location, field 3 the size in bytes and
        // field 4 the modified time in milliseconds. The time zone is stored on the result, and
        // processLogEntries copies it into each entry as that entry is created, so only entries
        // that come after this record in the content receive it.
        result.setTimeZoneId( AdrAlertLogQueryUtil.unescape( resultEntryInfo[ 1 ] ) );

        setLogLocation( AdrAlertLogQueryUtil.unescape( resultEntryInfo[ 2 ] ) );
        // Size and modified time share one try block, so a bad size also leaves the modified time
        // unchanged. When the modified time keeps its -1 value, the page reports that no data was
        // retrieved rather than that no items were found.
        try
        {
            setLogFileSize( Long.parseLong( resultEntryInfo[ 3 ] ) );
            setLogFileModified( Long.parseLong( resultEntryInfo[ 4 ] ) );
        }
        catch ( NumberFormatException nfe )
        {
            s_logger.error( "Failed to process log metadata." + nfe );
        }
    }
    
    /**
     * Processes a log entry.
     * @param pageInfo PageInfo
     * @param result log access result
     * @param resultEntryInfo log entry info
     * @param errors error returned
     */
    private void processLogEntries( PageInfo pageInfo, LogAccessResult result, String[] resultEntryInfo, Hashtable<String, String> errors )
    {
        // Parse message ID
        String logMessage = AdrAlertLogQueryUtil.unescape( resultEntryInfo[ 13 ] );
        
        // Parse message level
        int messageLevel = -1;
        String messageLevelText = resultEntryInfo[ 14 ];
        if ( ( messageLevelText != null ) && ( ! "".equals( messageLevelText ) ) )
        {
            try
            {
                messageLevel = Integer.parseInt( messageLevelText );
            }
            catch ( NumberFormatException nfe )
            {
                messageLevel = -1;
                s_logger.error( "Failed to parse log message level.", nfe );
            }
        }
        
        // Parse message type
        String messageType = AdrAlertLogQueryUtil.unescape( resultEntryInfo[ 16 ] );

        // Parse message group
        String messageGroup = AdrAlertLogQueryUtil.unescape( resultEntryInfo[ 12 ] );

        // Parse log entry date
        Date logEntryDate;
        try
        {
            logEntryDate = new Date( Long.parseLong( resultEntryInfo[ 21 ] ) );
        }
        catch ( NumberFormatException nfe )
        {
            logEntryDate = null;
            s_logger.error( "Failed to parse log entry timestamp.", nfe );
        }

        // Parse incident ID
        long incidentId = -1L;
        String incidentIdText = resultEntryInfo[ 4 ];
        if ( ( incidentIdText != null ) && ( ! "".equals( incidentIdText ) ) )
        {
            try
            {
                incidentId = Long.parseLong( incidentIdText );
            }
            catch ( NumberFormatException nfe )
            {
                incidentId = -1L;
                s_logger.error( "Failed to parse incident ID.", nfe );
            }
        }

        // Parse message text
        String messageArguments = AdrAlertLogQueryUtil.unescape( resultEntryInfo[ 15 ] );

        // host name
        String hostId = AdrAlertLogQueryUtil.unescape( resultEntryInfo[ 8 ] );

        // host address
        String hostAddress = AdrAlertLogQueryUtil.unescape( resultEntryInfo[ 10 ] );
    
        // component
        String component = AdrAlertLogQueryUtil.unescape( resultEntryInfo[ 1 ] );
    
        // module
        String module = AdrAlertLogQueryUtil.unescape( resultEntryInfo[ 17 ] );

        // execution context ID
        String executionContextId = AdrAlertLogQueryUtil.unescape( resultEntryInfo[ 6 ] );
    
        // Create log entry.
        LogEntriesUIDataSource logEntriesUIDataSource = getLogEntriesBean( pageInfo );
        // Fields are read by position: 1 component, 4 incident id, 6 execution context id, 8 host
        // name, 10 host address, 12 group, 13 message id, 14 level, 15 message text, 16 type, 17
        // module and 21 timestamp. An unparsable level or incident id becomes -1, and an
        // unparsable timestamp becomes a null date.
        LogEntriesDataSource.LogEntry logEntry = new LogEntriesDataSource.LogEntry( logMessage, 
                                          messageLevel, 
                                          messageType, 
                                          messageGroup, 
                                          logEntryDate, 
                                          incidentId, 
                                          messageArguments,
                                          hostId, hostAddress, component, module, executionContextId,
                                          result.getTimeZoneId() );
        logEntriesUIDataSource.addLogEntry( logEntry );
    }

    /**
     * Returns string representation of "not available"
     * @return string representation of "not available"
     */
    private String getUnavailableValue()
    {
        ResourceBundle bundle = ResourceBundle.getBundle( SDKUIMsg.class.getName(), getLocale() );
        return bundle.getString( "UNAVAILABLE" );
     }
    
    /**
     * Returns the time span corresponding to the most recent n minutes/hours/days/weeks to be included.
     * @return the time span in milliseconds, or 0 if not applicable
     */
    private long getLastMillis()
    {
        // A zero or negative count, or any unit other than the four below, yields 0, and
        // generateSearchQuery then leaves out LAST_MILLIS.
        if ( getMostRecentNumber() < 1 )
        {
            return 0L;
        }
        
        if ( "MINUTES".equals( getMostRecentUnit() ) )
        {
            // The long literal makes the product long, so large spans do not overflow int. For
            // example, 8 HOURS is 8 * 3,600,000 = 28,800,000, and 52 WEEKS is 31,449,600,000,
            // which is beyond the int range.
            return getMostRecentNumber() * 60L * 1000L;
        }
        else if ( "HOURS".equals( getMostRecentUnit() ) )
        {
            return getMostRecentNumber() * 60L * 60L * 1000L;
        }
        else if ( "DAYS".equals( getMostRecentUnit() ) )
        {
            return getMostRecentNumber() * 24L * 60L * 60L * 1000L;
        }
        else if ( "WEEKS".equals( getMostRecentUnit() ) )
        {
            return getMostRecentNumber() * 7L * 24L * 60L * 60L * 1000L;
        }
        else
        {
            return 0L;
        }
    }
    
    /**
     * Sets the start date using a System.currentTimeMillis() value.
     * @param startMillis a long value representing the start date
     */
    public void setStartMillis( long startMillis )
    {
        // The value is read in the JVM default time zone. The date is stored as text in the MEDIUM
        // locale format so getStartMillis can parse it back, and anything finer than a minute is
        // dropped.
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis( startMillis );
        DateFormat dateFormat = DateFormat.getDateInstance( DateFormat.MEDIUM, getLocale() );
        setStartDate( dateFormat.format( startDate.getTime() ) );
        setStartTimeHour( startDate.get( Calendar.HOUR ) );
        setStartTimeMinute( startDate.get( Calendar.MINUTE ) );
        if ( startDate.get( Calendar.AM_PM ) == Calendar.PM )
        {
            setStartAmPm( "PM_VALUE" );
        }
        else
        {
            setStartAmPm( "AM_VALUE" );
        }
        
        // The range type switches to TIME_INTERVAL only once both dates are set, so calling
        // setStartMillis and setEndMillis in either order ends in that mode.
        if ( getEndDate() != null )
        {
            setDateRangeType( "TIME_INTERVAL" );
        }
    }
    
    /**
     * Returns the start date in System.currentTimeMillis() format.
     * @return the start date in System.currentTimeMillis() format
     */
    private long getStartMillis()
    {
        String startDateString = getStartDate();
        if ( ( startDateString == null ) || ( "".equals( startDateString ) ) )
        {
            return 0L;
        }
        
        DateFormat dateFormat = DateFormat.getDateInstance( DateFormat.MEDIUM, getLocale() );
        Calendar startDate = Calendar.getInstance();
        try
        {
            // The date is parsed with the MEDIUM format of the bean locale, the same format
            // setStartMillis writes. It lands at midnight in the JVM default time zone. An empty
            // or unparsable date returns 0, and FROM_TIMESTAMP is then left out.
            startDate.setTime( dateFormat.parse( startDateString ) );
        }
        catch ( ParseException pe )
        {
            s_logger.error( "Failed to parse date: " + startDateString + ".", pe );
            return 0L;
        }
        // The hour uses the 0 to 11 scale of Calendar.HOUR, which matches what setStartMillis
        // stores. For example, 1:30 PM is hour 1, minute 30 and PM_VALUE. Seconds stay 0 because
        // the parsed date is at midnight.
        startDate.set( Calendar.HOUR, getStartTimeHour() );
        startDate.set( Calendar.MINUTE, getStartTimeMinute() );
        String startAmPm = getStartAmPm();
        // Any value other than PM_VALUE, including null, is treated as AM.
        if ( "PM_VALUE".equals( startAmPm ) )
        {
            startDate.set( Calendar.AM_PM, Calendar.PM );
        }
        else
        {
            startDate.set( Calendar.AM_PM, Calendar.AM );
        }

        return startDate.getTimeInMillis();
    }
    
    /**
     * Sets the end date using a System.currentTimeMillis() value.
     * @param endMillis a long value representing the end date
     */
    public void setEndMillis( long endMillis )
    {
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis( endMillis );
        DateFormat dateFormat = DateFormat.getDateInstance( DateFormat.MEDIUM, getLocale() );
        setEndDate( dateFormat.format( endDate.getTime() ) );
        setEndTimeHour( endDate.get( Calendar.HOUR ) );
        setEndTimeMinute( endDate.get( Calendar.MINUTE ) );
        if ( endDate.get( Calendar.AM_PM ) == Calendar.PM )
        {
            setEndAmPm( "PM_VALUE" );
        }
        else
        {
            setEndAmPm( "AM_VALUE" );
        }
        
        // This is the counterpart of the check in setStartMillis: whichever of the two setters
        // runs second switches the range type.
        if ( getStartDate() != null )
        {
            setDateRangeType( "TIME_INTERVAL" );
        }
    }
    
    /**
     * Returns the end date in System.currentTimeMillis() format.
     * @return the end date in System.currentTimeMillis() format
     */
    private long getEndMillis()
    {
        String endDateString = getEndDate();
        if ( ( endDateString == null ) || ( "".equals( endDateString ) ) )
        {
            return 0L;
        }
        
        DateFormat dateFormat = DateFormat.getDateInstance( DateFormat.MEDIUM, getLocale() );
        Calendar endDate = Calendar.getInstance();
        try
        {
            // As with the start date, an empty or unparsable end date returns 0, and TO_TIMESTAMP
            // is then left out.
            endDate.setTime( dateFormat.parse( endDateString ) );
        }
        catch ( ParseException pe )
        {
            s_logger.error( "Failed to parse date: " + endDateString + ".", pe );
            return 0L;
        }
        endDate.set( Calendar.HOUR, getEndTimeHour() );
        endDate.set( Calendar.MINUTE, getEndTimeMinute() );
        String endAmPm = getEndAmPm();
        // This check is the reverse of the start time: any value other than AM_VALUE, including
        // null, is treated as PM.
        if ( "AM_VALUE".equals( endAmPm ) )
        {
            endDate.set( Calendar.AM_PM, Calendar.AM );
        }
        else
        {
            endDate.set( Calendar.AM_PM, Calendar.PM );
        }

        return endDate.getTimeInMillis();
    }
}

package oracle.sysman.dbTarget.db.bsln.view;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TimeZone;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.bsln.BaselineMsg;
import oracle.sysman.db.rsc.oracle_databaseMsg;
import oracle.sysman.dbTarget.db.bsln.model.Baseline;
import oracle.sysman.dbTarget.db.bsln.model.BaselineMetric;
import oracle.sysman.dbTarget.db.bsln.model.NoBaselineMESException;
import oracle.sysman.emSDK.eml.SDKUIMsg;

/**
 * Base class for all Baseline pages.
 */
public abstract class BaselinePage
{
  /**
   * The name of the target for which this page applies (database, RAC database, or RAC instance).
   */
  protected String m_targetName;

  /**
   * The target type for which this page applies (database, RAC database, or RAC instance).
   */
  protected String m_targetType;

  /**
   * The beanutil-style state bean.
   */
  protected BaselinePageState m_state;

  /**
   * The page's locale.
   */
  protected Locale m_locale;

  /**
   * Assembled base URL for the page.
   */
  protected String m_baseURL;

  /**
   * Assembled base URL for Events.
   */
  protected String m_eventURL;

  /**
   * An exception reporting unavailability of Advanced Baselines (workload).
   */
  protected NoBaselineMESException m_nbmx;

  /**
   * Whether or not the page has been recycled.
   */
  private boolean m_recycled;

  /**
   * Cache of baseline bundle.
   */
  private ResourceBundle m_bslnMsgs;

  /**
   * Cache of metadata bundle.
   */
  private ResourceBundle m_metadataMsgs;

  /**
   * Cache of SDK bundle.
   */
  private ResourceBundle m_sdkMsgs;

  /**
   * Constructor.
   */
  public BaselinePage(String targetName,
                      String targetType,
                      BaselinePageState state,
                      Locale locale)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    // A null locale falls back to the JVM default, so bundles and date formats always have one.
    m_locale = (locale != null) ? locale : Locale.getDefault();
    // Runs the subclass's override while the subclass is still being built; the base version gives
    // null, so a page without an override keeps a null state.
    m_state = (state != null) ? state : this.getInitialState();
    m_recycled = false;
    // Bundles are loaded lazily on first use; m_locale never changes after this point, so the
    // cached bundles stay valid.
    m_bslnMsgs = null;
    m_metadataMsgs = null;
    m_sdkMsgs = null;
  }

  /**
   * No-arg constructor.  This constructor
   * is the same as this(null, null, null, null).
   */
  public BaselinePage()
  {
    // Leaves target name and type null and uses the default locale and the page's initial state.
    this(null, null, null, null);
  }

  /**
   * Gets the target name (of the database, RAC cluster, etc.) being viewed.
   * @return The target name.
   */
  public String getTargetName()
  {
    return m_targetName;
  }

  /**
   * Gets the target type (database, RAC database, or RAC instance) being viewed.
   * @return The target type.
   */
  public String getTargetType()
  {
    return m_targetType;
  }

  /**
   * Gets the current baseline.
   * @return The current baseline (null for the "no-op" base class, must override for a real use).
   */
  public Baseline getCurrentBaseline()
  {
    // Null makes getBaselineHeaderText return "".
    return null;
  }

  /**
   * Gets the current metric.
   * @return The current metric (null for the "no-op" base class, must override for a real use).
   */
  public BaselineMetric getCurrentMetric()
  {
    return null;
  }

  /**
   * Gets an object for generating URLs for links from this page to other similar pages.  Not all
   * pages support linking to other pages.
   * @return The provider, or null if not supported.
   * @see URLProvider
   */
  public URLProvider getURLProvider()
  {
    return null;
  }

  /**
   * Gets the help topic for this page.
   * @return The help topic, or null if no help is available for this page.
   */
  public abstract String getHelpTopic();

  /**
   * Gets the "Page last updated" time label content.
   * @return The content.
   */
  public String getLastUpdated()
  {
    // Formats the current time at the moment of the call, with long date and long time in the page
    // locale.
    DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, this.getLocale());
    return formatter.format(new Date());
  }

  /**
   * Gets the reverse normal operation result where FALSE means that statistics are available.
   * @return FALSE if statistics were collected successfully or do not apply to this page, or
   *         TRUE if data is unavailable because statistics were not collected.
   * @see #areStatisticsAvailable()
   */
  public Boolean getNoStatisticsAvailable()
  {
    // A new wrapper on every call; TRUE only when a NoBaselineMESException has been set.
    return new Boolean(!areStatisticsAvailable());
  }

  /**
   * Determines whether statistics are available.
   * @return true if statistics were collected successfully or do not apply to this page, or
   *         false if data is unavailable because statistics were not collected.
   * @see #getStatisticsRequiredMessage()
   */
  public boolean areStatisticsAvailable()
  {
    // Availability depends only on whether an exception has been recorded with
    // setNoBaselineMESException.
    return (m_nbmx == null);
  }

  /**
   * Gets the message prompting the user to switch to the advanced baseline page for the
   * baseline demonstrating need for statistics.
   * @return The message, or "" if areStatisticsAvailable() is true.
   */
  public String getStatisticsRequiredMessage()
  {
    String message = "";
    // No message unless an exception is set, so the page can render this field unconditionally.
    if (m_nbmx != null)
    {
      // {0} in the message gets the name of the baseline carried by the exception.
      message = MessageFormat.format(this.getString("MESSAGE_STATISTICSREQUIRED"), new Object[] { m_nbmx.getBaseline().getName() });  //$NON-NLS-1$
    }
    return message;
  }

  /**
   * Gets the baseline header text, "Baseline: [baseline name]".
   * @return The current baseline, or "" if not applicable.
   */
  public String getBaselineHeaderText()
  {
    String headerText = "";
    Baseline current = this.getCurrentBaseline();
    // Pages that do not override getCurrentBaseline get an empty header.
    if(current != null)
    {
       headerText = MessageFormat.format(this.getString("HEADER_AWRBASELINENAME"), //$NON-NLS-1$
                                         new Object[] { current.getName() } );
    }
    return headerText;
  }

  /**
   * Gets the page's state object.
   * @return The state object.
   */
  public BaselinePageState getState()
  {
    return m_state;
  }

  /**
   * Gets a new page state bean suitable for this page.
   * @return The created instance.
   */
  protected BaselinePageState getInitialState()
  {
    // the base page has no meaningful state, so nothing by default
    return null;
  }

  /**
   * Determines whether the page has been recycled.
   * @return true if it has, false if not.
   * @see #setRecycled(boolean)
   */
  public boolean isRecycled()
  {
    return m_recycled;
  }

  /**
   * Sets whether the page has been recycled.
   * @see #isRecycled()
   */
  public void setRecycled(boolean recycled)
  {
    m_recycled = recycled;
  }

  /**
   * Formats the first percentile label with the value for high.
   * @return The formatted label, ready for display.
   */
  public String getHighPercentileLabel()
  {
    // The level goes in as a Double, so the format string decides how 0.95 is shown.
    return  this._getPercentileLabel("ATTRVAL_HIGHDETAIL", 0.95);
  }

  /**
   * Formats the first percentile label with the value for very high.
   * @return The formatted label, ready for display.
   */
  public String getVeryHighPercentileLabel()
  {
    return  this._getPercentileLabel("ATTRVAL_VERYHIGHDETAIL", 0.99);
  }

  /**
   * Formats the first percentile label with the value for severe.
   * @return The formatted label, ready for display.
   */
  public String getSeverePercentileLabel()
  {
    return  this._getPercentileLabel("ATTRVAL_SEVEREDETAIL", 0.999);
  }

  /**
   * Formats the first percentile label with the value for extreme.
   * @return The formatted label, ready for display.
   */
  public String getExtremePercentileLabel()
  {
    return  this._getPercentileLabel("ATTRVAL_EXTREMEDETAIL", 0.9999);
  }

  /**
   * Gets a display name for the metric, based on its NLS ID in the metadata bundle,
   * if applicable, or its default display name if not.
   * @param metric The metric.
   * @return The metric label (or "" if null, though). The label's content is always either the NLS content
   *         of the NLSID for the label or, if that fails, the label's plaintext default label.
   * @see BaselineMetric#getNlsId()
   * @see BaselineMetric#getDefaultLabel()
   */
  public String getMetricLabel(BaselineMetric metric)
  {
    String metricLabel = "";
    if (metric != null)
    {
      String metricNlsId = metric.getNlsId();

      if (metricNlsId != null)
      {
        try
        {
          // Both a missing bundle and a missing key raise MissingResourceException, so either one
          // falls back to the default label.
          metricLabel = this.getMetadataString(metricNlsId);
        }
        catch(MissingResourceException mrx)
        {
          // can't find an NLS entry to match metricNlsId
          metricLabel = metric.getDefaultLabel();
        }
      }
      else
      {
        // no chance to find an NLS entry using metricNlsId
        metricLabel = metric.getDefaultLabel();
      }
    }

    return metricLabel;
  }

  /**
   * Gets the UI string for the specified NLS ID, using this page's locale.
   * @param nlsId The NLSID of the string.
   * @return The string.
   */
  public String getString(String nlsId)
  {
    if (m_bslnMsgs == null)
    {
      // Cached for this page; later calls skip the bundle lookup.
      m_bslnMsgs = ResourceBundle.getBundle(BaselineMsg.class.getName(), m_locale);
    }

    // Throws MissingResourceException when the key is absent; only getMetricLabel catches it.
    return m_bslnMsgs.getString(nlsId);
  }

  /**
   * Gets the metadata string for the specified NLS ID, using this page's locale.
   * @param nlsId The NLSID of the string.
   * @return The string.
   */
  public String getMetadataString(String nlsId)
  {
    if (m_metadataMsgs == null)
    {
      m_metadataMsgs = ResourceBundle.getBundle(oracle_databaseMsg.class.getName(), m_locale);
    }

    return m_metadataMsgs.getString(nlsId);
  }

  /**
   * Gets the SDK string for the specified NLS ID, using this page's locale.
   * @param nlsId The NLSID of the string.
   * @return The string.
   */
  public String getSDKString(String nlsId)
  {
    if (m_sdkMsgs == null)
    {
      m_sdkMsgs = ResourceBundle.getBundle(SDKUIMsg.class.getName(), m_locale);
    }

    return m_sdkMsgs.getString(nlsId);
  }

  /**
   * Gets the page's locale.
   * @return The locale, the default locale if none was given.
   */
  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Formats a date using the locale SHORT format.
   * @param date The date to format.
   * @return The formatted date.
   */
  public String format(Date date)
  {
    DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, m_locale);
    // A new formatter per call; DateFormat instances are not thread-safe, so none is shared.
    return formatter.format(date);
  }

  /**
   * Parses a date using the locale SHORT format.
   * @return The parsed date.
   */
  public Date parseDate(String date) throws ParseException
  {
    DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, m_locale);
    // Throws ParseException when the text does not match the locale's SHORT pattern.
    return formatter.parse(date);
  }

  /**
   * Formats the hour (12-hour clock) of a time.
   */
  public String hourString(Calendar calendar)
  {
    // HOUR runs 0 to 11, so both noon and midnight give "0".
    return Integer.toString(calendar.get(Calendar.HOUR));
  }

  /**
   * Formats the minute of a time, rounded down to a multiple of every.
   */
  public String minuteString(Calendar calendar, int every)
  {
    // Integer division rounds down, for example minute 37 with every 15 gives 37/15 = 2, times 15
    // = 30. An every of 0 throws ArithmeticException.
    return Integer.toString((calendar.get(Calendar.MINUTE)/every)*every);
  }

  /**
   * Formats the AM/PM field of a time.
   */
  public String amPmString(Calendar calendar)
  {
    // The number as text, "0" for AM and "1" for PM, not a localized marker.
    return Integer.toString(calendar.get(Calendar.AM_PM));
  }

  /**
   * Formats a time zone using its short daylight display name.
   * @param tz The time zone.
   * @return The formatted time zone.
   */
  public String format(TimeZone tz)
  {
    // Always asks for the daylight-saving name, whatever the date.
    return tz.getDisplayName(true, TimeZone.SHORT, m_locale);
  }

  /**
   * @return Example date to be used in tool tip where user select date.
   */
  public String getExampleDate()
  {
    String exampleDate =
            MessageFormat.format(this.getSDKString("DATE_INPUT_TIP_CUSTOM"), new Object[] { this.format(new java.util.Date()) }); //$NON-NLS-1$

    return exampleDate;
  }


  /**
   * Gets the assembled base URL for the page.
   * @return The URL.
   * @see #setBaseURL(String)
   */
  public String getBaseURL()
  {
    return m_baseURL;
  }

  /**
   * Sets the assembled base URL for the page.
   * @param baseURL The URL.
   * @see #getBaseURL()
   */
  public void setBaseURL(String baseURL)
  {
    m_baseURL = baseURL;
  }

  /**
   * Gets the Event Details page URL.
   * @return The URL.
   * @see #setEventURL(String)
   */
  public String getEventURL()
  {
    return m_eventURL;
  }

  /**
   * Sets the Event Details page URL.
   * @param eventURL The URL.
   * @see #getEventURL()
   */
  public void setEventURL(String eventURL)
  {
    m_eventURL = eventURL;
  }

  /**
   * Gets the exception reporting unavailability of Advanced Baselines.
   * @return The exception, if the user attempted to navigate to a baseline done with Advanced Baseline Statistics.
   * @see #areStatisticsAvailable()
   */
  public NoBaselineMESException getNoBaselineMESException()
  {
    return m_nbmx;
  }

  /**
   * Sets the exception reporting unavailability of Advanced Baselines.
   * @param nbmx The exception, if the user attempted to navigate to a baseline done with Advanced Baseline Statistics.
   * @see #getNoBaselineMESException()
   */
  public void setNoBaselineMESException(NoBaselineMESException nbmx)
  {
    m_nbmx = nbmx;
  }

  /**
   * Converts to a data object for display in the UI.
   * @return A data object where each item is a dictionary containing "baselineName"
   *         key for the baseline name and "guid" key for the baseline guid.
   */
  protected DataObjectList toBaselineDataObjectList(List<Baseline> baselines)
  {
    // data object list
    ListDataObjectList baselineItems = new ListDataObjectList();

    // Keeps list order; a null list throws NullPointerException.
    for (Baseline baseline : baselines)
    {
      // dictionary to hold values for a row
      DictionaryData baselineItem = new DictionaryData();
      // These keys are the ones named in the method's contract.
      baselineItem.put("baselineName", baseline.getName()); //$NON-NLS-1$
      baselineItem.put("guid", baseline.getGuid());         //$NON-NLS-1$

      baselineItems.addItem(baselineItem);
    }

    return baselineItems;
  }

  /**
   * Gets the first percentile label content.
   * @param nlsId The nlsid for the format string.
   * @param siglvl The significance level percentile to display (i.e., 0.99 for 99th).
   * @return The formatted label field value.
   */
  private String _getPercentileLabel(String nlsId, double siglvl)
  {
    // do the NLS
    return MessageFormat.format(this.getString(nlsId), new Object[] { new Double(siglvl) });
  }
}

package oracle.sysman.emo.log;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.SetCollectionException;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.Condition;
import oracle.sysman.emSDK.emd.dtd.ItemProperty;
import oracle.sysman.emSDK.emd.dtd.MetricColl;
import oracle.sysman.emSDK.emd.dtd.TargetCollection;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import org.xml.sax.SAXException;

/**
 * Page bean for the alert log metric settings of one target. It reads and writes the critical and
 * warning thresholds and the ignore pattern through the agent at m_emdURL.
 */
public class AlertLog extends DBMonitoringObject
{
  /*
   *  pass this constant string to setIgnorePattern method so that we actually
   *  have no ignore pattern set at all in collection...
   */
  public static final String EMPTY_IGNORE_PATTERN =  "";

  /*
   * pass this constant string to setCriticalThreshold or setWarningThreshold
   * so that agent knows we want to disable alert evaluation for threshold
   */
  public static final String NOTDEFINED_THRESHOLD = "NotDefined";

  /**
   * This collection item groups both the alertLog and alertLogStatus metrics, and reads and writes
   * look them up by these names.
   */
  private static final String ALERTLOG_ENTRIES_GROUPING =       "alert_log_rollup";
  private static final String ALERTLOGENTRIES_COLLECTION =      "alertLog";
  private static final String ALERTLOGSTATUS_COLLECTION =      "alertLogStatus";
  /**
   * Only the condition on this column supplies and receives the thresholds.
   */
  private static final String ALERTLOGENTRIES_METRICCOLUMN =    "genericErrStack";
  private static final String ALERTLOGENTRIES_IGNOREPATTERNPROPERTY =    "ignorePattern";

  private static final Category
  s_log =   Category.getInstance("emo.log.alertlog");


  // Getters/Setters
 // ---------------------------------------------------------------------------------------------


  /**
   * Default constructor
   */
  public AlertLog()
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("Instantiating bean");
    }
  }


  /**
   * Returns page header
   */
  public String getHeader()
  {
    return getCustomizeHeader();
  }


  /**
   * Returns header from the resource bundle for this page section
   */
  public String getEntriesHeader()
  {
    ResourceBundle
    rb = ResourceBundle.getBundle(DBMsg.class.getName(),getLocale());
    return rb.getString("ALERTLOG_ENTRIES_HEADER");
  }


  /**
   * Returns header from the resource bundle for this page section
   */
  public String getCustomizeHeader()
  {
    ResourceBundle
    rb = ResourceBundle.getBundle(DBMsg.class.getName(),getLocale());
    return rb.getString("ALERTLOG_ENTRIES_CUSTOMIZE");
  }


  /**
   * Returns EMD URL for the host where target is running
   */
  public String getEmdURL()
  {
    return m_emdURL;
  }


  /**
   * Sets EMD URL
   */
  public void setEmdURL(String
                        emdURL)
  {

    // Null and empty are rejected here because applyProperties and revertProperties build the
    // agent client from this URL.
    if(emdURL == null || emdURL.length() == 0)
    {
       throw new IllegalArgumentException("The emd URL is invalid.");
    }
    else
    {

       if (s_log.isDebugEnabled())
       {
         s_log.debug("emd URL := " + emdURL);
       }

       m_emdURL = emdURL;
    }

  }


  /**
   * Returns external target name.
   */
  public String getExtTargetName()
  {
    return m_extTargetName;
  }


  /**
   * Sets external target name.
   *
   */
  public void setExtTargetName(String
                               extTargetName)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("External target name := " + extTargetName);
    }
    m_extTargetName = extTargetName;
  }


  /**
   * Returns external target type.
   */
  public String getExtTargetType()
  {
    return m_extTargetType;
  }


  /**
   * Sets external target type.
   *
   */
  public void setExtTargetType(String
                               extTargetType)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("External target type := " + extTargetType);
    }
    m_extTargetType = extTargetType;
  }
  /**
   * Gets the query failed from AlertLogCollection
   */
  public Boolean getQueryFailed()
  {
    // Stays true after revertProperties when the agent query threw before it finished.
    return new Boolean(m_queryFailed);
  }

  /**
   * Gets the threshold for critical alerts
   */
  public String getCriticalThreshold()
  {
    return m_criticalThreshold;
  }

  /**
   * Gets the threshold for warning alerts
   */
  public String getWarningThreshold()
  {
    return m_warningThreshold;
  }

  /**
   * Gets the ignore string
   */
  public String getIgnorePattern()
  {
    return m_ignorePattern;
  }

  /**
   * Sets the threshold for critical alerts
   */
  public void setCriticalThreshold(String newCriticalThreshold)
  {
    String
    criticalThreshold = newCriticalThreshold;

    // Null or empty becomes NOTDEFINED_THRESHOLD, so a save never writes an empty threshold.
    if(criticalThreshold == null || criticalThreshold.length() == 0)
    {
       criticalThreshold = NOTDEFINED_THRESHOLD;
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug("Critical threshold := " + criticalThreshold);
    }
    m_criticalThreshold = criticalThreshold;
  }

  /**
   * Sets the threshold for warning alerts
   */
  public void setWarningThreshold(String newWarningThreshold)
  {
    String
    warningThreshold = newWarningThreshold;

    // Same rule as the critical threshold: null or empty becomes NOTDEFINED_THRESHOLD.
    if(warningThreshold == null || warningThreshold.length() == 0)
    {
       warningThreshold = NOTDEFINED_THRESHOLD;
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug("Warning threshold := " + warningThreshold);
    }
    m_warningThreshold = warningThreshold;
  }

  /**
   * Sets the ignore string
   */
  public void setIgnorePattern(String newIgnorePattern)
  {
    String
    ignorePattern = newIgnorePattern;

    // Only null is replaced. An empty string passes through, and on save both make
    // _updateItemProperty remove the property.
    if(ignorePattern == null)
    {
       ignorePattern = EMPTY_IGNORE_PATTERN;
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug("Ignore pattern := " + ignorePattern);
    }
    m_ignorePattern = ignorePattern;
  }

// Public methods
// ---------------------------------------------------------------------------------------------

   /**
   * Updates target instance metric collection with new (if changed) settings.
   */
  public void applyProperties()
    throws CommException,
           SAXException,
           NoSuchTargetException,
           SetCollectionException
  {
    // Get EMD client instance
    EMDClient
    emd = EMDClient.createRemoteEMDClient(m_emdURL);
    // Saves the settings and then re-reads them, so the fields reflect what the agent stored.
    _updateAlertLogCollection(emd);
  }

  /**
   * Discards any property changes made since page was last loaded.
   */
  public void revertProperties()
    throws CommException,
           NoSuchTargetException
  {

    // Set before the query so that getQueryFailed reports true if the query throws. It is cleared
    // only after the query completes.
    m_queryFailed = true;

    // These are cleared first so that values from an earlier page state don't survive a failed
    // query.
    m_criticalThreshold = null;
    m_warningThreshold = null;
    m_ignorePattern = AlertLog.EMPTY_IGNORE_PATTERN;

    EMDClient
    emd = EMDClient.createRemoteEMDClient(m_emdURL);
    _queryAlertLogCollection(emd);

    m_queryFailed = false;
  }



  /**
   * Abstract implementation; no op.
   */
  protected void init(EMConnection
                      cxn)
    throws Exception
  {
  }


// Private methods
// ---------------------------------------------------------------------------------------------

  /**
   * Queries the current settings on the alertLog collection
   *
   */
  private void _queryAlertLogCollection(EMDClient
                                        emd)
    throws CommException,
           NoSuchTargetException
  {
    // Get target information
    String
    targetName = getTargetName();

    String
    targetType = getTargetType();

    if (s_log.isInfoEnabled())
    {
      s_log.info("Querying alertLog collection of " + targetType + " target " + targetName);
    }
    // Query target collection
    CollectionItem
    alertLogCollectionBundle = emd.getCollectionItem(targetType, targetName, ALERTLOG_ENTRIES_GROUPING);
    // Reads from the agent's collection item directly. The update path instead edits the active
    // target collection.
    MetricColl
    alertLogCollection = alertLogCollectionBundle.getMetricColl(ALERTLOGENTRIES_COLLECTION);

    // Get criticalThreshold and warningThreshold
    Condition
    eventTest = _queryEventTestOf(alertLogCollection, ALERTLOGENTRIES_METRICCOLUMN);

    // Assumes the collection holds a condition on genericErrStack, because _queryEventTestOf
    // returns null otherwise.
    m_criticalThreshold = eventTest.getCritical();
    m_warningThreshold = eventTest.getWarning();

    // Get ignorepattern
    m_ignorePattern = _queryItemProperty(alertLogCollection, ALERTLOGENTRIES_IGNOREPATTERNPROPERTY);

  }

  /**
  * Finds and returns the condition object containing the event test used by the
  * specified metric column in the specified metric column collection.
  */
  private Condition _queryEventTestOf(MetricColl
                                      coll,
                                      String
                                      metricColumn)
  {
    // Returns the first Condition whose column name matches, or null if none does. Elements of the
    // vector that are not Conditions are skipped.
    Condition
    eventTest = null;

    Vector
    conditions = coll.getConditions();

    for (int
         condI = 0;
         condI < conditions.size();
         condI++)
    {

      Object
      cond = conditions.elementAt(condI);

      if (cond instanceof Condition)
      {
        if (metricColumn.equals(((Condition)cond).getColumnName()))
        {
          eventTest = (Condition)cond;
          break;
        }
      }
    }
    return eventTest;
  }

  /**
  * Finds and returns the item property object whose name matches asked value...
  */
  private String _queryItemProperty(MetricColl
                                    coll,
                                    String
                                    propertyName)
  {

    ItemProperty
    property =  coll.getItemProperty(propertyName);
    // A missing property reads as "", the same value as EMPTY_IGNORE_PATTERN.
    return (property==null?"":property.getValue());

  }
  /**
   * Updates the target metric collection settings with the new settings
   * in the page bean.
   */
  private void _updateAlertLogCollection(EMDClient
                                         emd)
    throws CommException,
           SAXException,
           NoSuchTargetException,
           SetCollectionException
  {
    // Get target information
    String
    targetName = getTargetName();
    String
    targetType = getTargetType();

    if (s_log.isInfoEnabled())
    {
      s_log.info("Updating alertLog collection at " + targetType + " target " + targetName);
    }

    // Get latest target collection
    TargetCollection
    targetCollection = emd.getActiveTargetCollection(targetType, targetName);

    // Both metrics live in this one collection item, so the single save below covers both.
    CollectionItem
    alertLogCollectionBundle = targetCollection.getCollectionItem(ALERTLOG_ENTRIES_GROUPING);
    MetricColl
    alertLogCollection = alertLogCollectionBundle.getMetricColl(ALERTLOGENTRIES_COLLECTION);
    // The status metric gets the same ignore pattern so that both metrics filter the same entries.
    MetricColl
    alertLogStatusCollection = alertLogCollectionBundle.getMetricColl(ALERTLOGSTATUS_COLLECTION);

    // Update criticalThreshold and warningThreshold
    _updateThresholds( _queryEventTestOf(alertLogCollection, ALERTLOGENTRIES_METRICCOLUMN), m_criticalThreshold, m_warningThreshold);

    // Update ignorepattern
    _updateItemProperty(alertLogCollection, ALERTLOGENTRIES_IGNOREPATTERNPROPERTY, m_ignorePattern);
    // Update ignore pattern of alert log status metric
    _updateItemProperty(alertLogStatusCollection, ALERTLOGENTRIES_IGNOREPATTERNPROPERTY, m_ignorePattern);

    // Save target collection changes
    emd.saveTargetCollection(targetCollection);

    // Reload target collection
    _queryAlertLogCollection(emd);
  }

  /**
   * Updates threshold for specified condition...
   */
  private void _updateThresholds(Condition eventTest , String criticalThreshold, String warningThreshold )
    throws SAXException
  {
     // set critical threshold
    try
    {
      // Only a failure on the critical threshold is logged here, while a SAXException from
      // setWarning propagates unlogged. Either way the exception leaves before
      // saveTargetCollection, so nothing is saved.
      eventTest.setCritical(criticalThreshold);
    }
    catch (SAXException saxe)
    {
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error(saxe.getMessage() + " setting critical threshold to " + criticalThreshold);
      throw saxe;
    }

    // set warning threshold
    eventTest.setWarning(warningThreshold);

  }

  /**
   * Updates property for specified colection...
   */
  private void _updateItemProperty(MetricColl coll, String propertyName, String propertyValue)
    throws SAXException
  {

      // set property
    try
    {

      // A non-empty value sets the property and creates it if absent. A null or empty value
      // removes an existing property. An empty value with no property leaves the collection
      // unchanged.
      ItemProperty
      ignorePatternProp = coll.getItemProperty(propertyName);

      if ( propertyValue != null && propertyValue.length() > 0)
      {

         if (ignorePatternProp == null)
         {
            ignorePatternProp = new ItemProperty();
            ignorePatternProp.setName(propertyName);

            // A new property is attached before its value is set, and the value goes on the same
            // object in both branches.
            coll.addItemProperty(ignorePatternProp);
         }
         ignorePatternProp.setValue(propertyValue);
      }
      else if ( ignorePatternProp != null && (propertyValue == null || propertyValue.length() == 0))
      {
         // remove previous ignore pattern if set,
         coll.getItemProperties().remove(ignorePatternProp);
      }
    }
    catch (SAXException saxe)
    {
      // Logged with the name and value, then rethrown so the caller skips the save.
      if (s_log.isEnabledFor(Priority.ERROR))
        s_log.error(saxe.getMessage() + " setting item property " + propertyName + " to " + propertyValue );
      throw saxe;
    }

  }

// Instance attributes
// ---------------------------------------------------------------------------------------------

  private String
  m_emdURL;

  private String
  m_extTargetName;

  private String
  m_extTargetType;

  /**
   * Null until a setter or a query runs, and set back to null by revertProperties before it
   * re-queries.
   */
  private String
  m_criticalThreshold;

  private String
  m_warningThreshold;

  /**
   * Starts as the empty pattern, so saving a bean that was never queried writes no ignore
   * property.
   */
  private String
  m_ignorePattern = EMPTY_IGNORE_PATTERN;

  private boolean
  m_queryFailed;

}

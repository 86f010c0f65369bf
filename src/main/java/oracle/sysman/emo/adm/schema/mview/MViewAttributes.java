package oracle.sysman.emo.adm.schema.mview;

import java.util.Calendar;
import java.util.GregorianCalendar;

import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

/**
 * A materialized view: its query, how it is built (on a prebuilt table, populated or deferred),
 * the segments of its container table and index, parallelism, caching, logging, and how it is
 * refreshed: type (FAST, COMPLETE, FORCE), method (primary key or rowID), when ("never",
 * "onDemand", "onEachCommit", "automaticallyOn" a start date, then "every" number and unit or on
 * a date expression), with which rollback segments.
 */
public class MViewAttributes extends SchemaAttributes
{
  public String m_sQueryText = "";
  public boolean m_bFromExistingTable = false;
  public boolean m_bReducedPrecision = false;
  public boolean m_bPopulateMV = true;
  public boolean m_bUpdatable = false;
  public boolean m_bQueryRewrite = false;
  public boolean m_bAnalyzeMV = false;
  public String m_sParallelOption = "NO";
  public String m_sDefaultDegree = "yes";
  public String m_sDegreeValue = "";
  public String m_sCacheOption = "N";
  public String m_sLoggingOption = "LOGGING";
  public String m_sCreateIndex = "yes";
  public String m_sIndexStorageChoice = "sameAsMV";
  public SchemaObjectSegmentAttributes m_tableSegmentAttr = new SchemaObjectSegmentAttributes();
  public SchemaObjectSegmentAttributes m_indexSegmentAttr = new SchemaObjectSegmentAttributes();
  public String m_sRefreshType = "FORCE";
  public String m_sRefreshMethod = "primaryKey";
  public String m_sRefreshInterval = "onDemand";
  public Calendar m_refreshCalendar = new GregorianCalendar();
  public String m_sRefreshNext = "every";
  public String m_sIntervalNum = "1";
  public String m_sIntervalUnit = "days";
  public String m_sNextOnDate = "";
  public String m_sNextDate = "";
  public String m_sRbSegLocal = "";
  public String m_sRbSegMaster = "";

  public Object clone()
  {
    MViewAttributes obj = (MViewAttributes)super.clone();
    obj.m_tableSegmentAttr = (SchemaObjectSegmentAttributes)m_tableSegmentAttr.clone();
    obj.m_indexSegmentAttr = (SchemaObjectSegmentAttributes)m_indexSegmentAttr.clone();
    obj.m_refreshCalendar = (Calendar)m_refreshCalendar.clone();
    return obj;
  }
}

/*
 * Parses an automatic SQL tuning summary report from XML into a Report object tree, then flattens
 * parts of that tree into containers for charting. getChartData drives the flow: parseReport fills
 * a Report, and the code walks Summary, then Statistics, then the task, statement and finding
 * statistics. The print and get helpers write into one shared HashMap and one shared Vector that
 * getChartData creates and returns. Two sample report strings are kept as constants.
 */
package oracle.sysman.emo.perf.bean.autosta.xml;

import java.io.IOException;
import java.io.Reader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.emo.perf.bean.xml.DelegatingHandler;
import oracle.sysman.emo.perf.bean.xml.HandlerImpl;
import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Handler for automatic SQL tuning summary reports
 */
public class ReportHandler extends HandlerImpl
{
  private final static Category m_log = Category.getInstance("emo.perf.bean.autosta.xml");

  //----------------------------------------------------------------------------------//
  // members
  //----------------------------------------------------------------------------------//

  private Report m_report = null;

  /**
   * Sample report that includes an action_impacts block with histograms. getChartData never reads
   * action_impacts, so those bucket values never reach the data map. Buckets with no max attribute
   * give Bucket.init a null max.
   */
  public static final String sqlTune1 = 
    "<?xml version=\"1.0\" encoding=\"UTF-8\"?> " +
    "<report>" +
    "<report_id><![CDATA[/orarep/sqltune/auto_summary?begin_exec=EXEC_1&end_exec=EXEC_2]]></report_id>" +
    "<summary>" +
    "<statistics>" +
    "<!-- high level statistics about the task -->" +
    "<task_stats>" +
    "<counts>" +
    "<stat name=\"executions\">10</stat>" +
    "<!-- In the future, resource statistics will go here -->" +
    "</counts>" +
    "</task_stats>" +
    "<!-- statistics about the number of statements we have tuned -->" +
    "<statement_stats>" +
    "<counts>" +
    "<stat_group name=\"tuned\">" +
    "<stat name=\"distinct_sql\">1003</stat>" +
    "<stat name=\"total_sql\">2006</stat>" +
    "<stat name=\"with_findings\">176</stat>" +
    "<stat name =\"with_errors\">12</stat>" +
    "</stat_group>" +
    "<stat_group name=\"candidates\">" +
    "<stat name=\"total_sql\">4012</stat>" +
    "</stat_group>" +
    "</counts>" +
    "</statement_stats>" +
    "<!-- Statistics about the number of each finding type that are made, not double-counting when the same finding is made" +
    "\t\t\t\t\tmultiple times for the same sql.  These should go in a graph and be shown numerically in a table -->" +
    "<finding_stats>" +
    "<counts>" +
    "<stat_group name=\"sql_profile\">" +
    "<stat name=\"not_implemented\">14</stat>" +
    "<stat name=\"beneficial\">12</stat>" +
    "<!-- harmful and unknown to be added when we are doing probation -->" +
    "</stat_group>" +
    "<stat name =\"index\">15</stat>" +
    "<stat name=\"restructure\">4</stat>" +
    "<stat name=\"statistics\">317</stat>" +
    "</counts>" +
    "<action_impacts>" +
    "<impact_stats name=\"sql_profile\">" +
    "<!-- the histograms are used to draw two graphs, one with the response time stats of profiled sql, BEFORE profiling," +
    "and another with the avg observed percent benefit -->" +
    "<!-- number of sql with response time in bucket range, before profiling -->" +
    "<!-- x axis is in seconds, y axis is in number of sql -->" +
    "<histogram name=\"before_counts\">" +
    "<bucket max=\"1\">10</bucket>" +
    "<bucket max=\"10\">20</bucket>" +
    "<bucket>60</bucket>" +
    "</histogram>" +
    "<!-- avg percent improvement for sql whose original response time was in bucket range before profiling -->" +
    "<!-- x axis is in seconds, y axis is in percent improvement -->" +
    "<histogram name=\"pct_improvement\">" +
    "<bucket max=\"1\">70</bucket>" +
    "<bucket max=\"10\">80</bucket>" +
    "<bucket>90</bucket>" +
    "</histogram>" +
    "</impact_stats>" +
    "</action_impacts>" +
    "</finding_stats>" +
    "</statistics>" +
    "</summary>" +
    "</report>";

  /**
   * Sample report with a benefits block of nested stat_groups. Traced through printBenefits, it
   * yields keys dbtime_before_recommended, dbtime_before_implemented, dbtime_after_recommended and
   * dbtime_after_implemented, built from the inner group and stat names.
   */
  public static final String sqlTune = 
  "   <report>" +
  "      <report_id><![CDATA[/orarep/sqltune/auto_summary?begin_exec=EXEC_1&end_exec=EXEC_1]]></report_id> "+
  "      <summary> "+
  "        <statistics> "+
  "          <task_stats> "+
  "            <counts> "+
  "              <stat name=\"executions\">1</stat> "+
  "            </counts> "+
  "          </task_stats> "+
  "          <statement_stats> "+
  "            <counts> "+
  "              <stat_group name=\"tuned\"> "+
  "                <stat name=\"distinct_sql\">1</stat> "+
  "                <stat name=\"total_sql\">1</stat> "+
  "                <stat name=\"with_findings\">0</stat> "+
  "                <stat name=\"with_errors\">0</stat> "+
  "              </stat_group> "+
  "              <stat_group name=\"candidates\"> "+
  "                <stat name=\"total_sql\">1</stat> "+
  "               </stat_group> "+
  "            </counts> "+
  "          </statement_stats> "+
  "          <finding_stats> "+
  "            <counts> "+
  "              <stat_group name=\"sql_profile\"> "+
  "                <stat name=\"not_implemented\">0</stat> "+
  "                <stat name=\"beneficial\">0</stat> "+
  "              </stat_group> "+
  "              <stat name=\"index\">0</stat> "+
  "              <stat name=\"restructure\">0</stat> "+
  "              <stat name=\"statistics\">0</stat> "+
  "            </counts> "+
  "            <benefits> "+
  "              <stat_group name=\"sql_profile\"> "+
  "                <stat_group name=\"dbtime_before\"> "+
  "                  <stat name=\"recommended\">150</stat> "+
  "                  <stat name=\"implemented\">500</stat> "+
  "                </stat_group> "+
  "                <stat_group name=\"dbtime_after\"> "+
  "                  <stat name=\"recommended\">100</stat> "+
  "                  <stat name=\"implemented\">50</stat> "+
  "                </stat_group> "+
  "              </stat_group> "+
  "            </benefits> "+
  "          </finding_stats> "+
  "        </statistics> "+
  "      </summary> "+
  "    </report> ";

  //----------------------------------------------------------------------------------//
  // constructors
  //----------------------------------------------------------------------------------//

  /**
   * Note that this handler will be used for ALL parsing of the XML doc, so addTag should be called
   * for all tag names that are handled by one of this handler's parsers
   */
  public ReportHandler()
  {
    super();
    // Only the root report tag is registered here.
    addTag(Report.TAGNAME);
  }

  public void init()
  {
  }

  /**
   * This handler keeps no parsed-object table. Results are reached through the Report that
   * parseReport returns.
   */
  public Hashtable getParsedObjects() {return null;}
  public void addParsedObject(String tagName, XmlParseable parsedObj) {}


  //----------------------------------------------------------------------------------//
  // methods
  //----------------------------------------------------------------------------------//

  public static Report parseReport(InputSource is) throws SAXException, IOException
  {
    // An empty Report is created first and filled in place by DelegatingHandler.parseObj. The
    // returned reference is therefore never null, and any SAXException or IOException from parsing
    // propagates to the caller.
    Report report = new Report();
    DelegatingHandler.parseObj(is, report);
    return report;
  }
  
  public static Date parseDateFromReport(String dStr) throws java.text.ParseException{
    // Expects month/day/year and 24-hour time separated by a space. A string that does not match
    // throws ParseException. A new formatter is built on each call because SimpleDateFormat
    // instances are not thread safe to share.
    SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");  
    Date d;
      d = df.parse(dStr);
      return d;
  }
  
  /**
   * Each stat inside a stat_group is keyed as group name, an underscore, then stat name, so group
   * tuned with stat total_sql becomes tuned_total_sql. Only stats directly inside each group are
   * read; groups nested deeper are not descended. A key that is already present is replaced by the
   * later value.
   */
  public static void printCounts(Counts counts, HashMap dataMap) {
    if(counts == null) return;
    ArrayList statGroups = counts.getStatGroups();
    Iterator itr = statGroups.iterator();
      while (itr.hasNext()) {
        StatGroup p = (StatGroup)itr.next();
        ArrayList stats = p.getStats();
        Iterator itr1 = stats.iterator();
        while(itr1.hasNext()) {
          Stat s = (Stat)itr1.next();
          dataMap.put(p.getName() + "_"+s.getName(),s.getValue());
        }
      }
    // Stats that sit directly under counts, outside any group, are keyed by their bare name, such
    // as executions or index.
    ArrayList stats = counts.getStats();
      Iterator itrs = stats.iterator();
      while(itrs.hasNext()) {
        Stat s = (Stat)itrs.next();
        dataMap.put(s.getName(),s.getValue());
      }
    }
  /**
   * Private wrapper that repeats the null check and delegates to printCounts with the shared map.
   */
  private static void getCounts(Counts counts, HashMap map) {
    if(counts== null) return;
    printCounts(counts, map);
  }
  /**
   * Appends the numeric value of each ObjId, in list order. ObjId.setValue turns text that is not
   * a number into null, and those entries are skipped, so the Vector holds only Long values.
   */
  public static void printTopProfiles(TopProfiles topProfiles, Vector profileObjIds) {
    if(topProfiles == null) return;
    ArrayList objIds = topProfiles.getObjIds();
    Iterator itrs = objIds.iterator();
    while(itrs.hasNext()) {
      ObjId s = (ObjId)itrs.next();
      Long sv = s.getValue();
      if(sv !=null) {
        profileObjIds.addElement(sv);
      }
    }
  }
  private static void getTopProfiles(TopProfiles topProfiles, Vector profileObjIds) {
    if(topProfiles== null) return;
    printTopProfiles(topProfiles,profileObjIds);
  }
  /**
   * Only top-level groups named sql_profile are walked, and the sql_profile prefix is dropped from
   * keys. Each nested group's stats are keyed as nested group name, underscore, stat name. Stats
   * placed directly under sql_profile, and the ungrouped list from benefits.getStats(), are not
   * read.
   */
  public static void printBenefits(Benefits benefits, HashMap dataMap) {
      if(benefits == null) return;
      ArrayList statGroups = benefits.getStatGroups();
      Iterator itr = statGroups.iterator();
        while (itr.hasNext()) {
            StatGroup p = (StatGroup)itr.next();
            // The null test guards against null entries in the group list; the name test filters
            // out every group except sql_profile.
            if(p !=null && "sql_profile".equals(p.getName())) {
              ArrayList sgs = p.getStatGroups();
              Iterator itr0 = sgs.iterator();
              while (itr0.hasNext()) {
                StatGroup pp = (StatGroup)itr0.next();
                ArrayList stats = pp.getStats();
                Iterator itr1 = stats.iterator();
                while(itr1.hasNext()) {
                  Stat s = (Stat)itr1.next();
                  dataMap.put(pp.getName()+"_"+s.getName(),s.getValue());
                }
              }
              }
        }
  }
  private static void getBenefits(Benefits benefits, HashMap map) {
    if(benefits== null) return;
    printBenefits(benefits, map);
  }
  /**
   * Always returns a four-element list. Slots 0 and 1 hold the same empty Object[0][0] instance,
   * slot 2 holds the key-to-value map, and slot 3 holds the profile object ids. The initial
   * capacity of 2 is exceeded; ArrayList grows as needed. A null reader returns the empty
   * containers.
   */
  public static ArrayList getChartData(Reader ir) 
  {
    ArrayList charts = new ArrayList(2);
    Object[][] dummy = new Object[0][0];
    charts.add(dummy);
    charts.add(dummy);
    HashMap dataMap  = new HashMap();
    charts.add(dataMap);
    Vector profileObjIds = new Vector();
    charts.add(profileObjIds);
    
    Report report = null;
        if (ir != null) 
        {
            InputSource mis = new InputSource(ir);
          if(mis == null) return charts;
          // Any parse failure is printed to standard error and the empty containers are returned.
          // To callers, a failure looks the same as a report with no statistics.
          try {
            report =  parseReport(mis);
            } catch (org.xml.sax.SAXException e) {
             System.err.println (e.getMessage ());
              return charts;
            } catch (Exception e) {
               System.err.println(e.getMessage ());
                  return charts;
            }
          if (report == null) return charts;
            Summary summary = report.getSummary();
            if (summary == null) return charts;
            Statistics statistics = summary.getStatistics();
            if (statistics == null) return charts;
            // Task stats supply both counts and top-profile ids. A missing task_stats section
            // skips both, and processing continues with statement stats.
            TaskStats taskStats = statistics.getTaskStats();
            if (taskStats != null) {
              Counts counts = taskStats.getCounts();
              getCounts(counts,dataMap);
              TopProfiles topProfiles = taskStats.getTopProfiles();
              getTopProfiles(topProfiles, profileObjIds);
            }
            StatementStats statementStats = statistics.getStatementStats();
            if (statementStats != null) {
              Counts counts =statementStats.getCounts();
              getCounts(counts,dataMap);
            }
            // When finding_stats is absent, the return still carries whatever task and statement
            // data were already written into the map and Vector.
            FindingStats findingStats =statistics.getFindingStats();
          if (findingStats == null) 
            return charts;
          // Finding counts are written after task and statement counts. A repeated key, such as an
          // ungrouped stat name used in two sections, keeps the value from finding_stats.
          Counts counts = findingStats.getCounts();
          getCounts(counts, dataMap);
          Benefits benefits = findingStats.getBenefits();
          getBenefits(benefits, dataMap);
        }
      return charts;
    }
  /**
   * Entry point that performs no work.
   */
  public static void main(String[] args) throws Exception 
    {                                           
    }
}

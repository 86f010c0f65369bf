/*
 * Serves canned metric query results read from XML files, and is itself the SAX handler that fills
 * its maps during parsing. loadDefault clears the maps, works out two file paths from system
 * properties or a properties file, and hands each path to load, which parses it with this object
 * as the handler. Relation elements become text records keyed "type.id". Each query element
 * becomes an EMDQuery keyed by its metric name and its ARG and ARGLIST overrides, with rows that
 * are either record keys or literal text. getResult builds the same key from an incoming
 * MetricQuery and returns that query's rows, with record keys swapped for record text.
 */
package oracle.sysman.dbTarget.swb.mockupDriver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class EMDTestCase
  extends DefaultHandler
{
  private String  m_targetType;
  private String  m_targetName;
  /**
   * Text gathered by characters since the most recent start tag; endElement reads it.
   */
  private String  m_tempVal;
  /**
   * Queries by signature; a later query with the same signature replaces the earlier one here.
   */
  private HashMap<String,EMDQuery> m_queries;
  /**
   * Parse state: the query, property and row list being built, and the type and id of the current
   * relation or row element; start tags for MetricQuery, Property, ADRRelation and Row reset the
   * matching parts.
   */
  private EMDQuery  m_tempQuery;
  private NVProperty m_tempNV;
  private List<String> m_tempResult;
  private String m_tempRelType;
  private String m_tempRelID;
  /**
   * Every query in parse order, duplicates kept; dump reads it.
   */
  private List<EMDQuery> m_queryList;
  /**
   * Relation text keyed "type.id"; for example, type "incident" with id "7" gives "incident.7".
   */
  private HashMap<String,String> m_records;
  /**
   * Per relation type, how many records were put, counting repeats of the same key.
   */
  private HashMap<String,Integer> m_recordNos;
  private Date m_loadTime;
  private HashMap<String,String> m_definitions;
  /**
   * Replaced by reload_minutes when the properties file gives it.
   */
  private int m_reloadTime = 2; //Minutes
  /**
   * Paths of the relations and responses files; either may stay null.
   */
  private String m_relTcPath=null;
  private String     m_respTcPath =null;
 private static Logger s_logger = Logger.getLogger(EMDTestCase.class);
  private static final String s_relationTestCase = "emswb_adr_rel.xml";
  private static final String s_respTestCase     = "emswb_adr_resp.xml";
  /**
   * Builds a test case with no target overrides and loads the files that loadDefault finds.
   */
  public static EMDTestCase getDefaultTestCase()
  {

    EMDTestCase testCase = new EMDTestCase();
    testCase.loadDefault();
    return testCase;
  }

  public EMDTestCase()
  {
       this(null,null);
  }
  /**
   * A non-null type or name replaces the TARGET_TYPE or TARGET_NAME attribute of every parsed
   * MetricQuery. The maps are created only by loadDefault, so it must run before records or
   * results are put or read.
   */
  public EMDTestCase(String targetType, String targetName)
  {

    m_targetType = targetType;
    m_targetName = targetName;
  }

  /**
   * Returns 0 for a relation type that has never been put.
   */
  public int getNoRecords(String relationName)
  {
   Integer nos = m_recordNos.get(relationName);
   if (nos==null)
   {
        return 0;
   }
   return nos;
  }

  /**
   * Increments even when the key already exists, so two records "alert.1" give a count of 2 while
   * only one is stored.
   */
  private void incNoRecords(String relationName)
  {
   Integer nos = m_recordNos.get(relationName);
   int n = 0;
   if (nos!=null)
   {
        n = nos;
   }
      nos = new Integer(++n);
      m_recordNos.put(relationName,nos);
  }
  /**
   * Stores val under "relation.id", so a row entry with that key resolves to it.
   */
  public void putRecord(String relation,
                        int id,
                        String val)
  {
       incNoRecords( relation);
       String key = relation+"."+id;
       m_records.put(key,val);
  }

  /**
   * Registers a one-row result whose row is the key "relation.id", under the signature made from
   * metricName with query as the ARG override. It is added after any queries from the files and
   * replaces one with the same signature.
   */
  public void putResult(String targetType, String targetName,
        String metricName, String relation, String query, int id)
  {
   MetricQuery q = new MetricQuery(targetType, targetName, metricName);
   EMDTestCase.EMDQuery tempQuery = new EMDTestCase.EMDQuery(q);
   NVProperty tempNV = new NVProperty("ARG",query);
   tempQuery.m_query.addNVProperty(tempNV);
   List<String> results = new ArrayList<String>();
   String row = relation+"."+id;
   results.add(row);
   tempQuery.setResult(results);
  m_queries.put(tempQuery.getSignature(), tempQuery);
  m_queryList.add(tempQuery);
  }

  public String getRecord(String relation,
                          long id)
  {
    // The id becomes its decimal string, so 42 looks up "relation.42".
    return getRecord(relation,Long.toString(id));
  }
  public String getRecord(String relation,
                          String id)
  {
      String key = relation+"."+id;
      return m_records.get(key);
  }
  public String getRecord(String key)
  {

    return m_records.get(key);
  }

  /**
   * Loads the files first when no query is held yet, so an empty load is retried on each call.
   * Returns null when no query has the signature; otherwise returns the resolved rows.
   */
  public List getResult(MetricQuery q)
  {
      if (m_queries.size() == 0)
      {
            loadDefault();
      }

    String sig = getSig(q);
    EMDQuery qq = m_queries.get(sig);
    if (qq == null)
    {
      System.out.println("Can not find result for \n" + q);
      s_logger.error("Can not find result for \n" + q);
      return null;
    }
    return qq.getResultRows();
  }

  /**
   * Joins the metric name and the ARG and ARGLIST overrides with dots, so "Incidents", "x" and "y"
   * give "Incidents.x.y"; queries match only when all three agree.
   */
  private String getSig(MetricQuery q)
  {
    StringBuffer buf = new StringBuffer();

    buf.append(q.getMetricName());
    buf.append(".");
    buf.append(q.getOverRideValue("ARG"));
    buf.append(".");
    buf.append(q.getOverRideValue("ARGLIST"));
    return buf.toString();
  }

  /**
   * Inner class so that it can use the outer getSig and getRecord; it holds one query and its raw
   * row entries.
   */
  class EMDQuery
  {
    public List                m_resultRows;
    public MetricQuery         m_query;

    public EMDQuery(MetricQuery q)
    {
      m_query = q;
    }

    public String getSignature()
    {
      return getSig(m_query);
    }

    public List getResult()
    {
      return m_resultRows;
    }

    public void setResult(List r)
    {
      m_resultRows = r;
    }

    /**
     * Entries that name a stored record are replaced by the record's text, and the rest pass
     * through; with record "incident.7" stored, entries "incident.7" and "plain" give that text
     * and "plain".
     */
    public List<String> getResultRows()
    {
      List<String> result = new ArrayList<String>(m_resultRows.size());

      for (int i = 0; i < m_resultRows.size(); i++)
      {
        String key = (String) m_resultRows.get(i);
        String row = getRecord(key);
        if (row == null)
        {
          result.add(key);
        }
        else
        {
          result.add(row);
        }
      }
      return result;
    }

    /**
     * Lists the query, then one resolved row per line, numbered from 0.
     */
    public String toString()
    {
      StringBuffer buf = new StringBuffer();
      buf.append(m_query.toString());
      buf.append("\nResults\n");
      List r = getResultRows();
      for (int i = 0; i < r.size(); i++)
      {
        String  s = (String) r.get(i);
        buf.append(Integer.toString(i));
        buf.append("\t");
        buf.append(s);
        buf.append("\n");

      }
      return buf.toString();
    }

  }

  public void startElement(String uri, String localName, String qName,
                           Attributes attributes) throws SAXException
  {
    // Cleared so that endElement sees only text after the latest start tag.
    m_tempVal = ""; //reset
    if (qName.equalsIgnoreCase("ADRRelation"))
    {
      // Kept until endElement, which stores the element text under this type and id.
      m_tempRelType = attributes.getValue("type");
      m_tempRelID = attributes.getValue("id");
    }
    else
    if (qName.equalsIgnoreCase("MetricQuery"))
    {
      String targetType = attributes.getValue("TARGET_TYPE");
      // Constructor overrides win over the file's attributes.
      if (m_targetType!=null)
      {
        targetType = m_targetType;
      }
      String targetName = attributes.getValue("TARGET_NAME");
      if (m_targetName!=null)
      {
         targetName = m_targetName;
      }
      String metricName = attributes.getValue("METRIC_NAME");
      MetricQuery q = new MetricQuery(targetType, targetName, metricName);
      // Later Property and Row elements attach to this query until the next MetricQuery starts.
      m_tempQuery = new EMDQuery(q);
      m_tempResult = new ArrayList<String>();
    }
    else if (qName.equalsIgnoreCase("Property"))
    {
      String name = attributes.getValue("NAME");
      // The value is filled in from the element text at its end tag.
      m_tempNV = new NVProperty(name, null);
    }
    else
    if (qName.equalsIgnoreCase("MetricResult"))
    {

    }
    else if (qName.equalsIgnoreCase("Row"))
    {
      // A Row with both attributes names a record and is added now; these fields also tell
      // endElement whether to take the Row's text instead.
      m_tempRelType = attributes.getValue("type");
      m_tempRelID = attributes.getValue("id");
      if ((m_tempRelType!=null) && (m_tempRelID!=null))
      {
            m_tempResult.add(m_tempRelType+"."+m_tempRelID);
      }
    }
    else if (qName.equalsIgnoreCase("Define"))
    {
      // Applies to text whose end tag comes after this point, in this file or later ones; a
      // repeated name replaces the earlier value.
      String name = attributes.getValue("name");
      String val = attributes.getValue("val");
      m_definitions.put(name,val);
    }


  }

  public void characters(char[] ch,
                         int start,
                         int length) throws SAXException
  {
    // Appends each chunk, so this holds all text reported since the last start tag.
    m_tempVal = m_tempVal + new String(ch, start, length);
  }

  // Replaces each @name@ with the value given by a Define element
  private String  processDef(String text)
  {
    int pos;
    // With Define h="x", "a@h@b" becomes "axb"; an unpaired '@' or an undefined name stops the
    // loop and returns the text as replaced so far.
    while ( (pos = text.indexOf('@')) >= 0)
    {
        int epos = text.indexOf('@', pos + 1);
        if (epos < 0)
          return text;
        String name = text.substring(pos + 1, epos);
        String val = m_definitions.get(name);
        if (val == null)
        {
          s_logger.error("Invalid definition used "+name);
          return text;
        }
        // The name and value are quoted, so '$' or '\' in either is copied as it stands.
        text =text.replaceFirst(Pattern.quote("@" + name + "@"), Matcher.quoteReplacement(val));
    }
    return text;
  }

  public void endElement(String uri, String localName,
                         String qName) throws SAXException
  {
    if (qName.equalsIgnoreCase("ADRRelation"))
    {
      // Counted before storing, so a repeated key is counted again even though it overwrites.
      incNoRecords(m_tempRelType);
      String key = m_tempRelType+"."+m_tempRelID;
      m_records.put(key,processDef(m_tempVal));
    }
    else if (qName.equalsIgnoreCase("MetricQuery"))
    {
       // Stored under its signature only at the end tag, after all its Property elements have set
       // the ARG and ARGLIST overrides that the signature reads.
       m_tempQuery.setResult(m_tempResult);
      m_queries.put(m_tempQuery.getSignature(), m_tempQuery);
      m_queryList.add(m_tempQuery);
    }
    else
    if (qName.equalsIgnoreCase("Property"))
    {
       // The property value is its text after substitution.
       m_tempNV.setValue(processDef(m_tempVal));
      m_tempQuery.m_query.addNVProperty(m_tempNV);
    }
    else
    if (qName.equalsIgnoreCase("Row"))
    {
      // Text becomes a row only when the Row had neither attribute; with just one of them, nothing
      // is added.
      if ((m_tempRelType==null) && (m_tempRelID==null))
      {
        m_tempResult.add(m_tempVal);
      }
    }
}

  /**
   * Drops all earlier data, including anything from putRecord or putResult, then resolves the
   * paths and loads.
   */
  public void loadDefault()
  {
    m_queries = new HashMap<String,EMDQuery>();
    m_records = new HashMap<String,String>();
    m_recordNos = new HashMap<String,Integer>();
    m_definitions = new HashMap<String,String>();
    m_queryList = new ArrayList<EMDQuery>(500);
    String tworkPath = null;
     try
     {
              tworkPath = System.getProperty("JUnit.WorkDir", "");
     s_logger.debug("JUnit.WorkDir = "+(tworkPath==null?"N/A":tworkPath));
       // An empty JUnit.WorkDir means falling back to swbmockup.properties under the work folder
       // of the home directory system property.
       if (tworkPath.equals(""))
       {

         String orahome = System.getProperty("ORACLE_HOME","");
         String propfile = orahome +  "/work/"+"swbmockup.properties";
         s_logger.debug("Trying to load "+propfile);
       Properties properties = new Properties();
       // A missing or unreadable file is ignored, which leaves every key unset.
       try (FileInputStream in = new FileInputStream(propfile))
       {
       properties.load(in);
        }
        catch (IOException ioe)
        {
        }
       tworkPath = properties.getProperty("twork");
        if (tworkPath!=null)
        {
        m_relTcPath = tworkPath+"/"+s_relationTestCase;
        m_respTcPath= tworkPath+"/"+s_respTestCase;
        }
        // A non-numeric value throws, and the outer catch logs it, so rel_xml_file and
        // resp_xml_file are never read.
        String reload = properties.getProperty("reload_minutes");
        if (reload!=null)
        {
          m_reloadTime = Integer.parseInt(reload.trim());
        }
        // Read after twork, so these override its paths one at a time.
        String rel = properties.getProperty("rel_xml_file");
        if (rel!=null)
        {
        m_relTcPath = rel;
        }
        String resp = properties.getProperty("resp_xml_file");
        if (resp!=null)
        {
        m_respTcPath = resp;
        }
      }
      else
      {
        m_relTcPath = tworkPath+"/"+s_relationTestCase;
        m_respTcPath= tworkPath+"/"+s_respTestCase;
      }
    }
    catch (Exception  pce)
    {
          s_logger.error(pce);
    }
    // When neither path is known, nothing is loaded and m_loadTime stays unset.
    if ((m_relTcPath==null) && (m_respTcPath==null))
    {
      s_logger.error("Can not find swb mockup files.");
      return ;
    }

    try
    {
      // Relations load first, so their Define values are available while the responses file is
      // parsed.
      if (m_relTcPath != null)
      {
        load(m_relTcPath);
      }
      if (m_respTcPath != null)
      {
        load(m_respTcPath);
      }
    }
    catch (SAXException e)
    {
      s_logger.error(e);
      System.out.println(e);
    }
    m_loadTime = new Date();
  }


  public void load(String filename) throws SAXException
  {
      s_logger.info("Loading "+filename);
    SAXParserFactory spf = SAXParserFactory.newInstance();
    // Parse, configuration and I/O errors are logged rather than thrown, so a failing file keeps
    // whatever was read before the error.
    try
    {
      // Turns off external general and parameter entities, so the parser does not read entity
      // content from other sources.
      spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
      spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      SAXParser sp = spf.newSAXParser();
      File f = new File(filename);
      sp.parse(f,this);
    }
    catch (SAXException se)
    {
      s_logger.error(se);
    }
    catch (ParserConfigurationException pce)
    {
      s_logger.error(pce);
    }
    catch (IOException ie)
    {
      s_logger.error(ie);
    }
    s_logger.info("Loaded..");
  }

  public String  getRelationsTcPath()
  {
    return m_relTcPath;
  }

  public String  getResponseTcPath()
  {
    return m_respTcPath;
  }

  /**
   * Prints each query in load order with its index, duplicates included.
   */
  public void dump()
  {
    int i = 0;
     for (EMDQuery rec : m_queryList)
    {
      if (i == 330)
        System.out.println(i + "======");
      System.out.println(i + " : " + rec);
      i++;
    }
  }
  /**
   * Loads the default files and prints every query.
   */
  public static void main(String args[])
   {
     EMDTestCase tc = getDefaultTestCase();
     tc.dump();
  }
}

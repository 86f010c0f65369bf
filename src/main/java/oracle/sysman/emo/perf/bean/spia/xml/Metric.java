/*
 * Holds the text of one metric element. It reads no attributes and takes no children, so its whole
 * state is the string stored by characters or setValue. The METRIC_TYPE constants are a fixed set
 * of metric type names; nothing in this class reads them.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.util.Map;

import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class Metric implements XmlParseable
{
  
static final String TAGNAME       = "metric";

/**
 * Stays null until text arrives; getValue turns that into "".
 */
private String m_value =  null;

public static final String METRIC_TYPE_ELAPSED_TIME = "elapsed_time";
public static final String METRIC_TYPE_PARSE_TIME = "parse_time";
public static final String METRIC_TYPE_EXECUTE_ELAPSED_TIME = "execute_elapsed_time";
public static final String METRIC_TYPE_EXEC_ELAPSED = "exec_elapsed";
public static final String METRIC_TYPE_EXECUTE_CPU_TIME = "execute_cpu_time";
public static final String METRIC_TYPE_EXEC_CPU = "exec_cpu";
public static final String METRIC_TYPE_CPU_TIME = "cpu_time";
public static final String METRIC_TYPE_BUFFER_GETS = "buffer_gets";
public static final String METRIC_TYPE_DISK_READS = "disk_reads";
public static final String METRIC_TYPE_READS = "reads";
public static final String METRIC_TYPE_DIRECT_WRITES = "direct_writes";
public static final String METRIC_TYPE_WRITES = "writes";
/**
 * This constant is a literal string that contains parentheses and a plus sign. It is not built
 * from the disk_reads and direct_writes constants.
 */
public static final String METRIC_TYPE_IOS = "(disk_reads+direct_writes)";
public static final String METRIC_TYPE_PHYSICAL_IOS = "physical i/os";
public static final String METRIC_TYPE_IOS_TEMP = "metric";
public static final String METRIC_TYPE_IO_INTERCONNECT_BYTES = "io_interconnect_bytes";
public static final String METRIC_TYPE_USER_IO_TIME = "user_io_time";
public static final String METRIC_TYPE_ROWS_PROCESSED = "rows_processed";
public static final String METRIC_TYPE_ROWS = "rows";
public static final String METRIC_TYPE_FETCHES = "fetches";
public static final String METRIC_TYPE_EXECUTIONS = "executions";
public static final String METRIC_TYPE_END_OF_FETCH_COUNT = "end_of_fetch_count";
public static final String METRIC_TYPE_OPTIMIZER_COST = "optimizer_cost";
public static final String METRIC_TYPE_COST = "cost";

public Metric() 
    {
    }

  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#init(org.xml.sax.Attributes)
   */
  public void init(Attributes atts) throws SAXException
    {
    }


  public void setValue(String value)
    {
    // Overwrites any earlier value; characters also comes through here.
    m_value = value;
    }
  
  public String getValue()
    {
    // An element that supplied no text reads as "" rather than null.
    return (m_value == null ? "" : m_value);
    }
  
  /* (non-Javadoc)
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#getTagName()
   */
  public String getTagName()
    {
    return TAGNAME;
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#childTypes()
   */
  public Map childTypes()
    {
    return null;  // value is character data
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#addSubElement(oracle.sysman.emo.perf.bean.xml.XmlParseable)
   */
  public void addSubElement(XmlParseable child) throws SAXException
    {
    }
  
  /* 
   * @see oracle.sysman.emo.perf.bean.xml.XmlParseable#characters(char[], int, int)
   */
  public void characters(char[] ch, int start, int length) throws SAXException
    {
    // Each call replaces the stored value with the latest chunk instead of appending to it.
    setValue(new String(ch, start, length));
    }
  }

/*
 * Entry point for parsing a report. parseReport creates an empty Report and passes it, with the
 * input source, to DelegatingHandler.parseObj, which fills it. parseDateFromReport turns a report
 * date string into a Date. The handler's constructor registers the report tag, but its overrides
 * do nothing: init is empty, getParsedObjects returns null and addParsedObject discards its
 * argument.
 */
package oracle.sysman.emo.perf.bean.spia.xml;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;

import oracle.sysman.emo.perf.bean.xml.DelegatingHandler;
import oracle.sysman.emo.perf.bean.xml.HandlerImpl;
import oracle.sysman.emo.perf.bean.xml.XmlParseable;

import org.apache.log4j.Category;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ReportHandler extends HandlerImpl
  {

  private static final Category m_log = Category.getInstance("emo.perf.bean.spia.xml");

  private Report          m_report = null;
  
  public ReportHandler()
    {
    super();
    // Registers "report", the value of Report.TAGNAME, through HandlerImpl.addTag.
    addTag(Report.TAGNAME);
    }
  
  @Override
  public void init()
    {   
    }


  /* (non-Javadoc)
   * @see oracle.sysman.emo.perf.bean.xml.HandlerImpl#getParsedObjects()
   */
  @Override
  public Hashtable getParsedObjects()
    {
    // Returns null; parseReport hands its Report straight back instead.
    return null;
    }

  /* (non-Javadoc)
   * @see oracle.sysman.emo.perf.bean.xml.HandlerImpl#addParsedObject(java.lang.String, oracle.sysman.emo.perf.bean.xml.XmlParseable)
   */
  @Override
  public void addParsedObject(String tagName, XmlParseable parsedObj)
    {    
    }

  public static Report parseReport(InputSource is) throws SAXException, 
                                                          IOException
    {
    Report report = new Report();
    // Parse failures surface as SAXException or IOException, and then no Report is returned.
    DelegatingHandler.parseObj(is, report);
    return report;
    }

  /**
   * Parses a report date in the form MM/dd/yyyy HH:mm:ss.
   * 
   * @param dStr
   * @return Date
   * @throws ParseException
   */
  public static Date parseDateFromReport(String dStr)
                 throws ParseException
    {
    // A new formatter is made on each call because SimpleDateFormat is not thread-safe. HH means
    // 24-hour time. It is lenient by default, so out-of-range fields roll over instead of failing.
    // parse reads from the start of the string and throws ParseException when the start does not
    // match.
    SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");

    return (df.parse(dStr));
    }
  }

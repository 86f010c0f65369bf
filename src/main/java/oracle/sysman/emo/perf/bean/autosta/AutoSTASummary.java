package oracle.sysman.emo.perf.bean.autosta;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.sysman.emo.perf.bean.autosta.xml.ReportHandler;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The summary report (XML) of a SQL tuning task from 11.2 on: the statistics the summary charts
 * show (as ReportHandler reads them), the statistics findings (objects with stale or missing
 * statistics) and index findings (tables and columns of recommended indexes), one map a finding
 * by element name, and the attributes of a manually run task.
 */
public class AutoSTASummary
{
  public AutoSTASummary(Reader reader)
  {
    String text = read(reader);
    m_chartData = ReportHandler.getChartData((text == null) ? null : new StringReader(text));
    Document doc = (text == null) ? null : AutoSTADetails.parse(new StringReader(text));
    if (doc == null)
      return;
    collect(doc, "stat_finding_summary", m_statFindings);
    collect(doc, "index_finding_summary", m_indexFindings);
    collect(doc, "task_attributes", m_taskAttributes);
  }

  /** Charts' data: two tables, the map of statistics and the top profiles (see ReportHandler). */
  public ArrayList getChartData()
  {
    return m_chartData;
  }

  public ArrayList<HashMap> getStatFindingSummary()
  {
    return m_statFindings;
  }

  public ArrayList<HashMap> getIndexFindingSummary()
  {
    return m_indexFindings;
  }

  public ArrayList<HashMap> getManualTaskAttributes()
  {
    return m_taskAttributes;
  }

  /** One map for each element under each element of the name (the element itself if it has none). */
  private static void collect(Document doc, String name, ArrayList<HashMap> into)
  {
    NodeList sections = doc.getElementsByTagName(name);
    for (int i = 0; i < sections.getLength(); i++)
    {
      Element section = (Element) sections.item(i);
      NodeList children = section.getChildNodes();
      boolean any = false;
      for (int j = 0; j < children.getLength(); j++)
      {
        Node child = children.item(j);
        if (child.getNodeType() != Node.ELEMENT_NODE || !child.hasChildNodes()
            || child.getChildNodes().getLength() == 1 && child.getFirstChild().getNodeType() == Node.TEXT_NODE)
          continue;
        HashMap values = new HashMap();
        AutoSTADetails.flatten((Element) child, "", values, false);
        into.add(values);
        any = true;
      }
      if (!any)
      {
        HashMap values = new HashMap();
        AutoSTADetails.flatten(section, "", values, false);
        into.add(values);
      }
    }
  }

  private static String read(Reader reader)
  {
    if (reader == null)
      return null;
    StringBuilder sb = new StringBuilder();
    char[] buf = new char[4096];
    try
    {
      for (int n; (n = reader.read(buf)) > 0; )
        sb.append(buf, 0, n);
      return sb.toString();
    }
    catch (IOException e)
    {
      return null;
    }
  }

  private ArrayList m_chartData;
  private final ArrayList<HashMap> m_statFindings = new ArrayList<HashMap>();
  private final ArrayList<HashMap> m_indexFindings = new ArrayList<HashMap>();
  private final ArrayList<HashMap> m_taskAttributes = new ArrayList<HashMap>();
}

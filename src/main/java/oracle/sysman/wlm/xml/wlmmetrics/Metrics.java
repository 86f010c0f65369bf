/*
 * Wraps a WLMMetrics JAXB tree together with the ObjectFactory and JAXBContext it was read or
 * built with, and presents it as a WLMDocument of type Metrics. The context is used both to
 * validate the tree against the wlmmetrics schema and to marshal it to a file or a string. Both
 * marshal methods hand the tree to DOMHelper.formatXML before marshalling it. Reading goes through
 * getAllPerformanceClassMetrics, which wraps each performance class node.
 */
package oracle.sysman.wlm.xml.wlmmetrics;

import java.io.File;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;

import oracle.sysman.wlm.client.DOMHelper;
import oracle.sysman.wlm.client.JAXBHelper;
import oracle.sysman.wlm.client.Util;
import oracle.sysman.wlm.client.WLMDocument;
import oracle.sysman.wlm.client.WLMDocumentType;
import oracle.sysman.wlm.client.WLMLibException;
import java.util.ArrayList;

import oracle.wlm.schemas.wlmmetrics.ObjectFactory;
import oracle.wlm.schemas.wlmmetrics.PCMetricsType;
import oracle.wlm.schemas.wlmmetrics.WLMMetrics;

/**
 * The current metrics of the performance classes, as the workload management server gives them.
 */
public class Metrics implements WLMDocument
{
  private WLMMetrics jaxbNode;
  private ObjectFactory jaxbObjectFactory;
  private JAXBContext jaxbContext;

  public Metrics(WLMMetrics node, ObjectFactory of, JAXBContext ctxt)
  {
    jaxbNode = node;
    jaxbObjectFactory = of;
    jaxbContext = ctxt;
  }

  public void validate() throws WLMLibException
  {
    // The schema is found through Util by its key, and the stream is validated together with the
    // same context that marshals the tree.
    InputStream is = Util.getXMLSchemaAsStream("wlm.schema.wlmmetrics");
    DOMHelper.validate(jaxbContext, jaxbNode, is);
  }

  public void marshalToFile(File f) throws WLMLibException
  {
    // formatXML runs before marshalling here and in marshalToString, so the file and the string
    // get the same treatment.
    DOMHelper.formatXML(jaxbContext, jaxbNode);
    JAXBHelper.marshalToFile(jaxbContext, jaxbNode, f);
  }

  public String marshalToString() throws WLMLibException
  {
    DOMHelper.formatXML(jaxbContext, jaxbNode);
    return JAXBHelper.marshalToString(jaxbContext, jaxbNode);
  }

  public WLMDocumentType getDocumentType()
  {
    return WLMDocumentType.Metrics;
  }

  public WLMMetrics getRootNode()
  {
    return jaxbNode;
  }

  public ArrayList<PerformanceClassMetrics> getAllPerformanceClassMetrics()
  {
    ArrayList<PerformanceClassMetrics> list = new ArrayList<PerformanceClassMetrics>();
    // A new list is built on each call, with one wrapper per pcMetrics node in document order. It
    // is empty when the document has no such node.
    for (PCMetricsType m : jaxbNode.getPcMetrics())
      list.add(new PerformanceClassMetrics(m));
    return list;
  }
}

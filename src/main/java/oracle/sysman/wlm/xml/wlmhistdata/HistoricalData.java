/*
 * Wraps the JAXB root of a historical-data document of per-class metrics and implements
 * WLMDocument the same way as the other document roots. It offers schema validation by the
 * "wlm.schema.wlmhistdata" key, formatting followed by marshalling to a file or string, a fixed
 * document type and the live root node. getPCMetricData adds read access, wrapping each
 * metric-data entry in a new MetricsData.
 */
package oracle.sysman.wlm.xml.wlmhistdata;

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

import oracle.wlm.schemas.wlmhistdata.ObjectFactory;
import oracle.wlm.schemas.wlmhistdata.PCMetricDataType;
import oracle.wlm.schemas.wlmhistdata.WLMHistoricalData;

/**
 * The historical metrics of the performance classes in each server pool, as the workload
 * management server collected them.
 */
public class HistoricalData implements WLMDocument
{
  private WLMHistoricalData jaxbNode;
  private ObjectFactory jaxbObjectFactory;
  private JAXBContext jaxbContext;

  public HistoricalData(WLMHistoricalData node, ObjectFactory of, JAXBContext ctxt)
  {
    jaxbNode = node;
    jaxbObjectFactory = of;
    jaxbContext = ctxt;
  }

  public void validate() throws WLMLibException
  {
    InputStream is = Util.getXMLSchemaAsStream("wlm.schema.wlmhistdata");
    // Validates the in-memory tree, including any changes made through the node returned by
    // getRootNode.
    DOMHelper.validate(jaxbContext, jaxbNode, is);
  }

  public void marshalToFile(File f) throws WLMLibException
  {
    // The tree is formatted before each marshal, the same step as in marshalToString, so both
    // outputs match.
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
    return WLMDocumentType.HistoricalData;
  }

  public WLMHistoricalData getRootNode()
  {
    // Returns the field itself, so callers edit this document directly.
    return jaxbNode;
  }

  /** The metrics of each performance class in each server pool at each time, in document order. */
  public ArrayList<MetricsData> getPCMetricData()
  {
    ArrayList<MetricsData> list = new ArrayList<MetricsData>();
    // Builds new wrappers on each call; a document without metric entries gives an empty list.
    for (PCMetricDataType m : jaxbNode.getPcMetricData())
      list.add(new MetricsData(m));
    return list;
  }
}

/*
 * Turns an XML string from the workload management server into the client's wrapper object for a
 * given document type. The type chooses, through WLMDocInfo, the schema-binding package from which
 * a new JAXBContext is built. That context unmarshals the string, and the root node is cast to
 * that type's JAXB root class. The node is then wrapped together with a new ObjectFactory from the
 * same package and with the context itself, so the wrapper can later validate and marshal the
 * document with that same context.
 */
package oracle.sysman.wlm.client;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import oracle.sysman.wlm.xml.classifierset.ClassifierSet;
import oracle.sysman.wlm.xml.policyset.PolicySet;
import oracle.sysman.wlm.xml.recommendations.Recommendations;
import oracle.sysman.wlm.xml.rescallocinput.ResourceAllocationInput;
import oracle.sysman.wlm.xml.rescallocset.ResourceAllocationSet;
import oracle.sysman.wlm.xml.status.Status;
import oracle.sysman.wlm.xml.whatifinput.WhatIfInput;
import oracle.sysman.wlm.xml.whatifoutput.WhatIfOutput;
import oracle.sysman.wlm.xml.wlmhistdata.HistoricalData;
import oracle.sysman.wlm.xml.wlmmetrics.Metrics;

/**
 * Reads a document of the workload management server from its XML: with the JAXB context of the
 * document's schema binding, into the document's class.
 */
public class WLMDocumentFactory
{
  /**
   * A null string fails before any context is built, and the message names the requested type. Any
   * JAXBException, from building the context or from parsing, is rethrown as WLMLibException with
   * the cause kept.
   */
  public static WLMDocument unmarshalFromString(String xml, WLMDocumentType type) throws WLMLibException
  {
    if (xml == null)
      throw new WLMLibException("unmarshalFromString: no " + type + " document");
    WLMDocInfo info = WLMDocInfo.newInstance(type);
    JAXBContext ctx;
    Object node;
    try
    {
      // A new context is built on every call from the package path. For example, PolicySet gives
      // "oracle.wlm.schemas.policyset", and ResourceAllocationSet gives
      // "oracle.wlm.schemas.resallocationset".
      ctx = JAXBContext.newInstance(info.instancePath);
      node = ctx.createUnmarshaller().unmarshal(new StringReader(xml));
    }
    catch (JAXBException e)
    {
      throw new WLMLibException("unmarshalFromString: " + e.getMessage(), e);
    }
    // The cast in each branch must name the root class of the package that WLMDocInfo chose for
    // the same type.
    switch (type)
    {
      case PolicySet:
        return new PolicySet((oracle.wlm.schemas.policyset.PolicySet)node,
                             new oracle.wlm.schemas.policyset.ObjectFactory(), ctx);
      case ResourceAllocationSet:
        return new ResourceAllocationSet((oracle.wlm.schemas.resallocationset.RescAllocSet)node,
                                         new oracle.wlm.schemas.resallocationset.ObjectFactory(), ctx);
      case ResourceAllocationInput:
        return new ResourceAllocationInput((oracle.wlm.schemas.resallocationinput.RescAllocInput)node,
                                           new oracle.wlm.schemas.resallocationinput.ObjectFactory(), ctx);
      case Recommendations:
        return new Recommendations((oracle.wlm.schemas.recommendations.WLMRecommendations)node,
                                   new oracle.wlm.schemas.recommendations.ObjectFactory(), ctx);
      case WhatIfInput:
        return new WhatIfInput((oracle.wlm.schemas.whatifinput.WhatIfInput)node,
                               new oracle.wlm.schemas.whatifinput.ObjectFactory(), ctx);
      case WhatIfOutput:
        return new WhatIfOutput((oracle.wlm.schemas.whatifoutput.WhatIfOutput)node,
                                new oracle.wlm.schemas.whatifoutput.ObjectFactory(), ctx);
      case Status:
        return new Status((oracle.wlm.schemas.status.WLMSystemStatus)node,
                          new oracle.wlm.schemas.status.ObjectFactory(), ctx);
      case HistoricalData:
        return new HistoricalData((oracle.wlm.schemas.wlmhistdata.WLMHistoricalData)node,
                                  new oracle.wlm.schemas.wlmhistdata.ObjectFactory(), ctx);
      case Metrics:
        return new Metrics((oracle.wlm.schemas.wlmmetrics.WLMMetrics)node,
                           new oracle.wlm.schemas.wlmmetrics.ObjectFactory(), ctx);
      // ClassifierSet is the one type without its own case, so it lands here, which matches the
      // default branch in WLMDocInfo.
      default:
        return new ClassifierSet((oracle.wlm.schemas.classifierset.WLMClassifierSet)node,
                                 new oracle.wlm.schemas.classifierset.ObjectFactory(), ctx);
    }
  }
}

/*
 * Wraps the JAXB root of a what-if output document and implements WLMDocument. It validates the
 * tree against the schema loaded by the "wlm.schema.whatifoutput" key, serializes it to a file or
 * string, reports its document type and hands out the root node. Serialization formats the tree
 * first, and every step uses the context given at construction.
 */
package oracle.sysman.wlm.xml.whatifoutput;

import java.io.File;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;

import oracle.sysman.wlm.client.DOMHelper;
import oracle.sysman.wlm.client.JAXBHelper;
import oracle.sysman.wlm.client.Util;
import oracle.sysman.wlm.client.WLMDocument;
import oracle.sysman.wlm.client.WLMDocumentType;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.wlm.schemas.whatifoutput.ObjectFactory;

/**
 * The results of a what-if analysis of the workload management server.
 */
public class WhatIfOutput implements WLMDocument
{
  private oracle.wlm.schemas.whatifoutput.WhatIfOutput jaxbNode;
  private ObjectFactory jaxbObjectFactory;
  private JAXBContext jaxbContext;

  public WhatIfOutput(oracle.wlm.schemas.whatifoutput.WhatIfOutput node, ObjectFactory of, JAXBContext ctxt)
  {
    jaxbNode = node;
    jaxbObjectFactory = of;
    jaxbContext = ctxt;
  }

  public void validate() throws WLMLibException
  {
    InputStream is = Util.getXMLSchemaAsStream("wlm.schema.whatifoutput");
    DOMHelper.validate(jaxbContext, jaxbNode, is);
  }

  public void marshalToFile(File f) throws WLMLibException
  {
    // Formatting runs before the marshal in both methods, so file output and string output get the
    // same treatment.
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
    return WLMDocumentType.WhatIfOutput;
  }

  public oracle.wlm.schemas.whatifoutput.WhatIfOutput getRootNode()
  {
    // Returns the field itself, not a copy, so changes made through it appear in later validation
    // and marshalling.
    return jaxbNode;
  }
}

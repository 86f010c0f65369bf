/*
 * Wraps the JAXB root of a classifier-set document together with the object factory and the JAXB
 * context it was read with. Validation loads the schema stored under the classifier set's
 * properties key and checks the node against it using the same context. Both marshal methods first
 * pass the node through DOMHelper.formatXML and then write it with JAXBHelper.
 */
package oracle.sysman.wlm.xml.classifierset;

import java.io.File;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;

import oracle.sysman.wlm.client.DOMHelper;
import oracle.sysman.wlm.client.JAXBHelper;
import oracle.sysman.wlm.client.Util;
import oracle.sysman.wlm.client.WLMDocument;
import oracle.sysman.wlm.client.WLMDocumentType;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.wlm.schemas.classifierset.ObjectFactory;
import oracle.wlm.schemas.classifierset.WLMClassifierSet;

/**
 * The classifiers that the workload management server offers for work requests.
 */
public class ClassifierSet implements WLMDocument
{
  private WLMClassifierSet jaxbNode;
  private ObjectFactory jaxbObjectFactory;
  private JAXBContext jaxbContext;

  public ClassifierSet(WLMClassifierSet node, ObjectFactory of, JAXBContext ctxt)
  {
    jaxbNode = node;
    jaxbObjectFactory = of;
    jaxbContext = ctxt;
  }

  public void validate() throws WLMLibException
  {
    // Util throws WLMLibException when the key has no property or when the schema resource it
    // names cannot be found.
    InputStream is = Util.getXMLSchemaAsStream("wlm.schema.classifierset");
    DOMHelper.validate(jaxbContext, jaxbNode, is);
  }

  public void marshalToFile(File f) throws WLMLibException
  {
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
    return WLMDocumentType.ClassifierSet;
  }

  public WLMClassifierSet getRootNode()
  {
    // The live node is returned, so any change made through it appears the next time the document
    // is marshalled.
    return jaxbNode;
  }
}

package oracle.sysman.wlm.xml.rescallocinput;

import java.io.File;
import java.io.InputStream;

import javax.xml.bind.Element;
import javax.xml.bind.JAXBContext;

import oracle.sysman.wlm.client.DOMHelper;
import oracle.sysman.wlm.client.JAXBHelper;
import oracle.sysman.wlm.client.Util;
import oracle.sysman.wlm.client.WLMDocument;
import oracle.sysman.wlm.client.WLMDocumentType;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.wlm.schemas.resallocationinput.ObjectFactory;
import oracle.wlm.schemas.resallocationinput.RescAllocInput;

/**
 * Holds a RescAllocInput node for validation and marshalling; it offers no field accessors.
 */
public class ResourceAllocationInput implements WLMDocument {
  /* Attributes */
  private RescAllocInput jaxbNode;
  private ObjectFactory jaxbObjectFactory;
  private JAXBContext jaxbContext;
  
  /* Constructor */
  public ResourceAllocationInput(RescAllocInput node, ObjectFactory of, JAXBContext ctxt) {
    jaxbNode = node;
    jaxbObjectFactory = of;
    jaxbContext = ctxt;
  }
  
  /**
   * Validate a jaxb resource allocation input node against the appropriate XML schema
   */
  public void validate() throws WLMLibException {
    // Uses the resource allocation input schema key, which is distinct from the recommendations
    // key.
    InputStream is =  Util.getXMLSchemaAsStream("wlm.schema.rescallocinput");
    DOMHelper.validate(jaxbContext, jaxbNode, is); 
  }
  
  /**
   * Returns the type of xml document
   * @return xml document type
   */
  public WLMDocumentType getDocumentType() {
    return WLMDocumentType.ResourceAllocationInput;
  }
  
  /**
   * Returns the root node of the dom tree
   * @return root node
   */
  public Element getRootNode() {
    // Throws ClassCastException if the node does not implement javax.xml.bind.Element. The live
    // node is returned, not a copy.
    return (Element) jaxbNode;
  }
  
  /**
   * Dumps a jaxb resource allocation input node to a file
   * @param f output file
   * @throws WLMLibException
   */
  public void marshalToFile(File f) throws WLMLibException {
    JAXBHelper.marshalToFile(jaxbContext, jaxbNode, f);
  }

  public String marshalToString() throws WLMLibException {
    return JAXBHelper.marshalToString(jaxbContext, jaxbNode);
  }
}

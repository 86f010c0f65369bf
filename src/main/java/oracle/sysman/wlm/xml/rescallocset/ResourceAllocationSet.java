package oracle.sysman.wlm.xml.rescallocset;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;

import oracle.sysman.wlm.client.DOMHelper;
import oracle.sysman.wlm.client.JAXBHelper;
import oracle.sysman.wlm.client.Util;
import oracle.sysman.wlm.client.WLMDocument;
import oracle.sysman.wlm.client.WLMDocumentType;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.sysman.wlm.xml.whatifinput.ConsumerGroupMapping;
import oracle.sysman.wlm.xml.whatifinput.ServerPoolSize;
import oracle.wlm.schemas.resallocationset.ObjectFactory;
import oracle.wlm.schemas.resallocationset.RescAllocSet;
import oracle.wlm.schemas.wlmcommon.CGMappingType;
import oracle.wlm.schemas.wlmcommon.SvrPoolSizeType;

/**
 * Wraps a RescAllocSet root node. It offers read access to the pool sizes and consumer group
 * mappings, plus validation and serialization; nothing here adds or removes entries.
 */
public class ResourceAllocationSet implements WLMDocument {
    private RescAllocSet            jaxbNode;
    private JAXBContext             jaxbContext;
    private ObjectFactory           jaxbObjectFactory;
    private oracle.wlm.schemas.wlmcommon.ObjectFactory               commonObjectFactory;


    public ResourceAllocationSet(RescAllocSet node, ObjectFactory of, JAXBContext ctxt) {
        jaxbNode        = node;
        jaxbContext     = ctxt;
        jaxbObjectFactory = of;
        try {
        // The common factory is shared by every ServerPoolSize and ConsumerGroupMapping wrapper
        // this class builds.
        Class cl = Class.forName("oracle.wlm.schemas.wlmcommon.ObjectFactory");
        commonObjectFactory = (oracle.wlm.schemas.wlmcommon.ObjectFactory) cl.newInstance();
        } catch (Exception e) {}
    }

    /**
     * Gets the currently known timeStamp
     *
     */
    public Calendar getTimeStamp() {
        return jaxbNode.getTimeStamp();

    }

    /**
     * Returns all Server Group Sizes defined in the document
     *
     * @return  a list of Server Group Size
     */
    public ArrayList<ServerPoolSize> getAllServerPoolSizes() {
        // A fresh list is built on each call, in document order, and is empty when the document
        // has none. Adding to or removing from it leaves the document unchanged.
        ArrayList<ServerPoolSize> sgsl = new ArrayList<ServerPoolSize>();
        List<SvrPoolSizeType> ll = jaxbNode.getSvrPoolSize();
        Iterator it = ll.iterator();
        while (it.hasNext()) {
            SvrPoolSizeType jsgs = (SvrPoolSizeType) it.next();
            ServerPoolSize sgs = new ServerPoolSize(jsgs, commonObjectFactory, jaxbContext);
            sgsl.add(sgs);
        }
        return sgsl;
    }


    /**
     * Returns all Consumer Group Mappings defined in the document
     *
     * @return  a list of Consumer Group Mappings
     */
    public ArrayList<ConsumerGroupMapping> getAllConsumerGroupMappings() {
        // Same contract as getAllServerPoolSizes: a new list in document order, empty when there
        // are no mappings.
        ArrayList<ConsumerGroupMapping> cgml = new ArrayList<ConsumerGroupMapping>();
        List<CGMappingType> ll = jaxbNode.getCGMapping();
        Iterator it = ll.iterator();
        while (it.hasNext()) {
            CGMappingType jcgm = (CGMappingType) it.next();
            ConsumerGroupMapping cgm = new ConsumerGroupMapping(jcgm, commonObjectFactory, jaxbContext);
            cgml.add(cgm);
        }
        return cgml;
    }


    /**
     * Save the document to an XML file
     *
     * @param f      -  XML file where document will be saved
     *
     */
    public void marshalToFile(File f) throws WLMLibException {
        // The node is formatted before it is written. Both output paths, file and string, follow
        // the same two steps.
        DOMHelper.formatXML(jaxbContext, jaxbNode);
        JAXBHelper.marshalToFile(jaxbContext, jaxbNode, f);
    }


    /**
     * Marshal to String
     *
     * @return string representation of the XML
     *
     */
    public String marshalToString() throws WLMLibException {
        DOMHelper.formatXML(jaxbContext, jaxbNode);
        return JAXBHelper.marshalToString(jaxbContext, jaxbNode);
    }

    /**
     * Validate this document.
     *
     * @throws    WLMLibException
     *
     */
    public void  validate() throws WLMLibException {
        // Each document type validates against its own schema key. This one must stay the resource
        // allocation set schema.
        InputStream is = Util.getXMLSchemaAsStream("wlm.schema.rescallocset");
        DOMHelper.validate(jaxbContext, jaxbNode, is);
    }
    
    public WLMDocumentType getDocumentType() {
        return WLMDocumentType.ResourceAllocationSet;
    }

   /**
     * Get the root node
     *
     * @return RescAllocSet   root node
     *
     */
    public RescAllocSet getRootNode() {
        return jaxbNode;
    }
 
}

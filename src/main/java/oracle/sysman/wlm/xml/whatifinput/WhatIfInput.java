package oracle.sysman.wlm.xml.whatifinput;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import oracle.sysman.wlm.client.DOMHelper;
import oracle.sysman.wlm.client.JAXBHelper;
import oracle.sysman.wlm.client.Util;
import oracle.sysman.wlm.client.WLMDocInfo;
import oracle.sysman.wlm.client.WLMDocument;
import oracle.sysman.wlm.client.WLMDocumentType;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.wlm.schemas.whatifinput.DemandType;
import oracle.wlm.schemas.whatifinput.ObjectFactory;
import oracle.wlm.schemas.wlmcommon.CGMappingType;
import oracle.wlm.schemas.wlmcommon.SvrPoolSizeType;

/**
 * Java representation what-if input document
 * 
 */
public class WhatIfInput implements WLMDocument {

    /**
     * Demand entries come from this factory. Server pool sizes and consumer group mappings come
     * from the common factory.
     */
    private ObjectFactory jaxbObjectFactory;
    private oracle.wlm.schemas.wlmcommon.ObjectFactory             commonObjectFactory;
    private oracle.wlm.schemas.whatifinput.WhatIfInput jaxbNode;
    private JAXBContext     jaxbContext;


    public WhatIfInput(oracle.wlm.schemas.whatifinput.WhatIfInput node, ObjectFactory of, JAXBContext ctxt) {
        jaxbNode        = node;
        jaxbObjectFactory = of;
        jaxbContext     = ctxt;
        try {
        Class cl = Class.forName("oracle.wlm.schemas.wlmcommon.ObjectFactory");
        commonObjectFactory = (oracle.wlm.schemas.wlmcommon.ObjectFactory) cl.newInstance();
        } catch (Exception e) {}
    }


    /**
     * Validate this document.
     *
     * @throws    WLMLibException
     *
     */
    public void validate() throws WLMLibException {

        InputStream is = Util.getXMLSchemaAsStream("wlm.schema.whatifinput");
        DOMHelper.validate(jaxbContext, jaxbNode, is);
    }

    /**
     * Save the document to an XML file
     *
     * @param f      -  XML file where document will be saved
     *
     */
    public void marshalToFile(File f) throws WLMLibException{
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


   
    public  WLMDocumentType getDocumentType() {
        return WLMDocumentType.WhatIfInput;
    }

    /**
     * Get the root node
     *
     * @return WhatIfInput  root node
     *
     */
    public oracle.wlm.schemas.whatifinput.WhatIfInput getRootNode() {
        return jaxbNode;
    }

 
    /**
     * Gets the <tt>AnalysisType</tt> associated with this document.
     * <p/>
     * The WhatIfInput document can be set to be used only with certain what-if
     * analysis type. This is done so that the users do not at all use the 
     * document meant for one what-if analysis type, for another analysis type.
     * If the caller is attempting to add data for a particular what-if analysis
     * type to the document, which is in use for another what-if analysis type,
     * an error will be returned.
     *
     * @return analysis type associated with this document.
     */
    public AnalysisType getAnalysisType() {
    
        // The type is derived from the current contents on every call. Deleting the last entry of
        // a kind therefore returns the document to UNDEFINED. Server pool sizes are checked first,
        // then demands, then mappings. For a document that holds more than one kind, the first
        // non-empty kind in that order wins. Each check builds a full wrapper list.
        AnalysisType    type = AnalysisType.UNDEFINED;

        if (getAllServerPoolSizes().size() > 0) {
            type = AnalysisType.SERVER_GROUP_SIZES;
        } else if (getAllProjectedDemands().size() > 0) {
            type = AnalysisType.PROJECTED_DEMAND;
        } else if (getAllConsumerGroupMappings().size() > 0) {
            type = AnalysisType.CONSUMER_GROUP_MAPPING;
        }

        return type;
    }

     /**
     * Create a new WhatIfInput document
     * @param index  not used
     * @throws WLMLibException
     */
   public static WhatIfInput newInstance(BigInteger index) throws WLMLibException {

        JAXBContext                jc = null;
        ObjectFactory                of = new ObjectFactory();

        oracle.wlm.schemas.whatifinput.WhatIfInput    jwif = of.createWhatIfInput();

        WLMDocInfo        di = WLMDocInfo.newInstance(WLMDocumentType.WhatIfInput);

        //Init the JAXB context
        try {
          // The context is built from the document info path for WhatIfInput. The index argument
          // plays no part.
          jc = JAXBContext.newInstance(di.instancePath);
        } catch (JAXBException e) {
            e.printStackTrace();
            // A JAXBException reaches the caller only as a WLMLibException whose message starts
            // with "createJAXBContext: ".
            throw new WLMLibException("createJAXBContext: " + e.getMessage());
        }

        WhatIfInput      wif = new WhatIfInput(jwif, of, jc);
        return wif;
   }

     //============================
    // Server Pool Sizes
    //============================
    /**
     * Returns all Server Pool Sizes defined in the document
     *
     * @return  a list of Server Pool Size
     */
    public ArrayList<ServerPoolSize> getAllServerPoolSizes() {

        // A new list in document order, empty when there are none. Changes to it do not reach the
        // document.
        ArrayList<ServerPoolSize> sgsll = new ArrayList<ServerPoolSize>();
        List<SvrPoolSizeType> ll = jaxbNode.getSvrPoolSize();
        Iterator it = ll.iterator();
        while (it.hasNext()) {
            SvrPoolSizeType jsgs = (SvrPoolSizeType) it.next();
            ServerPoolSize sgs = new ServerPoolSize(jsgs, commonObjectFactory, jaxbContext);
            sgsll.add(sgs);
        }
        return sgsll;
    }

    /**
     * Add a ServerPoolSize to this document
     *
     * @return    ServerPoolSize object
     *
     */
    public  ServerPoolSize addServerPoolSize() throws WLMLibException {


        // Adding is allowed only while the document is empty or already holds server pool sizes. A
        // demand or mapping of any kind blocks it.
        AnalysisType type = getAnalysisType();
        if (type != AnalysisType.UNDEFINED && type != AnalysisType.SERVER_GROUP_SIZES) {
            throw new WLMLibException("Document already in use for " + type + " analysisType.");
        }

        // The new element is added to the document empty, before the wrapper is returned. The
        // caller fills it in afterwards.
        SvrPoolSizeType jsgs = commonObjectFactory.createSvrPoolSizeType();
        List ll = jaxbNode.getSvrPoolSize();
        ll.add(jsgs);

        return new ServerPoolSize(jsgs, commonObjectFactory, jaxbContext);
    }

    /**
     * Get a specified ServerPoolSize from this document
     *
     * @param name  name of the SrvPoolSize to be returned
     */
    public ServerPoolSize getServerPoolSize(final String name) throws WLMLibException {
        List   ll = jaxbNode.getSvrPoolSize();
        SvrPoolSizeType jsgs = null;
        Iterator it = ll.iterator();
        while (it.hasNext()) {
            SvrPoolSizeType candidate = (SvrPoolSizeType)it.next();
            // The name must match appliesTo exactly. With duplicate names, only the first in
            // document order is returned. When nothing matches, an exception is thrown rather than
            // null returned.
            if(candidate.getAppliesTo() != null && candidate.getAppliesTo().equals(name)) {
              jsgs = candidate;
              break;
            }
        }

        if(jsgs == null) {
                throw new WLMLibException("Server Pool Size is not found");
        }
        
        return new ServerPoolSize(jsgs, commonObjectFactory, jaxbContext);
    }
    
    /**
     * Delete  a specified ServerPoolSize  
     *
     * @param name  name of the SrvPoolSize to be deleted
     */
    public void deleteServerPoolSize(final String name) throws WLMLibException {
        // A missing name throws here, before the list is touched.
        ServerPoolSize        sgs = getServerPoolSize(name);
        List   ll = jaxbNode.getSvrPoolSize();
        // List.remove takes out only the first equal element. Later entries with the same name
        // stay.
        ll.remove(sgs.getJaxbNode());
    }

    //============================
    // Consumer Group Mapping
    //============================
    /**
     * Returns all Consumer Group mapping defined in the document
     *
     * @return  a list of Consumer Group Mappings
     */
    public ArrayList<ConsumerGroupMapping> getAllConsumerGroupMappings() {

        ArrayList<ConsumerGroupMapping> cgmll = new ArrayList<ConsumerGroupMapping>();
        List<CGMappingType> ll = jaxbNode.getCGMapping();
        Iterator it = ll.iterator();
        while (it.hasNext()) {
            CGMappingType jcgm = (CGMappingType) it.next();
            ConsumerGroupMapping cgm = new ConsumerGroupMapping(jcgm, commonObjectFactory, jaxbContext);
            cgmll.add(cgm);
        }
        return cgmll;
    }

    /**
     * Add a ConsumerGroupMapping to this document
     *
     * @return    ConsumerGroupMapping object
     *
     */
    public ConsumerGroupMapping addConsumerGroupMapping() throws WLMLibException {


        // Allowed only while the document is empty or already holds consumer group mappings.
        AnalysisType type = getAnalysisType();
        if (type != AnalysisType.UNDEFINED && type != AnalysisType.CONSUMER_GROUP_MAPPING) {
            throw new WLMLibException("Document already in use for " + type + " analysisType.");
        }

        CGMappingType jcgm = commonObjectFactory.createCGMappingType();
        List ll = jaxbNode.getCGMapping();
        ll.add(jcgm);

        return new ConsumerGroupMapping(jcgm, commonObjectFactory, jaxbContext);
    }

    //====================================
    // Server Pool Projected Demand
    //====================================
    /**
     * Returns all ProjectedDemand defined in the document
     *
     * @return  a list of ProjectedDemand
     */
    public ArrayList<ProjectedDemand> getAllProjectedDemands() {

        ArrayList<ProjectedDemand> dll = new ArrayList<ProjectedDemand>();
        List<DemandType> ll = jaxbNode.getDemand();
        Iterator it = ll.iterator();
        while (it.hasNext()) {
            DemandType jd = (DemandType) it.next();
            ProjectedDemand d = new ProjectedDemand(jd, jaxbObjectFactory, jaxbContext);
            dll.add(d);
        }
        return dll;
    }

    /**
     * Add a Demand to this document
     *
     * @return    Demand  object
     *
     */
    public ProjectedDemand addDemand() throws WLMLibException {

        // Allowed only while the document is empty or already holds projected demands.
        AnalysisType type = getAnalysisType();
        if (type != AnalysisType.UNDEFINED && type != AnalysisType.PROJECTED_DEMAND) {
            throw new WLMLibException("Document already in use for " + type + " analysisType.");
        }

        // Demand types come from the what-if factory, not the common one.
        DemandType jdm = jaxbObjectFactory.createDemandType();
        List ll = jaxbNode.getDemand();
        ll.add(jdm);

        return new ProjectedDemand(jdm, jaxbObjectFactory, jaxbContext);
    }

    /**
     * Sets recommendation time.
     *
     * @param recoTime  time at which the recommendation being asked for applies
     */
    public void setTimeStamp(final Calendar recoTime) {
        jaxbNode.setTimeStamp(recoTime);
    }
}

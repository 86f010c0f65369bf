package oracle.sysman.wlm.xml.status;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.JAXBContext;

import oracle.sysman.wlm.client.DOMHelper;
import oracle.sysman.wlm.client.Deployment;
import oracle.sysman.wlm.client.JAXBHelper;
import oracle.sysman.wlm.client.Util;
import oracle.sysman.wlm.client.WLMDocument;
import oracle.sysman.wlm.client.WLMDocumentType;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.wlm.schemas.status.CurCRSClusterType;
import oracle.wlm.schemas.status.CurSvrPoolType;
import oracle.wlm.schemas.status.CurSysStructureType;
import oracle.wlm.schemas.status.ObjectFactory;
import oracle.wlm.schemas.status.SupportedType;
import oracle.wlm.schemas.status.WLMSystemStatus;
import oracle.wlm.schemas.status.WRCEnabledType;

/**
 * A java representation of the <tt>WLMSystemStatus</tt> node
 * 
 */
public class Status implements WLMDocument 
{
    
    private ObjectFactory     jaxbObjectFactory;
    private WLMSystemStatus   jaxbNode;
    private JAXBContext       jaxbContext;

    /**
     * The factory is used only when a Supported or WRCEnabled child has to be created.
     */
    public Status(WLMSystemStatus node, ObjectFactory of, JAXBContext ctxt ) {
         jaxbNode= node;
         jaxbObjectFactory = of;
         jaxbContext = ctxt;
    }

    /**
     * Return the name of the currently enforced policy
     *
     * @return   name of the currently enforced policy
     *
     */
    public String getCurrentPolicyName() {
            return jaxbNode.getCurPolicy();
    }

    /**
     * Modify the name of the currently enforced policy
     *
     * @param    policyName   name of the currently enforced policy
     *
     */
    public void setCurrentPolicyName(final String policyName) {
             jaxbNode.setCurPolicy(policyName);
    }

    /**
     * Gets the current deployment of this WLM policy.
     *
     * @return local or global
     */
    public Deployment getDeployType() {
        String deploy = jaxbNode.getDeployType();
        if ( deploy == null)
                return null;

   
        // Matching is exact and case-sensitive. "local", or any value other than "LOCAL" or
        // "GLOBAL", gives null, just as a missing value does.
        if (deploy.equals("LOCAL"))
            return Deployment.LOCAL;
        else if (deploy.equals("GLOBAL"))
            return Deployment.GLOBAL;

        return null;
    }

    /**
     * This is the deployment scope (global or local) on the system.
     *
     */
    public void setDeployType(final Deployment dep)  throws WLMLibException {
         // Any value other than LOCAL, including null, is stored as "GLOBAL". A later
         // getDeployType therefore never returns null after this call.
         if (dep == Deployment.LOCAL)
             jaxbNode.setDeployType("LOCAL");
        else 
             jaxbNode.setDeployType("GLOBAL");
    }


    /**
     *    Return a boolean status if the WLM is enabled.
     *
     * @return boolean value indicating if WLM is enabled
     *
     */
    public boolean isEnabled() {
         return jaxbNode.isEnabled();
    }

    /**
     * Set the WLM enabled flag
     *
     * @param    enabled      value of the enabled flag
     *
     */
    public void setEnabled(boolean enabled) {
         jaxbNode.setEnabled(enabled);
    }

    /**
     *  Return the time since which WLM has been up
     *
     *
     * @return Calendar  time since which WLM has been up
     *
     */
    public Calendar getUpTime() {
        // Reads the same upSince field that setUpSince writes.
        return jaxbNode.getUpSince();
    }

    /**
     * Set the time since which WLM has been up
     *
     * @param    cal      Calendar
     *
     */
    public void setUpSince(final Calendar cal) {
        jaxbNode.setUpSince(cal);
    }

    /**
     * @return <tt>CurSvrPoolType</tt> known by the WLM
     */
    public List<CurSvrPoolType> getKnownSP() {
        // Returns null when there is no system structure or no cluster list. Returns an empty list
        // when clusters exist but hold no known pools. Pools from all clusters are joined in
        // cluster order, and null clusters or pool lists are passed over.
        List<CurSvrPoolType>    currSPlist = new ArrayList<CurSvrPoolType>();
        try {
            CurSysStructureType            currSysStrType = jaxbNode.getCurSysStructure();
            if ( currSysStrType == null) {
                return null;
            }

            List<CurCRSClusterType>    crsCluster = currSysStrType.getCRSCluster();
            if (crsCluster == null) {
                return null;
            }

            int    sz = crsCluster.size();
            for ( int i=0; i<sz; ++i) {
                CurCRSClusterType            cluster = crsCluster.get(i);
                if ( cluster != null) {
                    List<CurSvrPoolType>    spType = cluster.getKnownSvrPool();
                    if ( spType != null) {
                        currSPlist.addAll(spType);
                    }
                }
            }
        } catch ( Exception e) {
           // On an exception, the pools gathered so far are returned, not null.
           e.printStackTrace();
        }

        return currSPlist;
    }
    
    public int[] getSupportedVersions() {
        SupportedType      sup = jaxbNode.getSupported();
        if ( sup == null) {
            return null;
        }
        
        BigInteger        max = sup.getMaxVersion();
        BigInteger        min = sup.getMinVersion();
        
        // Index 0 holds the minimum and index 1 the maximum; for example, min 2 and max 5 give {2,
        // 5}. intValue keeps only the low 32 bits of a larger BigInteger.
        int[]    result = new int[2];
        result[0] = min.intValue();
        result[1] = max.intValue();
        
        return result;
        
    }

    public void  setSupportedVersions(final int min, final int max) {
        
        
        // An existing Supported element is reused; otherwise a new one is created. setSupported
        // runs in both cases, so a new element is attached before its fields are set. The order of
        // min and max is not checked.
        SupportedType           sup = jaxbNode.getSupported();
        if ( sup == null) {
            sup = jaxbObjectFactory.createSupportedType();
        }
        
        jaxbNode.setSupported(sup);
        
        Integer     val = new Integer(min);
        sup.setMinVersion( new BigInteger(val.toString() ));
        
        val = new Integer(max );
        sup.setMaxVersion( new BigInteger(val.toString()));
    }

    public String[] getWRCEnabled() {
        WRCEnabledType            en =  jaxbNode.getWRCEnabled();
        // Both a missing element and an empty name list give null, so callers never receive an
        // empty array.
        if ( en == null) {
            return null;
        }
        
        List<String>          ll = en.getPCName();
        if ( ll.size() == 0) {
            return null;
        }
        
        String[]      pcNames = new String[ll.size()];
        
        int             i = 0;
        for (String s : ll) {
            pcNames[i++] = new String(s);
        }

        return pcNames;
    }



    public void setWRCEnabled(final String [] pcNames) { 

        // Passing null removes the WRCEnabled element entirely.
        if (pcNames == null) {
            jaxbNode.setWRCEnabled(null);
            return;
        }

        WRCEnabledType            en =  jaxbNode.getWRCEnabled();
        if ( en == null) {
            en = jaxbObjectFactory.createWRCEnabledType();
            jaxbNode.setWRCEnabled(en);
        }

        List<String>          ll = en.getPCName();
        // The old names are replaced, not added to. Duplicate and null entries are kept as given.
        // An empty array leaves an empty element, which getWRCEnabled then reports as null.
        ll.clear();
            
        for (String pcName: pcNames) {
            ll.add(pcName);
        }
        
    }

    
    /**
     * Validate this document.
     *
     * @throws    WLMLibException
     *
     */
    public void  validate() throws WLMLibException {
        // Each document type validates against its own schema key.
        InputStream is = Util.getXMLSchemaAsStream("wlm.schema.status");
        DOMHelper.validate(jaxbContext, jaxbNode, is);
    }


    public WLMDocumentType getDocumentType() {
        return WLMDocumentType.Status;
    }

    /**
     * Get the root node
     *
     * @return WLMSystemStatus   root node
     *
     */
    public WLMSystemStatus getRootNode() {
        return jaxbNode;
    }

    /**
     * Save the document to an XML file
     *
     * @param f      -  XML file where document will be saved
     *
     */
    public void marshalToFile(File f) throws WLMLibException {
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

}

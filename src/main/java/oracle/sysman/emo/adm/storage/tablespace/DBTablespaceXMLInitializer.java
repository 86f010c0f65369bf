/*
 * Fills a TablespaceAttributes object from an XML description rather than from a live database.
 * initialize checks the node, gets a tablespace accessor for type 14 and hands it to
 * initializeGeneral, which maps the accessor's strings for status, contents, logging, extent
 * management, storage sizes and allocation onto the same fields the database initializer sets.
 * Numeric fields are parsed from text, so non-numeric values raise NumberFormatException. The
 * threshold-failed flag is set on every load.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLTablespaceAccessor;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.StorageClauseAttributesNLS;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

public class DBTablespaceXMLInitializer extends EMObjectXmlInitializer {

    private static DBTablespaceXMLInitializer s_instance = null;

    /**
     * Returns one shared instance, created on the first call; the private constructor leaves this
     * as the only way to get one.
     */
    public static DBTablespaceXMLInitializer instance() {
        if(s_instance == null)
            s_instance = new DBTablespaceXMLInitializer();

        return s_instance;
    }
    
    private DBTablespaceXMLInitializer() {
    }

    /**
     * The node must be an XMLNode, since it is cast before the accessor lookup; a null node or a
     * null accessor gives an AdminObjectException.
     */
    public void initialize(Attributes attributes, Node xml) throws AdminObjectException {
        if(xml == null)
            throw new AdminObjectException("Invalid xml initialize for Tablespace");

        XMLAccessor accessor = XMLAccessor.getXMLAccessorForType(14,(XMLNode)xml);

        if(accessor == null)
            throw new AdminObjectException("Invalid Tablespace Accessor.");

        initializeGeneral(attributes, accessor);
    }

    private void initializeGeneral(Attributes attribute, XMLAccessor accessor) throws AdminObjectException {

        XMLTablespaceAccessor tblspcAccessor = (XMLTablespaceAccessor)accessor;
        TablespaceAttributes tblspcAtt = (TablespaceAttributes)attribute;

        tblspcAtt.name = tblspcAccessor.getName();        

        String status = tblspcAccessor.getStatus();
        // The status match ignores case; both OFFLINE and READ ONLY give mode 7, and any other
        // status gives 5.
        if(status.equalsIgnoreCase("OFFLINE"))
           tblspcAtt.m_mode = 7;
        else if(status.equalsIgnoreCase("READ ONLY")) {
            // The read-only flag is only ever set to true here, so an earlier true value survives
            // a later non-read-only status.
            tblspcAtt.m_bReadOnly = true;
            tblspcAtt.m_mode = 7;
        }
        else
            tblspcAtt.m_mode = 5;

        String type = tblspcAccessor.getType();
        tblspcAtt.m_bTemp = type.equalsIgnoreCase("TEMPORARY");
        tblspcAtt.m_bUndo = type.equalsIgnoreCase("UNDO");

        if (tblspcAtt.m_tsStorageAttr == null)
            tblspcAtt.m_tsStorageAttr = new TSStorageAttributes();

        if (tblspcAtt.m_tsStorageAttr.m_extentMgmtAttr == null)
            tblspcAtt.m_tsStorageAttr.m_extentMgmtAttr = new TSExtentMgmtAttributes();

        if (tblspcAtt.m_tsStorageAttr.m_storageClauseAttr == null)
            tblspcAtt.m_tsStorageAttr.m_storageClauseAttr = new StorageClauseAttributesNLS();

        TSStorageAttributes tsStorageAttr = tblspcAtt.m_tsStorageAttr;
        TSExtentMgmtAttributes tsExtentMgmtAttr = tblspcAtt.m_tsStorageAttr.m_extentMgmtAttr;
        StorageClauseAttributesNLS storageClauseAttr = tblspcAtt.m_tsStorageAttr.m_storageClauseAttr;

        tsStorageAttr.m_bUseDefaults = false;

        //logging
        tsStorageAttr.m_bLogging = tblspcAccessor.getLogging().equalsIgnoreCase("LOGGING") ? true : false;

        // locally managed
        tsExtentMgmtAttr.m_bLocal = tblspcAccessor.getExtentManagement().equalsIgnoreCase("LOCAL") ? true : false;

        // block size
        tsStorageAttr.m_blockSize = Integer.parseInt(tblspcAccessor.getBlockSize());

        // Storage clause values are read only for non-temporary tablespaces; for temporary ones
        // those fields keep their earlier values.
        if(!tblspcAtt.m_bTemp) {
            // initial extent
            storageClauseAttr.m_initExtentSize = Integer.parseInt(tblspcAccessor.getInitialSize());
            storageClauseAttr.m_initExtentSizeUnit = 2;

            // next extent
            storageClauseAttr.m_nextExtentSize = Integer.parseInt(tblspcAccessor.getNextSize());
            storageClauseAttr.m_nextExtentSizeUnit = 2;

            //Get min extent
            storageClauseAttr.m_minExtents = Integer.parseInt(tblspcAccessor.getMinimumExtent());

            //Get max extent
            storageClauseAttr.m_maxExtents = Integer.parseInt(tblspcAccessor.getMaximumExtent());


            // pct increase
            storageClauseAttr.m_pctIncrease = Integer.parseInt(tblspcAccessor.getPctIncrease());
        }

        String segmentSpaceManagement = tblspcAccessor.getSegmentSpaceManagement();

        // A missing segment space management value counts as not AUTO.
        if (segmentSpaceManagement != null && segmentSpaceManagement.equalsIgnoreCase("AUTO"))
            tsExtentMgmtAttr.m_bAutoSegmentMgmt = true;
        else
            tsExtentMgmtAttr.m_bAutoSegmentMgmt = false;

         //Get allocation type
         String allocationStr = tblspcAccessor.getAllocationType();

         if (allocationStr != null && allocationStr.equalsIgnoreCase("AUTOMATIC")) {
            tsExtentMgmtAttr.m_allocation = 0;
          } else if (allocationStr != null && allocationStr.equalsIgnoreCase("UNIFORM")) {
            tsExtentMgmtAttr.m_allocation = 1;
            // The allocation size is divided by 1024 and truncated; for example, "65536" gives 64.
            tsExtentMgmtAttr.m_uniAllocSize = (int)(Float.valueOf(tblspcAccessor.getAllocationSize())/1024);
            // The unit is copied from the initial extent unit, which is 2 only when the tablespace
            // is not temporary.
            tsExtentMgmtAttr.m_uniAllocSizeUnit = storageClauseAttr.m_initExtentSizeUnit;
          } else {
            tsExtentMgmtAttr.m_allocation = 2;
          }

        // The flag is set on every load because this path reads no threshold values.
        tblspcAtt.thresholdinitfailed = true;
    }
}

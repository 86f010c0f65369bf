/*
 * Fills TriggerAttributes from a trigger element of an XML document instead of the database.
 * initialize checks the node, obtains an XMLTriggerAccessor for it and hands it to
 * initializeGeneral. That method copies schema, enable state, timing, object, body and source,
 * then derives the insert, update and delete flags and the update column list from strings.
 */
package oracle.sysman.emo.adm.schema.srctype.trigger;

import java.util.StringTokenizer;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLTriggerAccessor;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

public class DBTriggerXmlInitializer extends EMObjectXmlInitializer
{  
  private static DBTriggerXmlInitializer s_instance = null;

  /**
   * Created lazily on the first call and shared by every caller afterwards.
   */
  public static DBTriggerXmlInitializer instance() 
  {
    if (s_instance == null)
    {
      s_instance = new DBTriggerXmlInitializer();
    }

    return s_instance;
  }

  public void initialize(Attributes attributes, Node node) 
    throws AdminObjectException
  {
    // A null node, or a node with no accessor, fails with AdminObjectException before any
    // attribute changes.
    if (node == null)
    {
      throw new AdminObjectException("Invalid xml initialize for trigger");
    }
    // 3 selects the trigger element accessor
    XMLAccessor accessor = XMLAccessor.getXMLAccessorForType(3, (XMLNode)node);

    if (accessor == null)
    {
      throw new AdminObjectException("Invalid Trigger Accessor.");
    }
    
    initializeGeneral(attributes, accessor);
  }
  
  private void initializeGeneral(Attributes attribute, XMLAccessor accessor)
    throws AdminObjectException
  {
    XMLTriggerAccessor trigAccessor = (XMLTriggerAccessor)accessor;
    TriggerAttributes trigAtt = (TriggerAttributes)attribute;

    trigAtt.m_schemaName = trigAccessor.getSchemaName();

    trigAtt.setEnable(trigAccessor.isEnable());

    String tempS = trigAccessor.getCondition();
    // Empty or null values leave the existing condition, references and object type unchanged.
    if (tempS != null && tempS.length() > 0)
    {
      trigAtt.setCondition(tempS);
    }
    // Old and new reference names are read only when the trigger is row-level.
    if (trigAccessor.isForEachRow())
    {
      trigAtt.setForEachRow(true);
      tempS = trigAccessor.getOldRef();
      if (tempS != null)
      {
    	  trigAtt.setOldRef(tempS);
      }
      tempS = trigAccessor.getNewRef();
      if (tempS != null)
      {
    	  trigAtt.setNewRef(tempS);
      }
    }
    tempS = trigAccessor.getOnObjectType();
    if (tempS != null)
    {
      trigAtt.objectType = tempS;
    }
    trigAtt.setOnObject(trigAccessor.getOnObject());
    trigAtt.setOnSchema(trigAccessor.getOnSchema());
    trigAtt.setTriggerBody(trigAccessor.getTriggerBody());
    trigAtt.setBeforeAfterInsteadof(trigAccessor.getBeforeAfterInsteadof());

    tempS = trigAccessor.getSource();
    if (tempS != null)
    {
      trigAtt.source = tempS;
    }
 
    tempS = trigAccessor.getUpdateInsertDelete();
    if (tempS != null)
    {
      // Each flag is only ever switched on, by substring match: "INSERT OR UPDATE" sets insert and
      // update and leaves delete as it was.
      if (tempS.indexOf("INSERT") != -1)
      {
          trigAtt.setInsert(true);
      }
      if (tempS != null && tempS.indexOf("DELETE") != -1)
      {
          trigAtt.setDelete(true);
      }
      if (tempS != null && tempS.indexOf("UPDATE") != -1)
      {
          trigAtt.setUpdate(true);
      }
    }

    trigAtt.onUpdColumns.removeAllColumns();
    // Columns are filled only for UPDATE triggers whose timing code is not 2, which is the same
    // rule the database initializer applies.
    if( trigAtt.isUpdate() && trigAtt.beforeAfterInsteadof != 2)
    {
        tempS = trigAccessor.getColumnList();
        if (tempS != null && tempS.length() > 0) 
        {
            String delim = ",";
            // A comma list such as "A,UNAVAILABLE,B" adds A and B, each marked as firing the
            // trigger; the entry UNAVAILABLE, in any letter case, is skipped.
            StringTokenizer st = new StringTokenizer(tempS, delim);
            while (st.hasMoreElements())
            {
                String elem = (String)st.nextElement();

                if (elem != null && !elem.equalsIgnoreCase("UNAVAILABLE") && elem.length() > 0)
                {
                    trigAtt.addColumnToOnUpdColumnList(elem);
                    trigAtt.onUpdColumns.setColumnFireTrigger(elem, true);
                }
            }
        }
    }  // end if isUpdate
  }
}

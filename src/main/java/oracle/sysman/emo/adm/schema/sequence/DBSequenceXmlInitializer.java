package oracle.sysman.emo.adm.schema.sequence;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLSequenceAccessor;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

/**
 * The Sequence XML Initializer is an XMLInitializer class used for initializing
 * captured data of Sequence into the Sequence object.
 *
 */
public class DBSequenceXmlInitializer extends EMObjectXmlInitializer
{
    // *****************
    // C L A S S  MEMBERS
    // *****************
        private static DBSequenceXmlInitializer s_instance = null;

    // *****************
    // P U B L I C  STATIC METHODS
    // *****************

    /**
     * Returns the shared initializer instance.
     */
    public static DBSequenceXmlInitializer instance()
    {
        if( s_instance == null )
            s_instance = new DBSequenceXmlInitializer();
        return s_instance;
    }

    private DBSequenceXmlInitializer()
    {
    }

    // *****************
    // P U B L I C  METHODS
    // *****************

    /**
     * Initialize the Sequence object.
     * @param attribute the attributes to be initialized
     * @param xml the xml node used to get the Sequence information
     * @exception AdminObjectException if an error was encountered
     */
    public void initialize (Attributes attribute, Node xml) throws AdminObjectException
    {
    if (xml == null)
      throw new AdminObjectException("Invalid (null) xml for sequence initialization.");

    // 9 selects the sequence accessor
    XMLAccessor accessor = XMLAccessor.getXMLAccessorForType(9,(XMLNode)xml);
    if (accessor == null)
      throw new AdminObjectException("Invalid (null) Sequence Accessor.");

    SequenceAttributes sequenceAttr = (SequenceAttributes) attribute;
    initializeGeneral(sequenceAttr, accessor);

    }

  private void initializeGeneral(SequenceAttributes sequenceAttr, XMLAccessor accessor) throws AdminObjectException
  {
    XMLSequenceAccessor sequenceAcc = (XMLSequenceAccessor) accessor;
    sequenceAttr.m_schemaName = sequenceAcc.getSchemaName();
    sequenceAttr.name         = sequenceAcc.getObjectName();
    sequenceAttr.m_minval     = sequenceAcc.getMinVal();
    if(sequenceAttr.m_minval.equals("Unlimited"))
      sequenceAttr.m_useUnlimitedMinVal = true;

    sequenceAttr.m_maxval     = sequenceAcc.getMaxVal();
    if(sequenceAttr.m_maxval.equals("Unlimited"))
      sequenceAttr.m_useUnlimitedMaxVal = true;

    sequenceAttr.m_interval   = sequenceAcc.getInterval();
    sequenceAttr.m_cycle      = sequenceAcc.getCycle();
    sequenceAttr.m_order      = sequenceAcc.getOrder();
    try
        {
        sequenceAttr.m_cache = Integer.parseInt(sequenceAcc.getCache());
        }
        catch(NumberFormatException e)
        {}

        if (sequenceAttr.m_cache == 0)
            sequenceAttr.m_useCache = false;
        else
            sequenceAttr.m_useCache = true;

    sequenceAttr.m_last     = sequenceAcc.getLast();
  }


}

/*
 * Fills a table's index-organized overflow settings from an XML description. initialize rejects a
 * null node, gets an accessor for it through XMLAccessor with type code 103, and passes both to
 * initSegmentAttributes. If the overflow element is found, that method turns overflow on and
 * copies the tablespace, storage numbers, buffer pool and logging into the overflow segment. If
 * not, it turns overflow off and marks the segment as new with default initial values. In both
 * cases it then clears the mapping flag and copies the including column.
 */
package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLTableIOTAccessor;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.utilities.IOTAttributes;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

public class DBTableIOTXmlInitializer extends EMObjectXmlInitializer
{
	/**
	 * Created on the first call to instance() and returned unchanged by every later call.
	 */
	private static DBTableIOTXmlInitializer s_instance = null;

	public static DBTableIOTXmlInitializer instance()
	{
		if (s_instance == null)
		{
			s_instance = new DBTableIOTXmlInitializer();
		}
		return s_instance;
	}
	
	/**
	 * Private, so instances come only from instance().
	 */
	private DBTableIOTXmlInitializer(){}
	
	// /////////////////////////////////////////////////////////////////////////
	// MAIN
	// /////////////////////////////////////////////////////////////////////////
	public void initialize(Attributes attributes, Node xml)
		throws AdminObjectException
	{
		// Checked before the cast below so a missing node gives a clear message instead of a
		// failure inside the accessor lookup.
		if (xml == null)
		{
			throw new AdminObjectException("Invalid (null) xml for table initialization.");
		}
		
		// The cast needs an Oracle parser XMLNode; any other Node implementation throws
		// ClassCastException here, which is not wrapped.
		final XMLAccessor accessor = XMLAccessor.getXMLAccessorForType(
				103,
				(XMLNode) xml);
		if (accessor == null)
		{
			throw new AdminObjectException("Invalid (null) Table IOT Accessor.");
		}

		// attributes must be a SchemaAttributes, and initSegmentAttributes narrows it further to
		// TableAttributes.
		initSegmentAttributes((SchemaAttributes) attributes, accessor, xml);
	}

	// /////////////////////////////////////////////////////////////////////////
	// PROTECTED
	// /////////////////////////////////////////////////////////////////////////

	/**
	 * Initializes the segment attributes for this schema object
	 * @param objectAttrs 	Attributes of this schema object
	 * @throws AdminObjectException
	 */
	protected void initSegmentAttributes(final SchemaAttributes objectAttrs,
										 final XMLAccessor accessor,
										 Node xml)
		throws AdminObjectException
	{
		// These casts and the one on the accessor sit outside the try, so a wrong type escapes as
		// ClassCastException, not AdminObjectException.
		final TableAttributes tableAttr = (TableAttributes) objectAttrs;
		final IOTAttributes iotAttr = tableAttr.getTableIOTAttr();
		final SchemaObjectSegmentAttributes curr = iotAttr.getOverflowAttrs();
		
		XMLTableIOTAccessor tabIOTAccessor = (XMLTableIOTAccessor) accessor;
		
		Node iovNode = null;
		
		try
		{
			// The XPath is absolute, so it is evaluated from the document root of xml, not
			// relative to the node passed in.
			iovNode = ((XMLNode)xml).selectSingleNode(X_OVERFLOW);
			if (iovNode != null)
			{
				iotAttr.setOverflow(true);
				curr.setTblspcName(tabIOTAccessor.getTblspcName());
				// A value that does not parse stops filling at that field. Overflow is already set
				// to true, earlier fields keep their values, later fields are left untouched, and
				// the catch below reports the error to the caller.
				curr.setPctFree(Integer.parseInt(tabIOTAccessor.getPctFree()));
				curr.setPctUsed(Integer.parseInt(tabIOTAccessor.getPctUsed()));
				curr.setInitTrans(Integer.parseInt(tabIOTAccessor.getInitTrans()));
				curr.setMaxTrans(Integer.parseInt(tabIOTAccessor.getMaxTrans()));
				curr.setInitExtentSize(Integer.parseInt(tabIOTAccessor.getInitExt()));
				curr.setNextExtentSize(Integer.parseInt(tabIOTAccessor.getNextExt()));
				curr.setMinExtents(Integer.parseInt(tabIOTAccessor.getMinExt()));
				curr.setMaxExtents(Integer.parseInt(tabIOTAccessor.getMaxExt()));
				curr.setPctIncrease(Integer.parseInt(tabIOTAccessor.getPctInc()));
				curr.setFreeLists(Integer.parseInt(tabIOTAccessor.getLists()));
				curr.setFreeListGroups(Integer.parseInt(tabIOTAccessor.getGroups()));
				curr.setBufferPool(tabIOTAccessor.getBufferPool());
				curr.setLogging(tabIOTAccessor.getLogging());
				// For a table that is not partitioned, the segment's compress value is left as it
				// was.
				if (tableAttr.isPartitioned())
					curr.setCompress(tabIOTAccessor.getCompress()); 
			}
			else
			{
				// With no overflow element, the segment is flagged as new and set to use default
				// initial values.
				iotAttr.setOverflow(false);
				curr.setNew(true);
				curr.setDefaultInitUsed(true);
			}
		}
		catch (Throwable t)
		{
			// Any Throwable is wrapped here; for example, getPctUsed returning "abc" makes
			// parseInt throw NumberFormatException, whose text goes into the message, while the
			// original exception is not chained.
			throw new AdminObjectException("Invalid table IOT overflow xml: " + t);
		}

		// the mapping table is not read from the xml
		iotAttr.setMapping((byte)0);
		// This runs only when reading the overflow succeeded.
		iotAttr.setIncludingCol(tabIOTAccessor.getIncluding());
		
	}

	// /////////////////////////////////////////////////////////////////////////
	// XPATH
	// /////////////////////////////////////////////////////////////////////////
	private static final String X_OVERFLOW = "/TABLE/PHYSICAL_PROPERTIES/OVERFLOW";
}

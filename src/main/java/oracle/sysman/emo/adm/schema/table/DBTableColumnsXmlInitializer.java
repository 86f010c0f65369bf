/*
 * Reads a table's column list out of an XML document into the column attributes held by a
 * TableAttributes object, and separately builds XML-schema settings for an XMLType table from the
 * same kind of document. initialize selects every column item node, wraps each in a column
 * accessor, and copies name, datatype, ID, sizes, default and nullability into a new
 * OneTableColumnAttributes, choosing which size fields to keep by datatype. The XMLType path runs
 * initialize(Node, String, String) through getXmlTypeDetails into processXmlTypeDetailResult,
 * which fills a two-slot list array and hands back its first entry. A single shared instance is
 * handed out by instance().
 */
package oracle.sysman.emo.adm.schema.table;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLTableAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLTableColumnsAccessor;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DBTableColumnsXmlInitializer extends EMObjectXmlInitializer
                                              implements XmlTypeConstants
{
   /**
    * Created on the first call to instance() and returned on every later call; the private
    * constructor leaves instance() as the only way to get an object.
    */
   private static DBTableColumnsXmlInitializer s_instance = null;
   /**
    * XPath passed to selectNodes in initialize; it matches every column item element under
    * TABLE/COL_LIST.
    */
   private static final String X_COL_LIST_ITEM = "/TABLE/COL_LIST/COL_LIST_ITEM";
   public static DBTableColumnsXmlInitializer instance()
   {
      if (s_instance==null)
      {
         s_instance = new DBTableColumnsXmlInitializer();
      }
      return s_instance;
   }
   
   private DBTableColumnsXmlInitializer()
   {
   }

   public void initialize(Attributes attributes, Node xml)
   throws AdminObjectException
   {
      // A null document is rejected before the casts below are reached.
      if (xml==null)
      {
         throw new AdminObjectException("Invalid xml initialize for table columns");
      }
      // attributes must be a TableAttributes, or the cast throws ClassCastException; parsed
      // columns are appended to the columns object it already holds.
      TableAttributes tableAttr = (TableAttributes)attributes;
      TableColumnsAttributes current = tableAttr.getTableColumnsAttr();
      NodeList cols = null;
      
      try {
         // Any Throwable from the cast or the XPath selection is turned into an
         // AdminObjectException that carries only this fixed message.
         cols = ((XMLNode)xml).selectNodes(X_COL_LIST_ITEM);
      } catch (Throwable t)
      {
         throw new AdminObjectException("Unable to obtain column list from xml.");
      }
      
      int len = 0;
      // A null or empty node list adds no columns, and the method returns normally.
      if (cols!=null && (len= cols.getLength())>0)
      {
         for (int i=0; i<len; i++)
         {
            // Columns are added in document order, one OneTableColumnAttributes per matched node.
            current.addColumn(initializeColumnAttributes(cols.item(i)));
         }
      }
      
   }
   
   private OneTableColumnAttributes initializeColumnAttributes(Node node)
   throws AdminObjectException
   {
      OneTableColumnAttributes o = new OneTableColumnAttributes();
      // Requests the accessor for type code 100 and fails when none is returned; initializeGeneral
      // then casts it to XMLTableColumnsAccessor.
      XMLAccessor accessor = XMLAccessor.getXMLAccessorForType(100,
                                                               (XMLNode) node);
      if (accessor==null)
      {
         throw new AdminObjectException("Invalid Table Column Accessor.");
      }
      initializeGeneral(o, accessor);
      return o;
   }
   
   //  Initializes attributes from APIs inherited from XMLAccessor class
   private void initializeGeneral (OneTableColumnAttributes attribute,
                                   XMLAccessor accessor)
   throws AdminObjectException {
      // These defaults stay in place when a value is missing or not numeric, because each parse
      // below swallows NumberFormatException; for example an empty length string leaves length at
      // 0.
      short length = 0;
      short precision = 0;
      short scale = 0;
      short colID = 1;
      XMLTableColumnsAccessor tabColAccessor = (XMLTableColumnsAccessor) accessor;
      OneTableColumnAttributes colAttr = attribute;
      colAttr.setColumnName (tabColAccessor.getDestColumnName ());
      colAttr.setDatatype (tabColAccessor.getDestDataType ());
      // Unlike the size fields, the column ID parse is not guarded, so a missing or non-numeric ID
      // throws NumberFormatException out of initialize.
      colAttr.setColID (Short.parseShort (tabColAccessor.getDestColID ()));
      //  length
      try {
         length = Short.parseShort (tabColAccessor.getDestLength ());
      }
      catch (NumberFormatException nfex) {
         // do nothing
      }
      //  precision
      try {
         precision = Short.parseShort (tabColAccessor.getDestPrecision ());
      }
      catch (NumberFormatException nfex) {
         // do nothing
      }
      //  scale
      try {
         scale = Short.parseShort (tabColAccessor.getDestScale ());
      }
      catch (NumberFormatException nfex) {
         // do nothing
      }

      // For NUMBER the precision is stored as length and the scale as precision, each only when
      // positive; precision 10 and scale 2 give length 10 and precision 2, while precision 0
      // leaves length unset.
      if (colAttr.getDatatype ().equals ("NUMBER")) {
         if (precision > 0) {
            colAttr.setLength (precision);
         }
         if (scale > 0) {
            colAttr.setPrecision (scale);
         }
      }
      else if (colAttr.getDatatype ().equals ("FLOAT")) {
         // FLOAT keeps its precision as the length, even when it is 0.
         colAttr.setLength (precision);
      }
      else if (colAttr.getDatatype ().equals ("VARCHAR2") ||
               colAttr.getDatatype ().equals ("CHAR")) {
         colAttr.setLength (length);
      }
      else if (colAttr.getDatatype ().startsWith ("TIMESTAMP")) {
         // Any datatype starting with TIMESTAMP stores its scale as the length, so scale 6 gives
         // length 6.
         colAttr.setLength (scale);
      }
      else if (colAttr.getDatatype ().equals ("BLOB") ||
               colAttr.getDatatype ().equals ("CLOB") ||
               colAttr.getDatatype ().equals ("NCLOB") ||
               colAttr.getDatatype ().equals ("LONG_RAW") ||
               colAttr.getDatatype ().equals ("ROWID") ||
               colAttr.getDatatype ().equals ("LONG") ||
               colAttr.getDatatype ().equals ("DATE") ||
               colAttr.getDatatype ().equals ("BFILE") ||
               colAttr.getColumnType () == 5) {
         // do nothing
      }
      else {
         // Datatypes not matched above keep their length and, when positive, their precision; the
         // listed LOB, LONG, ROWID, DATE and BFILE types, and column type 5, keep neither.
         colAttr.setLength (length);
         if (precision > 0) {
            colAttr.setPrecision (precision);
         }
      }

      //  default value
      colAttr.setDefaultValue (tabColAccessor.getDestDefault ());
      //  allow null
      colAttr.setAllowNull (tabColAccessor.getAllowNull ());
      // A column that does not allow nulls has its new-constraint flag cleared.
      if (colAttr.getAllowNull() == false)
      {
         colAttr.setNewConstraint(false);
      }
      // Marks the column as already existing rather than newly added.
      colAttr.setNew (false);
      colAttr.setSchemaName (tabColAccessor.getDestSchema ());
      
   }
   
   /**
    * Returns the single XmlTypeTableAttributes that processXmlTypeDetailResult places first in
    * slot 0 of the list array.
    */
   public XmlTypeTableAttributes initialize(Node xml, String schemaName, String tableName)
   throws AdminObjectException
   {
      List [] detailList = getXmlTypeDetails(xml, schemaName, tableName, false);
      if (detailList[0] != null)
      {
         XmlTypeTableAttributes attribs =
         (XmlTypeTableAttributes)detailList[0].get(0); 
         return attribs;
      }
      return null;
   }
   
   private List [] getXmlTypeDetails (Node xml,
                                      String schemaName, String tableName,
                                      boolean xmlColumn) throws AdminObjectException {
      // Slot 0 receives the attributes object and slot 1 receives a "col" marker only when
      // xmlColumn is true; both slots start null.
      List [] returnedList = new ArrayList [2];
      processXmlTypeDetailResult (xml, returnedList, xmlColumn);
      return returnedList;
   }
   
   private void processXmlTypeDetailResult (Node xml, List [] returnedList,
         boolean xmlColumn) throws AdminObjectException {
      XmlTypeTableAttributes xmlAttribs = new XmlTypeTableAttributes ();
      
      // Requests the accessor for type code 0 and fails when none is returned; it is then cast to
      // XMLTableAccessor for the schema fields.
      XMLAccessor accessor = XMLAccessor.getXMLAccessorForType(0,
                                                               (XMLNode) xml);
      if (accessor==null)
      {
         throw new AdminObjectException("Invalid Table Accessor.");
      }
      
      XMLTableAccessor tabAccessor = (XMLTableAccessor)accessor;
      xmlAttribs.setSchemaURL(tabAccessor.getSchemaURL());
      xmlAttribs.setSchemaOwner(tabAccessor.getSchemaOwner());
      xmlAttribs.setSchemaElement(tabAccessor.getSchemaElement());

      boolean isClob = false;
      String url = xmlAttribs.getSchemaURL();
      // A null URL, or one that is blank after trimming such as "  ", sets schema type "none"; any
      // other URL sets "one", shows the storage toggle and sets storage type NONE while isClob is
      // false.
      if (url != null && !url.trim ().equals ("")) {
         xmlAttribs.setXmlSchemaType ("one");
         xmlAttribs.setShowStorageOptionsToggle ("yes");
         if (isClob) {
            xmlAttribs.setStorageType ("CLOB");
         }
         else {
            xmlAttribs.setStorageType ("NONE");
         }
      }
      else {
         xmlAttribs.setXmlSchemaType ("none");
      }
      xmlAttribs.setInitialized (true);

      // Each slot is created only when still null, so a second call on the same array appends to
      // the lists already there.
      if (returnedList [0] == null) {
         returnedList [0] = new ArrayList ();
      }
      returnedList [0].add (xmlAttribs);
    
      if (xmlColumn) {
         if (returnedList [1] == null) {
            returnedList [1] = new ArrayList ();
         }
         returnedList [1].add ("col");
      }
   }
}
